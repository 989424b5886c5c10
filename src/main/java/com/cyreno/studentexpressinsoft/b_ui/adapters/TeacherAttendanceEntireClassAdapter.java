/*
 * Shows every student of a class for taking attendance, each row with photo, name, roll number and
 * four radio buttons for present, absent, late and leave. Binding checks the radio that matches
 * the student's status string, or clears the group when the status is null. Checking a radio
 * writes the matching string into the list item in place and then calls
 * Callback.attendanceStatusChanged, so the list items themselves hold the attendance being taken.
 * Diffing uses regno as identity and user name as content.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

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
import com.squareup.picasso.Picasso;

public class TeacherAttendanceEntireClassAdapter extends ListAdapter<TeacherStudentTable, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<TeacherStudentTable> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<TeacherStudentTable>() {
                @Override
                public boolean areItemsTheSame(@NonNull TeacherStudentTable oldItem, @NonNull TeacherStudentTable newItem) {
                    // Identity is the registration number, and content is the user name only.
                    // Attendance status is not compared, so status edits made in place never cause
                    // a rebind through DiffUtil.
                    return oldItem.getRegno().equals(newItem.getRegno());
                }

                @Override
                public boolean areContentsTheSame(@NonNull TeacherStudentTable oldItem, @NonNull TeacherStudentTable newItem) {
                    return oldItem.getUserName().equals(newItem.getUserName());
                }
            };

    public TeacherAttendanceEntireClassAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Must be set before any radio can change, because the radio listener calls it without a null
     * check.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_entire_class_item, parent, false);
        return new TeacherAttendaceEntireViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TeacherStudentTable currentStudent = getItem(position);
        TeacherAttendaceEntireViewHolder currentHolder = (TeacherAttendaceEntireViewHolder) holder;
        currentHolder.studentName.setText(currentStudent.getUserName());
        String ss = "Roll : " + currentStudent.getRollno();
        currentHolder.studentRoll.setText(ss);
        // A null or empty image path shows the profile placeholder instead. Loading that drawable
        // also replaces any photo left on a recycled view.
        if (currentStudent.studentimage != null && !currentStudent.studentimage.equals(""))
            Picasso.get().load(currentStudent.studentimage).placeholder(R.drawable.profile_circle).fit().into(currentHolder.studentImage);
        else
            Picasso.get().load(R.drawable.profile_circle).into(currentHolder.studentImage);
        // The status strings "present", "absent", "late" and "leave" select their radio. Any other
        // non-null value leaves the group as it was. RadioGroup.check and clearCheck fire the
        // group listener whenever the checked button changes, so binding a recycled row writes the
        // same status back and calls attendanceStatusChanged.
        if (currentStudent.getAttendanceStatus() != null) {
            if (currentStudent.getAttendanceStatus().equals("present"))
                currentHolder.radioGroup.check(currentHolder.presentRadio.getId());
            else if (currentStudent.getAttendanceStatus().equals("absent"))
                currentHolder.radioGroup.check(currentHolder.absentRadio.getId());
            else if (currentStudent.getAttendanceStatus().equals("late"))
                currentHolder.radioGroup.check(currentHolder.lateRadio.getId());
            else if (currentStudent.getAttendanceStatus().equals("leave"))
                currentHolder.radioGroup.check(currentHolder.leaveRadio.getId());
        } else currentHolder.radioGroup.clearCheck();


    }

    /**
     * attendanceStatusChanged is called after every checked-button change, including a clear.
     */
    public interface Callback {
        public void attendanceStatusChanged();
        public void onChangedFrmPresentStatus();
    }

    public class TeacherAttendaceEntireViewHolder extends RecyclerView.ViewHolder {
        ImageView studentImage;
        TextView studentName;
        TextView studentRoll;
        RadioGroup radioGroup;
        RadioButton presentRadio;
        RadioButton absentRadio;
        RadioButton lateRadio;
        RadioButton leaveRadio;

        public TeacherAttendaceEntireViewHolder(@NonNull View view) {
            super(view);
            studentImage = view.findViewById(R.id.adapter_attendance_entire_class_image);
            studentName = view.findViewById(R.id.adapter_attendance_entire_class_student_name);
            studentRoll = view.findViewById(R.id.adapter_attendance_entire_class_roll_view);
            radioGroup = view.findViewById(R.id.adapter_attendance_entire_class_radio_group);
            presentRadio = view.findViewById(R.id.adapter_attendance_entire_class_present_radio);
            absentRadio = view.findViewById(R.id.adapter_attendance_entire_class_absent_radio);
            lateRadio = view.findViewById(R.id.adapter_attendance_entire_class_late_radio);
            leaveRadio = view.findViewById(R.id.adapter_attendance_entire_class_leave_radio);
            // Turns the checked radio id back into the status string stored on the item at this
            // row's current position. The NO_POSITION check skips rows being removed, and the
            // group comparison ignores events from any other group.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && radioGroup == group) {
                        if (checkedId == presentRadio.getId()) {
                            getItem(position).setAttendanceStatus("present");
                            callback.attendanceStatusChanged();
                        } else if (checkedId == absentRadio.getId()) {
                            getItem(position).setAttendanceStatus("absent");
                            callback.attendanceStatusChanged();
                        } else if (checkedId == lateRadio.getId()) {
                            getItem(position).setAttendanceStatus("late");
                            callback.attendanceStatusChanged();
                        } else if (checkedId == leaveRadio.getId()) {
                            getItem(position).setAttendanceStatus("leave");
                            callback.attendanceStatusChanged();
                        } else {
                            // clearCheck reports an id of -1, which lands here and resets the
                            // status to null.
                            getItem(position).setAttendanceStatus(null);
                            callback.attendanceStatusChanged();
                        }
                    }

                }
            });
        }
    }
}
