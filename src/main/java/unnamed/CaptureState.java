/*
 * An immutable snapshot of the capture screen's values. A change is made by building a new state
 * through copy, which takes each of the eleven constructor values either from the old state or
 * from its arguments, chosen by one mask bit each.
 */
package unnamed;

/**
 * What the capture screen shows. Several fields have two names (status/scanStatus,
 * phase/permission, info/iface); filtering and filterError are read from CaptureSession.
 */
public final class CaptureState {
    public static final int STABLE = 8;

    public final CaptureStatus status, scanStatus;
    public final CheckPhase phase, permission;
    public final InterfaceInfo info, iface;
    public final String path;
    public final String filter;
    public final boolean stopping;
    public final boolean paused;
    public final int fileCount;
    public final long bytes;
    public final long elapsed;
    public final long processStart;
    /**
     * These two are read from CaptureSession's static fields whenever an object is built, so a
     * state made by copy carries the session's current values, not the old state's.
     */
    public final boolean filtering = CaptureSession.filtering;
    public final String filterError = CaptureSession.filterError;

    public CaptureState(CaptureStatus status, CheckPhase phase, InterfaceInfo info, String path, String filter, boolean stopping, boolean paused, int fileCount, long bytes, long elapsed, long processStart) {
        // Each pair of names is assigned one value, so the two names can never differ.
        this.status = this.scanStatus = status;
        this.phase = this.permission = phase;
        this.info = this.iface = info;
        this.path = path;
        this.filter = filter;
        this.stopping = stopping;
        this.paused = paused;
        this.fileCount = fileCount;
        this.bytes = bytes;
        this.elapsed = elapsed;
        this.processStart = processStart;
    }

    /** A new state; bit i of mask set keeps field i (in constructor order) of the old state. */
    public static CaptureState copy(CaptureState old, CaptureStatus status, CheckPhase phase, InterfaceInfo info, String path, String filter, boolean stopping, boolean paused, int fileCount, long bytes, long elapsed, long processStart, int mask) {
        // Example: mask 9 (bits 1 and 8) keeps the old status and path and takes the other nine
        // values from the arguments. Mask 0 uses only the arguments, and bits above 1024 have no
        // effect.
        return new CaptureState((mask & 1) != 0 ? old.status : status, (mask & 2) != 0 ? old.phase : phase, (mask & 4) != 0 ? old.info : info,
                (mask & 8) != 0 ? old.path : path, (mask & 16) != 0 ? old.filter : filter, (mask & 32) != 0 ? old.stopping : stopping,
                (mask & 64) != 0 ? old.paused : paused, (mask & 128) != 0 ? old.fileCount : fileCount, (mask & 256) != 0 ? old.bytes : bytes,
                (mask & 512) != 0 ? old.elapsed : elapsed, (mask & 1024) != 0 ? old.processStart : processStart);
    }
}
