package unnamed;

/** Stand-in for Kotlin's AbstractList: size comes from a(). */
public abstract class x extends java.util.AbstractList<Object> {
    public x(int unused) {
    }

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
