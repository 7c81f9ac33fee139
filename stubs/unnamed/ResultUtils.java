package unnamed;

/** Stand-in: writes a node setter's value onto the composer's current node; rethrows a failed result. */
public final class ResultUtils {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** Compose reconciles the node's key hash here; the stand-in records every pass anew. */
    public static void reconcile(Composer composer) {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw Errors.sneaky(((ResultFailure) result).exception);
        }
    }
}
