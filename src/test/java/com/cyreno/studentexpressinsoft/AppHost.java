package com.cyreno.studentexpressinsoft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyreno.studentexpressinsoft.b_ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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
        long end = System.currentTimeMillis() + Long.getLong("express.run.seconds", 15) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                show(Screens.start(next));
            }
        }
    }

    private static void show(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("=== " + screen.getClass().getName() + "\n" + Screens.texts(screen));
    }
}
