package unnamed;

/** Stand-in: the minified type of the composer's empty-slot marker ({@link EmptyMarker}). */
public class bg1 {
}
