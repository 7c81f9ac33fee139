package unnamed;

/** Stand-in for a Compose action run later in a coroutine. */
public interface PendingAction {
    void run();
}
