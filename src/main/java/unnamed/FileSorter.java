/*
 * Thin static wrappers that let Java callers use Kotlin's take, plus, joinToString and sortedWith.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (CollectionsKt); null arguments of join take their defaults. */
public final class FileSorter {
    /**
     * Gives at most n items, fewer when the iterable is shorter; a negative n throws.
     */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /**
     * A limit of -1 means no item is ever truncated; mask is ignored.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, truncated == null ? "..." : truncated, null);
    }

    /**
     * sortedWith returns a new list and leaves the input untouched.
     */
    public static List sort(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
