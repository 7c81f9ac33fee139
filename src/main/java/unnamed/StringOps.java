/*
 * Static forwards to Kotlin's StringsKt for Java callers. contains matches the character with
 * case.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions (StringsKt). */
public final class StringOps {
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * Gives the first n characters, or the whole string when it is shorter. A negative n throws.
     */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
