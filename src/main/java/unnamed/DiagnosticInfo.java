package unnamed;

/** Another name of {@link CheckPhase}. */
public final class DiagnosticInfo {
    public static final CheckPhase CHECKING = CheckPhase.CHECKING;
    public static final CheckPhase DENIED = CheckPhase.DENIED;
}
