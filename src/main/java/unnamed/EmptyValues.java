package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class EmptyValues {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
