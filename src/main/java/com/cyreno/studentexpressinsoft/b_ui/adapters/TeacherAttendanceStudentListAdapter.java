/*
 * Lists every student of a class with a read-only group of four radio buttons that shows the
 * stored attendance status. Items arrive through submitList. Each bind maps the status string to
 * one checked radio, and the buttons are made unclickable so the rows only display.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherStudentTable;

public class TeacherAttendanceStudentListAdapter extends ListAdapter<TeacherStudentTable, RecyclerView.ViewHolder> {
    /**
     * Both checks answer false, so DiffUtil treats every row of a new list as removed and inserted
     * again, and each submitted list rebinds all rows.
     */
    private static final DiffUtil.ItemCallback<TeacherStudentTable> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherStudentTable>() {

        @Override
        public boolean areItemsTheSame(TeacherStudentTable oldItem, TeacherStudentTable newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(TeacherStudentTable oldItem, TeacherStudentTable newItem) {
            return false;
        }
    };

    public TeacherAttendanceStudentListAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_entire_class_item, parent, false);
        return new TeacherAttendaceStudentListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so binding must reset the radio group each time; a null status
        // clears it.
        TeacherStudentTable item = getItem(position);
        TeacherAttendaceStudentListViewHolder studentHolder=(TeacherAttendaceStudentListViewHolder)holder;
        studentHolder.studentName.setText(item.getUserName());
        studentHolder.studentRoll.setText(item.getRollno());
        // The status strings here match the ones the pager adapter writes: "present", "absent",
        // "late" and "leave". Any other non-null string leaves checked whichever radio a previous
        // binding chose.
        if(item.getAttendanceStatus()!=null){
            Log.e("to show ",item.getAttendanceStatus());
            if(item.getAttendanceStatus().equals("present")){
                studentHolder.radioGroup.check(studentHolder.presentRadio.getId());
            }
            else if(item.getAttendanceStatus().equals("absent")){
                studentHolder.radioGroup.check(studentHolder.absentRadio.getId());
            }
            else if(item.getAttendanceStatus().equals("late")){
                studentHolder.radioGroup.check(studentHolder.lateRadio.getId());
            }
            else if(item.getAttendanceStatus().equals("leave")){
                studentHolder.radioGroup.check(studentHolder.leaveRadio.getId());
            }

        }
        else {
            // Without this, a recycled row would keep the previous student's checked radio.
            studentHolder.radioGroup.clearCheck();
        }


    }

    /**
     * Looks up the row's views once per holder, so binding only has to set values.
     */
    public class TeacherAttendaceStudentListViewHolder extends RecyclerView.ViewHolder {
        ImageView studentImage;
        TextView studentName;
        TextView studentRoll;
        RadioGroup radioGroup;
        RadioButton presentRadio;
        RadioButton absentRadio;
        RadioButton lateRadio;
        RadioButton leaveRadio;


        public TeacherAttendaceStudentListViewHolder(@NonNull View itemView) {
            super(itemView);
            studentImage = itemView.findViewById(R.id.adapter_attendance_entire_class_image);
            studentName = itemView.findViewById(R.id.adapter_attendance_entire_class_student_name);
            studentRoll = itemView.findViewById(R.id.adapter_attendance_entire_class_roll_view);
            radioGroup = itemView.findViewById(R.id.adapter_attendance_entire_class_radio_group);
            presentRadio = itemView.findViewById(R.id.adapter_attendance_entire_class_present_radio);
            absentRadio = itemView.findViewById(R.id.adapter_attendance_entire_class_absent_radio);
            lateRadio = itemView.findViewById(R.id.adapter_attendance_entire_class_late_radio);
            leaveRadio = itemView.findViewById(R.id.adapter_attendance_entire_class_leave_radio);
            // Turning off clicks on the group and on each radio keeps the row display-only; the
            // checked state changes only through check and clearCheck in onBindViewHolder.
            radioGroup.setClickable(false);
            presentRadio.setClickable(false);
            absentRadio.setClickable(false);
            lateRadio.setClickable(false);
            leaveRadio.setClickable(false);

        }
    }
}
