package unnamed;

/** Stand-in for a node setter, which writes one value onto the current node. */
public class NodeSetter {
    public final String name;

    public NodeSetter(String name) {
        this.name = name;
    }

    public void apply(Node node, Object value) {
        node.props.put(name, value);
        if (value instanceof Modifier) {
            node.apply((Modifier) value);
        }
    }
}
