package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: another name of the composition-locals map ({@link CompositionLocalMap}). */
public class LocalsMap {
    public final Map<CompositionLocal, Object> values = new HashMap<>();
}
