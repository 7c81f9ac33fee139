package unnamed;

/** Stand-in for a Material icon (the folder icon of the saved list's empty state). */
public final class bh {
    public static ImageIcon s() {
        return new ImageIcon("folder");
    }
}
