package unnamed;

/** Stand-in for Compose's ScrollState: the scroll position. */
public class nk1 {
    public int a;

    public nk1(int initial) {
        this.a = initial;
    }
}
