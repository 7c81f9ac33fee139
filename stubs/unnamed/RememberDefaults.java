package unnamed;

/** Stand-in: another name that reaches {@link EmptyHolder#EMPTY}. */
public final class RememberDefaults {
    public static final EmptyMarker EMPTY = EmptyHolder.EMPTY;
}
