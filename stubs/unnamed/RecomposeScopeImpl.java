package unnamed;

/**
 * Stand-in for Compose's RecomposeScopeImpl: one per restart group, found again on later passes by
 * its anchor (the group's place in the pass).
 */
public class RecomposeScopeImpl extends RestartScope {
    public int flags;
    public Object anchor;
    public boolean valid = true;

    public RecomposeScopeImpl(Object anchor) {
        this.anchor = anchor;
    }

    public boolean isValid() {
        return valid && anchor != null;
    }
}
