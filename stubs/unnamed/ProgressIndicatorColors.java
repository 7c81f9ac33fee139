package unnamed;

/** Stand-in for Material3's progress indicator colours. */
public class ProgressIndicatorColors {
    public final long indicatorColor;

    public ProgressIndicatorColors(long indicatorColor) {
        this.indicatorColor = indicatorColor;
    }
}
