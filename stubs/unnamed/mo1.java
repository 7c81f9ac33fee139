package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's semantics modifier: the block fills the properties, which the modifier then carries. */
public final class mo1 {
    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Map<String, Object> values = new LinkedHashMap<>();
        properties.invoke(values);
        Modifier out = modifier.then(ModifierCompanion.INSTANCE);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            out = out.with(Map.entry(entry.getKey(), entry.getValue()));
        }
        return out;
    }
}
