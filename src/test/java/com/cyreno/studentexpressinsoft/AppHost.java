package com.cyreno.studentexpressinsoft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyreno.studentexpressinsoft.b_ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start command (README): brings up the server replacement, launches the
 * app from its launcher and lets it run, printing each screen that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() {
        Screens.server();
        show(Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // Run length comes from the system property express.run.seconds and defaults to 15. For
        // example, -Dexpress.run.seconds=60 runs for one minute.
        long end = System.currentTimeMillis() + Long.getLong("express.run.seconds", 15) * 1000;
        while (System.currentTimeMillis() < end) {
            Screens.idle();
            // Each pass takes at most one started screen; any others wait for later passes. A
            // screen shown near the end can carry the run past its end by up to three seconds.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                show(Screens.start(next));
            }
        }
    }

    /** Lets the screen settle for three seconds, as it talks to the server, then prints it. */
    private static void show(Activity screen) {
        // Waits by wall-clock time, not looper time, so the server's replies have real time to
        // arrive.
        long settled = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < settled) {
            Screens.idle();
        }
        System.out.println("=== " + screen.getClass().getName() + "\n" + Screens.texts(screen));
    }
}
