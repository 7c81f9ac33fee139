/*
 * Two composables that draw a loading indicator. drawIndicator places arc in a box with a
 * semantics modifier and a remembered content lambda, and indicator draws a fixed-size spacer
 * painted behind in the local indicator color. Both open a restart group, compute change flags,
 * run or skip the body, then register a restart block that reruns the call with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LoadingIndicator {

    /**
     * 25 × 2 = 50, divided by 2.4142137, gives about 20.71.
     */
    public static final float INDICATOR_SIZE = 25.0f * 2.0f / 2.4142137f;

    public static final void drawIndicator(final ProgressArc arc, final Modifier modifier, long size, Composer composer, final int changed) {
        long finalSize;
        int flags;
        composer.startRestartGroup(1776202187);
        // 4 or 2 records whether arc changed, 32 or 16 whether modifier changed, and 128 is always
        // set.
        int dirty = (composer.changed(arc) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
        // Mask 147 keeps bits 0, 1, 4 and 7. An unchanged arc and modifier with changed 0 give
        // dirty 146, so the body is skipped.
        int masked = dirty & 147;
        boolean arcChanged = true;
        if (composer.shouldExecute(masked & 1, masked != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 clears bits 7 to 9 (128 + 256 + 512), dropping the size flags.
                flags = dirty & (-897);
            } else {
                flags = dirty & (-897);
                // When defaults apply, the size argument is replaced by this fixed constant.
                size = 9205357640488583168L;
            }
            composer.endDefaults();
            // arcChanged stays true only when the arc bits read 4; for 2, the semantics object is
            // rebuilt only if its slot is empty.
            int arcFlags = flags & 14;
            if (arcFlags != 4) {
                arcChanged = false;
            }
            Object remembered = composer.rememberedValue();
            if (arcChanged || remembered == EmptyHolder.EMPTY) {
                remembered = new IndicatorSemantics(arc, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            finalSize = size;
            Modifier semantics = SemanticsModifiers.semantics(modifier, false, (Function1) remembered);
            // The arc flags are passed on to the box together with 432.
            BoxLayout.box(arc, ProcessRunner.CENTER, ComposableLambdas.rememberComposableLambda(-1653527038, new IndicatorContent(size, semantics), composer), composer, arcFlags | 432);
        } else {
            composer.skipToGroupEnd();
            finalSize = size;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures finalSize, so a restart reuses the size this pass resolved.
            scope.block = new DrawIndicatorRestart(arc, modifier, finalSize, changed);
        }
    }

    public static final void indicator(final int changed, final int defaults, Composer composer, Modifier modifier) {
        int flags;
        Modifier resolvedModifier;
        composer.startRestartGroup(694251107);
        // Bit 0 of defaults means the modifier argument was omitted.
        final int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // With an omitted modifier, bits 1 and 2 are forced on, so flags & 3 reads 2 unless
            // the caller set bit 0.
            flags = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            flags = changed | (composer.changed(resolvedModifier) ? 4 : 2);
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (defaultModifier != 0) {
                // default modifier
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            // About 20.71 wide and 25 tall.
            Modifier sized = SizeModifiers.size(resolvedModifier, INDICATOR_SIZE, 25.0f);
            Spacers.spacer(composer, Modifiers.drawBehind(sized, new IndicatorDraw(((ProgressIndicatorColors) composer.consume(CompositionLocals.LOCAL_PROGRESS_INDICATOR_COLORS)).indicatorColor, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures resolvedModifier, so a restart sees the defaulted ModifierCompanion.INSTANCE rather than the
            // argument.
            scope.block = new IndicatorRestart(changed, defaults, resolvedModifier);
        }
    }
}
