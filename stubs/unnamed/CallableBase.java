package unnamed;

/** Stand-in for Kotlin's CallableReference; without kotlin-reflect the reflected form is the reference itself. */
public abstract class CallableBase implements ReflectedProperty {
    public final Object receiver;
    private final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public ReflectedProperty reflectedCache;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Gives the raw Class and ignores isTopLevel; Kotlin's CallableReference wraps it as a KClass
     * or package.
     */
    public Class getOwner() {
        return owner;
    }

    public ReflectedProperty computeReflected() {
        return this;
    }
}
