/*
 * Runs as a coroutine body: invoke builds a fresh copy through create and runs invokeSuspend,
 * which makes the blocking process calls in order and publishes each result into the model's state
 * flows. busy is set before dumpcap runs and cleared after the last step, and only then is
 * updateState called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Lists the capture interfaces with dumpcap -D into model.interfaces, and its text (or error)
 * into model.filterText, which the diagnostics screen shows; model.busy is set meanwhile. Kind 0
 * also checks root: granted when su -c id exits 0 as uid 0. Kind 1 lists only.
 */
public final class InterfaceInfoLoader extends CoroutineLambda implements Effect {
    /**
     * Matches dumpcap -D lines such as "1. wlan0 (Wi-Fi)": group 1 is the name, and group 2 is the
     * text in parentheses, null when there is none.
     */
    private static final Pattern LINE = Pattern.compile("\\d+\\. (\\S+)(?: \\((.*)\\))?");

    public final CaptureViewModel model;
    public final byte kind;

    public InterfaceInfoLoader(CaptureViewModel model, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InterfaceInfoLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InterfaceInfoLoader(model, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        model.busy.setValue(true);
        ExecResult listed = ProcessRunner.exec(List.of(ProcessRunner.tool(model.context, "libdumpcap.so"), "-D"));
        List<InterfaceInfo> found = new ArrayList<>();
        for (String line : listed.stdout.split("\n")) {
            // Each line is trimmed first; a line that does not match the pattern is skipped rather
            // than ending the listing.
            Matcher matcher = LINE.matcher(line.trim());
            if (matcher.matches()) {
                found.add(new InterfaceInfo(matcher.group(1), matcher.group(2)));
            }
        }
        // On failure the text is dumpcap's own message from stderr, or "dumpcap (code)" when
        // stderr has none.
        model.filterText.setValue(listed.exitCode == 0 ? listed.stdout.trim() : listed.message("dumpcap"));
        model.interfaces.setValue(found);
        if (kind == 0) {
            ExecResult root = ProcessRunner.exec(List.of("su", "-c", "id"));
            // Both checks are required: an exit code of 0 is not enough unless the output also
            // shows uid=0.
            CheckPhase phase = root.exitCode == 0 && root.stdout.contains("uid=0") ? CheckPhase.GRANTED : CheckPhase.DENIED;
            // The current state is copied with the new root phase.
            model.captureState.setValue(CaptureState.copy(model.getCurrentState(), null, phase, null, null, null, false, false, 0, 0L, 0L, 0L, 2045));
        }
        model.busy.setValue(false);
        model.updateState();
        return Unit.INSTANCE;
    }
}
