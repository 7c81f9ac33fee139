package unnamed;

import kotlin.text.CharsKt;

/** Stand-in for Kotlin's checkRadix (handed on to CharsKt) and Compose's Modifier.padding(PaddingValues). */
public final class CheckUtils {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static Modifier padded(Modifier modifier, Insets insets) {
        return modifier;
    }
}
