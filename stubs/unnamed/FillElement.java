package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for Compose's FillElement: a modifier that fills the given fraction of the space. */
public final class FillElement extends ModifierChain {
    public FillElement(float fraction) {
        super(List.of(Map.entry("fill", fraction)));
    }
}
