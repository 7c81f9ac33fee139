/*
 * A continuation frame for a call into owner.a: resuming stores the result, sets label's sign bit
 * and calls owner.a with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendContinuation extends ContinuationImpl {

    public final x52 owner;
    public mb0 scope;
    public Function0 block;
    public float progress;
    public Object result;
    public int label;

    public SuspendContinuation(x52 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return owner.a(null, null, this);
    }
}
