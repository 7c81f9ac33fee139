/*
 * Adapts an ItemSource to Iterable; every iterator() call wraps the same source in a newly created
 * ItemIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ItemSourceIterable implements Iterable, IterableMarker {
    public final ItemSource source;

    public ItemSourceIterable(final ItemSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ItemIterator(this.source);
    }
}
