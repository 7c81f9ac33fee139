package unnamed;

/** Stand-in for Compose's ImageVector (an icon known by its name). */
public class xe0 extends ImageIcon {
    public xe0(String name) {
        super(name);
    }
}
