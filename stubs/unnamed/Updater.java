package unnamed;

/** Stand-in: another name of a node setter ({@link NodeSetter}); holds the four setters a layout node takes. */
public class Updater extends NodeSetter {
    public static final Updater MEASURE_POLICY = new Updater("measurePolicy");
    public static final Updater LOCALS = new Updater("locals");
    public static final Updater COMPOSITE_KEY_HASH = new Updater("compositeKeyHash");
    public static final Updater MODIFIER = new Updater("modifier");

    public Updater(String name) {
        super(name);
    }
}
