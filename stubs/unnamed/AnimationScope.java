package unnamed;

/** Stand-in for the scope an animation runs in. */
public final class AnimationScope {
}
