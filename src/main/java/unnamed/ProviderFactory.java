/*
 * Produces an object on each create() call, chosen by mode: a ResultList registered with the
 * owner's registry, or a LazyStream built over the owner.
 */
package unnamed;

public final class ProviderFactory implements Producer {
    public final byte mode;
    public final Owner owner;

    public ProviderFactory(final Owner owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        final byte mode = this.mode;
        final Owner owner = this.owner;
        switch (mode) {
            // The new list is registered before being returned, so the registry gets every list
            // this mode creates.
            case 0:
                final ResultList resultList = new ResultList();
                owner.getRegistry().register(resultList);
                return resultList;
            // Every other mode wraps a mode 6 StreamSource over the owner, and nothing is
            // registered.
            default:
                return new LazyStream(new StreamSource(owner, (byte) 6));
        }
    }
}
