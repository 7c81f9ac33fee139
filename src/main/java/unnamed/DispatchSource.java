package unnamed;

/**
 * The back action that a screen's top bar runs: it pops the navigation controller's back stack.
 * The kind tells which screen made it (1 report, 6 saved, 8 diagnostics, 9 licenses).
 */
public final class DispatchSource implements Producer {
    public final CoroutineHelper helper;
    public final byte kind;

    public DispatchSource(CoroutineHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object create() {
        helper.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
