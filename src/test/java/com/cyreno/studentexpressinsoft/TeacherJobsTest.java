package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyreno.studentexpressinsoft.b_ui.activities.profile.teachers.TeachersAttendaceClassChooseActivity;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.TeacherSubjectsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** Jobs of a signed-in teacher (JOBS.md D), from the app's start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {

    @Before
    public void setUp() {
        Screens.server();
    }

    @Test
    public void teacherSeesOwnDetails() {
        Activity details = open(R.id.fragment_main_profile_teacher_details_btn);
        String shown = Screens.texts(details);
        assertTrue(shown, shown.contains("Name : Sita Sharma"));
        assertTrue(shown, shown.contains("Designation : Senior Teacher"));
    }

    @Test
    public void teacherSeesClassesWithADaysSummaryAndTheSubjectsOfASubjectWiseClass() {
        TeachersAttendaceClassChooseActivity screen = (TeachersAttendaceClassChooseActivity)
                open(R.id.fragment_main_profile_teacher_attendance_btn);
        ViewPager pager = screen.findViewById(R.id.activity_attendance_activity_view_pager);
        Screens.waitFor("the teacher's classes", () -> pager.getAdapter().getCount() == 2);
        assertEquals("Grade 5", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Grade 8", pager.getAdapter().getPageTitle(1).toString());

        // yesterday, or the day before when yesterday was the school's day off (Saturday)
        LocalDate day = LocalDate.now().minusDays(1);
        if (day.getDayOfWeek() == DayOfWeek.SATURDAY) {
            day = day.minusDays(1);
        }
        screen.findViewById(R.id.toolbar_attendace_teacher_calendar_text_view).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView grade5 = page(pager, 0).findViewById(R.id.fragment_summary_assignment_recyler_view);
        Screens.waitFor("the day's summary", () -> grade5.getAdapter().getItemCount() == 1
                && ((TextView) grade5.findViewById(R.id.adapter_teacher_attendace_summary_total_num)).getText().toString().equals("3"));
        assertEquals("Grade 5A ( Sem-Annual)",
                ((TextView) grade5.findViewById(R.id.adapter_teacher_attendace_summary_class_view)).getText().toString());

        pager.setCurrentItem(1);
        RecyclerView grade8 = page(pager, 1).findViewById(R.id.fragment_summary_assignment_recyler_view);
        Screens.waitFor("grade 8's summary", () -> grade8.getAdapter().getItemCount() == 1 && grade8.getChildCount() == 1);
        grade8.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        TeacherSubjectsDialog dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherSubjectsDialog) {
                dialog = (TeacherSubjectsDialog) f;
            }
        }
        RecyclerView subjects = dialog.getDialog().findViewById(R.id.dialog_teacher_subject_recyler_view);
        Screens.waitFor("the class's subjects", () -> subjects.getAdapter().getItemCount() == 2);
        String shown = texts(subjects);
        assertTrue(shown, shown.contains("Mathematics") && shown.contains("Science"));
    }

    /** Signs in as teacher1 and presses one of the profile's teacher buttons. */
    private static Activity open(int button) {
        Activity main = Screens.signIn("teacher1", "teacher123", true);
        Screens.waitFor("the teacher's profile", () -> main.findViewById(button) != null
                && main.findViewById(R.id.fragment_main_profile_teacher_progress_frame).getVisibility() != View.VISIBLE);
        main.findViewById(button).performClick();
        return Screens.next();
    }

    /** The page a view pager shows at a position (its fragment's view). */
    private static View page(ViewPager pager, int position) {
        Screens.idle();
        return ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position)).getView();
    }

    /** Every text under a view. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
