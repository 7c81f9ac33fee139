package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's LazyListScope: items run at once against the composer, each in a group
 * keyed by its key (or item), so remembered values follow the item.
 */
public class LazyListScopeX {
    public final Composer composer;

    public LazyListScopeX(Composer composer) {
        this.composer = composer;
    }

    public void item(Object key, Effect content) {
        composer.startReplaceGroup(key == null ? 0 : key.hashCode());
        content.invoke(composer, 0);
        composer.end(false);
    }

    /** itemContent maps an item to its row content, an {@link Effect} that then runs. */
    public void items(java.util.List items, Function1 itemContent) {
        for (Object item : items) {
            item(item, (Effect) itemContent.invoke(item));
        }
    }
}
