package com.cyreno.studentexpressinsoft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.a_infrastructure.Auth;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.b_ui.activities.SplashActivity;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

/**
 * Test support: starts the server replacement, runs the main looper while the app talks to it,
 * and follows the screens that the app starts.
 */
public final class Screens {
    private static final long TIMEOUT_MS = 20_000;

    private Screens() {
    }

    /**
     * Starts the server replacement and does the device's part: its id, and the manifest's content
     * provider, which Robolectric creates only on first use. As in a new process, the app gets new
     * databases and view model factory: those statics would still hold the previous test's app,
     * whose screens would go on observing them.
     */
    public static void server() {
        ExpressApplication application = (ExpressApplication) RuntimeEnvironment.getApplication();
        try {
            forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
            forget(ExpressDatabase.class, "instance");
            forget(ExpressAuthDatabase.class, "instance");
            Field database = Auth.class.getDeclaredField("database");
            database.setAccessible(true);
            database.set(application.getAuth(), ExpressDatabase.getInstance(application));
            Field authDatabase = Auth.class.getDeclaredField("database1");
            authDatabase.setAccessible(true);
            authDatabase.set(application.getAuth(), ExpressAuthDatabase.getInstance(application));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        server.SchoolServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }

    private static void forget(Class<?> owner, String field) throws ReflectiveOperationException {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper, 100 ms of app time per step, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
        }
    }

    /** One step: 100 ms of app time on the main looper, and a moment for the server's answers. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the app to start a screen, then builds and shows it. */
    public static Activity next() {
        final Intent[] started = new Intent[1];
        waitFor("a screen to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As a turn of the phone does: the screen is built again from its saved state; returns the new one. */
    public static Activity recreate(Activity screen) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        screen.recreate();
        idle();
        return controller.get();
    }

    /** Hands a closed screen's result to the screen that started it, as the system does. */
    public static void result(Activity starter, Activity closed) {
        shadowOf(starter).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /**
     * As a new user does it: launches the app, picks the school, opens login from the main
     * screen's chat button and signs in; returns the main screen that follows.
     */
    public static Activity signIn(String username, String password, boolean teacher) {
        openMain().findViewById(R.id.main_toolbar_chat).performClick();
        boolean renews = !((ExpressApplication) RuntimeEnvironment.getApplication()).isAlreadyAutoLoggedIn();
        int answered = ShadowLog.getLogsForTag("Auto login ").size();
        logIn(next(), username, password, teacher);
        Activity main = next();
        // the main screen renews the new session at once; a late answer would set the token again
        // after a logout, or mark the next launch as renewed
        if (renews)
            waitFor("the session renewal's answer", () -> ShadowLog.getLogsForTag("Auto login ").size() > answered);
        return main;
    }

    /** Launches the app and picks the school; returns the main screen. */
    public static Activity openMain() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return chooseSchool(next());
    }

    /** Picks the first school of the chooser; returns the screen that follows. */
    public static Activity chooseSchool(Activity chooser) {
        ListView schools = chooser.findViewById(R.id.activity_choose_school_list);
        waitFor("the school list", () -> schools.getCount() > 0);
        schools.performItemClick(null, 0, schools.getItemIdAtPosition(0));
        return next();
    }

    /** Fills the login screen and taps its button. */
    public static void logIn(Activity login, String username, String password, boolean teacher) {
        ((RadioButton) login.findViewById(teacher ? R.id.activity_login_teacher_radio
                : R.id.activity_login_student_radio)).setChecked(true);
        ((EditText) login.findViewById(R.id.activity_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.activity_login_password)).setText(password);
        login.findViewById(R.id.activity_login_login_btn).performClick();
    }

    /**
     * A homework's dates as its screens show them, given and due that many days from today: the
     * month names with the days, then the Nepali days (from the server's calendar), as a pattern.
     */
    public static Pattern homeworkDates(int given, int due) {
        LocalDate from = LocalDate.now().plusDays(given), to = LocalDate.now().plusDays(due);
        try {
            Method nepali = server.SchoolServer.class.getDeclaredMethod("nep", LocalDate.class);
            nepali.setAccessible(true);
            String fromNp = (String) nepali.invoke(null, from), toNp = (String) nepali.invoke(null, to);
            return Pattern.compile(month(from) + " " + from.getDayOfMonth() + " - " + month(to) + " " + to.getDayOfMonth()
                    + "\\(\\S+ +" + fromNp.substring(fromNp.lastIndexOf('-') + 1) + " - \\S+ +" + toNp.substring(toNp.lastIndexOf('-') + 1) + "\\)");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String month(LocalDate day) {
        return day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /** Every text the screen shows, one per line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text shown under a view, one per line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
