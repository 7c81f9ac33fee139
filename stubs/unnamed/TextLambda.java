package unnamed;

import java.util.Map;

import kotlin.Unit;

/** Stand-in for the semantics block that sets a content description on its receiver. */
public final class TextLambda implements SingleArgFunction {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((Map<String, Object>) receiver).put("contentDescription", text);
        return Unit.INSTANCE;
    }
}
