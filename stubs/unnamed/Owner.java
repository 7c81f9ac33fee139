package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an owner whose registry keeps what is registered with it. */
public class Owner {
    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

    public static final class Registry {
        public final List<Object> entries = new ArrayList<>();

        public void register(Object entry) {
            entries.add(entry);
        }
    }
}
