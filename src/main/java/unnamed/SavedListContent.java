/*
 * Builds the saved-captures list. For each file entry it emits a row with the name, the formatted
 * size, the current and capturing marks, and Open, Report and Delete buttons. Deleting takes two
 * clicks. The first puts the file into the pending holder, which turns that row's Delete into
 * Confirm and Cancel. Confirming clears the holder, shows a message and runs the delete callback.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The saved list's content (kind 0): a row per file with its name, size and marks (current,
 * capturing), and Open, Report and Delete; Delete asks to confirm through the pending holder.
 */
public final class SavedListContent implements Function1 {
    public final ArrayList list;
    public final Function1 open;
    public final Function1 delete;
    public final Function1 report;
    public final SavedListScope scope;
    public final PreferenceStore prefs;
    public final Context context;
    public final StateHolder pendingDelete;
    public final MessageHost messages;
    public final byte kind;

    public SavedListContent(ArrayList list, Function1 open, Function1 delete, Function1 report, SavedListScope scope, PreferenceStore prefs, Context context, StateHolder pendingDelete,
            MessageHost messages, byte kind) {
        this.list = list;
        this.open = open;
        this.delete = delete;
        this.report = report;
        this.scope = scope;
        this.prefs = prefs;
        this.context = context;
        this.pendingDelete = pendingDelete;
        this.messages = messages;
        this.kind = kind;
    }

    /**
     * Hands the whole list to the lazy scope, with a composable per element that draws its row.
     * Each element must be a FileEntry, or the cast fails.
     */
    @Override
    public Object invoke(Object receiver) {
        ((LazyListScopeX) receiver).items(list, item -> (Effect) (composer, flags) -> row((FileEntry) item, (Composer) composer));
        return Unit.INSTANCE;
    }

    private Object row(FileEntry entry, Composer composer) {
        String name = entry.file.getName();
        composer.openNode("row", null);
        composer.emit("text", name, null);
        composer.emit("text", Formatter.formatFileSize(context, entry.size), null);
        if (entry.current) {
            composer.emit("text", "current", null);
        }
        if (entry.capturing) {
            composer.emit("text", "capturing", null);
        }
        CaptureListKt.button(composer, "Open " + name, () -> open.invoke(entry));
        CaptureListKt.button(composer, "Report " + name, () -> report.invoke(entry));
        // The holder keeps one file, so at most one row shows Confirm and Cancel at a time. It is
        // matched by File equality, which compares paths.
        if (entry.file.equals(pendingDelete.getValue())) {
            CaptureListKt.button(composer, "Confirm delete " + name, () -> {
                // The holder is cleared first, so the next drawing of the row shows Delete again.
                pendingDelete.setValue(null);
                messages.show("Deleted " + name);
                return delete.invoke(entry);
            });
            CaptureListKt.button(composer, "Cancel", () -> {
                pendingDelete.setValue(null);
                return Unit.INSTANCE;
            });
        } else {
            // A click on another row's Delete moves the pending mark to that file, which drops any
            // earlier pending confirm.
            CaptureListKt.button(composer, "Delete " + name, () -> {
                pendingDelete.setValue(entry.file);
                return Unit.INSTANCE;
            });
        }
        composer.closeNode();
        return Unit.INSTANCE;
    }
}
