package unnamed;

/** Stand-in for a font cache entry: one value linked to the entries before it. */
public final class CacheEntry {
    public final Object value;
    public final Object next;

    public CacheEntry(Object value, Object next) {
        this.value = value;
        this.next = next;
    }
}
