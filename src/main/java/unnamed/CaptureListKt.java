package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The bars and the packet list of the capture screen. */
public final class CaptureListKt {
    /** A button: a node that shows its label and runs onClick when tapped. */
    static void button(Composer composer, String label, Function0 onClick) {
        composer.emit("button", label, EmptyModifier.INSTANCE.with(onClick));
    }

    /** A screen's top bar: Back (to the previous route) and the title. */
    static void topBar(Composer composer, String title, Function0 back) {
        composer.openNode("topBar", null);
        button(composer, "Back", back);
        composer.emit("text", title, null);
        composer.closeNode();
    }

    /** The chosen interface; tapping it opens or closes the interface menu. A spinner shows while busy. */
    public static void interfaceBar(InterfaceInfo iface, boolean menuOpen, boolean busy, Callback onToggle, Composer composer, int flags) {
        composer.openNode("interfaceBar", null);
        button(composer, "Interface: " + (iface.name == null ? "none" : iface.name) + (menuOpen ? " ▴" : " ▾"), onToggle);
        if (busy) {
            ProgressIndicators.circularProgress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
        }
        composer.closeNode();
    }

    /**
     * The display filter field with its Apply and Filters buttons. Typing checks the filter and opens
     * the filter panel (recent filters, suggestions, the check's result); a recent chip applies its
     * filter and closes the panel. The error of the last applied filter shows below.
     */
    public static void filterBar(String input, FilterStatus status, String checkError, List recent, String filterError,
            Function2 onInput, Function2 onApply, Callback onClearHistory, Composer composer, int flags) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyHolder.EMPTY) {
            remembered = StateFactory.mutableStateOf(false);
            composer.updateRememberedValue(remembered);
        }
        StateHolder panelOpen = (StateHolder) remembered;
        Function1 fill = text -> {
            onInput.invoke(text);
            panelOpen.setValue(true);
            return Unit.INSTANCE;
        };
        Function1 apply = text -> onApply.invoke(text);
        composer.openNode("filterBar", null);
        composer.emit("textField", input, EmptyModifier.INSTANCE.with(Map.entry("status", status)).with(fill));
        button(composer, "Apply", () -> onApply.invoke(input == null ? "" : input));
        button(composer, "Filters", new StateAction(panelOpen, (byte) 17));
        if (filterError != null) {
            composer.emit("text", filterError, null);
        }
        if ((Boolean) panelOpen.getValue()) {
            new FilterContentLambda(status, checkError, new ColorScheme(), recent, onClearHistory, fill, apply, panelOpen,
                    FilterComposables.labels).invoke(null, composer, 0);
        }
        composer.closeNode();
    }

    /** The capture's status, elapsed time, bytes and files, and the switch that keeps the list at its top. */
    public static void statusRow(CaptureState state, boolean follow, Function2 setFollow, Composer composer, int flags) {
        composer.openNode("statusRow", null);
        long seconds = state.elapsed / 1000;
        composer.emit("text", state.scanStatus.name().toLowerCase(Locale.ROOT), null);
        composer.emit("text", String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60), null);
        composer.emit("text", String.format("%,d bytes", state.bytes), null);
        composer.emit("text", state.fileCount + (state.fileCount == 1 ? " file" : " files"), null);
        button(composer, follow ? "Follow: on" : "Follow: off", () -> setFollow.invoke(!follow));
        composer.closeNode();
    }

    /**
     * The packets, one row each (number, source, destination, protocol, info) in its protocol's
     * colour; tapping a row opens it. While following, the list stays at its top; scrolling it (text
     * input of the first visible index) stops following.
     */
    public static void packetList(List items, int count, ListState listState, boolean follow, boolean colored, float bottomInset,
            Callback onScrolled, Function2 onItemClick, Function2 onApply, Function2 onItemLongClick, Composer composer, int flags) {
        if (follow) {
            listState.firstVisibleItemIndex = 0;
        }
        composer.openNode("list", EmptyModifier.INSTANCE.with((Function1) index -> {
            listState.firstVisibleItemIndex = Integer.parseInt(index.toString());
            return onScrolled.invoke();
        }));
        for (Object item : items) {
            PacketSummary packet = (PacketSummary) item;
            composer.openNode("row", EmptyModifier.INSTANCE.with(Map.entry("color", ProtocolColors.colorFor(packet, colored)))
                    .with((Function0) () -> onItemClick.invoke(packet)));
            composer.emit("text", String.valueOf(packet.number), null);
            composer.emit("text", packet.source, null);
            composer.emit("text", packet.destination, null);
            composer.emit("text", packet.protocol, null);
            composer.emit("text", packet.info, null);
            composer.closeNode();
        }
        composer.closeNode();
    }
}
