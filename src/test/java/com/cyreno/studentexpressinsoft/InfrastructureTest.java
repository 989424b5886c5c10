/*
 * Checks the storage and scheduling layers that the screens rely on, without any screen. One test
 * writes notifications and a user through the Room DAOs on a worker thread, reads an update back,
 * then observes the LiveData queries from the main looper. The other registers an Otto subscriber
 * on the application bus and counts what ActionScheduler posts while Robolectric's main looper
 * clock is advanced.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.NotificationDao;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.UsersDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules below the screens that every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class InfrastructureTest {
    /**
     * Robolectric builds the application class named in the manifest, so the cast holds.
     */
    private final ExpressApplication application = (ExpressApplication) RuntimeEnvironment.getApplication();

    @Test
    public void tablesRoundTripThroughTheGeneratedSql() throws Exception {
        Screens.server();
        NotificationDao notifications = ExpressDatabase.getInstance(application).notificationDao();
        UsersDao users = ExpressAuthDatabase.getInstance(application).usersDao();
        List<String> unread = new ArrayList<>();
        // Room refuses synchronous DAO calls on the main thread by default, so the writes and the
        // read-back run on a worker that is joined below.
        Thread io = new Thread(() -> {
            notifications.insert(Arrays.asList(
                    new Notification(0, "N1", "Exam", "Starts Monday", "news", "7", "", "", "false", "100", false, 100, ""),
                    new Notification(0, "N2", "Old", "Gone", "news", "8", "", "", "true", "90", false, 90, "")));
            Notification read = notifications.getNotification("N1").get(0);
            read.setIsread(true);
            notifications.update(read);
            // Records whether update wrote the read flag back; the list lets the result leave the
            // lambda.
            unread.add(notifications.getNotification("N1").get(0).isIsread() ? "read" : "unread");
            UsersTable user = new UsersTable();
            user.setUserId("S2");
            user.setUserName("Asha");
            user.setRegno("R1002");
            user.setProgramId("8");
            users.insert(user);
        });
        io.start();
        io.join();
        assertEquals(Arrays.asList("read"), unread);
        List<Notification> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner; only N1 may come back, and the two rows differ
        // in the ninth constructor argument, false for N1 and true for N2.
        notifications.getAllNotificationLive("false").observeForever(shown::addAll);
        Screens.waitFor("the notifications", () -> !shown.isEmpty());
        assertEquals("N1", shown.get(0).getNotification_unkid());
        assertEquals(1, shown.size());
        List<UsersTable> stored = new ArrayList<>();
        users.getUsersLive().observeForever(stored::addAll);
        Screens.waitFor("the user", () -> !stored.isEmpty());
        assertEquals(Arrays.asList("S2", "Asha", "R1002", "8"), Arrays.asList(stored.get(0).getUserId(),
                stored.get(0).getUserName(), stored.get(0).getRegno(), stored.get(0).getProgramId()));
    }

    @Test
    public void schedulerRepostsAtItsIntervalUntilPaused() {
        List<String> posted = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void on(String request) {
                posted.add(request);
            }
        };
        application.getBus().register(listener);
        ActionScheduler scheduler = new ActionScheduler(application);
        // With a 1000 ms interval, 3500 ms of looper time gives four posts, one at once and one
        // each at 1000, 2000 and 3000 ms.
        scheduler.postEveyMillisecound("poll", 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(4, posted.size());
        // Five more seconds after onPause must add nothing, so pausing removes the pending repost.
        scheduler.onPause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(4, posted.size());
    }
}
