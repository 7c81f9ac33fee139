package unnamed;

/** Stand-in for a Compose CompositionLocal: a value the composer hands to whoever consumes it. */
public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
