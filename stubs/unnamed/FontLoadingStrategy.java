package unnamed;

/** Stand-in for Compose's font loading state: the loader to ask, and the cache of what it gave. */
public final class FontLoadingStrategy {
    public final FontLoader loader;
    public CacheEntry cache;

    public FontLoadingStrategy(FontLoader loader, CacheEntry cache) {
        this.loader = loader;
        this.cache = cache;
    }
}
