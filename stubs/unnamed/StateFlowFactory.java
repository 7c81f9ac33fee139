package unnamed;

import java.util.List;

/**
 * Stand-in for three outside calls the code reaches through one name: MutableStateFlow(value)
 * (kotlinx), NavGraphBuilder.composable (navigation) and updateChangedFlags (Compose runtime).
 */
public final class StateFlowFactory {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    public static MutableStateFlowX create(Object value) {
        return new MutableStateFlowX(value);
    }

    public static void composable(RouteGraphBuilder builder, String route, List arguments, ComposeLambda content, int flags) {
        builder.add(route, arguments, content);
    }

    /** Turns "same" bits into "unknown" and keeps "different" bits, so a restarted body checks its arguments again. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
