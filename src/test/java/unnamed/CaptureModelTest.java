/*
 * Tests CaptureViewModel and CaptureSession against the real dumpcap and tshark binaries, which
 * are linked into a temporary native library directory under the names the model runs.
 * CaptureSession keeps its state in static fields that outlive any one model, so each test starts
 * from a reset session and stops any capture afterwards. The tests cover interface listing and the
 * root check, which interface name wins, a live loopback capture with filtering, the elapsed-time
 * rules, tshark filter checks with their cache, the recent-filter history, and how error text
 * splits into a title and details.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.sharkdroid.R;

@RunWith(RobolectricTestRunner.class)
public class CaptureModelTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Pointing nativeLibraryDir at this directory makes the model's tool lookups resolve to
        // the system binaries through these links.
        File tools = Files.createTempDirectory("tools").toFile();
        Files.createSymbolicLink(new File(tools, "libdumpcap.so").toPath(), Paths.get("/usr/bin/dumpcap"));
        Files.createSymbolicLink(new File(tools, "libtshark.so").toPath(), Paths.get("/usr/bin/tshark"));
        app.getApplicationInfo().nativeLibraryDir = tools.getPath();
        // Every static session field is reset to idle and empty, because a value left by an
        // earlier test would change what a new model reports.
        CaptureSession.sessions.clear();
        CaptureSession.files.clear();
        CaptureSession.status = CaptureStatus.IDLE;
        CaptureSession.interfaceName = CaptureSession.filter = null;
        CaptureSession.captureFile = null;
        CaptureSession.process = null;
        CaptureSession.startedAt = CaptureSession.stoppedAt = 0;
        CaptureSession.timeoutSeconds = 0;
    }

    @After
    public void tearDown() {
        // Stops any capture a test left running so that its dumpcap process does not carry into
        // the next test.
        CaptureSession.stopCapture();
    }

    /**
     * Polls up to 400 times, 50 ms apart, idling the main looper before each sleep so posted
     * updates land. After a final idle it fails if the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** A view model whose interface and root check has ended. */
    private CaptureViewModel loaded() throws InterruptedException {
        CaptureViewModel model = new CaptureViewModel(app);
        await(() -> model.getCurrentState().phase != CheckPhase.CHECKING);
        return model;
    }

    /**
     * The packet list is held untyped in a shared flow, hence the unchecked cast.
     */
    private static List<PacketSummary> rows() {
        return (List<PacketSummary>) CaptureSession.packets.getValue();
    }

    @Test
    public void listsInterfacesChecksRootAndKeepsTheChosenOne() throws Exception {
        CaptureViewModel model = new CaptureViewModel(app);
        // A new model reports its permission as CHECKING at first; once the phase leaves CHECKING
        // it must be GRANTED on this host.
        assertEquals(CheckPhase.CHECKING, model.getCurrentState().permission);
        await(() -> model.getCurrentState().phase != CheckPhase.CHECKING);
        assertEquals(CheckPhase.GRANTED, model.getCurrentState().phase);
        List<String> names = new ArrayList<>();
        for (Object info : (List) model.interfaces.getValue()) {
            names.add(((InterfaceInfo) info).name);
        }
        assertTrue(names.toString(), names.contains("lo"));
        assertTrue(((String) model.filterText.getValue()).contains("lo"));
        // The list is emptied first, so the non-empty list after the blocking runPcapList call
        // shows that the suspend call alone fills it again.
        model.interfaces.setValue(List.of());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, c) -> model.runPcapList(c));
        assertFalse(((List) model.interfaces.getValue()).isEmpty());

        // The stored choice outlives the model: a second model loaded afterwards resolves lo and
        // builds a dumpcap command with -i lo.
        model.historyStore.select("lo");
        assertEquals("lo", model.getCurrentState().iface.name);
        CaptureViewModel again = loaded();
        assertEquals("lo", again.getCurrentState().info.name);
        assertTrue(again.getCaptureCommand(), again.getCaptureCommand().contains("libdumpcap.so -i lo "));
    }

    @Test
    public void sessionNameWinsOverStoredNameOverShown() throws Exception {
        CaptureViewModel model = loaded();
        model.interfaces.setValue(List.of(new InterfaceInfo("a", null), new InterfaceInfo("b", null), new InterfaceInfo("any", null)));
        model.historyStore.select("b");
        assertEquals("b", model.getCurrentState().info.name);
        // CaptureSession.interfaceName, when it names a listed interface, beats the stored choice
        // b; an unlisted name such as gone leaves the interface at a.
        CaptureSession.interfaceName = "a";
        model.updateState();
        assertEquals("a", model.getCurrentState().info.name);
        CaptureSession.interfaceName = "gone";
        model.updateState();
        assertEquals("a", model.getCurrentState().info.name);
        CaptureSession.interfaceName = null;
        // With no session name, choosing any still gives a command that runs on wlan0.
        model.historyStore.select("any");
        assertTrue(model.getCaptureCommand().contains(" -i wlan0 "));
    }

    @Test
    public void capturesOnLoopbackAndFiltersThePacketList() throws Exception {
        CaptureViewModel model = loaded();
        // A UDP receiver on an ephemeral loopback port, a sender, and a TCP server with a backlog
        // of one provide traffic of both protocols to capture.
        try (DatagramSocket receiver = new DatagramSocket(0, InetAddress.getLoopbackAddress());
             DatagramSocket sender = new DatagramSocket();
             ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CaptureSession.startCapture(app, "lo");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(CaptureStatus.RUNNING, model.getCurrentState().scanStatus);
            String port = String.valueOf(receiver.getLocalPort());
            DatagramPacket packet = new DatagramPacket(new byte[] {1, 2, 3}, 3, receiver.getLocalSocketAddress());
            // The datagram is resent on every poll because the capture may start after the first
            // send. The wait ends once a UDP row whose info names the receiver port appears.
            await(() -> {
                try {
                    sender.send(packet);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return rows().stream().anyMatch(row -> row.protocol.equals("UDP") && row.info.contains(port));
            });
            // Connecting and closing at once produces TCP segments, and the sleep gives dumpcap
            // time to write them before the stop.
            new Socket(server.getInetAddress(), server.getLocalPort()).close();
            Thread.sleep(300);
            CaptureSession.stopCapture();
            // Waits for both the stop and the final re-read of the packets to finish.
            await(() -> CaptureSession.status == CaptureStatus.IDLE && !CaptureSession.filtering);
        }
        CaptureState state = model.getCurrentState();
        // After the stop there is one file, its length equals the counted bytes, and processStart
        // is -1 because no process is running.
        assertEquals(1, state.fileCount);
        assertTrue(state.bytes > 0);
        assertEquals(-1L, state.processStart);
        assertEquals(state.bytes, new File(model.baseDir, state.path).length());
        PacketSummary udp = rows().stream().filter(row -> row.protocol.equals("UDP")).findFirst().get();
        assertEquals("127.0.0.1", udp.source);
        assertEquals("127.0.0.1", udp.destination);
        // Frame numbers start at 1, and the protocol chain of a plain datagram ends in udp
        // followed by data.
        assertTrue(udp.number >= 1 && udp.chain.endsWith(":udp:data"));
        assertTrue(rows().stream().anyMatch(row -> row.protocol.equals("TCP")));

        // Applying udp re-reads the file with that display filter. Every row left must have udp in
        // its chain, the filter moves to the front of the history, and no error event is sent.
        model.applyFilter("udp");
        await(() -> !CaptureSession.filtering);
        assertFalse(rows().isEmpty());
        assertTrue(rows().stream().allMatch(row -> row.chain.contains(":udp")));
        assertEquals("udp", ((List) model.historyStore.entries.getValue()).get(0));
        assertNull(model.events.channel.poll());
    }

    @Test
    public void elapsedIsRunningTimeStoppedTimeOrTimeout() throws Exception {
        CaptureViewModel model = loaded();
        CaptureSession.status = CaptureStatus.RUNNING;
        CaptureSession.startedAt = SystemClock.elapsedRealtime();
        CaptureSession.process = new CaptureProcess(null);
        // The session is set to running since now with a process, and the clock then moves 5 s, so
        // elapsed is 5000 ms and processStart is that process's start time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        model.updateState();
        assertEquals(5000L, model.getCurrentState().elapsed);
        assertEquals(CaptureSession.process.startedAt, model.getCurrentState().processStart);
        // Once stopped with a finished process, elapsed is stoppedAt minus startedAt, 4000 - 1000
        // = 3000 ms, and processStart falls back to -1.
        CaptureSession.process.finished = true;
        CaptureSession.status = CaptureStatus.IDLE;
        CaptureSession.startedAt = 1000;
        CaptureSession.stoppedAt = 4000;
        model.updateState();
        assertEquals(3000L, model.getCurrentState().elapsed);
        assertEquals(-1L, model.getCurrentState().processStart);
        // With no start time, elapsed shows the timeout instead: 2.5 s gives 2500 ms.
        CaptureSession.startedAt = 0;
        CaptureSession.timeoutSeconds = 2.5;
        model.updateState();
        assertEquals(2500L, model.getCurrentState().elapsed);
    }

    @Test
    public void checksFiltersWithTsharkAndReusesTheCache() throws Exception {
        CaptureViewModel model = loaded();
        // checkFilter reports CHECKING at once and settles to VALID or INVALID after tshark
        // answers in the background. An invalid filter keeps tshark's message, which for udp ==
        // mentions the end of the filter.
        model.checkFilter("udp");
        assertEquals(FilterStatus.CHECKING, model.filterStatus.getValue());
        await(() -> model.filterStatus.getValue() == FilterStatus.VALID);
        assertNull(model.filterError.getValue());
        model.checkFilter("udp ==");
        await(() -> model.filterStatus.getValue() == FilterStatus.INVALID);
        assertTrue((String) model.filterError.getValue(), ((String) model.filterError.getValue()).contains("end of filter"));
        // Blank text is EMPTY at once, and an unbalanced parenthesis is rejected at once with the
        // app's own message.
        model.checkFilter("  ");
        assertEquals(FilterStatus.EMPTY, model.filterStatus.getValue());
        model.checkFilter("(udp");
        assertEquals(app.getString(R.string.msg_bad_display_filter), model.filterError.getValue());

        // A cached entry decides the result with no wait: a cached message marks the filter
        // INVALID and becomes the error, and udp, checked earlier, is VALID at once.
        model.validityCache.put("tcp", "cached message");
        model.checkFilter("tcp");
        assertEquals(FilterStatus.INVALID, model.filterStatus.getValue());
        assertEquals("cached message", model.filterError.getValue());
        model.checkFilter("udp");
        assertEquals(FilterStatus.VALID, model.filterStatus.getValue());
    }

    @Test
    public void keepsTwelveRecentFiltersAndSaysThereIsNoFile() throws Exception {
        CaptureViewModel model = loaded();
        // Thirteen filters overflow the twelve-entry history and drop the oldest, frame.number ==
        // 0. Reapplying 5 trims it and moves it to the front without a duplicate, and the blank
        // filter is not stored.
        for (int i = 0; i < 13; i++) {
            model.applyFilter("frame.number == " + i);
        }
        model.applyFilter(" frame.number == 5 ");
        model.applyFilter("  ");
        List entries = (List) model.historyStore.entries.getValue();
        assertEquals(12, entries.size());
        assertEquals("frame.number == 5", entries.get(0));
        assertEquals("frame.number == 12", entries.get(1));
        assertEquals(1, entries.stream().filter("frame.number == 5"::equals).count());
        assertFalse(entries.contains("frame.number == 0"));
        // The history persists as newline-joined text under the dhistory preference key, and a new
        // HistoryStore reads the same list back.
        assertEquals(String.join("\n", entries), model.historyStore.prefs.getString("dhistory", null));
        assertEquals(entries, new HistoryStore(app).entries.getValue());
        // With no capture file loaded, applying still records the filter but sends a no-file error
        // event.
        ErrorMessage message = (ErrorMessage) model.events.channel.poll();
        assertEquals(app.getString(R.string.msg_no_file), message.title);

        // A filter known to be invalid from the cache, or one with an unbalanced parenthesis, does
        // not change the history.
        model.validityCache.put("bad", "tshark: no");
        model.applyFilter("bad");
        model.applyFilter("(udp");
        assertEquals(entries, model.historyStore.entries.getValue());
    }

    @Test
    public void errorTitleIsTheFirstLineAndDetailsTheLongOrManyLinedText() throws Exception {
        CaptureViewModel model = loaded();
        // A colon ends the title, and the full-width colon does too, so a：: gives a. Text over the
        // length limit is cut to 88 characters plus an ellipsis. Details hold the full text only
        // when it spans lines or was cut, and a lone colon gives an empty title.
        String[] texts = {"Bad filter:\nunknown field", "short", "x".repeat(95), "a：:", ":"};
        for (String text : texts) {
            model.emitError(text);
        }
        String[][] expected = {{"Bad filter", texts[0]}, {"short", null}, {"x".repeat(88) + "…", texts[2]}, {"a", null}, {"", null}};
        for (String[] pair : expected) {
            ErrorMessage message = (ErrorMessage) model.events.channel.poll();
            assertEquals(pair[0], message.title);
            assertEquals(pair[1], message.details);
        }
    }
}
