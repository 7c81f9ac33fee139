package unnamed;

/** Stand-in for ComposeUiNode's Constructor (the layout node factory). */
public final class kl0 {
    public static final qs T = new qs("layout");
}
