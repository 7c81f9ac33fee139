package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in: the minified name of the empty modifier (Modifier's companion); tw0.a is that modifier. */
public class tw0 implements ww0 {
    public static final tw0 a = new ModifierCompanion();

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}
