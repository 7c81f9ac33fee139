package unnamed;

/** Stand-in for Material3's ColorScheme: the primary, secondary text and error colours. */
public class ColorScheme {
    public long primary = 0xFF6750A4L;
    public long onSurfaceVariant = 0xFF49454FL;
    public long error = 0xFFB3261EL;

    public ColorScheme() {
    }
}
