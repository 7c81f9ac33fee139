package unnamed;

import java.io.File;

/** The file a capture is written to. */
public final class Output {
    public final File file;

    public Output(File file) {
        this.file = file;
    }
}
