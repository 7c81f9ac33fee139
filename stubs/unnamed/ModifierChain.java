package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in: a modifier holding its elements in order. */
public class ModifierChain implements UiModifier {
    public final List<Object> elements;

    public ModifierChain(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    @Override
    public List<Object> elements() {
        return elements;
    }
}
