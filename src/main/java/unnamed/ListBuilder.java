package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
public final class ListBuilder {
    public static int estimate(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
