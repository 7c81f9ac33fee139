package unnamed;

/** Stand-in for the CompositionLocal of the progress indicator colours. */
public final class p12 {
    public static final CompositionLocal a = new CompositionLocal(new o12(0xFF6750A4L));
}
