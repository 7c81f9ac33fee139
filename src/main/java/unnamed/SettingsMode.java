package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * The body of route "settings" (kind 1): the values the app keeps and lets the user change, the
 * capture timeout and the recent display filters.
 */
public final class SettingsMode implements TaskBody {
    public final CaptureViewModel model;
    public final CoroutineHelper helper;
    public final byte kind;

    public SettingsMode(CaptureViewModel model, CoroutineHelper helper, byte kind) {
        this.model = model;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contentScope, Object entry, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        CaptureListKt.topBar(composer, "Settings", new DispatchSource(helper, (byte) 1));
        // A capture stops by itself after the timeout; 0 captures until stopped. Text that is not a
        // number leaves it as it is.
        composer.emit("text", "Capture timeout (seconds, 0 = none)", null);
        composer.emit("textField", String.valueOf(CaptureSession.timeoutSeconds), EmptyModifier.INSTANCE.with((Function1) value -> {
            Double seconds = StringsKt.toDoubleOrNull(value.toString().trim());
            if (seconds != null) {
                CaptureSession.timeoutSeconds = seconds;
                model.updateState();
                Composer.invalidate();
            }
            return Unit.INSTANCE;
        }));
        composer.emit("text", "Recent display filters", null);
        List recent = (List) model.historyStore.entries.getValue();
        for (Object filter : recent) {
            composer.emit("text", (String) filter, null);
        }
        CaptureListKt.button(composer, "Clear history", () -> {
            FilterComposables.clearHistory(model.historyStore);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
