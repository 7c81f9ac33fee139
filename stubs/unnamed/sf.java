package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's TextButton (a "button" node), FilterChipDefaults colours, and Kotlin's throwIndexOverflow. */
public final class sf {
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, Object content,
            Composer composer, int changed, int mask) {
        // mask bit 2 means enabled was not given: a button is enabled by default
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.openNode("button", (mask & 4) != 0 || enabled ? base.with(onClick) : base);
        ((Effect) content).invoke(composer, 0);
        composer.closeNode();
    }

    public static lq0 m(lo key, Composer composer) {
        return new lq0(key);
    }

    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }
}
