package unnamed;

/** Stand-in: the zero-argument function {@link pa0} under the name whose method is create. */
public interface Producer extends Supplier {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
