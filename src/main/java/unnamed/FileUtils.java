package unnamed;

import java.io.File;

/** The captures folder. */
public final class FileUtils {
    public static final FileList FILE_LIST = new FileList();

    /** The folder, made if it does not exist yet. */
    public static File resolve(File dir) {
        dir.mkdirs();
        return dir;
    }
}
