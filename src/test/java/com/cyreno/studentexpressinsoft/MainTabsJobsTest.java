/*
 * Robolectric tests that drive the main screen the way a user would, starting each one from
 * Screens.server() and then Screens.openMain or Screens.signIn. Each test taps tabs, toolbar icons
 * or list rows, then polls with Screens.waitFor until the expected text, item or activity shows
 * up. The helpers at the bottom read a RecyclerView's ListAdapter current list, map each item to a
 * title by its type, and turn a title into a position and then a laid-out row that can be clicked.
 * Rows exist only once they are scrolled into view and laid out, so every row click goes through
 * holder, which waits for that. pull fakes the swipe-down gesture that starts a refresh.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.b_ui.activities.CalendarActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.ChatActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowAttendanceNotification;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowEventDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowImageWithDetailActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowYoutubeVideoActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BillingActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BusActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.GalleryActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library.LibraryAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.NewsAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.NoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.SchoolActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherAssignmentActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherChoseStudentClassActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersAttendaceClassChooseActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersDetailsAcitivty;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

/** Jobs reached from the main screen's tabs and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    /**
     * The feed must hold news and notices together, fill again from a refresh after its stored
     * rows are deleted, and grow when it is scrolled to its end.
     */
    @Test
    public void feedShowsNewsAndNoticesRefreshesAndLoadsMore() {
        Screens.server();
        Activity main = Screens.openMain();
        RecyclerView feed = main.findViewById(R.id.fragment_news_feed_recylerView);
        Screens.waitFor("news and notices in the feed", () -> titles(feed).contains("Science exhibition winners")
                && titles(feed).contains("School closed for the festival"));

        // the cached feed is lost; a pull brings it back from the server
        Thread wipe = new Thread(() -> ExpressDatabase.getInstance(RuntimeEnvironment.getApplication()).newsNoticeDao().deleteAllNewsNotice());
        // The delete runs on a thread of its own and is joined before the wait, so the table is
        // already empty when the feed is checked. The feed is expected to follow the table down to
        // zero items without any further action.
        wipe.start();
        join(wipe);
        Screens.waitFor("the feed to empty", () -> feed.getAdapter().getItemCount() == 0);
        // The pull is what brings the items back; without it the feed would stay empty and the
        // next wait would time out.
        pull(main.findViewById(R.id.fragment_news_feed_swipe_refresh_layout));
        Screens.waitFor("the feed after a refresh", () -> titles(feed).contains("Science exhibition winners"));

        // scrolling to the end loads older news
        Screens.waitFor("older news after scrolling to the end", () -> {
            // The scroll is repeated on every poll, so the list reaches its new end again after
            // older items are appended. The 100,000 px distance only has to be far beyond the rows
            // already loaded.
            feed.scrollBy(0, 100_000);
            return titles(feed).contains("School reopens");
        });
    }

    /**
     * Opening an unread notification must show its own screen, store the item as read, and send
     * the seen status on.
     */
    @Test
    public void notificationOpensItsScreenAndIsMarkedRead() {
        Screens.server();
        Activity main = Screens.signIn("parent1", "parent123", false);
        BottomNavigationView nav = main.findViewById(R.id.activity_main_bottom_navigation_view);
        // The tap switches the main screen to the notification fragment; idle lets that fragment
        // be created before its list is looked up.
        nav.findViewById(R.id.menu_main_bottom_notification).performClick();
        Screens.idle();
        RecyclerView list = main.findViewById(R.id.fragment_main_notification_recycler_view);
        Screens.waitFor("the notifications", () -> position(list, "Attendance") >= 0);
        // The badge has to be visible before any notification is opened, because at least the
        // attendance item is still unread at this point.
        assertTrue("unread badge", nav.getBadge(R.id.menu_main_bottom_notification).isVisible());

        click(list, "Attendance");
        Activity opened = Screens.next();
        assertEquals(ShowAttendanceNotification.class, opened.getClass());
        assertTrue(Screens.texts(opened).contains("Aarav Gurung was marked late today."));
        // Both the position and the item are looked up again on every poll, because the adapter
        // may have been given a new list since the click.
        Screens.waitFor("the item stored as read", () -> {
            Notification n = ((Notification) item(list, position(list, "Attendance")));
            return n.isIsread();
        });
        // The upload is checked only through this log line, so the tag and message must stay
        // spelled exactly as the app logs them.
        Screens.waitFor("the server to take the seen status", () -> ShadowLog.getLogsForTag("NotifiactionRepositoy").stream()
                .anyMatch(l -> l.msg.contains("Succed notfication save")));
    }

    /**
     * A signed-out user who opens the profile tab gets a login prompt; logging in from it must
     * lead to that student's profile.
     */
    @Test
    public void profileTabAsksToLogInThenShowsTheStudent() {
        Screens.server();
        Activity main = Screens.openMain();
        main.findViewById(R.id.menu_main_bottom_profile).performClick();
        Screens.idle();
        main.findViewById(R.id.fragment_login_request_login_button).performClick();
        Activity login = Screens.next();
        assertEquals(LoginActivity.class, login.getClass());
        Screens.logIn(login, "student3", "student123", false);
        Activity student = Screens.next();
        Screens.waitFor("the student's profile", () -> Screens.texts(student).contains("Bikash Thapa"));
    }

    /**
     * The teacher's four profile buttons must each open their own screen.
     */
    @Test
    public void teacherProfileOpensTheTeacherScreens() {
        Screens.server();
        Activity main = Screens.signIn("teacher1", "teacher123", true);
        Screens.waitFor("the teacher's profile", () -> Screens.texts(main).contains("Sita Sharma"));
        // buttons and screens pair by index, so the click on buttons[i] must start exactly
        // screens[i]; the two arrays must be kept the same length and order.
        int[] buttons = {R.id.fragment_main_profile_teacher_details_btn, R.id.fragment_main_profile_teacher_attendance_btn,
                R.id.fragment_main_profile_teacher_students_btn, R.id.fragment_main_profile_teacher_assignment_btn};
        Class<?>[] screens = {TeachersDetailsAcitivty.class, TeachersAttendaceClassChooseActivity.class,
                TeacherChoseStudentClassActivity.class, TeacherAssignmentActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked against the next started activity before the following button
            // is pressed, so a button that opened nothing would fail at its own index.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], Screens.next().getClass());
        }
    }

    /**
     * Every button on the school menu tab must open its screen, checked with the same index
     * pairing as the teacher test.
     */
    @Test
    public void schoolMenuOpensEachScreen() {
        Screens.server();
        Activity main = Screens.signIn("parent1", "parent123", false);
        main.findViewById(R.id.menu_main_bottom_menu).performClick();
        Screens.idle();
        int[] buttons = {R.id.fragment_main_school_menu_news_btn, R.id.fragment_main_school_menu_notice_btn,
                R.id.fragment_main_school_menu_gallery_btn, R.id.fragment_main_school_menu_school_btn,
                R.id.fragment_main_school_menu_library_btn, R.id.fragment_main_school_menu_billing_btn,
                R.id.fragment_main_school_menu_bus_btn};
        Class<?>[] screens = {NewsAcitivity.class, NoticeActivity.class, GalleryActivity.class, SchoolActivity.class,
                LibraryAcitivity.class, BillingActivity.class, BusActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], Screens.next().getClass());
        }
    }

    /**
     * The news screen reached from the menu must list news and leave out the notices that the feed
     * mixes in.
     */
    @Test
    public void newsListFromTheSchoolMenu() {
        Screens.server();
        Activity main = Screens.openMain();
        main.findViewById(R.id.menu_main_bottom_menu).performClick();
        Screens.idle();
        main.findViewById(R.id.fragment_main_school_menu_news_btn).performClick();
        Activity news = Screens.next();
        RecyclerView list = news.findViewById(R.id.activity_new_recyler_view);
        Screens.waitFor("the news list", () -> titles(list).contains("Science exhibition winners"));
        // "School closed for the festival" is a notice, so finding it here would mean notices had
        // leaked into the news list.
        assertFalse("news only", titles(list).contains("School closed for the festival"));
    }

    /**
     * A student's notice list must hold the general notices plus their own class's notices, and
     * none from any other class.
     */
    @Test
    public void noticeListShowsTheStudentsClassNotices() {
        Screens.server();
        Activity main = Screens.signIn("student3", "student123", false);
        main.findViewById(R.id.menu_main_bottom_menu).performClick();
        Screens.idle();
        main.findViewById(R.id.fragment_main_school_menu_notice_btn).performClick();
        Activity notices = Screens.next();
        RecyclerView list = notices.findViewById(R.id.activity_notice_recyler_view);
        Screens.waitFor("general and class notices", () -> titles(list).contains("School closed for the festival")
                && titles(list).contains("Grade 5 picnic"));
        assertFalse("another class's notice", titles(list).contains("Grade 8 lab coats"));
    }

    /**
     * Notification rows for news and notices must open the item by its id, and an id the server
     * lacks must keep its error on screen.
     */
    @Test
    public void newsAndNoticeOpenedByIdFromNotifications() {
        Screens.server();
        Activity main = Screens.openMain();
        main.findViewById(R.id.menu_main_bottom_notification).performClick();
        Screens.idle();
        RecyclerView list = main.findViewById(R.id.fragment_main_notification_recycler_view);
        // The wait is for the notice row, but the list is then used to click the news row, so both
        // are expected to arrive together.
        Screens.waitFor("the notifications", () -> position(list, "School closed for the festival") >= 0);

        click(list, "Science exhibition winners");
        Activity news = Screens.next();
        assertEquals(ShowNewNoticeActivity.class, news.getClass());
        Screens.waitFor("the news item", () -> Screens.texts(news).contains("with a solar water pump"));

        // The main activity stays alive behind the opened news screen, so its list can be clicked
        // again without going back.
        click(list, "School closed for the festival");
        Activity notice = Screens.next();
        Screens.waitFor("the notice", () -> Screens.texts(notice).contains("The school stays closed for five days"));

        // a news item the server doesn't have: its error stays shown whatever the feed poll answers
        Activity missing = Screens.launch(ShowNewNoticeActivity.class, new Intent().putExtra("id", "N999").putExtra("isNews", 1));
        // Screens.texts joins the texts of the views with line breaks, so this string is the error
        // code followed by the dismiss action.
        Screens.waitFor("the item's error", () -> Screens.texts(missing).contains("404\nDISMISS"));
        // Moving the main looper clock on by 61 seconds lets any timer of a minute or less fire;
        // the idles after it let the work that timer started run to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        for (int i = 0; i < 20; i++) {
            Screens.idle();
        }
        assertTrue(Screens.texts(missing).contains("404\nDISMISS"));
    }

    /**
     * Tapping a feed row's image must open the image screen carrying that item's title and text.
     */
    @Test
    public void feedImageOpensWithItsTitleAndText() {
        Screens.server();
        Activity main = Screens.openMain();
        RecyclerView feed = main.findViewById(R.id.fragment_news_feed_recylerView);
        Screens.waitFor("the feed", () -> position(feed, "New computer lab opened") >= 0);
        holder(feed, "New computer lab opened").itemView
                .findViewById(R.id.fragment_news_feed_list_item_image).performClick();
        Activity image = Screens.next();
        assertEquals(ShowImageWithDetailActivity.class, image.getClass());
        String shown = Screens.texts(image);
        // The whole screen text is used as the failure message, so a failed check shows what was
        // actually displayed.
        assertTrue(shown, shown.contains("New computer lab opened")
                && shown.contains("Twenty new computers are now in the lab on the second floor."));
    }

    /**
     * The play button of a video row must open the player with the item's video key and its text.
     */
    @Test
    public void feedVideoOpensThePlayer() {
        Screens.server();
        Activity main = Screens.openMain();
        RecyclerView feed = main.findViewById(R.id.fragment_news_feed_recylerView);
        Screens.waitFor("the feed", () -> position(feed, "Annual day rehearsal video") >= 0);
        holder(feed, "Annual day rehearsal video").itemView
                .findViewById(R.id.fragment_news_feed_list_youtube_player_play_button).performClick();
        Activity player = Screens.next();
        assertEquals(ShowYoutubeVideoActivity.class, player.getClass());
        // The key is read from the intent under the player activity's own extra name, so the test
        // follows any rename of that constant.
        assertEquals("gss01choir1", player.getIntent().getStringExtra(ShowYoutubeVideoActivity.EXTRA_YOUTUBE_KEY));
        assertTrue(Screens.texts(player).contains("Watch the Grade 10 choir rehearse for annual day."));
        // no player here: the failure hides the progress frame
        assertEquals(View.GONE, player.findViewById(R.id.activity_helper_youtube_progress_frame).getVisibility());
    }

    /**
     * The share icon must start a chooser that wraps a send intent carrying the news title as
     * subject and its body as text.
     */
    @Test
    public void shareNewsGivesTheChooserItsText() {
        Screens.server();
        Activity main = Screens.openMain();
        RecyclerView feed = main.findViewById(R.id.fragment_news_feed_recylerView);
        Screens.waitFor("the feed", () -> position(feed, "Science exhibition winners") >= 0);
        holder(feed, "Science exhibition winners").itemView
                .findViewById(R.id.fragment_news_feed_list_item_copy_icon).performClick();
        // The chooser is started from the application context, so it is taken from the
        // application's shadow and not the activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER keeps the real intent in EXTRA_INTENT; that inner intent is what carries
        // the shared text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Science exhibition winners", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("won first prize at the district science exhibition"));
    }

    /** On a phone-sized screen: the month view takes most of Robolectric's default 470dp. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void calendarShowsTheMonthsEventsAndOneEventsDetail() {
        // The calendar must list only this month's events, show days left for future ones, and
        // open one event's details.
        Screens.server();
        Activity main = Screens.openMain();
        main.findViewById(R.id.main_toolbar_calendar).performClick();
        Activity calendar = Screens.next();
        assertEquals(CalendarActivity.class, calendar.getClass());
        // one of these two falls in the current month, whatever today is
        String expected = LocalDate.now().plusDays(-5).getMonth() == LocalDate.now().getMonth()
                ? "Science exhibition" : "Festival holidays";
        // The loop below checks every listed event, not only the expected one, so a single event
        // from another month makes the test fail.
        RecyclerView list = calendar.findViewById(R.id.activity_calendar_recyler_view);
        Screens.waitFor("this month's events", () -> position(list, expected) >= 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Events e = (Events) item(list, i);
            // The event title is the assertion message, so a failure names the event that broke
            // the rule.
            assertEquals(e.getEventTittle(), LocalDate.now().getMonthValue(), e.getMonthNum());
            LocalDate date = LocalDate.of(e.getYear(), e.getMonthNum(), e.getDay());
            // A row that has not been laid out is null and its days-left text is skipped; only
            // visible rows are checked.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Days left is the whole number of days from today: an event three days from now must
            // show "3". Past events and events dated today are not checked.
            if (row != null && date.isAfter(LocalDate.now()))
                assertEquals(e.getEventTittle(), String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), date)),
                        ((TextView) row.itemView.findViewById(R.id.activity_calendar_liat_item_days_left)).getText().toString());
        }

        // The expected title is picked by the test from the current date, so whichever event fell
        // in this month is the one opened.
        click(list, expected);
        Activity detail = Screens.next();
        assertEquals(ShowEventDetailsActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail).contains(expected));
    }

    /**
     * The chat badge must count the school's unseen message, clear once the conversation has been
     * shown, and a sent message must be marked sent.
     */
    @Test
    public void chatReadSendAndReplySeen() {
        Screens.server();
        Activity main = Screens.signIn("student3", "student123", false);
        TextView unseen = main.findViewById(R.id.main_toolbar_chat_unseen_num);
        // The badge must be both visible and read exactly "1"; a hidden badge that still holds a
        // number does not pass.
        Screens.waitFor("one unseen message", () -> unseen.getVisibility() == View.VISIBLE && unseen.getText().toString().equals("1"));

        main.findViewById(R.id.main_toolbar_chat).performClick();
        Activity chat = Screens.next();
        assertEquals(ChatActivity.class, chat.getClass());
        Screens.waitFor("the conversation", () -> Screens.texts(chat).contains("Please collect your library card from the office."));
        // the school's message, shown, is marked seen on the server and comes back seen
        Screens.waitFor("the reply marked seen", () -> unseen.getVisibility() == View.GONE);

        ((EditText) chat.findViewById(R.id.activity_chat_message)).setText("I will come at noon.");
        // The message is typed straight into the field and the send button is pressed; the row is
        // then found as the last one in the list.
        chat.findViewById(R.id.activity_chat_send_btn).performClick();
        RecyclerView list = chat.findViewById(R.id.activity_chat_recyler_view);
        Screens.waitFor("the message shown as sent", () -> {
            // The last index is worked out again on every poll, so it follows the list as the new
            // message is appended.
            int last = list.getAdapter().getItemCount() - 1;
            RecyclerView.ViewHolder h = row(list, last);
            // The row is null until the list has laid it out, and returning false makes the wait
            // try again.
            if (h == null) {
                return false;
            }
            TextView status = h.itemView.findViewById(R.id.chat_activity_chat_item_status);
            return Screens.texts(chat).contains("I will come at noon.") && status.getVisibility() == View.VISIBLE
                    && status.getText().toString().equals("sent");
        });
    }

    // ---------------------------------------------------------------- helpers

    private static Object item(RecyclerView list, int position) {
        // Every list in these tests is expected to use a ListAdapter; any other adapter type
        // throws ClassCastException, and a position outside the current list throws
        // IndexOutOfBoundsException.
        return ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(position);
    }

    /** Titles of the list's items (news, notices, notifications or events). */
    private static String titles(RecyclerView list) {
        // The titles are joined with line breaks, so callers test with contains; a search text
        // that is part of a longer title also matches.
        StringBuilder out = new StringBuilder();
        for (Object o : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            out.append(title(o)).append('\n');
        }
        return out.toString();
    }

    /**
     * Items that are neither NewsNotice nor Notification are cast to Events, so a list of any
     * other type throws ClassCastException here.
     */
    private static String title(Object o) {
        if (o instanceof NewsNotice) {
            NewsNotice n = (NewsNotice) o;
            // A NewsNotice keeps separate news and notice titles, and isNews equal to 1 picks the
            // news one; any other value reads the notice title.
            return n.getIsNews() == 1 ? n.getNewsTittle() : n.getNoticeTittle();
        }
        if (o instanceof Notification) {
            return ((Notification) o).getTittle();
        }
        return ((Events) o).getEventTittle();
    }

    /**
     * Returns the first item whose title matches exactly, or -1 while none does, which row and
     * holder treat as not ready yet.
     */
    private static int position(RecyclerView list, String title) {
        List<?> items = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(title(items.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the item with that title into view and returns its row once laid out (the list may still be taking updates). */
    private static RecyclerView.ViewHolder holder(RecyclerView list, String title) {
        // The one-element array lets the lambda store the row it found, so the caller gets that
        // same row once the wait succeeds.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        Screens.waitFor("the row of " + title, () -> (row[0] = row(list, position(list, title))) != null);
        return row[0];
    }

    /** The row at a position, scrolled into view; none until the list has laid it out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A title that is not in the list yet gives no row, so the wait in holder just polls
        // again.
        if (position < 0) {
            return null;
        }
        // scrollToPosition only asks for a layout, so the first call after a scroll may still find
        // no view holder; a later poll finds it once the layout has run.
        list.scrollToPosition(position);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void click(RecyclerView list, String title) {
        // The click lands on the row's root view, so it starts whatever listener the adapter set
        // on the whole item.
        holder(list, title).itemView.performClick();
    }

    /** A finger pulls the list down from its top. */
    private static void pull(SwipeRefreshLayout layout) {
        // All events share one down time t and carry later event times, so the views read them as
        // a single gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger lands 10 px below the top in the middle of the layout, moves down in 20 px
        // steps to 400, then lifts 500 ms after the down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 400; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 400, 0));
        // The refresh starts when the spinner's animation ends, which a view learns while it is
        // drawn; Robolectric draws no frames, so the spinner is told here.
        View spinner = layout.getChildAt(1);
        // The idles let the layout act on the finished gesture before the end of the animation is
        // signalled.
        for (int i = 0; i < 5; i++) {
            Screens.idle();
        }
        try {
            // onAnimationEnd is declared on View and is not public, so it is reached by
            // reflection; if the lookup or call fails the test fails with that cause.
            Method ended = View.class.getDeclaredMethod("onAnimationEnd");
            ended.setAccessible(true);
            ended.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A last idle lets the refresh that the animation end started run on the main looper.
        Screens.idle();
    }

    private static void join(Thread t) {
        try {
            // The wipe has to finish before the test goes on; an interrupt while waiting becomes
            // an assertion failure and does not pass silently.
            t.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
