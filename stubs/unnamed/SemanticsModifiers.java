package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Modifier.semantics: runs the properties block and carries what it set. */
public final class SemanticsModifiers {
    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Map<String, Object> receiver = new LinkedHashMap<>();
        properties.invoke(receiver);
        UiModifier result = modifier.then(ModifierCompanion.INSTANCE);
        for (Map.Entry<String, Object> entry : receiver.entrySet()) {
            result = result.with(Map.entry(entry.getKey(), entry.getValue()));
        }
        return result;
    }
}
