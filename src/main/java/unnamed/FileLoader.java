package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Loads the text of the report screen's entry (kind 10): a text file as it is, a capture as tshark
 * lists its packets. No entry gives an empty text.
 */
public final class FileLoader implements Effect {
    public final DiagnosticEntry entry;
    public final Context context;
    public final byte kind;

    public FileLoader(DiagnosticEntry entry, Context context, Continuation completion, byte kind) {
        this.entry = entry;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (entry == null || entry.file == null) {
            return "";
        }
        File file = entry.file;
        if (!file.getName().endsWith(".txt")) {
            return ProcessRunner.run(context, file, List.of()).stdout;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return e.toString();
        }
    }
}
