/*
 * Builds the capture screen in one composition pass. It reads the host context and navigator from
 * the composer's locals and the model's current state. It then emits the top bar, the dismissable
 * error, and the interface menu while that is open, and hands the rest to ListScreenContent.
 * Values that must outlive a pass are kept with remember. collectAsState runs a producer off the
 * main thread and puts its result into a remembered MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import org.sharkdroid.R;

/** The capture screen and the composition helpers the screens share (strings, insets, produced state). */
public final class ComposeUtils {
    /**
     * Each pair is a menu label and the navigation route its button opens.
     */
    static final String[][] MENU = {{"Saved", "saved"}, {"Statistics", "stats"}, {"Settings", "settings"},
            {"Licenses", "licenses"}, {"Diagnostics", "diagnostics"}};

    /**
     * The capture screen: a top bar with the title, Start/Stop and the menu of routes, the interface
     * menu while open, then the list screen (banner, interface, filter and status bars, packets).
     */
    public static void captureScreen(CaptureViewModel model, Composer composer, int flags) {
        // Both locals come from what the host provided to the composer; MainActivity provides them
        // before its first pass.
        Context context = (Context) composer.consume(HostLocals.CONTEXT);
        CoroutineHelper nav = (CoroutineHelper) composer.consume(HostLocals.NAV);
        CaptureState state = (CaptureState) model.captureState.getValue();
        // These remember calls must run on every pass and in this order, since each one reads the
        // slot at its place in the pass; making one conditional would shift the later ones onto
        // the wrong values.
        StateHolder menuOpen = remember(composer, () -> StateFactory.mutableStateOf(false));
        StateHolder follow = remember(composer, () -> StateFactory.mutableStateOf(true));
        ListState listState = remember(composer, ListState::new);
        boolean capturing = state.scanStatus != ScanStatus.IDLE;

        composer.openNode("topBar", null);
        composer.emit("text", stringResource(R.string.app_name, composer), null);
        // The click acts on the capturing flag and the state of the pass that drew the button, not
        // on values read at click time.
        CaptureListKt.button(composer, capturing ? "Stop" : "Start", () -> {
            if (capturing) {
                CaptureSession.stopCapture();
            } else {
                CaptureSession.startCapture(context, state.iface.name);
            }
            return Unit.INSTANCE;
        });
        for (String[] entry : MENU) {
            CaptureListKt.button(composer, entry[0], () -> {
                nav.navigate(entry[1]);
                return Unit.INSTANCE;
            });
        }
        composer.closeNode();

        // An error sent on the model's events stays shown until it is dismissed.
        StateHolder error = remember(composer, () -> StateFactory.mutableStateOf(null));
        // At most one event is taken per pass. When none is waiting, the remembered error stays
        // shown, and a new event replaces the shown one.
        Object event = model.events.channel.poll();
        if (event != null) {
            error.setValue(event);
        }
        ErrorMessage shown = (ErrorMessage) error.getValue();
        if (shown != null) {
            composer.openNode("error", null);
            composer.emit("text", shown.title, null);
            if (shown.details != null) {
                composer.emit("text", shown.details, null);
            }
            CaptureListKt.button(composer, "Dismiss", () -> {
                error.setValue(null);
                return Unit.INSTANCE;
            });
            composer.closeNode();
        }

        // Picking an interface records it through the history store and closes the menu in the
        // same click.
        if ((Boolean) menuOpen.getValue()) {
            composer.openNode("menu", null);
            for (Object item : (List) model.interfaces.getValue()) {
                InterfaceInfo iface = (InterfaceInfo) item;
                CaptureListKt.button(composer, iface.name, () -> {
                    model.historyStore.select(iface.name);
                    menuOpen.setValue(false);
                    return Unit.INSTANCE;
                });
            }
            composer.closeNode();
        }

        List packets = (List) CaptureSession.packets.getValue();
        // A row click builds the detail route from the packet number and the current capture path.
        // For example, packet 42 of /x/a.pcapng gives detail/42?s=/x/a.pcapng, with nothing after
        // s= when no capture file is set.
        new ListScreenContent(state, (Boolean) menuOpen.getValue(), (Boolean) model.busy.getValue(), menuOpen,
                (String) model.filterInput.getValue(), (FilterStatus) model.filterStatus.getValue(), (String) model.filterError.getValue(),
                (List) model.historyStore.entries.getValue(),
                new Call(text -> model.checkFilter((String) text)), new Call(text -> model.applyFilter((String) text)),
                () -> {
                    FilterComposables.clearHistory(model.historyStore);
                    return Unit.INSTANCE;
                },
                follow, () -> {
                    model.reloadState();
                    return Unit.INSTANCE;
                },
                packets, packets.size(), listState, true,
                new Call(packet -> nav.navigate("detail/" + ((PacketSummary) packet).number + "?s="
                        + (CaptureSession.captureFile == null ? "" : CaptureSession.captureFile.getPath()))),
                null, new Call(ignored -> model.reloadState()))
                .invoke(new PaddingValues(0.0f), composer, 0);
    }

    /** A one-argument screen callback that runs an action on the value it is given. */
    static final class Call implements Function2 {
        final java.util.function.Consumer<Object> action;

        Call(java.util.function.Consumer<Object> action) {
            this.action = action;
        }

        /**
         * Runs the action on the value, then returns Unit so Kotlin-style callers get a result.
         */
        @Override
        public Object invoke(Object value) {
            action.accept(value);
            return Unit.INSTANCE;
        }
    }

    /** The value remembered at this place of the pass, made on the first pass. */
    static <T> T remember(Composer composer, Supplier<T> make) {
        // On the first pass the slot holds the EMPTY sentinel, so make runs once and its value is
        // stored; later passes get that same object back without calling make.
        Object value = composer.rememberedValue();
        if (value == EmptyHolder.EMPTY) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        // Unchecked: each caller must ask for the same type at the same place on every pass, or
        // the cast fails where the value is used.
        return (T) value;
    }

    static Context context(Composer composer) {
        return (Context) composer.consume(HostLocals.CONTEXT);
    }

    public static String stringResource(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    /** The insets of the host activity's window (none without an activity). */
    public static WindowInsetsHolder currentInsets(Composer composer) {
        // Without an activity, a fresh holder with no view is returned on every call. With one,
        // viewMap keeps one holder per decor view, so every pass of the same window gets the same
        // holder.
        Object context = composer.consume(HostLocals.CONTEXT);
        if (!(context instanceof Activity)) {
            return new WindowInsetsHolder(null);
        }
        return WindowInsetsHolder.viewMap.computeIfAbsent(((Activity) context).getWindow().getDecorView(), WindowInsetsHolder::new);
    }

    public static ImageIcon listIcon() {
        return new ImageIcon("list");
    }

    /**
     * A state that starts at initial and takes the result of producer, run off the main thread once
     * for each new key.
     */
    public static ReadableState collectAsState(Object initial, Object key, Effect producer, Composer composer, int flags) {
        // Uses two slots: the state, then the last key wrapped in an array, so that a null key can
        // be stored and compared.
        MutableState state = remember(composer, () -> new MutableState(initial));
        Object lastKey = composer.rememberedValue();
        // A producer is started only on the first pass and whenever the key no longer equals the
        // stored one; with keys 1, 1, then 2 over three passes, it runs twice.
        if (lastKey == EmptyHolder.EMPTY || !Objects.equals(((Object[]) lastKey)[0], key)) {
            composer.updateRememberedValue(new Object[] {key});
            Deferred<Object> result = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, producer);
            // A failed or cancelled producer leaves the state at its previous value.
            result.invokeOnCompletion(cause -> {
                if (cause == null) {
                    state.setValue(result.getCompleted());
                }
                return Unit.INSTANCE;
            });
        }
        return state;
    }
}
