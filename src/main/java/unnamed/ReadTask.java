package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Saves a text shown on screen (kind 0 the diagnostics, 1 a report) in the "reports" folder of the
 * captures folder, and gives where it went, or why it could not be written.
 */
public final class ReadTask implements ContinuationMarker {
    public final PcapSession session;
    public final CaptureViewModel model;
    public final byte kind;

    public ReadTask(PcapSession session, CaptureViewModel model, String startRoute, byte kind) {
        this.session = session;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        File dir = new File(FileUtils.resolve(model.baseDir), "reports");
        String name = (kind == 0 ? "diagnostics-" : "report-") + System.currentTimeMillis() + ".txt";
        try {
            return "Saved to " + session.save(dir, name, (String) text).getPath();
        } catch (IOException e) {
            return "Not saved: " + e.getMessage();
        }
    }
}
