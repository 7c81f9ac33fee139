package unnamed;

/** The interface a capture runs on. */
public final class Device {
    public final String name;

    public Device(String name) {
        this.name = name;
    }
}
