/*
 * Shows a confirmation dialog for a teacher's attendance submission: the present, absent, late and
 * leave counts, the total, and a pie chart of the four counts. The host supplies the figures and
 * handles the confirmation through the Callback, which must be set before the dialog is created
 * for the figures to be filled in. Building the view, reading the summary and drawing the chart
 * all happen in one pass inside onCreateDialog.
 */
package com.cyreno.studentexpressinsoft.b_ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendanceSubmissionDialog extends BasedialogFragment implements View.OnClickListener {
    private AlertDialog alertDialog;
    private TextView presentText;
    private TextView absentText;
    private TextView lateText;
    private TextView leaveText;
    private TextView totalText;
    private PieChart chart;
    private ImageView closeBtn;
    private Button submit;
    /**
     * Supplies the summary and receives the confirmation; without it the text views and chart are
     * left unfilled.
     */
    private Callback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_teacher_submission_dialog, null, false);
        presentText = view.findViewById(R.id.dailog_teacher_submission_present_text);
        absentText = view.findViewById(R.id.dailog_teacher_submission_absent_text);
        lateText = view.findViewById(R.id.dailog_teacher_submission_late_text);
        leaveText = view.findViewById(R.id.dailog_teacher_submission_leave_text);
        totalText = view.findViewById(R.id.dailog_teacher_submission_total_text);
        closeBtn = view.findViewById(R.id.dailog_teacher_submission_close_image);
        chart = view.findViewById(R.id.dailog_teacher_submission_pie_chart);
        submit = view.findViewById(R.id.dailog_teacher_submission_confirm_btn);
        submit.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        alertDialog = new AlertDialog.Builder(getActivity()).setView(view).show();
        // The summary is read once, at creation, so a callback set later does not fill the fields.
        if (callback != null) {
            TeacherAttendanceSummary siteSummary = callback.getSummary();
            // Counts are turned into ints only for the chart; the text views get the getters'
            // values unchanged, and the total is shown but not charted.
            int presentInt = Integer.valueOf(siteSummary.getPresent());
            int absetInt = Integer.valueOf(siteSummary.getAbsent());
            int lateInt = Integer.valueOf(siteSummary.getLate());
            int leaveInt = Integer.valueOf(siteSummary.getLeave());
            presentText.setText(siteSummary.getPresent());
            absentText.setText(siteSummary.getAbsent());
            lateText.setText(siteSummary.getLate());
            leaveText.setText(siteSummary.getLeave());
            totalText.setText(siteSummary.getTotal());
            createPieChart(presentInt,absetInt,lateInt,leaveInt);
        }
        return alertDialog;
    }



    /**
     * Adds one slice for each nonzero count, in the order present, late, leave, absent, so a zero
     * count leaves no empty slice; with all four at zero the data set has no entries.
     */
    private void createPieChart(int present, int absent, int late, int leave) {
        List<PieEntry> values = new ArrayList<>();
        if (present !=0) {
            PieEntry presentPieEntry = new PieEntry(present);
            presentPieEntry.setLabel("Present");
            values.add(presentPieEntry);
        }
        if (late !=0) {
            PieEntry latePieEntry = new PieEntry(late);
            latePieEntry.setLabel("Late");
            values.add(latePieEntry);
        }
        if (leave !=0) {
            PieEntry leavePieEntry = new PieEntry(leave);
            leavePieEntry.setLabel("Leave1");
            values.add(leavePieEntry);
        }
        if (absent !=0) {
            PieEntry absentPieEntry = new PieEntry(absent);
            absentPieEntry.setLabel("Absent");
            values.add(absentPieEntry);
        }



        PieDataSet pieDataSet = new PieDataSet(values, "");



        pieDataSet.setValueTextColor(Color.WHITE);
        // Colors go to entries by position, not by status: with present 0, late 3, leave 0 and
        // absent 2, the slices are late then absent, and they take the first two colors, the green
        // and the orange.
        pieDataSet.setColors(Color.rgb(106,150,31) ,Color.rgb(255,102,0)  ,Color.rgb(245,199,0),Color.rgb(193,37,82),Color.rgb(179,100,53));


        PieData pieData = new PieData(pieDataSet);
        // Neither values nor slice labels are drawn on the chart, so the numbers show only in the
        // text views.
        pieDataSet.setDrawValues(false);
        chart.setDrawSliceText(false);
        chart.invalidate();
        chart.setEntryLabelColor(Color.BLACK);

        chart.setData(pieData);
        chart.setDescription(null);
    }



    /**
     * Must be called before the dialog is created, and before submit is pressed, because the
     * submit path calls the callback directly.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Close dismisses the dialog; submit only notifies the callback, and this method does not
        // dismiss the dialog in that case.
        if (view == closeBtn) {
            alertDialog.dismiss();
        } else if (view == submit) {
            callback.submitConfirmed();
        }
    }
    /**
     * Host-side contract: getSummary feeds the figures once at creation, and submitConfirmed is
     * called on each press of the confirm button.
     */
    public interface Callback {
        TeacherAttendanceSummary getSummary();
        void submitConfirmed();
    }
}
