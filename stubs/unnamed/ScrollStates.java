package unnamed;

import java.util.Map;

/** Stand-in for Compose's rememberScrollState and verticalScroll. */
public final class ScrollStates {
    public static ScrollState rememberScrollState(Composer composer) {
        // Plain remember, not Compose's rememberSaveable: position isn't saved.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyHolder.EMPTY) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.with(Map.entry("verticalScroll", state));
    }
}
