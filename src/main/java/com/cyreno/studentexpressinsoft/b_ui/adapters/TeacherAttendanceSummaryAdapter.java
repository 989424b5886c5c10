/*
 * Shows one card per class with its attendance counts, either as a pie chart of present, late,
 * leave and absent or as a message about taking or checking attendance. Counts arrive as strings
 * in TeacherAttendanceSummary items submitted to the ListAdapter, and the diff callback decides
 * which cards rebind. The forCurrentDate flag, set from outside, only changes which message an
 * empty card shows. A tap anywhere on a card hands its summary to the OnItemClickListener.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendanceSummary;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class TeacherAttendanceSummaryAdapter extends ListAdapter<TeacherAttendanceSummary,RecyclerView.ViewHolder> {
    private static final DiffUtil.ItemCallback<TeacherAttendanceSummary> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherAttendanceSummary>() {

        @Override
        public boolean areItemsTheSame(TeacherAttendanceSummary oldItem, TeacherAttendanceSummary newItem) {
            // Two summaries are the same item when all their fields match, or, failing that, when
            // the old one is subject-wise and has the same program, section and semester.
            if(oldItem.getProgramid().equals(newItem.getProgramid())&&
                    oldItem.getSecId().equals(newItem.getSecId())&& oldItem.getSemId().equals(newItem.getSemId())&&
                    oldItem.getTotal().equals(newItem.getTotal())&&oldItem.getPresent().equals(newItem.getPresent())&&
                    oldItem.getAbsent().equals(newItem.getAbsent())&&oldItem.getLate().equals(newItem.getLate())&&
                    oldItem.getLeave().equals(newItem.getLeave())&&oldItem.getSubjectwiseattendance().equals(newItem.getSubjectwiseattendance())){
                return true;
            }
            else {
                // For example, a subject-wise summary for the same program, section and semester
                // still counts as the same item when its counts change, so the row is updated in
                // place instead of being replaced.
                if(oldItem.getSubjectwiseattendance().equals("true")&&oldItem.getProgramid().equals(newItem.getProgramid())&&
                        oldItem.getSecId().equals(newItem.getSecId())&& oldItem.getSemId().equals(newItem.getSemId())){
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(TeacherAttendanceSummary oldItem, TeacherAttendanceSummary newItem) {
            // The subject-wise flag is left out here, so two summaries that differ only in that
            // flag count as equal content and the row is not rebound.
            if(oldItem.getProgramid().equals(newItem.getProgramid())&& oldItem.getSecId().equals(newItem.getSecId())&&
                    oldItem.getSemId().equals(newItem.getSemId())&&oldItem.getTotal().equals(newItem.getTotal())&&
                    oldItem.getPresent().equals(newItem.getPresent())&&oldItem.getAbsent().equals(newItem.getAbsent())
                    &&oldItem.getLate().equals(newItem.getLate())&&oldItem.getLeave().equals(newItem.getLeave())){
                return true;
            }
            return false;
        }
    };


    /**
     * Called with the summary bound to the tapped card.
     */
    public interface OnItemClickListener{
        void onItemClick(TeacherAttendanceSummary summary);
    }


    private OnItemClickListener listener;
    /**
     * Starts true and is read only in onBindViewHolder, so set it before submitting a list; rows
     * already bound keep their old message.
     */
    private boolean forCurrentDate=true;

    public TeacherAttendanceSummaryAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setForCurrentDate(boolean forCurrentDate) {
        this.forCurrentDate = forCurrentDate;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_attendance_summary,parent,false);
        return new TeacherAttendanceSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherAttendanceSummaryViewHolder studentHolder=(TeacherAttendanceSummaryViewHolder)holder;
        TeacherAttendanceSummary item=getItem(position);
        // Builds the title: class "10", section "A" and semester "2" give "10A ( Sem-2)". A null,
        // empty or "-" section or semester is left out.
        String classname=item.getClassname();
        if(item.getSectionName()!=null&&!item.getSectionName().equals("")&&!item.getSectionName().equals("-")){
            classname=classname+item.getSectionName();
        }
        if(item.getSemesterName()!=null&&!item.getSemesterName().equals("")&&!item.getSemesterName().equals("-")){
            classname+=" ( Sem-"+item.getSemesterName()+")";
        }
        studentHolder.classname.setText(classname);
        // The same title goes on both the attended and the not-attended layout, because only one
        // of them is visible at a time.
        studentHolder.classnameNotAtended.setText(classname);
        studentHolder.lateNum.setText(item.getLate());
        studentHolder.absentNum.setText(item.getAbsent());
        studentHolder.leaveNum.setText(item.getLeave());
        studentHolder.presentNum.setText(item.getPresent());
        studentHolder.totalnum.setText(item.getTotal());
        // The counts are strings, and Integer.valueOf throws NumberFormatException on any value
        // that is not a decimal integer, including null.
        int absent=Integer.valueOf(item.getAbsent());
        int present=Integer.valueOf(item.getPresent());
        int late=Integer.valueOf(item.getLate());
        int leave=Integer.valueOf(item.getLeave());
        // A chart is drawn only when some student was marked and the summary is not subject-wise;
        // a subject-wise summary always falls through to the message branch, whatever its counts.
        if((absent+present+late+leave)>0&&item.getSubjectwiseattendance().equals("false")){
            studentHolder.checkBox.setChecked(true);
            // The check box only reports whether attendance exists; turning off clicks keeps the
            // user from changing it.
            studentHolder.checkBox.setClickable(false);
            studentHolder.attendedConstrain.setVisibility(View.VISIBLE);
            studentHolder.notAttendeedLayout.setVisibility(View.GONE);
            List<PieEntry> entries=new ArrayList<PieEntry>();
            // Zero counts get no slice, so the chart has one to four slices; at least one count is
            // non-zero because the sum checked above is positive.
            if(present!=0){
                PieEntry pieEntry=new PieEntry(present);
                pieEntry.setLabel("Present");
                entries.add(pieEntry);
            }
            if(late!=0){
                PieEntry pieEntry=new PieEntry(late);
                pieEntry.setLabel("Late");
                entries.add(pieEntry);

            }if(leave!=0){
                PieEntry pieEntry=new PieEntry(leave);
                pieEntry.setLabel("Leave1");
                entries.add(pieEntry);

            }if(absent!=0){
                PieEntry pieEntry=new PieEntry(absent);
                pieEntry.setLabel("Absent");
                entries.add(pieEntry);

            }
            // Colours are handed out by slice order, not by status: with present at 0, the late
            // slice takes the first colour. With at most four slices, the fifth colour is never
            // reached.
            final int[] MY_COLORS = {Color.rgb(106,150,31), Color.rgb(255,102,0), Color.rgb(245,199,0), Color.rgb(193,37,82),Color.rgb(179,100,53)};
            PieDataSet pieDataSet=new PieDataSet(entries,"");
            pieDataSet.setValueTextColor(Color.WHITE);


            pieDataSet.setColors(MY_COLORS);
            // Labels sit outside each slice and values sit inside, in white on the slice colour.
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            PieData pieData=new PieData(pieDataSet);
            studentHolder.chart.invalidate();
            studentHolder.chart.setEntryLabelColor(Color.BLACK);
            studentHolder.chart.setData(pieData);
            // Passing null removes the chart's default description text.
            studentHolder.chart.setDescription(null);
        }
        else {
            studentHolder.checkBox.setChecked(false);
            studentHolder.checkBox.setClickable(false);
            studentHolder.attendedConstrain.setVisibility(View.GONE);
            // For the current date the message always invites taking attendance; for another date,
            // a subject-wise summary invites checking it, and otherwise it reports that none was
            // found.
            if(forCurrentDate){
                studentHolder.message_not_attended.setText("Click to do Attendance");
            }
            else {
                if(item.getSubjectwiseattendance().equals("true")){
                    studentHolder.message_not_attended.setText("Click To Check Attendance");
                }
                else {
                    studentHolder.message_not_attended.setText("No Attendace found");
                }

            }
            studentHolder.notAttendeedLayout.setVisibility(View.VISIBLE);
        }
    }



    public class TeacherAttendanceSummaryViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        public AutofitTextView classname;
        public CheckBox checkBox;
        public PieChart chart;
        public TextView totalnum;
        ConstraintLayout notAttendeedLayout;
        ConstraintLayout attendedConstrain;
        public TextView presentNum;
        public TextView absentNum;
        public TextView lateNum;
        public TextView leaveNum;
        public AutofitTextView classnameNotAtended;
        public TextView message_not_attended;

        public TeacherAttendanceSummaryViewHolder(View itemView) {
            super(itemView);
            classname=itemView.findViewById(R.id.adapter_teacher_attendace_summary_class_view);
            checkBox=itemView.findViewById(R.id.adapter_teacher_attendace_summary_check_box);
            chart=itemView.findViewById(R.id.adapter_teacher_attendace_summary_piechart);
            totalnum=itemView.findViewById(R.id.adapter_teacher_attendace_summary_total_num);
            //layouts
            notAttendeedLayout = itemView.findViewById(R.id.adapter_teacher_attendance_not_attended_layout);
            attendedConstrain = itemView.findViewById(R.id.adapter_teacher_attendance_attended_layout);
            presentNum=itemView.findViewById(R.id.adapter_teacher_attendace_summary_present_num);
            absentNum=itemView.findViewById(R.id.adapter_teacher_attendace_summary_absent_num);
            lateNum=itemView.findViewById(R.id.adapter_teacher_attendace_summary_late_num);
            leaveNum=itemView.findViewById(R.id.adapter_teacher_attendace_summary_leave_num);
            classnameNotAtended=itemView.findViewById(R.id.adapter_teacher_attendace_summary_class_view_not_attended);
            message_not_attended=itemView.findViewById(R.id.adapter_teacher_attendened_text_view);
            container=itemView.findViewById(R.id.adapter_teacher_attendance_summary_container);
            // One listener is shared by the whole card and its inner container, so a tap on either
            // reports the same summary.
            View.OnClickListener listener1=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time.
                    // NO_POSITION, which is given while the row is being removed or the list is
                    // recalculated, is ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(position));
                    }
                }
            };
            itemView.setOnClickListener(listener1);
            container.setOnClickListener(listener1);

        }
    }

}
