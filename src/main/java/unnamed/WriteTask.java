package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes the capture that the session task's dumpcap streams into the output file, following
 * its size into CaptureSession.bytes and files, and re-reads the packets at most once a second.
 * When the stream ends the capture is finished and read a last time.
 */
public final class WriteTask extends CoroutineLambda implements Effect {
    public final Session session;
    public final Output output;
    public final byte kind;

    public WriteTask(Session session, Output output, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WriteTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new WriteTask(session, output, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        File file = output.file;
        try (InputStream in = session.process.get().getInputStream(); OutputStream out = new FileOutputStream(file)) {
            CaptureSession.files.add(file);
            byte[] buffer = new byte[65536];
            long shownAt = 0;
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                CaptureSession.bytes += n;
                if (System.nanoTime() - shownAt >= 1_000_000_000L) {
                    shownAt = System.nanoTime();
                    CaptureSession.start(session.context, file, CaptureSession.process);
                }
            }
        } catch (IOException | InterruptedException | ExecutionException e) {
            // dumpcap did not start (the session task reports why) or the file cannot be written.
        } finally {
            CaptureSession.finish(session.context, file);
        }
        return Unit.INSTANCE;
    }
}
