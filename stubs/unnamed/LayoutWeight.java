package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for Compose's LayoutWeightElement: a modifier giving a child its weight in a row or column. */
public class LayoutWeight extends ModifierChain {
    public LayoutWeight(float weight, boolean fill) {
        super(List.of(Map.entry("weight", weight)));
    }
}
