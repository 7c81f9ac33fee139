package unnamed;

/** Stand-in for a Compose image vector: an icon known by its name. */
public class ImageIcon {
    public final String name;

    public ImageIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "icon:" + name;
    }
}
