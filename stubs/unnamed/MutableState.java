package unnamed;

import java.util.Objects;

/** Stand-in for Compose's snapshot state: setting a different value invalidates the composition. */
public class MutableState implements StateHolder {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Invalidates the whole composition, unlike Compose, which recomposes only readers.
            Composer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
