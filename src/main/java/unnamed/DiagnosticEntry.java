package unnamed;

import java.io.File;

/** What the report screen shows: a name and the file whose text it loads. */
public final class DiagnosticEntry {
    public final String name;
    public final File file;

    public DiagnosticEntry(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
