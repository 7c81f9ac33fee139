package unnamed;

/** Stand-in for the locals that the host activity provides to the composition: its Context and navigation controller. */
public final class HostLocals {
    public static final CompositionLocal CONTEXT = new CompositionLocal(null);
    public static final CompositionLocal NAV = new CompositionLocal(null);
}
