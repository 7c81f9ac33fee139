package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's LazyColumn: a "list" node whose content runs against a {@link LazyListScopeX}. */
public final class LazyColumns {
    public static void lazyColumn(int state, int mask, Object a, Object b, Object c, Object d, Function1 content, Composer composer, Object e, Modifier modifier,
            PaddingValues contentPadding, boolean reverse) {
        composer.openNode("list", (modifier == null ? ModifierCompanion.INSTANCE : modifier).with(Map.entry("contentPadding", contentPadding)));
        content.invoke(new LazyListScopeX(composer));
        composer.closeNode();
    }
}
