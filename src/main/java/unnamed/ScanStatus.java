package unnamed;

/** Another name of {@link CaptureStatus}. */
public final class ScanStatus {
    public static final CaptureStatus IDLE = CaptureStatus.IDLE;
}
