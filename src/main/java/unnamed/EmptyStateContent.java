/*
 * Composable body that draws the capture screen for a view model in one of two modes, chosen by
 * which constructor built it.
 */
package unnamed;

import kotlin.Unit;

import org.sharkdroid.MainActivity;

public final class EmptyStateContent implements Effect {
	public final byte mode;
	
	public final CaptureViewModel owner;
	
	public EmptyStateContent(CaptureViewModel p) {
		this.mode = 0;
		owner = p;
	}
	
	/**
	 * The int argument is ignored; calling this overload only selects mode 1.
	 */
	public EmptyStateContent(CaptureViewModel p, int wildcard) {
		this.mode = 1;
		owner = p;
	}
	
	@Override
	public Object invoke(Object icomposer, Object arg2) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		CaptureViewModel model = owner;
		Composer composer = (Composer) icomposer;
		Integer flags = (Integer) arg2;
		switch (mode) {
			case 0: {
				int intValue = flags;
				int stable = MainActivity.STABLE;
				// Mode 0 draws only when shouldExecute allows it and otherwise skips to the group
				// end.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					ComposeUtils.captureScreen(model, composer, 8);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Any mode other than 0 draws unconditionally, without consulting the incoming flags.
			default: {
				// restart path: re-run with the forced-recompose flag
				ComposeUtils.captureScreen(model, composer, StateFlowFactory.updateChangedFlags(9));
				return unit;
			}
		}
	}
}
