package unnamed;

/** Stand-in: the minified name of a node setter, which writes one value onto the current node. */
public class br {
    public final String name;

    public br(String name) {
        this.name = name;
    }

    public void apply(Node node, Object value) {
        node.props.put(name, value);
        if (value instanceof Modifier) {
            node.apply((Modifier) value);
        }
    }
}
