package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes the texts that the report and diagnostics screens save. */
public final class PcapSession {
    /** Writes text to dir/name, making dir first, and gives the file. */
    public File save(File dir, String name, String text) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
