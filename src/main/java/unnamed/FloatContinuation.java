/*
 * Resumption state for FloatAnimator.animate: stores the value it was resumed with, sets the
 * label's top bit, and re-enters animate with itself.
 */
package unnamed;

public final class FloatContinuation extends ContinuationImpl {
	
	public Object result;
	
	public int label;
	
	public final FloatAnimator animator;
	
	public FloatContinuation(FloatAnimator p, ContinuationImpl c) {
		super(c);
		animator = p;
	}
	
	@Override
	public Object invokeSuspend(Object arg1) {
		result = arg1;
		// mark the label as resumed from a suspension
		label |= 0x80000000;
		return animator.animate(null, 0.0F, null, this);
	}
}
