package unnamed;

public interface SuspendingBlock {
    /**
     * Takes x70 data and a du continuation; the result comes back as an untyped Object.
     */
    Object invoke(x70 data, du continuation);
}
