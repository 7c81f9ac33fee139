package unnamed;

import kotlin.Unit;

/** Stand-in for the restart block of LoadingIndicator.drawIndicator. */
public final class DrawIndicatorRestart implements Effect {
    public final ProgressArc arc;
    public final Modifier modifier;
    public final long size;
    public final int changed;

    public DrawIndicatorRestart(ProgressArc arc, Modifier modifier, long size, int changed) {
        this.arc = arc;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        LoadingIndicator.drawIndicator(arc, modifier, size, (Composer) composer, StateFlowFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
