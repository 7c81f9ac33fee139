package unnamed;

/** Whether a capture runs; also named ScanStatus. */
public enum CaptureStatus {
    IDLE,
    RUNNING
}
