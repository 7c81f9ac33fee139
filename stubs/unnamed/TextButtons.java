package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's TextButton: a "button" node that clicks to onClick and shows its content. */
public final class TextButtons {
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, Object content,
            Composer composer, int changed, int mask) {
        // mask bit 2 means enabled was not given: a button is enabled by default
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.openNode("button", (mask & 4) != 0 || enabled ? base.with(onClick) : base);
        ((Effect) content).invoke(composer, 0);
        composer.closeNode();
    }
}
