/*
 * Adapts Kotlin's lineSequence to a Java Iterator; lines split on \n, \r\n or \r and are produced
 * lazily as next is called.
 */
package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/** The lines of a text (Kotlin's lineSequence). */
public final class LineIterator implements Iterator<Object> {
    private final Iterator<String> lines;

    public LineIterator(String text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
