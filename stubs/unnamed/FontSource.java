package unnamed;

/** Stand-in for a font loader that resolves a typeface for a weight, style and synthesis. */
public interface FontSource extends FontLoader {
    FontResult resolve(FontContext context, FontWeight weight, int style, int synthesis);
}
