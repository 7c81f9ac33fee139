package unnamed;

import java.io.File;

import kotlin.Unit;

/** Kind 0: opens a saved file as the capture file (its packets are read again) and goes back to the capture screen. */
public final class RootCheck implements Action {
    public final CaptureViewModel model;
    public final CoroutineHelper helper;
    public final byte kind;

    public RootCheck(CaptureViewModel model, CoroutineHelper helper, byte kind) {
        this.model = model;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        File file = ((FileEntry) entry).file;
        CaptureSession.captureFile = file;
        CaptureSession.currentFile = file;
        CaptureSession.start(model.context.getApplicationContext(), file, null);
        helper.popBackStack();
        return Unit.INSTANCE;
    }
}
