package unnamed;

/** Stand-in for the base class of small code holders. */
public abstract class BaseCodeHolder {
}
