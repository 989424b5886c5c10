package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FragmentAssignmentListCalendar;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FragmentAssignmentSubjects;
import com.cyreno.studentexpressinsoft.b_ui.fragments.Assignments.FramentAssignmentListAll;
import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StudentJobsTest {

    @Before
    public void setUp() {
        Screens.server();
    }

    /** C1: Aarav's homework in the list, on its day in the calendar, and under its subject. */
    @Test
    public void homeworkAsListCalendarAndSubjects() {
        FragmentActivity homework = (FragmentActivity) open(profile("parent1", "parent123"),
                R.id.fragment_main_profile_assigment_btn);
        RecyclerView all = list(tab(homework, 0, FramentAssignmentListAll.class), R.id.fragment_assignment_list_all_recyler_view);
        assertTrue(Screens.texts(homework).contains("Fractions practice"));
        assertTrue(Screens.texts(homework).contains("Parts of a plant"));

        View calendar = tab(homework, 1, FragmentAssignmentListCalendar.class);
        Calendar given = Calendar.getInstance();
        given.add(Calendar.DAY_OF_MONTH, -3);
        day(calendar, CalendarDay.from(given)).performClick();
        RecyclerView onDay = list(calendar, R.id.fragment_assignment_list_all_recyler_view);
        assertTrue(texts(onDay).contains("Fractions practice"));
        assertFalse(texts(onDay).contains("Parts of a plant"));

        RecyclerView subjects = list(tab(homework, 2, FragmentAssignmentSubjects.class),
                R.id.fragement_assignment_list_subject_recyler_view);
        click(subjects, "Mathematics");
        Activity subject = Screens.next();
        RecyclerView inSubject = list(subject.getWindow().getDecorView(), R.id.activity_student_assignment_subject_recyler_view);
        assertTrue(texts(inSubject).contains("Fractions practice"));
        assertFalse(texts(inSubject).contains("Parts of a plant"));
    }

    /** Signs in and waits for the profile tab to show the signed-in student. */
    private static Activity profile(String user, String password) {
        Activity main = Screens.signIn(user, password, false);
        View frame = main.findViewById(R.id.fragment_main_profile_progress_frame);
        Screens.waitFor("the profile", () -> frame.getVisibility() == View.GONE);
        return main;
    }

    private static Activity open(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return Screens.next();
    }

    /** Selects a tab as the user taps it and returns the view of the fragment it shows. */
    private static View tab(FragmentActivity screen, int position, Class<? extends Fragment> type) {
        TabLayout tabs = screen.findViewById(R.id.activity_student_assignment_tab_layout);
        Screens.waitFor("the tabs", () -> tabs.getTabCount() > position);
        tabs.getTabAt(position).select();
        Fragment[] shown = new Fragment[1];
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
    private static java.util.List<String> rows(RecyclerView list) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            texts(list.getChildAt(i), out);
            rows.add(out.toString());
        }
        return rows;
    }

    private static String texts(RecyclerView list) {
        return String.join("\n", rows(list));
    }

    /** Taps the first row that shows the text. */
    private static void click(RecyclerView list, String text) {
        java.util.List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).contains(text)) {
                list.findViewHolderForAdapterPosition(list.getChildAdapterPosition(list.getChildAt(i))).itemView.performClick();
                return;
            }
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /** The calendar's cell for a day, as shown. */
    private static View day(View parent, CalendarDay date) {
        View[] found = new View[1];
        find(parent, date, found);
        assertTrue("no cell for " + date, found[0] != null);
        return found[0];
    }

    private static void find(View view, CalendarDay date, View[] found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getClass().getSimpleName().equals("DayView")) {
            try {
                java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                if (date.equals(getDate.invoke(view))) found[0] = view;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), date, found);
    }
}
