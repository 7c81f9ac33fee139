package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's clickable and drawBehind modifiers. */
public final class z1 {
    public static Modifier m(Modifier modifier, Object interaction, Function0 onClick, int mask) {
        return modifier.with(onClick);
    }

    public static Modifier s(Modifier modifier, Object draw) {
        return modifier.with(Map.entry("drawBehind", draw));
    }
}
