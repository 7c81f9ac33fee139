/*
 * Launches MainActivity under Robolectric with no capture loaded, waits for its startup check to
 * end, then prints the composed tree and checks that the main route shows the empty-state title.
 */
package org.sharkdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.CaptureSession;
import unnamed.CheckPhase;
import unnamed.TestHost;

/** The start: launches MainActivity and prints what its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void opensOnTheCaptureScreenWithItsEmptyState() throws Exception {
        TestHost.install(RuntimeEnvironment.getApplication());
        // Clearing both file fields and the packet list makes the screen start with no capture, so
        // the empty state is what it shows.
        CaptureSession.captureFile = CaptureSession.currentFile = null;
        CaptureSession.packets.setValue(List.of());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screen is printed once the interface listing and root check have come back.
        for (int i = 0; i < 100 && activity.model.getCurrentState().phase == CheckPhase.CHECKING; i++) {
            // Each pass sleeps so background work can finish, then idles the main looper so posted
            // results reach the model; the loop stops after at most 100 passes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(activity.composer.root.dump());
        assertEquals("main", activity.navigation.getCurrentRoute());
        assertNotNull(activity.composer.find(activity.getString(R.string.empty_title)));
    }
}
