package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders files; kind 7 puts the newest first, and files of the same time by name. */
public final class FileOrdering implements Comparator<Object> {
    public final byte kind;

    public FileOrdering(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        File first = (File) a;
        File second = (File) b;
        int byTime = Long.compare(second.lastModified(), first.lastModified());
        return byTime != 0 ? byTime : first.getName().compareTo(second.getName());
    }
}
