package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobKt;

/**
 * Checks a display filter with tshark (-Y on an empty capture file), caches tshark's message
 * (null when valid) in model.validityCache, then shows VALID or INVALID unless cancelled.
 */
public final class FilterCheckCoroutine extends CoroutineLambda implements Effect {
    public final CaptureViewModel model;
    public final String filter;
    public final byte kind;

    public FilterCheckCoroutine(CaptureViewModel model, String filter, Continuation completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FilterCheckCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FilterCheckCoroutine(model, filter, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ExecResult checked = ProcessRunner.run(model.context, emptyCapture(model.context), List.of("-Y", filter));
        String error = checked.exitCode == 0 ? null : checked.message("tshark");
        model.validityCache.put(filter, error);
        JobKt.ensureActive(getContext());
        model.filterStatus.setValue(error == null ? FilterStatus.VALID : FilterStatus.INVALID);
        model.filterError.setValue(error);
        return Unit.INSTANCE;
    }

    /** A pcap file with its header and no packets. */
    private static File emptyCapture(Context context) {
        File file = new File(context.getCacheDir(), "empty.pcap");
        try {
            if (!file.exists()) {
                Files.write(file.toPath(), ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(0xa1b2c3d4).putShort((short) 2).putShort((short) 4).putInt(0).putInt(0).putInt(65535).putInt(1).array());
            }
        } catch (IOException e) {
            // tshark then reports the missing file as the check's message.
        }
        return file;
    }
}
