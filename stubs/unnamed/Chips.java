package unnamed;

/** Stand-in for Material3's FilterChip: a "chip" node running its leading icon, label and trailing content. */
public final class Chips {
    public static void filterChip(Object label, Modifier chipModifier, Object trailing, Object leading, Object shape, SelectableChipColors colors,
            Composer composer, int changed, int mask) {
        composer.openNode("chip", chipModifier);
        for (Object content : new Object[] {leading, label, trailing}) {
            if (content != null) {
                ((Effect) content).invoke(composer, 0);
            }
        }
        composer.closeNode();
    }
}
