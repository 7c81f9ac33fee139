/*
 * Drives the packet detail screen, the tshark-based dissection loader and the saved-files screen
 * under Robolectric. `setUp` resets the static capture and composition state shared between tests,
 * installs the test host and gives a fresh composer the application context. `pass` renders one
 * composition pass for a route and returns the node tree, which the tests search by text. The
 * dissection tests use either a real capture or a fake tshark shell script placed as the native
 * library.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.text.format.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailAndFilesTest {
    private Application app;
    private Composer composer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.install(app);
        // These fields are static and outlive a single test, so they are reset here to keep
        // earlier tests from leaking capture status or files.
        Composer.invalidation = null;
        CaptureSession.status = CaptureStatus.IDLE;
        CaptureSession.currentFile = CaptureSession.captureFile = null;
        composer = new UiComposer();
        composer.provide(HostLocals.CONTEXT, app);
    }

    private File dnsCapture() throws Exception {
        return TestHost.dnsCapture(new File(app.getCacheDir(), "dns.pcap"));
    }

    private static DissectionResult dissect(android.content.Context context, File file) {
        // Loader mode 1 with the display filter `-Y frame.number==1`; calling invoke directly
        // returns the dissection result synchronously.
        return (DissectionResult) new PacketDumpLoader(context, file, List.of("-Y", "frame.number==1"), "Frame", null, (byte) 1)
                .invoke(null, null);
    }

    private Node pass(TaskBody body, String route) {
        composer.startPass();
        // Routes that don't fit the detail pattern, such as "saved", give no match and fall back
        // to an empty argument map.
        Map<String, String> arguments = CoroutineHelper.match("detail/{frame}?s={s}", route);
        body.invoke(new ContentScope(), new ComposerScope(route, arguments == null ? Map.of() : arguments), composer, 0);
        return composer.root;
    }

    @Test
    public void detailShowsTheProtocolTreeAndTheBytes() throws Exception {
        File capture = dnsCapture();
        CaptureViewModel model = new CaptureViewModel(app);
        DetailMode detail = new DetailMode(app, new PreferenceStore(app), null, model, StateFactory.mutableStateOf(null));
        String route = "detail/1?s=" + capture.getPath();
        Node screen = pass(detail, route);
        // Dissection completes in the background, so the screen is re-rendered every 50 ms, up to
        // 200 times (about 10 s), until "Loading" is gone.
        for (int i = 0; i < 200 && screen.find("Loading") != null; i++) {
            Thread.sleep(50);
            screen = pass(detail, route);
        }
        List<String> texts = screen.texts();
        for (String layer : new String[] {"Frame 1:", "Ethernet II", "Internet Protocol Version 4", "User Datagram Protocol", "Domain Name System (query)"}) {
            assertTrue(layer, texts.stream().anyMatch(t -> t.startsWith(layer)));
        }
        assertNotNull(screen.find("Transaction ID: 0x1234"));
        // No buffers besides the packet: the Buffers tab is not offered.
        assertNull(screen.find("Buffers"));

        screen.find("Bytes").click();
        // The click only changes state; a fresh pass is needed before the hex view appears in the
        // tree.
        screen = pass(detail, route);
        String hex = screen.find("0000 ").text;
        assertTrue(hex, hex.contains("08 00 45 00"));
        assertTrue(hex, hex.contains(".example"));
        assertEquals(1, model.eventFlow.getValue());
    }

    @Test
    public void hexDumpIsCutIntoBuffers() throws Exception {
        File tools = new File(app.getCacheDir(), "fake");
        tools.mkdirs();
        File tshark = new File(tools, "libtshark.so");
        // The fake tool prints hex blocks when called with -x and otherwise a one-packet PDML
        // document; pointing nativeLibraryDir at its folder makes the loader run it.
        Files.writeString(tshark.toPath(), "#!/bin/sh\ncase \"$*\" in *-x*) cat <<'E'\n"
                + "0000  45 00 00 1c 00 01 00 00 40 11 7c cd 0a 0b 0c 0d   E.......@.|.....\n"
                + "0010  01 02 03 04                                       ....\n"
                + "Reassembled TCP (3 bytes):\n"
                + "0000  61 62 63                                          abc\n"
                + "\n"
                + "0000  fe ff                                             ..\n"
                + "E\n;; *) echo '<pdml><packet><proto name=\"frame\" showname=\"Frame 1\"/></packet></pdml>';; esac\n");
        tshark.setExecutable(true);
        app.getApplicationInfo().nativeLibraryDir = tools.getPath();

        DissectionResult result = dissect(app, new File("any.pcap"));
        assertEquals(1, result.packets.size());
        assertNull(result.error);
        // Only the first block forms the packet bytes: 16 bytes on the 0000 line plus 4 on the
        // 0010 line make 20, so index 15 is the last byte of the first line.
        assertEquals(20, result.bytes.length);
        assertEquals(0x0d, result.bytes[15]);
        assertEquals(0x04, result.bytes[19]);
        // A title line opens a titled buffer; a blank line ends it, and the next one is named by label and index.
        assertEquals("\nReassembled TCP (3 bytes):\n" + HexDump.toHex("abc".getBytes(StandardCharsets.US_ASCII))
                + "\nFrame 2\n" + HexDump.toHex(new byte[] {(byte) 0xfe, (byte) 0xff}), result.extraText);
    }

    @Test
    public void brokenCaptureGivesTsharkError() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.pcap");
        Files.writeString(broken.toPath(), "not a capture\n");
        DissectionResult result = dissect(app, broken);
        assertTrue(result.packets.isEmpty());
        // The error reads "tshark (exit code): message" with a non-zero code and non-blank text.
        assertTrue(result.error, result.error.matches("(?s)tshark \\([1-9]\\d*\\): \\S.*"));
        assertFalse(result.error, result.error.contains("\n\n"));
        // The bound is 12 characters of prefix plus 300, so the message is cut to at most 312
        // characters.
        assertTrue(result.error.length() <= "tshark (2): ".length() + 300);
    }

    @Test
    public void savedListsFilesNewestFirstWithMarks() throws Exception {
        CaptureViewModel model = new CaptureViewModel(app);
        File dir = FileUtils.resolve(model.baseDir);
        DiagnosticsTask saved = new DiagnosticsTask(model, new PreferenceStore(app), null, app, new SandboxState(), StateFactory.mutableStateOf(null));
        // The base directory can hold files from earlier tests, so it is emptied to reach the
        // empty-list state.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        assertNotNull(pass(saved, "saved").find(app.getString(org.sharkdroid.R.string.saved_empty_title)));

        File older = new File(dir, "b-older.pcap");
        File newer = new File(dir, "a-newer.pcap");
        File sameTime = new File(dir, "c-newer.pcap");
        Files.write(older.toPath(), new byte[100]);
        Files.write(newer.toPath(), new byte[2000]);
        Files.write(sameTime.toPath(), new byte[1]);
        older.setLastModified(1_600_000_000_000L);
        newer.setLastModified(1_700_000_000_000L);
        // Two files share the newer timestamp, so their order must come from the tie rule: by
        // name, a-newer before c-newer.
        sameTime.setLastModified(1_700_000_000_000L);
        new File(dir, "folder").mkdirs();
        CaptureSession.currentFile = older;
        // The older file becomes the current capture while running, so it should carry both marks.
        CaptureSession.status = CaptureStatus.RUNNING;

        List<String> texts = pass(saved, "saved").texts();
        assertFalse(texts.contains("folder"));
        int a = texts.indexOf("a-newer.pcap"), c = texts.indexOf("c-newer.pcap"), b = texts.indexOf("b-older.pcap");
        assertTrue(texts.toString(), a >= 0 && a < c && c < b);
        // The entry after each file name is its size, formatted the way Android's Formatter does
        // it.
        assertEquals(Formatter.formatFileSize(app, 2000), texts.get(a + 1));
        // The marks follow the name and the size, so they sit two and three places after the name.
        assertEquals(List.of("current", "capturing"), texts.subList(b + 2, b + 4));
        assertFalse(texts.subList(a, c).contains("current"));
        CaptureSession.status = CaptureStatus.IDLE;
        assertFalse(pass(saved, "saved").texts().contains("capturing"));
    }
}
