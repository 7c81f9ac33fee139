package unnamed;

/** A capture interface as dumpcap -D lists it; NONE is no interface. */
public final class InterfaceInfo {
    public static final InterfaceInfo NONE = new InterfaceInfo(null, null);

    public final String name;
    public final String description;

    public InterfaceInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
