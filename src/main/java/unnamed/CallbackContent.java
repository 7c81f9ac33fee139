package unnamed;

import kotlin.Unit;

/** The banner shown while root is denied (kind 1), with a Retry button that runs the check again. */
public final class CallbackContent implements ComposableFunction3 {
    public final Callback onRetry;
    public final byte kind;

    public CallbackContent(Callback onRetry, byte kind) {
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        composer.openNode("banner", null);
        composer.emit("text", "Root access denied: capturing needs root.", null);
        CaptureListKt.button(composer, "Retry", onRetry);
        composer.closeNode();
        return Unit.INSTANCE;
    }
}
