/*
 * Builds a fresh filtered sequence on every iterator call, so each pass reads the source sequence
 * again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's filtering sequence: the items for which the test gives sendWhen. */
public final class LineSequence implements Sequence<Object> {
    public final Sequence<Object> sequence;
    public final boolean sendWhen;
    public final Function1<Object, Boolean> predicate;

    public LineSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // When sendWhen is false, filterNot keeps the items the predicate rejects; filtering is
        // lazy, so the predicate runs only as items are taken.
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
