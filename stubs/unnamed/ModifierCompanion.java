package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in: the empty modifier that a modifier chain starts from. */
public final class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}
