/*
 * Robolectric tests that sign in as a student or parent against the school server replacement and
 * drive the student-side screens: homework, its submission, attendance, exam routine, reports,
 * progress, details, online classes and switching between children. Each test first has setUp
 * reset the app's statics and start the server, then usually calls profile, which signs in and
 * waits for the profile tab. From there, open taps a button and builds whatever screen the app
 * started. The helpers list, rows, texts and click read and tap RecyclerView rows by the text they
 * show, and tab selects a page of the homework screen. The second server method posts forms
 * straight to the server to add data, such as a teacher's attendance, that the student screens
 * then read back.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.Service.androidService.StudentAssignmentSubmissionService;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.b_ui.activities.SplashActivity;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FragmentAssignmentListCalendar;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FragmentAssignmentSubjects;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FramentAssignmentListAll;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.SchoolServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Nothing on the main looper moves by itself here; every wait goes through Screens.waitFor, which
 * steps the looper 100 ms at a time until its condition holds or the time limit passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // room for the homework that the teacher's tests add
public class StudentJobsTest {

    @Before
    public void setUp() {
        // Runs before every test: it drops the database and view model singletons left by the
        // previous test's app and starts the server, so sign-in and all later screens talk to
        // fresh state.
        Screens.server();
    }

    /** Aarav's homework in the list, on its day in the calendar, and under its subject. */
    @Test
    public void homeworkAsListCalendarAndSubjects() {
        // parent1 signs in through the student radio; the profile's homework button opens a screen
        // whose tab 0 holds the full homework list.
        FragmentActivity homework = (FragmentActivity) open(profile("parent1", "parent123"),
                R.id.fragment_main_profile_assigment_btn);
        // list waits until rows are laid out, so the texts read next already include the list's
        // rows.
        list(tab(homework, 0, FramentAssignmentListAll.class), R.id.fragment_assignment_list_all_recyler_view);
        assertTrue(Screens.texts(homework).contains("Fractions practice"));
        // Given three days ago and due in two, so the pattern wants both month names with their
        // days, followed by the Nepali days in brackets.
        assertTrue(Screens.homeworkDates(-3, 2).matcher(Screens.texts(homework)).find());
        assertTrue(Screens.texts(homework).contains("Parts of a plant"));

        View calendar = tab(homework, 1, FragmentAssignmentListCalendar.class);
        // Today minus three days; Calendar.add rolls into the previous month when needed, e.g.
        // from the 2nd back to the 30th or 31st.
        Calendar given = Calendar.getInstance();
        given.add(Calendar.DAY_OF_MONTH, -3);
        // Tapping that day's cell narrows the calendar page's list to homework given on it, which
        // is why the plant homework must be absent.
        day(calendar, CalendarDay.from(given)).performClick();
        RecyclerView onDay = list(calendar, R.id.fragment_assignment_list_all_recyler_view);
        assertTrue(texts(onDay).contains("Fractions practice"));
        assertFalse(texts(onDay).contains("Parts of a plant"));

        RecyclerView subjects = list(tab(homework, 2, FragmentAssignmentSubjects.class),
                R.id.fragement_assignment_list_subject_recyler_view);
        // The subjects page lists subjects, not homework; tapping one starts a separate screen
        // with only that subject's homework.
        click(subjects, "Mathematics");
        Activity subject = Screens.next();
        RecyclerView inSubject = list(subject.getWindow().getDecorView(), R.id.activity_student_assignment_subject_recyler_view);
        assertTrue(texts(inSubject).contains("Fractions practice"));
        assertFalse(texts(inSubject).contains("Parts of a plant"));
    }

    /** One homework item with its description and its document, which opens. */
    @Test
    public void openHomeworkAndItsDocument() {
        // homeworkItem waits until the detail screen shows the title, so the description check
        // does not race the server's answer.
        Activity detail = homeworkItem("student3", "student123", "Fractions practice");
        assertTrue(Screens.texts(detail).contains("Solve exercise 4.2, questions 1 to 10."));
        detail.findViewById(R.id.activity_show_homework_details_about_btn).performClick();
        // One step lets the dialog the about button opens be shown before it is read.
        Screens.idle();
        assertTrue(Screens.homeworkDates(-3, 2).matcher(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).find());
        // turned, the screen shows the dialog again
        detail = Screens.recreate(detail);
        assertTrue(Screens.homeworkDates(-3, 2).matcher(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())).find());
        ShadowDialog.getLatestDialog().dismiss();
        // The documents list belongs to the new screen that recreate returned, not the one that
        // was turned.
        RecyclerView docs = list(detail.getWindow().getDecorView(), R.id.activity_helper_show_home_work_image_recyler_view);
        click(docs, "doc.pdf");
        Activity document = Screens.next();
        assertTrue(Screens.texts(document).contains("Fractions practice"));
        // The document screen is a web view; its last loaded URL names the file that was tapped.
        assertTrue(shadowOf((WebView) document.findViewById(R.id.activity_iframe_web)).getLastLoadedUrl().endsWith("doc.pdf"));
    }

    /** A picked file goes up through the upload service, which tells its result; the server keeps the file. */
    @Test
    public void submitHomeworkFileThroughUploadService() throws Exception {
        // This homework was given twelve days ago and was due eight days ago, as the pattern on
        // the next screen checks.
        Activity detail = homeworkItem("student3", "student123", "Parts of a plant");
        Activity submit = open(detail, R.id.activity_show_homework_details_submit_btn);
        assertTrue(Screens.homeworkDates(-12, -8).matcher(Screens.texts(submit)).find());
        // The file goes in the app's cache directory so that the file Uri handed to the screen
        // points at something the app can read; its content is 24 bytes of UTF-8.
        File essay = new File(submit.getCacheDir(), "plant.txt");
        Files.write(essay.toPath(), "root, stem, leaf, flower".getBytes(StandardCharsets.UTF_8));
        pickFile(submit, essay);
        RecyclerView docs = list(submit.getWindow().getDecorView(), R.id.activity_student_assigment_submission_doc_recyler_view);
        assertTrue(texts(docs).contains("plant.txt"));

        submit.findViewById(R.id.adapter_student_assn_submission_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Robolectric records a started service without running it, so the test takes the recorded
        // intent and runs the service itself with flags 0 and start id 1.
        Intent upload = shadowOf(submit.getApplication()).getNextStartedService();
        Robolectric.buildService(StudentAssignmentSubmissionService.class, upload).create().startCommand(0, 1);
        NotificationManager notifications = submit.getSystemService(NotificationManager.class);
        // The service reports its outcome as a notification; the wait ends once any posted
        // notification has a title starting with that text.
        Screens.waitFor("the upload's result", () -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> String.valueOf(n.extras.get(Notification.EXTRA_TITLE)).startsWith("Assignment Upoading Completed")));

        // The server keeps an upload under files/up, named from the assignment id the service
        // received, the student's registration number R1003 and the original file name.
        String kept = ApiClient.BASE_URL + "files/up/sub-" + upload.getStringExtra(StudentAssignmentSubmissionService.EXTRA_ASSIGNMENT_ID)
                + "-R1003-plant.txt";
        // Reading it back over plain HTTP proves the bytes arrived unchanged, not just that a
        // request was made.
        try (InputStream in = new URL(kept).openStream()) {
            assertEquals("root, stem, leaf, flower", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A file over 10 MB is refused with a message and not added to the submission. */
    @Test
    public void submitRefusesFileOverTenMegabytes() throws Exception {
        Activity submit = open(homeworkItem("student3", "student123", "Fractions practice"), R.id.activity_show_homework_details_submit_btn);
        File big = new File(submit.getCacheDir(), "scan.pdf");
        // 11 × 1024 × 1024 = 11,534,336 bytes, which is over 10 MB whether a megabyte is 1,000,000
        // or 1,048,576 bytes.
        Files.write(big.toPath(), new byte[11 * 1024 * 1024]);
        pickFile(submit, big);
        // The whole dialog text is compared, its button label included, so any extra or changed
        // line fails the test.
        assertEquals("FileSize Error\nMaximum File of 10 MB allowed\nDismiss\n",
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        RecyclerView docs = submit.findViewById(R.id.activity_student_assigment_submission_doc_recyler_view);
        // An empty adapter shows the refused file was never added to the submission's documents.
        assertEquals(0, docs.getAdapter().getItemCount());
    }

    /** The year's attendance by month, with today's status once the teacher has taken it. */
    @Test
    public void attendanceByMonthWithToday() throws Exception {
        // Status 1 for R1001 is what the parent's screen later shows as "Status : Present".
        teacherMarksToday("R1001", 1);
        Activity attendance = open(profile("parent1", "parent123"), R.id.fragment_main_profile_attendance_btn);
        RecyclerView months = list(attendance.getWindow().getDecorView(), R.id.acitivity_attendance_summary_monthy_recyler_view);
        // The full English month name, such as "March", begins the current month's row once its
        // counts have loaded.
        String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date());
        Screens.waitFor("this month's counts", () -> rows(months).stream().anyMatch(r -> r.startsWith(month + "\nAll subjects")));
        Screens.waitFor("today's status", () -> Screens.texts(attendance).contains("Status : Present"));

        // a year with no records shows no counts in any month
        attendance.findViewById(R.id.activity_attendace_summary_change_year).performClick();
        // The year picker is a plain dialog; its number picker is set to two years back and
        // button1 confirms it.
        Dialog years = ShadowDialog.getLatestDialog();
        ((NumberPicker) years.findViewById(R.id.numberPicker1)).setValue(LocalDate.now().getYear() - 2);
        years.findViewById(R.id.button1).performClick();
        // Both parts are needed: the old year's rows stay on screen until the new answer arrives,
        // so seeing the new year alone is not enough.
        Screens.waitFor("the year's months", () -> Screens.texts(attendance).contains(String.valueOf(LocalDate.now().getYear() - 2))
                && !texts(months).contains("All subjects"));
        // Only laid-out rows are checked, and each month's total field must be empty.
        for (int i = 0; i < months.getChildCount(); i++)
            assertEquals("", ((TextView) months.getChildAt(i).findViewById(R.id.adapter_attendance_total_text_num)).getText().toString());
    }

    /** Tapping a month shows its attendance day by day. */
    @Test
    public void oneMonthDayByDay() {
        Activity attendance = open(profile("parent1", "parent123"), R.id.fragment_main_profile_attendance_btn);
        RecyclerView months = list(attendance.getWindow().getDecorView(), R.id.acitivity_attendance_summary_monthy_recyler_view);
        // At least one row has counts once this passes, so the backward search below cannot run
        // past index 0.
        Screens.waitFor("a month's counts", () -> texts(months).contains("All subjects"));
        List<String> rows = rows(months);
        int last = rows.size() - 1;
        while (!rows.get(last).contains("All subjects")) last--;
        // One field per line: field 0 is the month name and field 6 is the total that the detail
        // screen's day count must equal.
        String[] counts = rows.get(last).split("\n");
        String month = counts[0];
        // Child index and row index agree because rows was built from the children in the same
        // order.
        months.getChildAt(last).findViewById(R.id.adapter_attendance_view_deatils_view).performClick();
        Activity detail = Screens.next();
        RecyclerView days = list(detail.getWindow().getDecorView(), R.id.activity_show_attendance_detail_recycler_view);
        assertTrue(Screens.texts(detail).contains("Attendance Detail (" + month + ")"));
        assertEquals("the month's total", Integer.parseInt(counts[6]), days.getAdapter().getItemCount());
        // (?s) lets .* cross line breaks; the first day's row must end with one of the four
        // statuses on its own line.
        assertTrue(rows(days).get(0).matches("(?s).*\\n(Present|Absent|Late|Leave)\\n"));
    }

    /** The exam routine of each term. */
    @Test
    public void examRoutineByTerm() {
        Activity routine = open(profile("student3", "student123"), R.id.fragment_main_profile_exam_routine_btn);
        Spinner terms = routine.findViewById(R.id.student_exam_routine_term_spinner);
        // The spinner fills from the server; exactly three terms are expected before anything is
        // read.
        Screens.waitFor("the terms", () -> terms.getCount() == 3);
        RecyclerView exams = list(routine.getWindow().getDecorView(), R.id.student_exam_routine_recyler_view);
        assertEquals("First Terminal", ((TextView) terms.getSelectedView()).getText().toString());
        // LocalDate prints as yyyy-MM-dd, matching the date the routine shows under the subject
        // name.
        assertTrue(rows(exams).get(0).startsWith("English\n" + LocalDate.now().minusDays(80)));
        assertEquals(5, exams.getAdapter().getItemCount());
        terms.setSelection(2);
        // Position 2 is the final term; the list is refilled in place, so the wait watches the
        // same RecyclerView's first row.
        Screens.waitFor("the final term's routine", () -> rows(exams).get(0).startsWith("English\n" + LocalDate.now().plusDays(25)));
    }

    /** A term's report card; a term with no result says so. */
    @Test
    public void reportCardForTerm() {
        Activity reports = open(profile("student3", "student123"), R.id.fragment_main_profile_reports_profile_btn);
        Button term = reports.findViewById(R.id.activity_student_report_term_name_btn);
        // The term button stays disabled until the terms have loaded; tapping it earlier would
        // open nothing to choose from.
        Screens.waitFor("the terms", term::isEnabled);
        chooseTerm(term, "Second Terminal");
        list(reports.getWindow().getDecorView(), R.id.activity_student_report_recyler_view);
        // The second term's result shows the grade line followed by the percentage, here Fail and
        // 63.20.
        assertTrue(Screens.texts(reports).contains("Fail\n63.20\n"));
        chooseTerm(term, "Final");
        Screens.waitFor("the term without result told", () -> Screens.texts(reports).contains("Report : Empty"));
        // The earlier term's figures must be gone, not just joined by the empty message.
        assertFalse(Screens.texts(reports).contains("63.20"));
    }

    /**
     * Opens the term dialog, lets it show, then taps the row with the term's name in its list.
     */
    private static void chooseTerm(Button term, String name) {
        term.performClick();
        Screens.idle();
        click(list(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_term_section_recyler_view), name);
    }

    /** The student's progress list, and one record as a progress push opens it. */
    @Test
    public void progressListAndOneRecord() {
        Activity progress = open(profile("parent1", "parent123"), R.id.fragment_main_profile_profile_btn);
        RecyclerView records = list(progress.getWindow().getDecorView(), R.id.activity_student_progress_recylerview);
        // The trailing line break checks that "Reading level report" is a complete line, not a
        // prefix of longer text.
        assertTrue(texts(records).contains("Best handwriting award") && texts(records).contains("Reading level report\n"));
        assertFalse(texts(records).contains("Science exhibition"));
        // These extras are what the splash screen is given in place of a tapped progress
        // notification; key selects the kind and id the record.
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("key", "progress").putExtra("id", "P1")
                .putExtra("title", "New achievement").putExtra("body", "Best handwriting award");
        Screens.launch(SplashActivity.class, push);
        Activity record = Screens.next();
        // The record shows the student, the title and the date fifteen days back, with the Nepali
        // date following in brackets.
        Screens.waitFor("the record", () -> Screens.texts(record).contains("Aarav Gurung\nBest handwriting award\n"
                + LocalDate.now().minusDays(15) + "("));
    }

    /** The student's details. */
    @Test
    public void studentDetails() {
        Activity details = open(profile("student3", "student123"), R.id.fragment_main_profile_student_details_btn);
        Screens.waitFor("the details", () -> Screens.texts(details).contains("Hem Thapa"));
        // One line per field, in the screen's order; the address appears twice and the guardians
        // come last.
        assertTrue(Screens.texts(details).contains("Bikash Thapa\nGrade 5\n2\nA\n1\n2014-01-25\n9800000003\n"
                + "Chipledhunga, Pokhara\nChipledhunga, Pokhara\nHem Thapa\nGita Thapa\n"));
    }

    /** The online classes; joining one records it at the server and opens its link; one without a link says so. */
    @Test
    public void joinOnlineClass() throws Exception {
        Activity classes = open(profile("student3", "student123"), R.id.fragment_main_profile_online_class_btn);
        RecyclerView list = list(classes.getWindow().getDecorView(), R.id.activity_student_online_class_recyler_view);
        click(list, "Science: plants");
        // A class without a link only shows a toast, whose text begins with a space, and starts no
        // screen.
        assertEquals(" Not Assigned", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());
        click(list, "Maths revision");
        Intent join = shadowOf(classes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        // A class with a link opens it with ACTION_VIEW on the server's meet path and the meeting
        // number.
        assertEquals(ApiClient.BASE_URL + "meet/8120045671", join.getDataString());
        // what the server holds: its join records (the stand-in has no call that reads them back)
        Field joins = SchoolServer.class.getDeclaredField("joins");
        joins.setAccessible(true);
        // The join is sent in the background while the link opens, so the record may arrive a few
        // steps later.
        Screens.waitFor("the join recorded", () -> {
            try {
                synchronized (SchoolServer.class) { // the lock the server answers under
                    // Matches the start of the stored JSON for student3's join, leaving later
                    // fields free.
                    return joins.get(null).toString().contains("{\"who\":\"R1003\",\"meeting\":\"8120045671\"");
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A parent switches to the other child from the profile photo; the profile and its screens show that child. */
    @Test
    public void parentSwitchesStudent() {
        Activity main = profile("parent1", "parent123");
        // A long press on the profile photo opens a bottom sheet listing the parent's children.
        main.findViewById(R.id.card_profile_image).performLongClick();
        Screens.idle();
        RecyclerView accounts = list(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.account_bottom_sheet_dialog_recyler_view);
        assertEquals(Arrays.asList("Aarav Gurung\n", "Anisha Gurung\n"), rows(accounts));
        click(accounts, "Anisha Gurung");
        Screens.idle();
        // After the switch the signed-in user's id is the second child's, S2, and the profile
        // redraws with her class.
        assertEquals("S2", ((ExpressApplication) main.getApplication()).getAuth().getUser().getUserId());
        assertTrue(Screens.texts(main).contains("Anisha Gurung\nGrade 8\n2\nB\n"));
        Activity homework = open(main, R.id.fragment_main_profile_assigment_btn);
        // The homework screen opened afterwards must list the switched child's homework, not
        // Aarav's.
        RecyclerView all = list(tab((FragmentActivity) homework, 0, FramentAssignmentListAll.class), R.id.fragment_assignment_list_all_recyler_view);
        assertTrue(texts(all).contains("Acids and bases worksheet"));
        assertFalse(texts(all).contains("Fractions practice"));
    }

    /** Adds a file as the user does: add, "upload" in the sheet, then the file picker's answer. */
    private static void pickFile(Activity submit, File file) {
        // Granted on the application before any tap, so the screen's permission checks see them as
        // already held.
        shadowOf(submit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        submit.findViewById(R.id.activity_student_assigment_submission_add_btn).performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_submit_assignment_bottom_sheet_upload_btn).performClick();
        // The upload button asks for content with startActivityForResult; the test reads that
        // request back.
        ShadowActivity.IntentForResult picker = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(submit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Opens a homework item from the full list of the student's homework. */
    private static Activity homeworkItem(String user, String password, String title) {
        FragmentActivity homework = (FragmentActivity) open(profile(user, password), R.id.fragment_main_profile_assigment_btn);
        // Always picks from tab 0, the full list, so any of the user's homework can be opened by
        // its title.
        click(list(tab(homework, 0, FramentAssignmentListAll.class), R.id.fragment_assignment_list_all_recyler_view), title);
        Activity detail = Screens.next();
        Screens.waitFor("the homework", () -> Screens.texts(detail).contains(title));
        return detail;
    }

    /** Test data: the class teacher takes today's whole-day attendance of one Grade 5 A student. */
    private static void teacherMarksToday(String regno, int status) throws Exception {
        // Signs in as the teacher straight at the server; the session token in tokenNo authorises
        // the attendance save.
        String token = server("AndroidLogIn/AndroidUserLogIn", "username=teacher1&userpass=teacher123&moduleid=3&schoolcode=GSS01"
                + "&fbscode=x&address1=&address2=").get("tokenNo").getAsString();
        // The date uses yyyy-M-d, so one-digit months and days carry no leading zero; one entry
        // holds the given student with roll number 1.
        String json = "{\"token\":\"" + token + "\",\"date\":\"" + new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).format(new Date())
                + "\",\"programcode\":5,\"semester\":1,\"section\":1,\"subject\":0,\"attendance\":[{\"stdregno\":\"" + regno
                + "\",\"rollnumber\":1,\"Presentstatus\":" + status + "}]}";
        // The JSON goes as a single URL-encoded form field; the server answers status "200" when
        // it stored it.
        assertEquals("200", server("BasicInfo/SaveAttenance", "attendancejson=" + URLEncoder.encode(json, "UTF-8"))
                .get("status").getAsString());
    }

    /**
     * POSTs the form and parses the reply as one JSON object; HttpURLConnection throws on an error
     * status, which fails the calling test.
     */
    private static JsonObject server(String path, String form) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(ApiClient.BASE_URL + path).openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = call.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs in and waits for the profile tab to show the signed-in student. */
    private static Activity profile(String user, String password) {
        // Parents sign in through the student radio as well; only teachers use the other one.
        Activity main = Screens.signIn(user, password, false);
        View frame = main.findViewById(R.id.fragment_main_profile_progress_frame);
        // The profile's progress frame is hidden once the signed-in student's data has arrived.
        Screens.waitFor("the profile", () -> frame.getVisibility() == View.GONE);
        return main;
    }

    private static Activity open(Activity screen, int button) {
        // Screens.next waits for the screen the button starts and builds it.
        screen.findViewById(button).performClick();
        return Screens.next();
    }

    /** Selects a tab as the user taps it and returns the view of the fragment it shows. */
    private static View tab(FragmentActivity screen, int position, Class<? extends Fragment> type) {
        TabLayout tabs = screen.findViewById(R.id.activity_student_assignment_tab_layout);
        // Tabs are added after data arrives, so the wait needs more tabs than the index chosen.
        Screens.waitFor("the tabs", () -> tabs.getTabCount() > position);
        tabs.getTabAt(position).select();
        Fragment[] shown = new Fragment[1];
        // The pager builds pages lazily; the wait finds a fragment of the wanted type that already
        // has a view, keeping the last one found.
        Screens.waitFor("the tab's page", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) shown[0] = f;
            return shown[0] != null;
        });
        return shown[0].getView();
    }

    /** Waits for a list to show rows; returns it. */
    private static RecyclerView list(View parent, int id) {
        RecyclerView list = parent.findViewById(id);
        Screens.waitFor("rows of " + parent.getResources().getResourceEntryName(id),
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** The texts of each row of a list, one entry per row. */
    private static List<String> rows(RecyclerView list) {
        // Covers only rows laid out on screen, which is why the tests run on a tall screen.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Screens.texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(RecyclerView list) {
        // Each row already ends with a line break, so joined rows are separated by an empty line.
        return String.join("\n", rows(list));
    }

    /** Taps the first row that shows the text. */
    private static void click(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).contains(text)) {
                // The child's adapter position leads to its view holder, whose item view gets the
                // tap the row's click listener handles.
                list.findViewHolderForAdapterPosition(list.getChildAdapterPosition(list.getChildAt(i))).itemView.performClick();
                return;
            }
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    /** The calendar's cell for a day, as shown. */
    private static View day(View parent, CalendarDay date) {
        View[] found = new View[1];
        // Walks the whole view tree; if several cells match, the last one visited is kept.
        find(parent, date, found);
        assertTrue("no cell for " + date, found[0] != null);
        return found[0];
    }

    private static void find(View view, CalendarDay date, View[] found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Calendar cells are recognised by their class's simple name, and their date is read
        // through the public getDate method.
        if (view.getClass().getSimpleName().equals("DayView")) {
            try {
                Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                // CalendarDay equality compares the day itself, so the cell for the same day is
                // matched.
                if (date.equals(getDate.invoke(view))) found[0] = view;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), date, found);
    }
}
