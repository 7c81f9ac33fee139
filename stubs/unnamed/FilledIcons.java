package unnamed;

/** Stand-in for Material's filled icons that the screens show. */
public final class FilledIcons {
    public static ImageIcon folder() {
        return new ImageIcon("folder");
    }

    public static ImageIcon error() {
        return new ImageIcon("error");
    }
}
