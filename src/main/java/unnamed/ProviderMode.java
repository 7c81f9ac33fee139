/*
 * Draws the "main" route by rendering the empty-state content for the view model into the given
 * composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

/** The body of route "main": the capture screen. */
public final class ProviderMode implements TaskBody {
    public final CaptureViewModel model;
    public final PreferenceStore prefs;
    public final Context context;
    public final SandboxState sandbox;
    public final CoroutineHelper helper;
    public final SandboxState sandbox2;
    public final SandboxState sandbox3;
    public final StateHolder stateA;
    public final StateHolder stateB;

    public ProviderMode(CaptureViewModel model, PreferenceStore prefs, Context context, SandboxState sandbox, CoroutineHelper helper,
            SandboxState sandbox2, SandboxState sandbox3, StateHolder stateA, StateHolder stateB) {
        this.model = model;
        this.prefs = prefs;
        this.context = context;
        this.sandbox = sandbox;
        this.helper = helper;
        this.sandbox2 = sandbox2;
        this.sandbox3 = sandbox3;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public Object invoke(Object contentScope, Object entry, Object composer, Object flags) {
        // A new empty-state content is built from the view model on every call. It is given flags
        // 0, not this call's flags.
        new EmptyStateContent(model).invoke(composer, 0);
        // Unit is returned because the body's interface wants an Object result, like a Kotlin
        // lambda that returns nothing.
        return Unit.INSTANCE;
    }
}
