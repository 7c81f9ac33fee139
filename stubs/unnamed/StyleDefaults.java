package unnamed;

/** Stand-in for Compose's default icon size (24 dp), given to an icon whose own size is unspecified. */
public final class StyleDefaults {
    public static final Object UNSPECIFIED = 24f;
}
