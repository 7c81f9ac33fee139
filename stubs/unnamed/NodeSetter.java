package unnamed;

/** Stand-in: another name of a node setter ({@link br}). */
public class NodeSetter extends br {
    public NodeSetter(String name) {
        super(name);
    }
}
