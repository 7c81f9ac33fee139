package unnamed;

import java.io.File;

/** A saved capture file: its size, time, and whether it is the current file and being captured. */
public final class FileEntry {
    public final File file;
    public final long size;
    public final long lastModified;
    public final boolean current;
    public final boolean capturing;

    public FileEntry(File file, long size, long lastModified, boolean current, boolean capturing) {
        this.file = file;
        this.size = size;
        this.lastModified = lastModified;
        this.current = current;
        this.capturing = capturing;
    }
}
