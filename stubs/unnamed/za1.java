package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: the minified name of the composition-locals map ({@link CompositionLocalMap}). */
public class za1 {
    public final Map<CompositionLocal, Object> values = new HashMap<>();
}
