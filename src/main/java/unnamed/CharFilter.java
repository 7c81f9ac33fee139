package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** A sequence over a text; kind 3 is its lines (Kotlin's lineSequence). */
public final class CharFilter implements Sequence<String> {
    public final String text;
    public final byte kind;

    public CharFilter(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
