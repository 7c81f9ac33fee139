package unnamed;

/** Stand-in for a Compose resource released when its effect leaves. */
public interface Releasable {
    void release();
}
