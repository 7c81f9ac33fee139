package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier: an ordered list of elements. An element that is a {@link Function0}
 * is the click action of the node that the modifier is set on; a String is a text that node shows;
 * a {@link Function1} takes the node's text input.
 */
public interface Modifier {
    List<Object> elements();

    default UiModifier then(Modifier other) {
        List<Object> joined = new ArrayList<>(elements());
        if (other != null) {
            joined.addAll(other.elements());
        }
        return new ModifierChain(joined);
    }

    /** This modifier with one more element. */
    default UiModifier with(Object element) {
        List<Object> joined = new ArrayList<>(elements());
        joined.add(element);
        return new ModifierChain(joined);
    }
}
