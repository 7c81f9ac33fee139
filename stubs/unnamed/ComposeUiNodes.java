package unnamed;

/** Stand-in for ComposeUiNode.Constructor, the factory of layout nodes. */
public final class ComposeUiNodes {
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.LAYOUT;
}
