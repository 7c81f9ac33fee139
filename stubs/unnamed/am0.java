package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for Compose's weight modifier (RowScope.weight). */
public class am0 extends ModifierChain {
    public am0(float weight, boolean fill) {
        super(List.of(Map.entry("weight", weight), Map.entry("fill", fill)));
    }
}
