package unnamed;

/** Stand-in for the base class of holders that keep their parent. */
public abstract class BaseHolder {
    public final Parent parent;

    public BaseHolder(Parent parent) {
        this.parent = parent;
    }
}
