package unnamed;

/** Stand-in for TextStyle.Default. */
public final class TextStyles {
    public static final TextStyle DEFAULT = new TextStyle(14.0f);
}
