package unnamed;

/** Stand-in for Compose's Alignment: where a layout places its children, known by name. */
public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
