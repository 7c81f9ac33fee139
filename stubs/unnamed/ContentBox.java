package unnamed;

/** Stand-in for Compose's BoxScope, the receiver of a box's content. */
public final class ContentBox {
}
