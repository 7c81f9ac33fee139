/*
 * Renders the protocol statistics screen and the empty packet-list screen, then checks the node
 * trees they produce. Static CaptureSession state feeds both screens and is reset after each test.
 * `composer` supplies the application context, `packet` builds summaries that differ only in
 * protocol and chain, and `kind` finds nodes by their kind.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static Composer composer() {
        Composer composer = new UiComposer();
        composer.provide(HostLocals.CONTEXT, RuntimeEnvironment.getApplication());
        return composer;
    }

    static PacketSummary packet(String protocol, String chain) {
        // Only protocol and chain change between packets; every other field is fixed because the
        // statistics count by protocol.
        return new PacketSummary(1, "0.0", "a", "b", protocol, 60, "info", chain, -1, false, 0.0);
    }

    /**
     * Depth-first, parent before children, returning the first node of the kind or null.
     */
    static Node kind(Node node, String kind) {
        if (node.kind.equals(kind)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = kind(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @After
    public void reset() {
        // Packets and the filtering flag are static, so they are cleared after each test so that
        // later tests start empty.
        CaptureSession.packets.setValue(List.of());
        CaptureSession.filtering = false;
    }

    @Test
    public void statsListProtocolsWithCountsBarsAndColours() {
        List<PacketSummary> packets = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            packets.add(packet("DNS", "eth:ethertype:ip:udp:dns"));
        }
        packets.add(packet("TLSv1.3", "eth:ethertype:ip:tcp:tls"));
        packets.add(packet("TLSv1.3", "eth:ethertype:ip:tcp:tls"));
        packets.add(packet("UDP", "eth:ethertype:ip:udp"));
        packets.add(packet("SSDP", "eth:ethertype:ip:udp:ssdp"));
        CaptureSession.packets.setValue(packets);
        Composer composer = composer();
        // Statistics are read from CaptureSession.packets, so the four null collaborators are not
        // needed for this render.
        new StatsMode(null, null, null, null).invoke(new ContentScope(), null, composer, 0);

        List<String> texts = composer.root.texts();
        assertTrue(texts.contains("Protocols"));
        assertTrue(texts.contains("Counts come from the packets shown in the list."));
        // Bar fractions are relative to the largest count: 4/4 = 1.0, 2/4 = 0.5 and 1/4 = 0.25 for
        // both single rows.
        String[][] rows = {{"DNS", "4", "1.0"}, {"TLSv1.3", "2", "0.5"}, {"UDP", "1", "0.25"}, {"SSDP", "1", "0.25"}};
        List<Object> colours = new ArrayList<>();
        for (String[] row : rows) {
            Node node = composer.find(row[0]).parent;
            assertEquals(List.of(row[0], row[1]), node.texts());
            Node bar = kind(node, "bar");
            assertEquals(Float.parseFloat(row[2]), (Float) bar.props.get("fraction"), 0.0001f);
            // Each row's bar needs a colour not used by the rows before it.
            assertFalse(colours.contains(bar.props.get("background")));
            colours.add(bar.props.get("background"));
        }
        // The chain is built from the label: the UDP row gets udp's colour, an unknown protocol the plain one.
        assertEquals(ProtocolColors.colorFor(packet("", "eth:ip:udp"), true), colours.get(2));
        assertEquals(ProtocolColors.PLAIN, colours.get(3));
        // With false as the second argument, a DNS chain gets the plain colour.
        assertEquals(ProtocolColors.PLAIN, ProtocolColors.colorFor(packet("", "eth:ip:udp:dns"), false));
    }

    static Node listScreen(CaptureStatus status, String filter, List<String> refreshed) {
        // Interface "lo" and the given filter feed the empty-state texts; permission is granted,
        // so the capture views are shown.
        CaptureState state = new CaptureState(status, CheckPhase.GRANTED, new InterfaceInfo("lo", null), null, filter, false, false,
                0, 0L, 0L, -1L);
        // A callback that ignores its value, passed for every action the test doesn't check.
        ComposeUtils.Call none = new ComposeUtils.Call(value -> { });
        Composer composer = composer();
        new ListScreenContent(state, false, false, new MutableState(false), "", FilterStatus.EMPTY, null, List.of(), none, none,
                () -> null, new MutableState(true), () -> null, List.of(), 0, new ListState(), true, none, null,
                new ComposeUtils.Call(value -> refreshed.add("refresh"))).invoke(new PaddingValues(0.0f), composer, 0);
        return composer.root;
    }

    @Test
    public void emptyListShowsWaitingFilteredOrNone() {
        List<String> refreshed = new ArrayList<>();
        assertNotNull(listScreen(CaptureStatus.RUNNING, "udp", refreshed).find("Capturing on lo"));

        Node filtered = listScreen(CaptureStatus.IDLE, "udp", refreshed);
        assertNotNull(filtered.find("No matching packets"));
        assertNull(filtered.find("No packets"));

        CaptureSession.filtering = true;
        Node applying = listScreen(CaptureStatus.IDLE, "udp", refreshed);
        // While a filter is being applied, a progress indicator replaces the no-match text.
        assertNotNull(kind(applying, "progress"));
        assertNull(applying.find("No matching packets"));
        CaptureSession.filtering = false;

        Node none = listScreen(CaptureStatus.IDLE, null, refreshed);
        assertNotNull(none.find("Start a capture"));
        none.findAction("Refresh").click();
        // Only one refresh is recorded, since the earlier screens were never clicked.
        assertEquals(List.of("refresh"), refreshed);
    }
}
