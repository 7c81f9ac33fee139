/*
 * Stores a ComposeLambda detail next to the parent passed on to BaseHolder's constructor.
 */
package unnamed;

public final class DetailHolder extends BaseHolder {
    public final ComposeLambda detail;

    public DetailHolder(final Parent lineHolder, final ComposeLambda detail) {
        super(lineHolder);
        this.detail = detail;
    }
}
