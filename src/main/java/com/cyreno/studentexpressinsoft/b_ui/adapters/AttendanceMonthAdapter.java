/*
 * Shows one card per month of attendance, each with a subject spinner, per-status counts, a pie
 * chart and a details link that reports to a listener. setToShowMontlySummaryList replaces the
 * whole month list and redraws every row. Binding gives the spinner a fresh
 * SubjectAdapterAttendance over that month's subjects and clears the counts. The spinner's
 * selection listener then finds the summary for the chosen subject code and fills in the counts
 * and the chart. The details click reads the same list field by adapter position, so it reports
 * whichever month the row shows at tap time.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.AttendenceSummary;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;
import com.cyreno.studentexpressinsoft.models.NewModels.ToShowMontlySummary;

import java.util.ArrayList;
import java.util.List;

public class AttendanceMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before any data is set; the setter never
     * stores null.
     */
    private List<ToShowMontlySummary> toShowMontlySummaryList=new ArrayList<>();

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ToShowMontlySummary> getToShowMontlySummaryList() {
        return toShowMontlySummaryList;
    }

    public void setToShowMontlySummaryList(List<ToShowMontlySummary> toShowMontlySummaryList) {

        // A null argument clears the held list in place and empties the view, so the field never
        // becomes null.
        if (toShowMontlySummaryList==null){
            this.toShowMontlySummaryList.clear();
            notifyDataSetChanged();
            return;
        }
        // Keeps the caller's list by reference; notifyDataSetChanged rebinds every row because no
        // diff is computed.
        this.toShowMontlySummaryList = toShowMontlySummaryList;
        notifyDataSetChanged();
        Log.e("Attendaenc","dataset changed");

    }

    /**
     * Null until set; the details click checks for it before calling.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(AttendanceMonthAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener{
        void   onItemClick(ToShowMontlySummary toShowMontlySummary);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_montly_item,
                parent,false);

        return new MonthlyAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ToShowMontlySummary toShowMontlySummary=toShowMontlySummaryList.get(position);
        final List<AttendenceSummary> attendenceSummaries=toShowMontlySummary.attendenceSummariesWithSameMonth;
        List<Subject> subjectsOfMonth=toShowMontlySummary.subjectsOfMonth;
        // A new spinner adapter is made on each bind, so a recycled row never keeps the previous
        // month's subjects.
        final SubjectAdapterAttendance adapterAttendance=new SubjectAdapterAttendance(subjectsOfMonth);
        final MonthlyAttendanceViewHolder finalHolder=(MonthlyAttendanceViewHolder)holder;
        // Setting an adapter gives the spinner a selection, which Android reports through
        // onItemSelected after layout, so the first subject's counts appear without a tap.
        finalHolder.spinner.setAdapter(adapterAttendance);
        finalHolder.monthName.setText(toShowMontlySummary.month);
        // A recycled row is emptied first: a month with no summary for the subject shows no counts.
        finalHolder.totalText.setText("");
        finalHolder.lateText.setText("");
        finalHolder.leaveText.setText("");
        finalHolder.presentText.setText("");
        finalHolder.absentText.setText("");
        finalHolder.pieChart.setData(null);
        finalHolder.pieChart.invalidate();


        // Replaces any listener from this row's earlier binding; the closure captures this month's
        // summaries and spinner adapter.
        finalHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Here position is the spinner's row, not the card's position in the list.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //show the summary of the selected subject
                for (AttendenceSummary attendenceSummary:attendenceSummaries){
                  // Takes the first summary whose subject code matches the chosen subject. If none
                  // matches, the counts and chart stay empty.
                  if (adapterAttendance.getItem(position)!=null && attendenceSummary.getSubjectcode()
                          .equals(adapterAttendance.getItem(position).getSubjectcode()))
                  {
                    finalHolder.totalText.setText(attendenceSummary.getTotal());
                    finalHolder.lateText.setText(attendenceSummary.getLate());
                    finalHolder.leaveText.setText(attendenceSummary.getLeave());
                    finalHolder.presentText.setText(attendenceSummary.getPresent());
                    finalHolder.absentText.setText(attendenceSummary.getAbsent());

                    // Counts arrive as strings; a non-numeric one makes Integer.valueOf throw
                    // NumberFormatException. The total is shown as text but never charted.
                    int present=Integer.valueOf(attendenceSummary.getPresent());
                    int absent=Integer.valueOf(attendenceSummary.getAbsent());
                    int late=Integer.valueOf(attendenceSummary.getLate());
                    int leave=Integer.valueOf(attendenceSummary.getLeave());


                    // Only non-zero categories become slices, in the order Leave, Present, Late,
                    // Absent. Example: present 18, absent 2, late 0 and leave 0 give two slices,
                    // Present 18 and Absent 2.
                    List<PieEntry> pieEntryList=new ArrayList<>();
                    if (leave!=0){
                        PieEntry pieEntry=new PieEntry(leave);
                        pieEntry.setLabel("Leave");
                        pieEntryList.add(pieEntry);
                    }
                     if(present!=0){
                        PieEntry pieEntry=new PieEntry(present);
                        pieEntry.setLabel("Present");
                        pieEntryList.add(pieEntry);
                    }
                     if (late!=0){
                         PieEntry pieEntry=new  PieEntry(late);
                         pieEntry.setLabel("Late");
                         pieEntryList.add(pieEntry);
                     }
                     if (absent!=0){
                         PieEntry pieEntry=new PieEntry(absent);
                         pieEntry.setLabel("Absent");
                         pieEntryList.add(pieEntry);

                     }

                    // Colors are taken from COLORFUL_COLORS in entry order, so the color of a
                    // category depends on which of the others are non-zero.
                    PieDataSet pieDataSet=new PieDataSet(pieEntryList,"");

                    pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                    pieDataSet.setValueTextColor(Color.WHITE);
                    // Category labels sit outside each slice and the numbers inside it.
                    pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

                    PieData pieData=new PieData(pieDataSet);
                    finalHolder.pieChart.invalidate();
                    finalHolder.pieChart.setEntryLabelColor(Color.BLACK);
                    finalHolder.pieChart.setData(pieData);
                    finalHolder.pieChart.setDescription(null);
                    break;
                   }
                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    @Override
    public int getItemCount() {
        // Follows the held list, which the setter keeps non-null.
        return toShowMontlySummaryList.size();
    }

    /**
     * Holds the card's views; inner, not static, so the click handler can read the adapter's list
     * and listener.
     */
    public class MonthlyAttendanceViewHolder extends RecyclerView.ViewHolder{
       public Spinner spinner;
        public TextView viewDetails;
       public TextView monthName;
      public   TextView absentText,leaveText,lateText,totalText,presentText;
      public  PieChart pieChart;

        public MonthlyAttendanceViewHolder(@NonNull View itemView) {

            super(itemView);
            spinner=itemView.findViewById(R.id.adapter_attendance_month_subject_spinner);
            monthName=itemView.findViewById(R.id.adapter_attendance_month_view);
            presentText=itemView.findViewById(R.id.adapter_attendance_present_text_num);
            absentText=itemView.findViewById(R.id.adapter_attendance_absent_text_num);
            leaveText=itemView.findViewById(R.id.adapter_attendance_leave_text_num);
            lateText=itemView.findViewById(R.id.adapter_attendance_late_text_num);
            totalText=itemView.findViewById(R.id.adapter_attendance_total_text_num);
            pieChart=itemView.findViewById(R.id.adapter_attendance_chart);
            viewDetails=itemView.findViewById(R.id.adapter_attendance_view_deatils_view);

            viewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the listener gets the month this row
                    // shows now; NO_POSITION, seen during a removal or an update, skips the call.
                    int position=getAdapterPosition();
                    if (onItemClickListener!=null && position!=RecyclerView.NO_POSITION){
                        onItemClickListener.onItemClick(toShowMontlySummaryList.get(position));
                    }
                }
            });



        }
    }



}
