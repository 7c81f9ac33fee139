package unnamed;

/** Stand-in for Compose's ImageVector: a named icon with its default width and height. */
public final class LabelSpec {
    public final String name;
    public final float width;
    public final float height;

    public LabelSpec(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
