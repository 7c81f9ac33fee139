package unnamed;

import java.util.Map;

/** Stand-in for Compose's rememberScrollState and verticalScroll. */
public final class bw {
    public static nk1 r(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyHolder.EMPTY) {
            remembered = new nk1(0);
            composer.updateRememberedValue(remembered);
        }
        return (nk1) remembered;
    }

    public static Modifier s(Modifier modifier, nk1 state, boolean enabled) {
        return modifier.with(Map.entry("verticalScroll", state));
    }
}
