package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The events of an {@link EventChannel} as a flow: each event reaches one collector once. */
public final class EventFlow implements Flow<Object> {
    private final Flow<Object> flow;

    public EventFlow(EventChannel channel) {
        this.flow = FlowKt.receiveAsFlow(channel.channel);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> completion) {
        return flow.collect(collector, completion);
    }
}
