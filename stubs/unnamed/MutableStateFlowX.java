package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for a MutableStateFlow as the view model holds it: hands on to kotlinx's
 * MutableStateFlow, and makes the host run the pass again when the value changes.
 */
public class MutableStateFlowX implements StateHolder {
    public final MutableStateFlow<Object> flow;

    public MutableStateFlowX(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        Object old = flow.getValue();
        flow.setValue(value);
        if (old != value) {
            Composer.invalidate();
        }
    }
}
