package unnamed;

/** Stand-in: another name that reaches {@link EmptyHolder#EMPTY}. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyHolder.EMPTY;
}
