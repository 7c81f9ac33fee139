package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of the Report tab: writes the packet's tree, bytes and buffers as a text file (in the
 * temporary folder, the app's cache on a device) and opens it as the report screen's entry.
 */
public final class ReportTabClick implements Function0 {
    public final DissectionResult result;
    public final StateHolder tab;
    public final PcapSession session;
    public final Function1 openReport;
    public final String title;

    public ReportTabClick(DissectionResult result, StateHolder tab, PcapSession session, Function1 openReport, String title) {
        this.result = result;
        this.tab = tab;
        this.session = session;
        this.openReport = openReport;
        this.title = title;
    }

    @Override
    public Object invoke() {
        StringBuilder text = new StringBuilder(title).append("\n\n");
        for (String line : DetailMode.treeLines(result.packets)) {
            text.append(line).append('\n');
        }
        text.append('\n').append(HexDump.toHex(result.bytes)).append(result.extraText);
        File file;
        try {
            file = session.save(new File(System.getProperty("java.io.tmpdir")), title.replace(' ', '-') + ".txt", text.toString());
        } catch (IOException e) {
            return openReport.invoke(new DiagnosticEntry(title + ": " + e.getMessage(), null));
        }
        return openReport.invoke(new DiagnosticEntry(title, file));
    }
}
