package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** A kotlinx channel of one-time events (such as an {@link ErrorMessage}) for the screen. */
public final class EventChannel {
    public final Channel<Object> channel;

    public EventChannel(int capacity) {
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** Sends without suspending; an event that does not fit is dropped. */
    public void send(Object event) {
        channel.offer(event);
        Composer.invalidate();
    }
}
