package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's take. */
public final class eo {
    public static List d0(Collection collection, int n) {
        return CollectionsKt.take(collection, n);
    }
}
