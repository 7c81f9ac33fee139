package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The saved list's actions on a file entry. Made with the view model: deletes the file. Made with a
 * state holder: puts the file into it as the report screen's entry.
 */
public final class StateReader implements ContinuationMarker {
    public final CaptureViewModel model;
    public final SandboxState sandbox;
    public final StateHolder holder;

    public StateReader(CaptureViewModel model, Context context) {
        this.model = model;
        this.sandbox = null;
        this.holder = null;
    }

    public StateReader(SandboxState sandbox, StateHolder holder) {
        this.model = null;
        this.sandbox = sandbox;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object entry) {
        FileEntry fileEntry = (FileEntry) entry;
        if (holder == null) {
            fileEntry.file.delete();
        } else {
            holder.setValue(new DiagnosticEntry(fileEntry.file.getName(), fileEntry.file));
        }
        return Unit.INSTANCE;
    }
}
