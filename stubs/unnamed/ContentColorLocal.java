package unnamed;

/** Stand-in for Compose's LocalContentColor, black unless a caller provides another. */
public final class ContentColorLocal extends CompositionLocal {
    public static final ContentColorLocal INSTANCE = new ContentColorLocal();

    private ContentColorLocal() {
        super(new ContentColor(0xff000000L << 32));
    }
}
