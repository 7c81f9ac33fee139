package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's float animation as a compiled suspend function: animate runs value to the
 * target with a tween spec, hands each frame's value to onFrame (a Function1, or null), and returns the
 * final value. A {@link FloatContinuation} re-enters it after a suspension.
 */
public final class FloatAnimator {
    public volatile float value;

    public FloatAnimator(float value) {
        this.value = value;
    }

    public Object animate(Object onFrame, float target, Object spec, Continuation continuation) {
        FloatContinuation c;
        if (continuation instanceof FloatContinuation && (((FloatContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (FloatContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FloatContinuation(this, (ContinuationImpl) continuation);
        }
        if (c.label == 0) {
            c.label = 1;
            Function1 frame = (Function1) onFrame;
            Object result = Coroutines.animate(value, target, 0f, (AnimationSpecs.Tween) spec, (v, velocity) -> {
                value = v;
                if (frame != null) {
                    frame.invoke(v);
                }
                return Unit.INSTANCE;
            }, c);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultUtils.throwOnFailure(c.result);
        }
        return value;
    }
}
