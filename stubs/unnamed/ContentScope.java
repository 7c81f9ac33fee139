package unnamed;

/** Stand-in for Compose's AnimatedContentScope, the receiver of a navigation route's content. */
public class ContentScope {
}
