/*
 * Robolectric tests of push handling. push puts a key, id, title and body into a data map, hands
 * it to the messaging service's onMessageReceived, and returns the one notification posted. The
 * tests then check that notification's text and channel, the activity its content intent names,
 * and what SplashActivity starts when it is launched with the same values as extras. A tap and a
 * launch from the splash are expected to reach the same screen for each key.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.Service.Firebase.StudentFirebaseMessegingService;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.SplashActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowAttendanceNotification;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowProgressActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BillingActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BusActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library.LibraryAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentExamRoutineActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A push is shown as a notification, and its tap opens the screen its key names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * A delivered push is shown with its title and body, on a channel that exists.
     */
    @Test
    public void pushIsShownWithTitleAndBody() {
        // Every test sets up through Screens.server() before any push is delivered.
        Screens.server();
        Notification shown = push("notice", "NT1", "School closed for the festival", "Five days of holidays.");
        assertEquals("School closed for the festival", shadowOf(shown).getContentTitle());
        assertEquals("Five days of holidays.", shadowOf(shown).getContentText());
        // The channel is looked up by the id the notification carries, so a notification posted on
        // a channel nobody created fails here.
        assertNotNull(manager().getNotificationChannel(shown.getChannelId()));
    }

    /**
     * The push's data opens the app at the splash, which opens the screen its key names; the
     * tap on the shown notification names the same screen.
     */
    @Test
    public void splashOpensTheScreenThePushNames() {
        // The push checks run for a signed-in parent, so the screens opened at the end of each
        // round start with that user in place.
        Screens.server();
        Screens.signIn("parent1", "parent123", false);
        // Each row holds a push key, the id sent with it and the activity both paths must open;
        // "unknown" checks that a key with no screen of its own falls back to MainActivity.
        Object[][] keys = {
                {"news", "N1", ShowNewNoticeActivity.class},
                {"notice", "NT1", ShowNewNoticeActivity.class},
                {"homework", "H1", ShowHomeworkDetailsActivity.class},
                {"progress", "P2", ShowProgressActivity.class},
                {"billing", "B-2081-0345", BillingActivity.class},
                {"library", "ACC-004", LibraryAcitivity.class},
                {"bus", "1", BusActivity.class},
                {"examroutine", "3", StudentExamRoutineActivity.class},
                {"Attendance", "S1", ShowAttendanceNotification.class},
                {"unknown", "X1", MainActivity.class},
        };
        for (Object[] k : keys) {
            String key = (String) k[0];
            String id = (String) k[1];
            String screen = ((Class<?>) k[2]).getName();
            // The content intent's saved intent names the component a tap would start, so it is
            // compared with the expected class without tapping.
            Intent tap = shadowOf(push(key, id, "Title " + key, "Body " + key).contentIntent).getSavedIntent();
            assertEquals(key, screen, tap.getComponent().getClassName());

            // The same four values that the push carried are passed as extras on a plain
            // ACTION_MAIN intent, as the splash receives them when the app is opened from the
            // push.
            Intent data = new Intent(Intent.ACTION_MAIN).putExtra("key", key).putExtra("id", id)
                    .putExtra("title", "Title " + key).putExtra("body", "Body " + key);
            Screens.launch(SplashActivity.class, data);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(key, screen, started.getComponent().getClassName());
            // An attendance push carries its title and body under the key_tittle and
            // key_discription extras instead of an id.
            if (key.equals("Attendance")) {
                assertEquals("Title " + key, started.getStringExtra("key_tittle"));
                assertEquals("Body " + key, started.getStringExtra("key_discription"));
            } else {
                assertEquals(key, id, started.getStringExtra("id"));
            }
            if (key.equals("news") || key.equals("notice")) {
                // news gets isNews 1 and notice gets 0; the -1 default makes a missing extra fail
                // rather than read as a notice.
                assertEquals(key, key.equals("news") ? 1 : 0, started.getIntExtra("isNews", -1));
            }
            // The started intent is also launched, so each target screen must at least open with
            // the extras the splash gave it.
            Screens.start(started);
        }
    }

    /** Tapping an attendance push opens a screen with its title and text. */
    @Test
    public void attendanceScreenShowsTitleAndText() {
        Screens.server();
        Notification shown = push("Attendance", "S1", "Attendance", "Aarav Gurung was marked late today.");
        // The saved intent is started just as a tap on the notification would start it.
        Activity screen = Screens.start(shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals("Attendance", text(screen, R.id.activity_show_attendance_notification_title));
        assertEquals("Aarav Gurung was marked late today.",
                text(screen, R.id.activity_show_attendance_notification_body));
    }

    /** Delivers a push as Firebase does and returns the notification the app shows for it. */
    private static Notification push(String key, String id, String title, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("key", key);
        data.put("id", id);
        data.put("title", title);
        data.put("body", body);
        // setupService builds the service and runs its onCreate before the message is delivered.
        Robolectric.setupService(StudentFirebaseMessegingService.class).onMessageReceived(new RemoteMessage(data));
        // Exactly one notification must be present after every push, including the ten pushes in a
        // row of the splash test, so each new push has to take the place of the one before.
        assertEquals(1, shadowOf(manager()).size());
        return shadowOf(manager()).getAllNotifications().get(0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static NotificationManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }
}
