package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** A test on a line; kind 11 keeps the lines that are not blank. */
public final class LineTransform implements Function1<Object, Boolean> {
    public final byte kind;

    public LineTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object line) {
        return !StringsKt.isBlank((String) line);
    }
}
