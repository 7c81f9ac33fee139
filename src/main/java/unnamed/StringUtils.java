package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (StringsKt). */
public final class StringUtils {
    /** The int is Kotlin's default-argument mask (6: ignoreCase and limit keep their defaults). */
    public static List split(String text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
