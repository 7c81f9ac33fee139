/*
 * Draws one "Scroll to top" button. Its click sets the follow state to true, the state that
 * StateAction kind 18 clears when the list is scrolled away.
 */
package unnamed;

import kotlin.Unit;

/** The floating scroll-to-top button (kind 1): the list follows its top again. */
public final class StateContent implements ComposableFunction3 {
    public final StateHolder follow;
    public final byte kind;

    public StateContent(StateHolder follow, byte kind) {
        this.follow = follow;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        CaptureListKt.button((Composer) composer, "Scroll to top", () -> {
            follow.setValue(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
