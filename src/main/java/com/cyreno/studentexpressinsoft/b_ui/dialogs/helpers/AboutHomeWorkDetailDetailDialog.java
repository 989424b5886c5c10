/*
 * Builds the assignment detail dialog's text once, when the dialog is created: a class title, an
 * English date range followed by the Nepali one in parentheses, and the teacher's name. The close
 * button is the only control, and it just dismisses the dialog.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs.helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;
import com.cyreno.studentexpressinsoft.b_ui.dialogs.BasedialogFragment;

/**
 * Read-only dialog describing one assignment's class, date range and teacher. The assignment is
 * kept in the fragment's arguments, so the dialog can be re-created with them.
 */
public class AboutHomeWorkDetailDetailDialog extends BasedialogFragment implements View.OnClickListener {
    /**
     * Key under which the constructor stores the assignment and onCreateDialog reads it back.
     */
    private static final String ARG_ASSIGNMENT = "assignment";
    private AlertDialog dialog;
    private TextView aClassTextView;
    private  TextView dateRangeTextView;
    private TextView techerTextView;
    private ImageButton closeButton;
    /**
     * No-argument form the framework uses to re-create the fragment; used on its own it sets no
     * arguments, but onCreateDialog needs the assignment argument.
     */
    public AboutHomeWorkDetailDetailDialog() {
    }

    public AboutHomeWorkDetailDetailDialog(Assignment assignment) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_ASSIGNMENT, assignment);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_about_homework_detail, null, false);
        aClassTextView = view.findViewById(R.id.activity_helper_show_home_work_class);
        dateRangeTextView = view.findViewById(R.id.activity_helper_show_home_work_date_range);
        techerTextView = view.findViewById(R.id.activity_helper_show_home_work_teacher);
        closeButton = view.findViewById(R.id.dialog_about_homework_detail_close);
        closeButton.setOnClickListener(this);
        // Read from the arguments rather than a field, so a re-created dialog still finds the
        // assignment.
        Assignment assignment = getArguments().getParcelable(ARG_ASSIGNMENT);
        String classTitle = assignment.getaClass();
        // Semester and section are appended only when non-null and non-empty, with no separating
        // space: class "10", sem "2" and section "A" give "102SEMSection A".
        if (assignment.getSem() != null && !assignment.getSem().equals("")) {
            classTitle += assignment.getSem() +"SEM";
        }
        if (assignment.getSection() != null && !assignment.getSection().equals("")) {
            classTitle += "Section "+assignment.getSection();
        }
        aClassTextView.setText(classTitle);
        // Month name and day on each side, for example "Jan 3 - Jan 9".
        String dateRange = assignment.getInitialMonthName() + " " + assignment.getInitialDay() + " - " + assignment.getEndMonthName() + " " + assignment.getEndDay();
        // Same layout with the Nepali month names and days, wrapped in parentheses and joined
        // directly after the English range.
        String nepaliDateRange = "(" + assignment.getInitialMonthNameNp() + " " + assignment.getInitialDayNp() + " - " + assignment.getEndMonthNameNp() + " " + assignment.getEndDayNp() + ")";
        dateRangeTextView.setText(dateRange + nepaliDateRange);
        techerTextView.setText(assignment.getTeacher());
        // show() is called here, so the dialog is displayed as it is built, and this same instance
        // is returned and later dismissed by the close button.
        dialog = new AlertDialog.Builder(getActivity()).setView(view).show();
        return dialog;
    }


    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            dialog.dismiss();
        }
    }
}
