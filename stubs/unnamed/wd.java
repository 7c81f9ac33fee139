package unnamed;

/** Stand-in for a Compose alignment or arrangement, known by its name. */
public class wd {
    public final String name;

    public wd(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
