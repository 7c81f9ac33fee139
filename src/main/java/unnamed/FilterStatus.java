package unnamed;

/** The result of checking a display filter. */
public enum FilterStatus {
    EMPTY,
    CHECKING,
    VALID,
    INVALID
}
