package unnamed;

/** Stand-in for Compose's TextStyle: its font size in sp. */
public class u12 {
    public final float a;

    public u12(float fontSize) {
        this.a = fontSize;
    }
}
