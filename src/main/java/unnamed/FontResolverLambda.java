/*
 * Dispatches one four-argument callback to one of four behaviours, chosen by the kind byte fixed
 * at construction, with source holding the object that behaviour works on. Kind 0 resolves a
 * Typeface through a font loading strategy. Kind 1 gates a content call on the composer's change
 * flags. Kind 2 clamps an offset into measured bounds and may restart an animation, and every
 * other kind remembers a dispatch source and renders diagnostics with it. Each branch casts source
 * and the arguments to the types it expects, so a mismatched call fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Typeface;

public final class FontResolverLambda implements FourArgFunction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls to
     * the remembered-diagnostics case.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch, whose required type depends on kind, for example
     * FontLoadingStrategy for 0, ComposeLambda for 1 and AnimatedValue for 2.
     */
    public final Object source;

    public FontResolverLambda(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        switch (kind) {
            case 0: {
                FontLoadingStrategy fontLoadingStrategy = (FontLoadingStrategy) source;
                FontContext fontContext = (FontContext) first;
                FontWeight fontWeight = (FontWeight) second;
                FontStyleArg fontStyleArg = (FontStyleArg) third;
                FontSynthesis fontSynthesis = (FontSynthesis) fourth;
                FontLoader loader = fontLoadingStrategy.loader;
                int style = fontStyleArg.value;
                int synthesis = fontSynthesis.value;
                // The loader is cast to FontSource before resolving, and style and synthesis are
                // passed as their unwrapped int values rather than the wrapper objects.
                FontResult resolve = ((FontSource) loader).resolve(fontContext, fontWeight, style, synthesis);
                Typeface typeface;
                if (!(resolve instanceof FontResult)) {
                    // Pushes a new CacheEntry linked to the previous cache head, so entries form a
                    // chain on the strategy, and takes the typeface from the new entry.
                    Object value = (fontLoadingStrategy.cache = new CacheEntry(resolve, fontLoadingStrategy.cache)).value;
                    typeface = (Typeface) value;
                } else {
                    Object value = resolve.value;
                    typeface = (Typeface) value;
                }
                return typeface;
            }
            case 1: {
                ComposeLambda composeLambda = (ComposeLambda) source;
                ContentBox contentBox = (ContentBox) first;
                Composer composer = (Composer) third;
                int intValue = (Integer) fourth;
                // When bits 1 and 2 of the flags are both clear they are filled in here: 4 if the
                // composer reports contentBox changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentBox) ? 4 : 2;
                }
                // Bit 0, and whether bits 0, 1 and 7 differ from exactly 130, go to
                // shouldRecompose; only bits 1 to 3 of the flags are forwarded to the content
                // lambda.
                if (composer.shouldRecompose(intValue & 1, (intValue & 0x83) != 130)) {
                    composeLambda.invoke(contentBox, composer, intValue & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedValue animatedValue = (AnimatedValue) source;
                boolean booleanValue = (Boolean) first;
                Density density = (Density) second;
                Offset offset = (Offset) third;
                AnimationScope scope = (AnimationScope) fourth;
                // The size packs width as an int in the high 32 bits and height in the low 32
                // bits, while the offset packs two float bit patterns; width 100, height 50 and
                // offset (120, -5) is outside, so it is clamped to (100, 0) below.
                long size = density.measureSize();
                float height = (int) (size & 0xffffffffL);
                float width = (int) (size >> 32);
                long position = offset.packedValue;
                float x = Float.intBitsToFloat((int) (position >> 32));
                boolean inside;
                if (0.0F <= x && x <= width) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    inside = 0.0F <= y && y <= height;
                } else {
                    inside = false;
                }
                long target = offset.packedValue;
                if (!inside) {
                    // Clamp the offset into the measured bounds
                    int xBits = (int) (target >> 32);
                    float clampedX = Float.intBitsToFloat(xBits) < 0.0F ? 0.0F
                            : Float.intBitsToFloat(xBits) > width ? width : Float.intBitsToFloat(xBits);
                    int yBits = (int) (target & 0xffffffffL);
                    // Starts at height so a y above the range keeps it; a y below zero becomes 0
                    // and any other y keeps its own value.
                    float clampedY = height;
                    if (Float.intBitsToFloat(yBits) < 0.0F) {
                        clampedY = 0.0F;
                    } else if (!(Float.intBitsToFloat(yBits) > height)) {
                        clampedY = Float.intBitsToFloat(yBits);
                    }
                    target = (long) Float.floatToRawIntBits(clampedX) << 32
                            | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
                }
                long dragOffsetOnBoundary = animatedValue.animate(density, target);
                // The mask drops the sign bit of each 32-bit half before comparing with the same
                // constant passed to start, so a result differing from it only in those sign bits
                // skips the restart.
                if ((0x7fffffff7fffffffL & dragOffsetOnBoundary) != 9205357640488583168L) {
                    animatedValue.reset(booleanValue);
                    animatedValue.velocity = null;
                    animatedValue.start(dragOffsetOnBoundary, 9205357640488583168L, false, scope);
                    Tracer.trace(animatedValue.listener);
                    animatedValue.setRunning(false);
                    animatedValue.dirty = true;
                }
                return unit;
            }
            default: {
                CoroutineHelper coroutineHelper = (CoroutineHelper) source;
                Composer composer = (Composer) third;
                boolean changed = composer.changedInstance(coroutineHelper);
                Object rememberedValue = composer.rememberedValue();
                // A new DispatchSource is built only when the helper instance changed or nothing
                // is remembered yet, so recompositions with the same helper reuse the stored one.
                if (changed || rememberedValue == EmptyHolder.EMPTY) {
                    rememberedValue = new DispatchSource(coroutineHelper, (byte) 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                DiagnosticsView.render((Supplier) rememberedValue, composer, 0);
                return unit;
            }
        }
    }
}
