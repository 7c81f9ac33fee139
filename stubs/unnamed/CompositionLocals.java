package unnamed;

/** Stand-in for Compose's LocalDensity. */
public final class CompositionLocals {
    public static final CompositionLocal LOCAL_DENSITY = new CompositionLocal(new Density(1.0f, 0L));
}
