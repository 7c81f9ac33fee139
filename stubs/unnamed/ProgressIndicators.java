package unnamed;

/** Stand-in for Material's CircularProgressIndicator. */
public final class ProgressIndicators {
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int cap, float gap,
            Composer composer, int flags, int defaults) {
        // Colours and stroke width ignored.
        composer.emit("progress", null, modifier);
    }
}
