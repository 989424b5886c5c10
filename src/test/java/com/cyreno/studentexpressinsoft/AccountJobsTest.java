/*
 * Drives the app's account flows end to end under Robolectric: choosing a school, parent and
 * teacher sign-in, a refused password, registering and resetting a password by OTP, changing the
 * password, logging out, and a saved session that resumes or has expired. Each test starts the
 * local SchoolServer, taps real views through the Screens helpers, then checks the shown text and
 * the state held by Auth, the Room users table or the server. Some helpers reach private fields by
 * reflection, and post forms straight to ApiClient.BASE_URL to see what the server now accepts.
 * Tests that change a seeded password put it back in a finally block, so later tests find the
 * accounts as seeded.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyreno.studentexpressinsoft.Utils.database.ExpressAuthDatabase;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.a_infrastructure.Auth;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.b_ui.activities.ChooseSchoolActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.LoginActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.NewUserActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.SplashActivity;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainNewsFeedFragment;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainProfileFragement;
import com.cyreno.studentexpressinsoft.b_ui.fragments.MainProfileTeacherFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.SchoolServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The account jobs (a parent switching students is in StudentJobsTest), each from the app's launcher against the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Starts the server. The view model factory is a static singleton holding the first test's
     * application; it is dropped so a later test's view models don't work on an earlier Auth.
     */
    @Before
    public void start() {
        Screens.server();
    }

    /**
     * The first launch has no school stored, so the launcher leads to ChooseSchoolActivity; once
     * one is chosen Auth holds GSS01 and its address, and a second launch opens MainActivity
     * directly.
     */
    @Test
    public void launchOpensTheChooserFirstAndTheChosenSchoolIsStoredNamedAndOpenedNextTime() {
        Activity chooser = launch();
        assertTrue(chooser instanceof ChooseSchoolActivity);
        Activity main = Screens.chooseSchool(chooser);
        Auth auth = app().getAuth();
        assertEquals("GSS01", auth.getSchool_id());
        assertEquals("Lakeside Road, Pokhara", auth.getSchool().getAddress());
        assertTrue(Screens.texts(main).contains("Greenfield Secondary School"));
        // With nobody signed in, the main screen opens on the news feed.
        assertTrue(fragment(main) instanceof MainNewsFeedFragment);
        assertTrue(launch() instanceof MainActivity);
    }

    /**
     * A parent login (false flag, unlike the teacher's true) opens the student profile with the
     * first child, S1, as the current user.
     */
    @Test
    public void parentLogsInAndSeesTheFirstChildsProfile() {
        Activity main = Screens.signIn("parent1", "parent123", false);
        assertTrue(fragment(main) instanceof MainProfileFragement);
        // The name shows up only after the screen has loaded, so it is polled for instead of
        // asserted at once.
        Screens.waitFor("the profile", () -> Screens.texts(main).contains("Aarav Gurung"));
        assertEquals("S1", app().getAuth().getUser().getUserId());
    }

    @Test
    public void teacherLogsInAndSeesTheTeacherProfile() {
        Activity main = Screens.signIn("teacher1", "teacher123", true);
        assertTrue(fragment(main) instanceof MainProfileTeacherFragment);
        Screens.waitFor("the profile", () -> Screens.texts(main).contains("Sita Sharma"));
    }

    /**
     * A refused login shows the message on the login screen and leaves Auth logged out.
     */
    @Test
    public void wrongPasswordIsTold() {
        Activity login = openLogin();
        Screens.logIn(login, "parent1", "wrong", false);
        Screens.waitFor("the error", () -> Screens.texts(login).contains("Incorrect username or Password"));
        assertFalse(app().getAuth().isLoggedin());
    }

    /**
     * Registration runs through one dialog in steps: school and phone, OTP check, password entry,
     * confirmation; the closing direct login proves the account now exists at the server.
     */
    @Test
    public void newUserRegistersByOtpAndAWrongCodeIsRefused() throws IOException {
        Activity login = openLogin();
        login.findViewById(R.id.activity_login_new_user).performClick();
        NewUserActivity newUser = (NewUserActivity) Screens.next();
        TextView school = newUser.findViewById(R.id.activity_new_user_institution);
        // Clearing the field first means the later assertion shows the picked school was written
        // into it, not left over.
        school.setText("");
        school.performClick();
        // Idling lets the dialog opened by the click be shown before its grid is looked up.
        Screens.idle();
        GridView schools = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_with_recyler_view_recyler_view);
        Screens.waitFor("the school list", () -> schools.getCount() > 0);
        // Clicks the first entry of the dialog's grid, which the next assertion checks is
        // Greenfield Secondary School.
        schools.performItemClick(null, 0, schools.getItemIdAtPosition(0));
        assertEquals("Greenfield Secondary School", school.getText().toString());
        ((EditText) newUser.findViewById(R.id.actvity_new_user_phone_edit_text)).setText("9800000005");
        newUser.findViewById(R.id.activity_new_user_continue_btn).performClick();
        Screens.waitFor("the OTP dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_enter_oid_message_otp_code) != null);
        Dialog otp = ShadowDialog.getLatestDialog();

        EditText code = otp.findViewById(R.id.dialog_enter_oid_message_otp_code);
        // Picks a code that surely differs from the one the activity holds: if that code is 000000
        // the wrong one is 111111, otherwise 000000.
        code.setText("000000".equals(newUser.getOTPCOde()) ? "111111" : "000000");
        otp.findViewById(R.id.dialog_enter_oid_message_confirm_btn).performClick();
        // Asserted right after the click with no waiting, so the wrong code is refused by the
        // dialog itself.
        assertEquals("Not Valid OTP code ", String.valueOf(code.getError()));

        // The correct code is read back from the activity's stored OTP.
        code.setText(newUser.getOTPCOde());
        otp.findViewById(R.id.dialog_enter_oid_message_confirm_btn).performClick();
        Screens.waitFor("the password step", () -> otp.findViewById(R.id.dialog_enter_oid_message_new_password).isShown());
        ((EditText) otp.findViewById(R.id.dialog_enter_oid_message_new_password)).setText("dipesh55");
        ((EditText) otp.findViewById(R.id.dialog_enter_oid_message_new_confirm_password)).setText("dipesh55");
        otp.findViewById(R.id.dialog_enter_oid_message_confirm_btn).performClick();
        Screens.waitFor("the created dialog", () -> texts(ShadowDialog.getLatestDialog()).contains("Account created"));

        // A login straight against the server with the new password must answer status 200.
        assertEquals("200", login("9800000005", "dipesh55", "2").get("status").getAsString());
    }

    /**
     * The username typed on the login screen is the account whose password is reset; the finally
     * block restores student123 even when an assertion fails midway.
     */
    @Test
    public void forgotPasswordByOtpThenLogInWithTheNewOne() throws IOException {
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.activity_login_username)).setText("student3");
        login.findViewById(R.id.activity_login_forgot_password).performClick();
        Screens.waitFor("the OTP dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.dialog_enter_oid_message_otp_code)).setText(((LoginActivity) login).getOTPCOde());
        otp.findViewById(R.id.dialog_enter_oid_message_confirm_btn).performClick();
        Screens.waitFor("the password step", () -> otp.findViewById(R.id.dialog_enter_oid_message_new_password).isShown());
        ((EditText) otp.findViewById(R.id.dialog_enter_oid_message_new_password)).setText("bikash77");
        ((EditText) otp.findViewById(R.id.dialog_enter_oid_message_new_confirm_password)).setText("bikash77");
        try {
            otp.findViewById(R.id.dialog_enter_oid_message_confirm_btn).performClick();
            Screens.waitFor("the changed dialog", () -> texts(ShadowDialog.getLatestDialog()).contains("Password changed"));
            ShadowDialog.getLatestDialog().dismiss();

            Screens.logIn(login, "student3", "bikash77", false);
            Activity main = Screens.next();
            Screens.waitFor("the profile", () -> Screens.texts(main).contains("Bikash Thapa"));
        } finally {
            // Restores only if the new password is in force; see restorePassword.
            restorePassword("student3", "bikash77", "student123", "2");
        }
    }

    /**
     * The same dialog takes both attempts: the wrong old password sets an error on its layout,
     * then the correct one changes the password and logs the user out.
     */
    @Test
    public void changePasswordToldOfAWrongOldOneThenLogsOut() throws IOException {
        Activity main = Screens.signIn("parent1", "parent123", false);
        Screens.waitFor("the profile", () -> Screens.texts(main).contains("Aarav Gurung"));
        menu(main, R.id.menu_profile_change_password);
        Dialog dialog = ShadowDialog.getLatestDialog();
        com.google.android.material.textfield.TextInputLayout old =
                dialog.findViewById(R.id.dialog_change_password_old_password_layout);

        changePassword(dialog, "wrong", "parent456");
        Screens.waitFor("the error", () -> "The old password is not correct".equals(String.valueOf(old.getError())));
        try {
            changePassword(dialog, "parent123", "parent456");
            Screens.waitFor("the changed dialog", () -> texts(ShadowDialog.getLatestDialog()).contains("Successfully Changed"));
            ShadowDialog.getLatestDialog().dismiss();
            Activity next = Screens.next();
            // After the change the user is signed out, so the next main screen shows the news
            // feed.
            assertTrue(fragment(next) instanceof MainNewsFeedFragment);
            assertEquals("200", login("parent1", "parent456", "2").get("status").getAsString());
        } finally {
            restorePassword("parent1", "parent456", "parent123", "2");
        }
    }

    @Test
    public void logOutRevokesTheTokenAndClearsTheTables() throws IOException {
        Activity main = Screens.signIn("parent1", "parent123", false);
        Screens.waitFor("the profile", () -> Screens.texts(main).contains("Aarav Gurung"));
        // Kept so the token can be replayed against the server after logout.
        String token = app().getAuth().getAuthToken();
        main.findViewById(R.id.fragment_profile_loggout_button).performClick();
        Activity next = Screens.next();

        assertTrue(next instanceof MainActivity);
        assertTrue(fragment(next) instanceof MainNewsFeedFragment);
        assertFalse(app().getAuth().isLoggedin());
        assertNull(app().getAuth().getAuthToken());
        // Replaying the old token on a protected call must now get status 403, showing the server
        // revoked it.
        assertEquals("403", post("AndroidStudentInfo/GetStudentList", "token", token).get("status").getAsString());
        // The table may be emptied after the next screen opens, so its row count is polled until
        // it reaches zero.
        Screens.waitFor("the users table to empty", () -> users() == 0);
    }

    @Test
    public void nextLaunchResumesTheSavedSession() {
        Activity main = Screens.signIn("parent1", "parent123", false);
        Screens.waitFor("the profile", () -> Screens.texts(main).contains("Aarav Gurung"));
        String token = app().getAuth().getAuthToken();
        // Baseline expiry taken before relaunch; a later, larger value shows the resumed app
        // renewed the session at the server.
        long expiry = expiry(token);

        Activity resumed = relaunch();
        assertTrue(fragment(resumed) instanceof MainProfileFragement);
        Screens.waitFor("the profile", () -> Screens.texts(resumed).contains("Aarav Gurung"));
        assertTrue(Screens.texts(resumed).contains("Greenfield Secondary School"));
        Screens.waitFor("the session renewed at the server", () -> expiry(token) > expiry);
        // Ten idle rounds give any late session check time to show an expiry dialog; none may
        // appear, and the token must stay unchanged.
        for (int i = 0; i < 10; i++) {
            Screens.idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(token, app().getAuth().getAuthToken());
        assertTrue(app().getAuth().isLoggedin());
    }

    @Test
    public void expiredSessionSendsTheUserToLogIn() throws IOException {
        Activity main = Screens.signIn("parent1", "parent123", false);
        Screens.waitFor("the profile", () -> Screens.texts(main).contains("Aarav Gurung"));
        // Logs out at the server directly, leaving the app holding a token the server no longer
        // accepts.
        post("AndroidLogIn/AndroidLogOut", "token", app().getAuth().getAuthToken(), "schoolcode", "GSS01", "moduleid", "2");

        relaunch();
        // On relaunch the app finds the token dead and shows the expiry dialog; dismissing it must
        // lead to LoginActivity with the token dropped.
        Screens.waitFor("the expiry dialog", () -> texts(ShadowDialog.getLatestDialog()).contains("YOUR SESSION HAS EXPIRED"));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Screens.next() instanceof LoginActivity);
        assertFalse(app().getAuth().hasAuthToken());
    }

    // ---------------------------------------------------------------- helpers

    private static ExpressApplication app() {
        return (ExpressApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher and returns the screen it opens. */
    private static Activity launch() {
        // ACTION_MAIN matches how the launcher starts the splash screen; Screens.next returns the
        // activity it then starts.
        Screens.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return Screens.next();
    }

    /** The next launch in a new process: Auth read back from the saved preferences. */
    private static Activity relaunch() {
        try {
            // The auth field is private, so it is replaced by reflection; a fresh Auth built from
            // the application and its bus keeps none of the old in-memory state.
            Field auth = ExpressApplication.class.getDeclaredField("auth");
            auth.setAccessible(true);
            auth.set(app(), new Auth(app(), app().getBus()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The flag lives on the application object, which a real new process would not carry over,
        // so it is cleared as well.
        app().setAlreadyAutoLoggedIn(false);
        return launch();
    }

    /** Launcher, school chooser, main screen, chat button: the login screen. */
    private static Activity openLogin() {
        Screens.openMain().findViewById(R.id.main_toolbar_chat).performClick();
        return Screens.next();
    }

    /**
     * The confirm field gets the same value as the new one, so only the old-password check can
     * fail.
     */
    private static void changePassword(Dialog dialog, String old, String changed) {
        ((EditText) dialog.findViewById(R.id.dialog_change_password_old_password)).setText(old);
        ((EditText) dialog.findViewById(R.id.dialog_change_password_new_password)).setText(changed);
        ((EditText) dialog.findViewById(R.id.dialog_change_password_confirm_new_password)).setText(changed);
        dialog.findViewById(R.id.dialog_change_password_save_btn).performClick();
    }

    /** Opens the profile card's ⋮ menu and taps the item. */
    private static void menu(Activity main, int item) {
        // The tap creates the popup; its item is then run through the fragment's private
        // profilePopMenu field, and performIdentifierAction runs the item's handler as a tap
        // would.
        main.findViewById(R.id.card_profile_text_menu_btn).performClick();
        try {
            Field popup = MainProfileFragement.class.getDeclaredField("profilePopMenu");
            popup.setAccessible(true);
            ((PopupMenu) popup.get(fragment(main))).getMenu().performIdentifierAction(item, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idling lets the dialog opened by the menu item be shown before the caller looks it up.
        Screens.idle();
    }

    /** When the server lets the token lapse; read under the lock the server answers under. */
    @SuppressWarnings("unchecked")
    private static long expiry(String token) {
        try {
            Field expiry = SchoolServer.class.getDeclaredField("expiry");
            expiry.setAccessible(true);
            synchronized (SchoolServer.class) {
                // Unboxing throws NullPointerException if the token is not in the map.
                return ((Map<String, Long>) expiry.get(null)).get(token);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment fragment(Activity main) {
        // The main screen keeps its current tab in one container, so the fragment found there
        // tells which tab is showing.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment_container);
    }

    private static int users() {
        final int[] count = new int[1];
        // Room refuses queries on the main thread by default, so the count is read on a separate
        // thread that is joined; the one-element array carries the result out of the lambda.
        Thread read = new Thread(() -> count[0] = ExpressAuthDatabase.getInstance(app()).usersDao().getUsers().size());
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return count[0];
    }

    private static String texts(Dialog dialog) {
        // A missing or closed dialog gives an empty string, so waitFor conditions using contains
        // stay false instead of throwing.
        return dialog != null && dialog.isShowing() ? Screens.texts(dialog.getWindow().getDecorView()) : "";
    }

    private static JsonObject login(String username, String password, String module) throws IOException {
        return post("AndroidLogIn/AndroidUserLogIn", "username", username, "userpass", password,
                "moduleid", module, "schoolcode", "GSS01");
    }

    /** Puts a password back as it was, so other tests find the seeded account unchanged. */
    private static void restorePassword(String username, String now, String before, String module) throws IOException {
        // If the new password does not log in, there is no tokenNo and nothing is posted.
        JsonObject in = login(username, now, module);
        if (in.has("tokenNo")) {
            post("AndroidLogIn/ChangePassword", "token", in.get("tokenNo").getAsString(),
                    "oldpassword", now, "newpassword", before);
        }
    }

    /** A form POST straight to the server replacement, as the app's calls are sent. */
    private static JsonObject post(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        // form alternates names and values, e.g. ("token", "a b") gives token=a+b; only values are
        // URL-encoded, and an odd-length array throws at form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8.name()));
        }
        // The status the tests read is a field of the JSON body; getInputStream throws IOException
        // on an HTTP error code, so such a reply fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiClient.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
