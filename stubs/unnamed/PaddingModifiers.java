package unnamed;

/** Stand-in for Compose's Modifier.padding(start, top, end, bottom); padding is not laid out. */
public final class PaddingModifiers {
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
