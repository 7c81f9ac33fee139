package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a minified compiled suspend function: a(scope, block) takes deltas from the scope
 * ({@link mb0}) until they add up to 1, then runs the block (a {@link Function0}) and returns the total.
 * A {@link SuspendContinuation} keeps scope, block and progress across suspensions.
 */
public class x52 {
    public Object a(Object scope, Object block, Continuation continuation) {
        SuspendContinuation c;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation(this, (ContinuationImpl) continuation);
        }
        if (c.label == 0) {
            c.scope = (mb0) scope;
            c.block = (Function0) block;
        } else {
            ResultUtils.throwOnFailure(c.result);
            c.progress += (Float) c.result;
        }
        while (c.progress < 1f) {
            c.label = 1;
            Object delta = c.scope.next(c);
            if (delta == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delta;
            }
            c.progress += (Float) delta;
        }
        c.block.invoke();
        return c.progress;
    }
}
