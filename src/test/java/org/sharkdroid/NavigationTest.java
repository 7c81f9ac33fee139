/*
 * Drives MainActivity through each route of the navigation graph by clicking on-screen text, then
 * checks the route name and a text only that screen shows. Back returns to main. The helpers poll
 * the composed tree while idling the main looper, because results arrive from background work. A
 * DNS capture placed in the model's base directory gives the saved, report, open and detail routes
 * a file to work on.
 */
package org.sharkdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureSession;
import unnamed.Node;
import unnamed.TestHost;

/** Every route of the graph opens the way the UI offers it, shows its own content, and back returns to main. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private MainActivity activity;

    /**
     * Polls up to 200 times, 50 ms apart, idling the main looper on each pass. It returns without
     * failing if the condition stays false, and idles once more so that work posted at the end
     * runs.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Node shown(String text) throws InterruptedException {
        await(() -> activity.composer.find(text) != null);
        Node node = activity.composer.find(text);
        // Puts the whole dumped tree in the failure message so a missing text can be traced.
        assertNotNull(text + " not in\n" + activity.composer.root.dump(), node);
        return node;
    }

    private void back() throws InterruptedException {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main", activity.navigation.getCurrentRoute());
    }

    @Test
    public void everyRouteOpensFromTheScreenAndBackReturnsToMain() throws Exception {
        TestHost.install(RuntimeEnvironment.getApplication());
        CaptureSession.captureFile = CaptureSession.currentFile = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The report and detail steps below expect example.com to appear from this capture.
        TestHost.dnsCapture(new File(activity.model.baseDir, "dns.pcap"));
        // An error the model sends shows on the capture screen until dismissed.
        shown("Apply").click();
        shown(activity.getString(R.string.msg_no_file));
        shown("Dismiss").click();
        // Each entry holds a menu label, the route it should open, and a text that only that
        // screen shows.
        String[][] menu = {{"Statistics", "stats", "Protocol statistics"}, {"Settings", "settings", "Capture timeout"},
                {"Licenses", "licenses", "Apache License 2.0"}, {"Diagnostics", "diagnostics", "Native libraries"}};
        for (String[] entry : menu) {
            shown(entry[0]).click();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entry[1], activity.navigation.getCurrentRoute());
            shown(entry[2]);
            back();
        }
        shown("Saved").click();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", activity.navigation.getCurrentRoute());
        shown("Report dns.pcap").click();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("report", activity.navigation.getCurrentRoute());
        shown("example.com");
        // Back from the report leads to a screen that lists Open dns.pcap, not to main, so back()
        // and its main-route check are not used here.
        activity.onBackPressed();
        shown("Open dns.pcap").click();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main", activity.navigation.getCurrentRoute());
        shown("example.com").click();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("detail/{frame}?s={s}", activity.navigation.getCurrentRoute());
        // The example.com row opens frame 1, which the route carries as its frame argument.
        assertEquals("1", activity.navigation.getCurrentEntry().getArgument("frame"));
        shown("Domain Name System");
        back();
    }
}
