package unnamed;

/** Stand-in for Compose's PlatformFontLoader. */
public interface FontLoader {
}
