/*
 * Wraps a kotlinx Job so callers can cancel it through JobHandle with a given cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A launched kotlinx job. */
public final class FilterJob implements JobHandle {
    public final Job job;

    public FilterJob(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
