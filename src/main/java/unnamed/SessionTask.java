package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs dumpcap as root (su) on the device, writing pcapng to its stdout, and hands the process
 * to the write task through the session. A failure not asked for by a stop is shown as an error.
 */
public final class SessionTask extends CoroutineLambda implements Effect {
    public final Session session;
    public final Device device;
    public final Filter filter;
    public final byte kind;

    public SessionTask(Session session, Device device, Filter filter, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.device = device;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SessionTask(session, device, filter, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String command = "exec " + ProcessRunner.tool(session.context, "libdumpcap.so") + " -i " + device.name
                + (filter.expression != null ? " -f '" + filter.expression + "'" : "")
                + (CaptureSession.timeoutSeconds > 0 ? " -a duration:" + (long) Math.ceil(CaptureSession.timeoutSeconds) : "") + " -q -w -";
        CaptureProcess running = null;
        try {
            Process process = new ProcessBuilder("su", "-c", command).start();
            CaptureSession.process = running = new CaptureProcess(process);
            session.process.complete(process);
            ExecResult ended = new ExecResult(0, "", new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
            int code = process.waitFor();
            if (code != 0 && !CaptureSession.stopping) {
                CaptureSession.report("dumpcap (" + code + "): " + ended.message("dumpcap"));
            }
        } catch (IOException | InterruptedException e) {
            session.process.completeExceptionally(e);
            // A stop closes dumpcap's streams; the write task may have finished the capture already.
            if (running == null || !CaptureSession.stopping && !running.finished) {
                CaptureSession.report(String.valueOf(e.getMessage()));
            }
        }
        return Unit.INSTANCE;
    }
}
