package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics equality checks, and Compose's paint modifier. */
public final class Nullability {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose's Modifier.paint: the modifier carries the painter and its tint. */
    public static Modifier painter(Modifier modifier, Object painter, Object tint) {
        return modifier.with(java.util.Map.entry("painter", painter)).with(java.util.Map.entry("tint", String.valueOf(tint)));
    }
}
