package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.joinToString (SequencesKt). */
public final class SequenceUtils {
    public static String joinToString(Sequence sequence, String separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
