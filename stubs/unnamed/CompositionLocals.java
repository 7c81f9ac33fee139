package unnamed;

/** Stand-in for Compose's LocalDensity, and the CompositionLocal of the progress indicator colours. */
public final class CompositionLocals {
    public static final CompositionLocal LOCAL_DENSITY = new CompositionLocal(new Density(1.0f, 0L));
    public static final CompositionLocal LOCAL_PROGRESS_INDICATOR_COLORS = new CompositionLocal(new ProgressIndicatorColors(0xFF6750A4L));
}
