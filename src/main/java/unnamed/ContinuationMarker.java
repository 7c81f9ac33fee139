package unnamed;

/** Another name of {@link Action}, used where the action is a function reference or a suspend call. */
public interface ContinuationMarker extends Action {
}
