package unnamed;

/** Stand-in: the minified name that reaches {@link EmptyHolder#EMPTY}. */
public final class ds {
    public static final EmptyMarker a = EmptyHolder.EMPTY;
}
