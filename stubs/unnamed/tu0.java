package unnamed;

/** Stand-in for Compose's rememberComposableLambda, the error icon, and Material3's FilterChip (a "chip" node). */
public final class tu0 {
    public static oq Z(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer)::invoke;
    }

    public static xe0 Q() {
        return new xe0("error");
    }

    public static void s(Object label, Modifier chipModifier, Object trailing, Object leading, Object shape, lq0 colors, Composer composer,
            int changed, int mask) {
        composer.openNode("chip", chipModifier);
        for (Object content : new Object[] {leading, label, trailing}) {
            if (content != null) {
                ((Effect) content).invoke(composer, 0);
            }
        }
        composer.closeNode();
    }
}
