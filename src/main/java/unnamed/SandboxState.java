package unnamed;

/** The sandbox state that the screens share; the tools run directly, so it holds nothing yet. */
public final class SandboxState {
}
