package unnamed;

import java.util.concurrent.CancellationException;

/** A job that can be cancelled. */
public interface JobHandle {
    void cancel(CancellationException cause);
}
