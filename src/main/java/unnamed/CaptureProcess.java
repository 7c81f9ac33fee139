package unnamed;

import android.os.SystemClock;

/** The running dumpcap process of a capture. */
public final class CaptureProcess {
    public final Process process;
    public final long startedAt = SystemClock.elapsedRealtime();
    public volatile boolean finished;

    public CaptureProcess(Process process) {
        this.process = process;
    }
}
