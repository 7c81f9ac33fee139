package unnamed;

/** Stand-in for the factory that makes a layout node. */
public class NodeConstructor {
    public static final NodeConstructor LAYOUT = new NodeConstructor("layout");
    public final String kind;

    public NodeConstructor(String kind) {
        this.kind = kind;
    }
}
