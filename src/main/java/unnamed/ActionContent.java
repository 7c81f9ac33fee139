package unnamed;

import kotlin.Unit;

/** The empty list's action (kind 18): a Refresh button that runs the refresh callback. */
public final class ActionContent implements Effect {
    public final Function2 onRefresh;
    public final byte kind;

    public ActionContent(Function2 onRefresh, byte kind) {
        this.onRefresh = onRefresh;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        CaptureListKt.button((Composer) composer, "Refresh", () -> onRefresh.invoke(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
