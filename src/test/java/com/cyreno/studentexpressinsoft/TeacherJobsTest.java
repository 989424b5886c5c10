package com.cyreno.studentexpressinsoft;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Signs in as teacher1 and presses one of the profile's teacher buttons. */
    private static Activity open(int button) {
        Activity main = Screens.signIn("teacher1", "teacher123", true);
        Screens.waitFor("the teacher's profile", () -> main.findViewById(button) != null
                && main.findViewById(R.id.fragment_main_profile_teacher_progress_frame).getVisibility() != android.view.View.VISIBLE);
        main.findViewById(button).performClick();
        return Screens.next();
    }
}
