package unnamed;

/** The root check: running, granted or denied; also named DiagnosticInfo. */
public enum CheckPhase {
    CHECKING,
    GRANTED,
    DENIED
}
