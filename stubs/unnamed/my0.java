package unnamed;

/** Stand-in: the minified holder of the node setter calls, and the base of a keyed state ({@link KeyedState}). */
public abstract class my0 {
    public abstract tf1 z();

    public static void T(br setter, Composer composer, Object value) {
        ResultUtils.set(setter, composer, value);
    }

    public static void Q(Composer composer) {
        ResultUtils.reconcile(composer);
    }
}
