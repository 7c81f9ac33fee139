/*
 * Composable body that, when the composer lets it run, passes its five slot lambdas in order to
 * Scaffolds.slotLayout; otherwise it skips.
 */
package unnamed;

import kotlin.Unit;

public final class SlotContent implements Effect {
	
	public final Effect first;
	
	public final Effect second;
	
	public final ComposeLambda third;
	
	public final Effect fourth;
	
	public final Effect fifth;
	
	/**
	 * Parameters are ComposeLambda, so every slot is a tracked or untracked wrapper; fields widen
	 * to Effect.
	 */
	public SlotContent(ComposeLambda p, ComposeLambda c, ComposeLambda pr, ComposeLambda u, ComposeLambda ud) {
		first = p;
		second = c;
		third = pr;
		fourth = u;
		fifth = ud;
	}
	
	@Override
	public Object invoke(Object icomposer, Object arg2) {
		Composer composer = (Composer) icomposer;
		int flags = ((Number) arg2).intValue();
		// Example: flags 2 has low bits equal to 2 and bit 1 clear, letting the composer skip.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			Effect fifth = this.fifth;
			Scaffolds.slotLayout(first, second, third, fourth, fifth, composer, 384);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
