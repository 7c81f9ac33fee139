package unnamed;

import java.util.Map;

/** Stand-in for Compose's fillMaxSize. */
public final class SizeModifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement(1.0f);

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.with(Map.entry("fill", fraction));
    }
}
