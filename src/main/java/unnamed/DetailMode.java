package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The body of route "detail/{frame}?s={s}": one packet of the capture file s (the current capture
 * file without s), dissected by tshark off the main thread, shown in tabs: its protocol tree, its
 * bytes, its other buffers when it has some, and a report of it.
 */
public final class DetailMode implements TaskBody {
    public final Context context;
    public final PreferenceStore prefs;
    public final CoroutineHelper helper;
    public final CaptureViewModel model;
    public final StateHolder reportEntry;

    public DetailMode(Context context, PreferenceStore prefs, CoroutineHelper helper, CaptureViewModel model, StateHolder stateC) {
        this.context = context;
        this.prefs = prefs;
        this.helper = helper;
        this.model = model;
        this.reportEntry = stateC;
    }

    /** The lines of the packets' protocol trees, each field indented under its protocol. */
    static List<String> treeLines(List packets) {
        List<String> lines = new ArrayList<>();
        for (Object packet : packets) {
            for (PdmlFormat.Item proto : ((PdmlFormat.Item) packet).children) {
                addLines(lines, proto, "");
            }
        }
        return lines;
    }

    private static void addLines(List<String> lines, PdmlFormat.Item item, String indent) {
        lines.add(indent + item.showname);
        for (PdmlFormat.Item child : item.children) {
            addLines(lines, child, indent + "  ");
        }
    }

    /** Runs the dissection of the frame; the state holds a loading result until it ends. */
    private StateHolder load(String frame, File file) {
        StateHolder state = StateFactory.mutableStateOf(new DissectionResult(CollectionsKt.emptyList(), new byte[0], "", true, null));
        PacketDumpLoader loader = new PacketDumpLoader(context.getApplicationContext(), file,
                ArgBuilder.listOf(new String[] {"-Y", "frame.number==" + frame}), "Frame", null, (byte) 1);
        Deferred<Object> job = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, loader);
        job.invokeOnCompletion(cause -> {
            state.setValue(cause == null ? job.getCompleted() : new DissectionResult(CollectionsKt.emptyList(), new byte[0], "", false, String.valueOf(cause)));
            return Unit.INSTANCE;
        });
        return state;
    }

    @Override
    public Object invoke(Object contentScope, Object entryArg, Object composerArg, Object flags) {
        ComposerScope entry = (ComposerScope) entryArg;
        Composer composer = (Composer) composerArg;
        String frame = entry.getArgument("frame");
        String s = entry.getArgument("s");
        File file = s == null || s.isEmpty() ? CaptureSession.captureFile : new File(s);
        // The dissection is kept for its frame and file; another packet is loaded anew.
        String key = frame + "@" + file;
        Object kept = composer.rememberedValue();
        if (kept == EmptyHolder.EMPTY || !key.equals(((ValuePair) kept).first)) {
            kept = new ValuePair(key, load(frame, file));
            composer.updateRememberedValue(kept);
        }
        DissectionResult result = (DissectionResult) ((StateHolder) ((ValuePair) kept).second).getValue();
        // The screen opens on the tab chosen last, which the view model keeps.
        StateHolder tab = ComposeUtils.remember(composer, () -> StateFactory.mutableStateOf(model.eventFlow.getValue()));
        PcapSession session = ComposeUtils.remember(composer, PcapSession::new);
        Effect select = (holder, index) -> {
            ((StateHolder) holder).setValue(index);
            model.eventFlow.setValue(index);
            return Unit.INSTANCE;
        };
        Function1 openReport = reportItem -> {
            reportEntry.setValue(reportItem);
            helper.navigate("report");
            return Unit.INSTANCE;
        };
        // The Buffers tab (index 2) is offered only when the dump had buffers besides the packet.
        boolean buffers = !result.extraText.isEmpty();
        Integer buffersTab = buffers ? 2 : null;
        Integer bufferCount = buffers ? result.extraText.split("\n\n").length : null;

        CaptureListKt.topBar(composer, "Frame " + frame, new DispatchSource(helper, (byte) 1));
        composer.openNode("tabs", null);
        new FilterContentLambda(result, buffersTab, bufferCount, select, session, openReport, "Frame " + frame, tab, model.eventFlow)
                .invoke(null, composer, 0);
        composer.closeNode();
        if (result.loading) {
            composer.emit("text", "Loading…", null);
        } else if (result.error != null) {
            composer.emit("text", result.error, null);
        }
        int selected = ((Number) tab.getValue()).intValue();
        if (selected == 1) {
            composer.emit("text", HexDump.toHex(result.bytes), null);
        } else if (selected == 2 && buffers) {
            composer.emit("text", result.extraText, null);
        } else {
            for (String line : treeLines(result.packets)) {
                composer.emit("text", line, null);
            }
        }
        return Unit.INSTANCE;
    }
}
