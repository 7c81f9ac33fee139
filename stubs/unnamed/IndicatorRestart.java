package unnamed;

import kotlin.Unit;

/** Stand-in for the restart block of LoadingIndicator.indicator. */
public final class IndicatorRestart implements Effect {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public IndicatorRestart(int changed, int defaults, Modifier modifier) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        LoadingIndicator.indicator(StateFlowFactory.updateChangedFlags(changed | 1), defaults, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
