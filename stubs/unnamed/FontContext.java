package unnamed;

/** Stand-in for the context a font is resolved in (Compose's font family resolver input). */
public final class FontContext {
}
