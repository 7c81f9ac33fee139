package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's list builders (handed on to CollectionsKt) and the filter icon. */
public final class ArgBuilder {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List of(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOfOne(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static ImageIcon filterIcon() {
        return new ImageIcon("filter");
    }
}
