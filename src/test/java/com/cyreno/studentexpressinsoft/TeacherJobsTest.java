/*
 * Robolectric tests drive the teacher side of the app end to end and check what the screens then
 * show. Each test signs in as teacher1, presses one of the profile's teacher buttons and works
 * through the attendance, student and homework screens. The helpers at the bottom do the recurring
 * steps: reaching a screen, setting a day on a DatePickerDialog, opening a class's summary row or
 * subject dialog, finding a DialogFragment by type, getting a pager page's view and reading a
 * TextView. The expected names and counts are the ones the server side answers with, such as three
 * students in Grade 5 and two in Grade 8.
 */
package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersAttendaceClassChooseActivity;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeacherAtendaceViewActivity;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAssignmentDocumentAdapter;
import com.cyreno.studentexpressinsoft.b_ui.adapters.TeacherAttendanceOneAtAtimePagerAdapter;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.TeacherAttendanceSubmissionDialog;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.TeacherSubjectsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;

/** Jobs of a signed-in teacher, from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the lists need room below the headers
public class TeacherJobsTest {

    /**
     * Screens.server() is called before every test, so each test's sign-in and fetches come after
     * it.
     */
    @Before
    public void setUp() {
        Screens.server();
    }

    @Test
    public void teacherSeesOwnDetails() {
        // open signs in and presses the details button, then takes the activity that was started
        // next.
        Activity details = open(R.id.fragment_main_profile_teacher_details_btn);
        // All of the screen's text is gathered into one string and passed as each assertion's
        // message, so a failure prints what was shown.
        String shown = Screens.texts(details);
        assertTrue(shown, shown.contains("Name : Sita Sharma"));
        assertTrue(shown, shown.contains("Designation : Senior Teacher"));
    }

    @Test
    public void teacherSeesClassesWithADaysSummaryAndTheSubjectsOfASubjectWiseClass() {
        TeachersAttendaceClassChooseActivity screen = (TeachersAttendaceClassChooseActivity)
                open(R.id.fragment_main_profile_teacher_attendance_btn);
        ViewPager pager = screen.findViewById(R.id.activity_attendance_activity_view_pager);
        // A count of 2 is the sign that the classes have arrived. Grade 5 is at position 0 and
        // Grade 8 at position 1, as the titles below check.
        Screens.waitFor("the teacher's classes", () -> pager.getAdapter().getCount() == 2);
        assertEquals("Grade 5", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Grade 8", pager.getAdapter().getPageTitle(1).toString());

        // Yesterday's date is picked, so the summary below shows attendance already taken on that
        // day rather than today's.
        pickLastSchoolDay(screen);
        // This only waits until page 0's view exists, so that the pages are built before the
        // activity is recreated.
        Screens.waitFor("the day's summary", () -> page(pager, 0).findViewById(R.id.fragment_summary_assignment_recyler_view) != null);
        // turned, the screen builds its pages again, for the day picked
        TeachersAttendaceClassChooseActivity turnedScreen = (TeachersAttendaceClassChooseActivity) Screens.recreate(screen);
        // The recreated activity has new views, so the pager has to be looked up again on
        // turnedScreen.
        ViewPager turned = turnedScreen.findViewById(R.id.activity_attendance_activity_view_pager);
        // page returns null until the fragment's view is created, which is why both conditions are
        // waited for together.
        Screens.waitFor("the turned screen's pages", () -> turned.getAdapter().getCount() == 2 && page(turned, 0) != null);
        RecyclerView grade5 = page(turned, 0).findViewById(R.id.fragment_summary_assignment_recyler_view);
        // The row count and the total of "3" are waited for together, because the row can show
        // before the chosen day's numbers replace the first fetch.
        Screens.waitFor("the day's summary", () -> grade5.getChildCount() == 1
                && text(grade5, R.id.adapter_teacher_attendace_summary_total_num).equals("3"));
        assertEquals("Grade 5A ( Sem-Annual)", text(grade5, R.id.adapter_teacher_attendace_summary_class_view));

        // Position 1 is Grade 8, a subject-wise class. Tapping its row opens TeacherSubjectsDialog
        // instead of an attendance screen, and subjectsOf waits there for exactly two subjects.
        RecyclerView subjects = subjectsOf(turnedScreen, 1);
        String shown = Screens.texts(subjects);
        assertTrue(shown, shown.contains("Mathematics") && shown.contains("Science"));
    }

    @Test
    public void teacherTakesAttendanceForTheWholeClassSeesTheChartAndTheClassShowsAsTaken() {
        TeachersAttendaceClassChooseActivity screen = (TeachersAttendaceClassChooseActivity)
                open(R.id.fragment_main_profile_teacher_attendance_btn);
        // No day is picked here, so the screen works on today, which the date text checked below
        // confirms.
        RecyclerView grade5 = summaries(screen, 0);
        grade5.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity taking = Screens.next();
        LocalDate today = LocalDate.now();
        // The date is written as year/month/day without zero padding, so the 7th of March appears
        // as ".../3/7".
        assertTrue(Screens.texts(taking).contains("Date : " + today.getYear() + "/" + today.getMonthValue() + "/" + today.getDayOfMonth()));
        RecyclerView students = taking.findViewById(R.id.fragment_attendance_entire_class_recyler_view);
        Screens.waitFor("the class's students", () -> students.getChildCount() == 3);
        // All three students are ticked present first. After idle lets that settle, the third
        // student (position 2) is switched to absent, which gives 2 present and 1 absent.
        taking.findViewById(R.id.fragment_attendance_entire_class_all_present_check_box).performClick();
        Screens.idle();
        students.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.adapter_attendance_entire_class_absent_radio).performClick();
        taking.findViewById(R.id.fragment_attendance_entire_class_submit_btn).performClick();

        // The chart's numbers follow from the marks above: 2 present, 1 absent, 3 in all.
        Dialog chart = submissionChart(taking);
        assertEquals("2", text(chart, R.id.dailog_teacher_submission_present_text));
        assertEquals("1", text(chart, R.id.dailog_teacher_submission_absent_text));
        assertEquals("3", text(chart, R.id.dailog_teacher_submission_total_text));
        assertTrue(chart.findViewById(R.id.dailog_teacher_submission_pie_chart).isShown());
        chart.findViewById(R.id.dailog_teacher_submission_confirm_btn).performClick();
        // Confirming sends the attendance, and the screen finishes only once the server has kept
        // it.
        Screens.waitFor("the screen to close once the server keeps it", taking::isFinishing);

        // its result has the day's summary fetched again at once: within 10 s, before the next 20 s poll
        Screens.result(screen, taking);
        // This allows at most 100 idle rounds and stops early once the total reads 3. The
        // assertions after the loop catch the case where the total never arrived.
        for (int i = 0; i < 100 && !text(grade5, R.id.adapter_teacher_attendace_summary_total_num).equals("3"); i++) {
            Screens.idle();
        }
        assertEquals("3", text(grade5, R.id.adapter_teacher_attendace_summary_total_num));
        assertEquals("2", text(grade5, R.id.adapter_teacher_attendace_summary_present_num));
        assertEquals("1", text(grade5, R.id.adapter_teacher_attendace_summary_absent_num));
    }

    @Test
    public void teacherTakesASubjectsAttendanceOneStudentAtATime() {
        TeachersAttendaceClassChooseActivity screen = (TeachersAttendaceClassChooseActivity)
                open(R.id.fragment_main_profile_teacher_attendance_btn);
        // Grade 8's subject dialog is opened, and Mathematics is taken there one student at a
        // time.
        RecyclerView subjects = subjectsOf(screen, 1);
        chooseSubject(screen, subjects, "Mathematics");
        Activity taking = Screens.next();
        // This button switches the taking screen to the pager that shows one student per page.
        taking.findViewById(R.id.activity_teachers_attendacne_main_one_at_a_time_btn).performClick();
        Screens.idle();
        ViewPager one = taking.findViewById(R.id.fragment_attendance_one_at_time_viewpager);
        // The adapter can be null until the students arrive, and Grade 8 has two students.
        Screens.waitFor("the class's students", () -> one.getAdapter() != null && one.getAdapter().getCount() == 2);
        // Marking the first student present moves the pager on to the next student, so the current
        // item becomes 1.
        pageView(one).findViewById(R.id.adapter_teacher_one_at_time_present_view).performClick();
        Screens.idle();
        assertEquals(1, one.getCurrentItem());
        // The second student is marked late and submitted from its own page, so the chart should
        // show 1 present and 1 late.
        pageView(one).findViewById(R.id.adapter_teacher_one_at_time_late_view).performClick();
        pageView(one).findViewById(R.id.adapter_teacher_one_at_time_image_submit_btn).performClick();

        Dialog chart = submissionChart(taking);
        assertEquals("1", text(chart, R.id.dailog_teacher_submission_present_text));
        assertEquals("1", text(chart, R.id.dailog_teacher_submission_late_text));
        chart.findViewById(R.id.dailog_teacher_submission_confirm_btn).performClick();
        Screens.waitFor("the screen to close once the server keeps it", taking::isFinishing);

        // once the class's summary is fetched again, the subject opens the attendance taken
        // instead of a new one
        assertTrue(subjectLater(screen, "Mathematics") instanceof TeacherAtendaceViewActivity);
    }

    @Test
    public void attendanceWithAStudentLeftUnmarkedIsNotSubmitted() {
        TeachersAttendaceClassChooseActivity screen = (TeachersAttendaceClassChooseActivity)
                open(R.id.fragment_main_profile_teacher_attendance_btn);
        // Science for Grade 8 opens the whole-class list of two students. Only the first is
        // marked, so the second is left unmarked.
        chooseSubject(screen, subjectsOf(screen, 1), "Science");
        Activity taking = Screens.next();
        RecyclerView students = taking.findViewById(R.id.fragment_attendance_entire_class_recyler_view);
        Screens.waitFor("the class's students", () -> students.getChildCount() == 2);
        students.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.adapter_attendance_entire_class_present_radio).performClick();
        taking.findViewById(R.id.fragment_attendance_entire_class_submit_btn).performClick();
        Screens.idle();
        // The refusal shows up as on-screen text. The loop then checks that no
        // TeacherAttendanceSubmissionDialog fragment was added, so no chart was offered.
        assertTrue(Screens.texts(taking).contains("Please do Attendance for all students first"));
        for (Fragment f : ((FragmentActivity) taking).getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof TeacherAttendanceSubmissionDialog);
        }
    }

    @Test
    public void teacherViewsAttendanceTakenAndSearchesIt() {
        TeachersAttendaceClassChooseActivity screen = (TeachersAttendaceClassChooseActivity)
                open(R.id.fragment_main_profile_teacher_attendance_btn);
        // A day is picked on which Grade 5's attendance is already taken, and its total of 3 is
        // waited for.
        pickLastSchoolDay(screen);
        RecyclerView grade5 = summaries(screen, 0);
        Screens.waitFor("the day's summary", () -> text(grade5, R.id.adapter_teacher_attendace_summary_total_num).equals("3"));
        // Because that day is taken, tapping the row opens TeacherAtendaceViewActivity rather than
        // a taking screen.
        grade5.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity view = Screens.next();
        assertTrue(view instanceof TeacherAtendaceViewActivity);
        RecyclerView students = view.findViewById(R.id.fragment_attendance_view_class_recyler_view);
        Screens.waitFor("the attendance taken", () -> students.getChildCount() == 3);
        assertTrue(Screens.texts(view).contains("Teacher : Sita Sharma"));

        SearchView search = view.findViewById(R.id.fragment_attendance_view_class_search_view);
        // setQuery with submit false only changes the text, so the list filters as the text
        // changes. The lower-case "bikash" still matches "Bikash Thapa".
        search.setQuery("bikash", false);
        Screens.waitFor("the search's result", () -> students.getChildCount() == 1);
        assertEquals("Bikash Thapa", text(students, R.id.adapter_attendance_view_class_student_name));

        // a subject-wise class took two subjects that day: each keeps its own attendance
        assertTrue(subjectLater(screen, "Mathematics") instanceof TeacherAtendaceViewActivity);
    }

    @Test
    public void teacherSeesTheStudentsOfAClassAndOneStudentsDetails() {
        // The students button leads to a pager of the teacher's classes.
        Activity first = open(R.id.fragment_main_profile_teacher_students_btn);
        ViewPager firstPager = first.findViewById(R.id.activity_teacher_choose_student_class_view_pager);
        // The adapter is null until the classes arrive, so it is checked before its count.
        Screens.waitFor("the teacher's classes", () -> firstPager.getAdapter() != null && firstPager.getAdapter().getCount() == 2);
        // This waits until page 0's list exists before the activity is recreated.
        Screens.waitFor("the class", () -> page(firstPager, 0).findViewById(R.id.fragment_classwise_assignment_recylerview) != null);
        // turned, the screen builds its pages again from their saved state
        Activity screen = Screens.recreate(first);
        // The recreated activity has its own views, so the pager is looked up again.
        ViewPager pager = screen.findViewById(R.id.activity_teacher_choose_student_class_view_pager);
        Screens.waitFor("the teacher's classes", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2
                && page(pager, 0) != null);
        RecyclerView grade5 = page(pager, 0).findViewById(R.id.fragment_classwise_assignment_recylerview);
        Screens.waitFor("the class", () -> grade5.getChildCount() == 1);
        // Tapping Grade 5's single row opens the list of that class's students.
        grade5.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity students = Screens.next();
        RecyclerView list = students.findViewById(R.id.activity_teacher_student_details);
        Screens.waitFor("the class's students", () -> list.getChildCount() == 3);

        ((SearchView) students.findViewById(R.id.activity_teacher_student_details_search_view)).setQuery("bikash", false);
        // The search leaves one row, and that one row's text carries all three names checked
        // below.
        Screens.waitFor("the student", () -> list.getChildCount() == 1);
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("Bikash Thapa") && shown.contains("Hem Thapa") && shown.contains("Gita Thapa"));
    }

    @Test
    public void teacherSeesTheHomeworkGivenOnADay() {
        Activity screen = open(R.id.fragment_main_profile_teacher_assignment_btn);
        // Two days ago is picked, the day on which the server holds one Grade 8 Science homework.
        pick(screen, R.id.toolbar_assignment_teacher_calendar_text_view, LocalDate.now().minusDays(2));
        RecyclerView list = screen.findViewById(R.id.activity_teacher_assignment_recyler_view);
        Screens.waitFor("the day's homework", () -> list.getChildCount() == 1);
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("Acids and bases worksheet") && shown.contains("Grade 8") && shown.contains("Science"));
    }

    @Test
    public void teacherGivesHomeworkWithAFileAndNoDateOrAnEmptyTitleIsRefused() throws Exception {
        Activity list = open(R.id.fragment_main_profile_teacher_assignment_btn);
        list.findViewById(R.id.activity_teachers_assignment_add_assignment_btn).performClick();
        Activity add = Screens.next();
        // The progress view going GONE is taken as the point where the class's subjects have
        // loaded, so the spinners below are filled.
        Screens.waitFor("the class's subjects", () ->
                add.findViewById(R.id.activity_add_teacher_assignment_progress_btn).getVisibility() == View.GONE);
        // The first class and the Annual semester are the defaults before anything is chosen.
        assertEquals("Grade 5", ((Spinner) add.findViewById(R.id.acivity_add_teacher_assignnment_class)).getSelectedItem());
        assertEquals("Annual", ((Spinner) add.findViewById(R.id.acivity_add_teacher_assignnment_semester)).getSelectedItem());
        // another class: its semesters and sections come anew
        ((Spinner) add.findViewById(R.id.acivity_add_teacher_assignnment_class)).setSelection(1);
        Spinner sections = add.findViewById(R.id.acivity_add_teacher_assignnment_sec);
        // Choosing Grade 8 refetches its sections. This waits until there are two, with "B"
        // second.
        Screens.waitFor("Grade 8's sections", () -> sections.getCount() == 2 && "B".equals(sections.getItemAtPosition(1)));
        // The semester stays on Annual after the class changes.
        assertEquals("Annual", ((Spinner) add.findViewById(R.id.acivity_add_teacher_assignnment_semester)).getSelectedItem());
        View submit = add.findViewById(R.id.include_toolbar_add_teacher_assignment_submit_button);
        // With neither a date nor a title, the date is the one refused, so the date check comes
        // before the title check.
        submit.performClick();
        assertEquals("Please Select Submission Date", told());
        pick(add, R.id.activity_add_teacher_assignment_select_submittion_date, LocalDate.now().plusDays(3));
        submit.performClick();
        // With the date now set, the next refusal is for the empty title.
        assertEquals("Please Add Title To Your Assignment", told());

        // a file picked from the device's documents
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        Uri file = Uri.parse("content://test.documents/worksheet.pdf");
        // Opening the URI returns these bytes, which are the "file" that gets uploaded.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(file,
                () -> new ByteArrayInputStream("%PDF-1.4 worksheet".getBytes(StandardCharsets.UTF_8)));
        add.findViewById(R.id.activity_add_teacher_assignment_add_files_btn).performClick();
        // Pressing "add files" starts a chooser for a result. The test answers it with RESULT_OK
        // and the content URI.
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        RecyclerView files = add.findViewById(R.id.acivity_add_teacher_assignnment_files_recylers);
        // This waits for the row and for the adapter's first item to report that it is uploaded,
        // not just listed.
        Screens.waitFor("the file to upload", () -> files.getChildCount() == 1
                && ((TeacherAssignmentDocumentAdapter) files.getAdapter()).getCurrentList().get(0).isUploaded());
        // The shown name is the display name that Documents.query returns, which is the URI's last
        // path segment.
        assertEquals("worksheet.pdf", text(files, R.id.adapter_teacher_document_item_file_name));
        // and one from the device's own storage
        File own = new File(add.getCacheDir(), "answers.pdf");
        Files.write(own.toPath(), "%PDF-1.4 answers".getBytes(StandardCharsets.UTF_8));
        add.findViewById(R.id.activity_add_teacher_assignment_add_files_btn).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(own)));
        // The second pick appends a row, and this waits for the item at index 1 to finish
        // uploading.
        Screens.waitFor("the second file to upload", () -> files.getChildCount() == 2
                && ((TeacherAssignmentDocumentAdapter) files.getAdapter()).getCurrentList().get(1).isUploaded());

        ((EditText) add.findViewById(R.id.acivity_add_teacher_assignnment_title)).setText("Fractions worksheet 2");
        submit.performClick();
        // Saving is done once an alert dialog with the success title is the latest one shown.
        Screens.waitFor("the homework to be saved", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Assignment Was Successfully Submitted".equals(told()));

        // the homework list of today fetches again every 30 s
        RecyclerView today = list.findViewById(R.id.activity_teacher_assignment_recyler_view);
        // The homework list opened first is still alive beneath, so this waits for its periodic
        // fetch to include the new title.
        Screens.waitFor("the new homework", () -> Screens.texts(today).contains("Fractions worksheet 2"));
    }

    @Test
    public void teacherSeesHomeworkByClass() {
        Activity list = open(R.id.fragment_main_profile_teacher_assignment_btn);
        list.findViewById(R.id.activity_teachers_assignment_view_for_class_btn).performClick();
        Activity screen = Screens.next();
        ViewPager pager = screen.findViewById(R.id.activity_teacher_assignment_class_wise_view_pager);
        // The class-wise pager is ready once it holds both classes.
        Screens.waitFor("the teacher's classes", () -> pager.getAdapter().getCount() == 2);
        pick(screen, R.id.toolbar_assignment_teacher_calendar_text_view, LocalDate.now().minusDays(2));
        // Moving to page 1 brings up Grade 8's page, where the homework of two days ago lives.
        pager.setCurrentItem(1);
        RecyclerView grade8 = page(pager, 1).findViewById(R.id.fragment_classwise_assignment_recylerview);
        Screens.waitFor("grade 8's homework", () -> grade8.getChildCount() == 1);
        assertTrue(Screens.texts(grade8).contains("Acids and bases worksheet"));
        // Grade 5's page has no homework on that day, so its list stays empty.
        assertEquals(0, ((RecyclerView) page(pager, 0).findViewById(R.id.fragment_classwise_assignment_recylerview)).getChildCount());
        // turned, the screen builds its pages again, for the day picked
        ViewPager turned = Screens.recreate(screen).findViewById(R.id.activity_teacher_assignment_class_wise_view_pager);
        // The recreated pager's page 1 may not exist yet, so its presence is waited for along with
        // the count.
        Screens.waitFor("the turned screen's pages", () -> turned.getAdapter().getCount() == 2 && page(turned, 1) != null);
        RecyclerView grade8Turned = page(turned, 1).findViewById(R.id.fragment_classwise_assignment_recylerview);
        Screens.waitFor("grade 8's homework", () -> grade8Turned.getChildCount() == 1);
    }

    @Test
    public void teacherOpensOneHomeworkAndDeletesIt() throws Exception {
        // The same sign-in as open is used, but the main activity is kept so that its
        // application's auth token can be read.
        Activity main = Screens.signIn("teacher1", "teacher123", true);
        // The homework is put on the server before the list opens, so the list's first fetch
        // should already contain it.
        giveHomework(((ExpressApplication) main.getApplication()).getAuth().getAuthToken(), "Plant parts quiz");
        Activity list = press(main, R.id.fragment_main_profile_teacher_assignment_btn);
        RecyclerView today = list.findViewById(R.id.activity_teacher_assignment_recyler_view);
        Screens.waitFor("today's homework", () -> Screens.texts(today).contains("Plant parts quiz"));
        // Every row whose text contains the title is clicked, and the activity that opens is taken
        // next.
        for (int i = 0; i < today.getChildCount(); i++) {
            if (Screens.texts(today.getChildAt(i)).contains("Plant parts quiz")) {
                today.getChildAt(i).performClick();
            }
        }
        Activity detail = Screens.next();
        Screens.waitFor("the homework", () -> Screens.texts(detail).contains("Plant parts quiz"));
        assertTrue(Screens.texts(detail).contains("Grade 5"));
        // Arguments 0 and 2 line up with the homework's dates in giveHomework: given today and due
        // two days later.
        assertTrue(Screens.homeworkDates(0, 2).matcher(Screens.texts(detail)).find());

        // The delete menu item asks for confirmation, and its positive button confirms.
        shadowOf(detail).clickMenuItem(R.id.menu_teaher_detail_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success message comes in another dialog, which this waits to be showing with that
        // text.
        Screens.waitFor("the delete to be confirmed", () -> ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Assignment was succesfully deleted"));
        // Dismissing that message is followed by the detail screen finishing and the list no
        // longer holding the title.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.waitFor("the homework to be gone", () -> detail.isFinishing() && !Screens.texts(today).contains("Plant parts quiz"));
    }

    /** Signs in as teacher1 and presses one of the profile's teacher buttons. */
    private static Activity open(int button) {
        // open chains sign-in and the button press, and returns the activity that the press
        // started.
        return press(Screens.signIn("teacher1", "teacher123", true), button);
    }

    private static Activity press(Activity main, int button) {
        // The click waits until the button exists and the profile's progress frame is no longer
        // visible.
        Screens.waitFor("the teacher's profile", () -> main.findViewById(button) != null
                && main.findViewById(R.id.fragment_main_profile_teacher_progress_frame).getVisibility() != View.VISIBLE);
        main.findViewById(button).performClick();
        return Screens.next();
    }

    /** Homework for Grade 5 given today, put straight on the server (as another device would). */
    private static void giveHomework(String token, String title) throws Exception {
        // The JSON is built by joining strings, with token and title inserted unescaped, so
        // neither may contain a double quote or a backslash. LocalDate prints as yyyy-MM-dd.
        String json = "{\"TokenNo\":\"" + token + "\",\"Title\":\"" + title + "\",\"Description\":\"\",\"IsOnline\":0,"
                + "\"lastSubmitionDateE\":\"" + LocalDate.now().plusDays(2) + "\",\"Assignment_Date\":\"" + LocalDate.now() + "\","
                + "\"Subject\":103,\"ProgramId\":5,\"Semester\":1,\"Section\":1,\"assignmentFile\":[]}";
        // The request goes straight to the server at ApiClient.BASE_URL, bypassing the app.
        HttpURLConnection http = (HttpURLConnection) new URL(ApiClient.BASE_URL + "BasicInfo/SaveHomeWork").openConnection();
        // With output enabled, HttpURLConnection sends a POST. The body is form-encoded as a
        // single homeworkjson field.
        http.setDoOutput(true);
        http.getOutputStream().write(("homeworkjson=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an HTTP error status, which fails the test before the check on
        // the answer.
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The answer must contain "200" in quotes. The whole answer is the message if it does not.
        assertTrue(answer, answer.contains("\"200\""));
    }

    /** The title of the last message box the app showed. */
    private static String told() {
        // String.valueOf turns a null title into "null" rather than throwing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /** The device's document provider, as far as the file chooser's answer is read. */
    private static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Two columns are returned, DISPLAY_NAME and SIZE, with one row whatever the
            // projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // The size of 18 is the byte count of "%PDF-1.4 worksheet": 9 characters for "%PDF-1.4
            // " plus 9 for "worksheet".
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 18});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PDF.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is ever written through this provider. Only query, getType and the
            // registered stream are read.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks yesterday on the attendance screen's calendar, or the day before when yesterday was the day off. */
    private static void pickLastSchoolDay(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.activity_attendance_activity_view_pager);
        Screens.waitFor("the teacher's classes", () -> pager.getAdapter().getCount() == 2);
        // For example, a run on a Sunday would get Saturday as yesterday, so it steps back to
        // Friday. A run on a Monday keeps Sunday.
        LocalDate day = LocalDate.now().minusDays(1);
        if (day.getDayOfWeek() == DayOfWeek.SATURDAY) {
            day = day.minusDays(1);
        }
        // The attendance screen's calendar is opened from its toolbar text.
        pick(screen, R.id.toolbar_attendace_teacher_calendar_text_view, day);
    }

    /** Picks a day on the calendar that a toolbar text opens. */
    private static void pick(Activity screen, int calendar, LocalDate day) {
        screen.findViewById(calendar).performClick();
        // The dialog that the tap opened is the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so March (monthValue 3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the screen act on the picked day before the caller goes on.
        Screens.idle();
    }

    /** The summary list on a class's page of the attendance screen, once its row is shown. */
    private static RecyclerView summaries(TeachersAttendaceClassChooseActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.activity_attendance_activity_view_pager);
        // The caller can't set a page until both classes are in the adapter.
        Screens.waitFor("the teacher's classes", () -> pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(position);
        // page makes sure the fragment at that position exists, and its list must then show one
        // summary row.
        RecyclerView list = page(pager, position).findViewById(R.id.fragment_summary_assignment_recyler_view);
        Screens.waitFor("the class's summary", () -> list.getChildCount() == 1);
        return list;
    }

    /** Taps a subject-wise class's row and returns the subject list of the dialog that opens. */
    private static RecyclerView subjectsOf(TeachersAttendaceClassChooseActivity screen, int position) {
        // Tapping the class's only summary row opens the subject dialog for a subject-wise class.
        summaries(screen, position).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        // The dialog is found among the activity's fragments by type, and its list is read from
        // its Dialog's views.
        RecyclerView subjects = dialog(screen, TeacherSubjectsDialog.class).getDialog()
                .findViewById(R.id.dialog_teacher_subject_recyler_view);
        Screens.waitFor("the class's subjects", () -> subjects.getChildCount() == 2);
        return subjects;
    }

    /** Lets the class's summary be fetched again (every 20 s), then opens a subject of the subject-wise class. */
    private static Activity subjectLater(TeachersAttendaceClassChooseActivity screen, String subject) {
        // The screen is idled 210 times, long enough for the class's summary to be fetched again.
        for (int i = 0; i < 210; i++) {
            Screens.idle();
        }
        chooseSubject(screen, subjectsOf(screen, 1), subject);
        return Screens.next();
    }

    private static void chooseSubject(Activity screen, RecyclerView subjects, String name) {
        // Every row whose text contains the name is clicked, so a name shared by two subjects
        // would tick both.
        for (int i = 0; i < subjects.getChildCount(); i++) {
            if (Screens.texts(subjects.getChildAt(i)).contains(name)) {
                subjects.getChildAt(i).performClick();
            }
        }
        // The confirm button sits in the same dialog as the list, so it is found through the
        // list's root view.
        subjects.getRootView().findViewById(R.id.dialog_teacher_subject_confirm_btn).performClick();
    }

    /** The summary chart the attendance screen shows before submitting. */
    private static Dialog submissionChart(Activity taking) {
        // idle lets the submit click's fragment transaction run, so the dialog fragment is there
        // to find.
        Screens.idle();
        return dialog((FragmentActivity) taking, TeacherAttendanceSubmissionDialog.class).getDialog();
    }

    private static <T extends DialogFragment> T dialog(Activity screen, Class<T> type) {
        // The first fragment of the given type is returned. An AssertionError is thrown if none is
        // added.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The page the one-at-a-time pager shows now: the one of its current student. */
    private static View pageView(ViewPager pager) {
        Screens.idle();
        // ViewPager children are not in page order and include neighbouring pages, so the current
        // student's user name is taken from the adapter.
        String student = ((TeacherAttendanceOneAtAtimePagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getUserName();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The child whose name text matches that user name is the page now shown.
            if (text(pager.getChildAt(i), R.id.adapter_teacher_one_at_time_name_view).equals(student)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String text(Object in, int id) {
        // Dialog and View are the only accepted inputs. Anything else fails the cast to View.
        View view = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The page a view pager shows at a position (its fragment's view). */
    private static View page(ViewPager pager, int position) {
        Screens.idle();
        // For a position that is already built, instantiateItem hands back the existing fragment.
        // Its view is null until created, which is why callers wait for non-null.
        return ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position)).getView();
    }
}
