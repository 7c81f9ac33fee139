/*
 * Draws four screens through the shared Composer; each opens with a top bar whose back action the
 * caller supplies, then emits text nodes and buttons in order. The saved-captures, report and
 * diagnostics screens keep small pieces of state with ComposeUtils.remember, so a message, a
 * pending delete or a save result survives recomposition. The Save buttons store whatever their
 * action returns and show it below the buttons on the next composition.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The saved captures, report, diagnostics and licenses screens. */
public final class DiagnosticsView {
    /**
     * The saved captures: Refresh, the last message, then the list (FilterContentLambda 0). A row's
     * delete also refreshes the list, and its report opens the report screen.
     */
    public static void showFiles(List files, PreferenceStore prefs, Producer back, Action open, Action delete, Action report, Action refresh,
            Composer composer, int flags) {
        // The navigation controller comes from the composition locals, so openReport can move to
        // the report route after the caller's report action has run.
        CoroutineHelper nav = (CoroutineHelper) composer.consume(HostLocals.NAV);
        MessageHost messages = ComposeUtils.remember(composer, MessageHost::new);
        // Starts as null the first time the screen composes; the list content receives it together
        // with the message host.
        StateHolder pendingDelete = ComposeUtils.remember(composer, () -> StateFactory.mutableStateOf(null));
        // Runs the caller's delete and then refresh with the same entry, and returns what refresh
        // returns, so every delete is followed by a reload of the list.
        Function1 deleteAndRefresh = entry -> {
            delete.invoke(entry);
            return refresh.invoke(entry);
        };
        // The caller's report action gets the row's entry first; only after it returns does
        // navigation move to the "report" route.
        Function1 openReport = entry -> {
            report.invoke(entry);
            nav.navigate("report");
            return Unit.INSTANCE;
        };
        CaptureListKt.topBar(composer, "Saved captures", back);
        CaptureListKt.button(composer, "Refresh", () -> refresh.invoke(null));
        // The message host's latest message, when there is one, sits between Refresh and the list.
        Object message = messages.message.getValue();
        if (message != null) {
            composer.emit("text", (String) message, null);
        }
        // The list gets zero padding on every side; files is cast to ArrayList, so a caller
        // passing another List type fails here with a ClassCastException.
        new FilterContentLambda((ArrayList) files, open, deleteAndRefresh, openReport, new SavedListScope(), prefs, (Context) composer.consume(HostLocals.CONTEXT),
                pendingDelete, messages).invoke(new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
    }

    /** The report: the entry's name and file, its text once loaded, and Save. */
    public static void showCapture(String name, String fileName, String text, Producer back, Action save, Composer composer, int flags) {
        StateHolder saved = ComposeUtils.remember(composer, () -> StateFactory.mutableStateOf(null));
        CaptureListKt.topBar(composer, "Report", back);
        composer.emit("text", name, null);
        if (fileName != null) {
            composer.emit("text", fileName, null);
        }
        // A null text means still loading: the screen stops after the placeholder, so Save cannot
        // run before there is text to save.
        if (text == null) {
            composer.emit("text", "Loading…", null);
            return;
        }
        CaptureListKt.button(composer, "Save report", () -> {
            // Whatever save returns is shown as a string below the button on the next composition;
            // a null return shows nothing.
            saved.setValue(save.invoke(text));
            return Unit.INSTANCE;
        });
        if (saved.getValue() != null) {
            composer.emit("text", (String) saved.getValue(), null);
        }
        composer.emit("text", text, null);
    }

    /** The diagnostics: each value on a line, and the actions Check root, List interfaces and Save. */
    public static void showSandbox(CheckPhase phase, String filterText, String sandboxLine, String nativeLibraryDir, List interfaces,
            String captureName, String captureCommand, PreferenceStore prefs, Producer back, Producer checkRoot, Action save, Action listInterfaces,
            Composer composer, int flags) {
        StateHolder saved = ComposeUtils.remember(composer, () -> StateFactory.mutableStateOf(null));
        // Interface names become one comma-separated line; a null name shows as "null" through
        // String.valueOf.
        List<String> names = new ArrayList<>();
        for (Object item : interfaces) {
            names.add(String.valueOf(((InterfaceInfo) item).name));
        }
        // filterText holds what dumpcap -D listed last.
        String text = "Root: " + phase + "\n" + sandboxLine + "\nNative libraries: " + nativeLibraryDir + "\nInterfaces: " + String.join(", ", names)
                + "\nCapture: " + captureName + "\nCapture command: " + captureCommand + "\nInterface list:\n" + filterText;
        CaptureListKt.topBar(composer, "Diagnostics", back);
        // The joined text is split back into lines for display, so every line of filterText
        // becomes its own text node, while Save receives the whole joined text.
        for (String line : text.split("\n")) {
            composer.emit("text", line, null);
        }
        CaptureListKt.button(composer, "Check root", checkRoot);
        // The button launches listInterfaces on the default dispatcher in a new scope, passing the
        // coroutine's continuation on; it returns at once and the screen does not wait for the
        // listing.
        Effect list = (scope, continuation) -> listInterfaces.invoke(continuation);
        CaptureListKt.button(composer, "List interfaces", () -> BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, list));
        CaptureListKt.button(composer, "Save diagnostics", () -> {
            saved.setValue(save.invoke(text));
            return Unit.INSTANCE;
        });
        if (saved.getValue() != null) {
            composer.emit("text", (String) saved.getValue(), null);
        }
    }

    /** The licenses of the libraries and tools the app ships. */
    public static void render(Supplier back, Composer composer, int flags) {
        // Only fixed lines are emitted; this screen remembers and loads nothing.
        CaptureListKt.topBar(composer, "Licenses", back);
        composer.emit("text", "Kotlin standard library: Apache License 2.0", null);
        composer.emit("text", "kotlinx.coroutines: Apache License 2.0", null);
        composer.emit("text", "Wireshark tools (tshark, dumpcap): GNU General Public License v2.0", null);
    }
}
