/*
 * Shows one read-only row per TeacherAttendance record, with the student's name, a "Roll : "
 * label, a photo loaded through Picasso, and a radio group that reflects the stored status.
 * ListAdapter works out row changes through DIFF_CALLBACK, so callers pass new lists to submitList
 * instead of editing rows. onCreateViewHolder inflates the row layout, and the holder looks up its
 * views once. onBindViewHolder then only fills those views from the item at the given position.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAttendance;
import com.squareup.picasso.Picasso;

public class TeacherAttendanceViewAdapter extends ListAdapter<TeacherAttendance,RecyclerView.ViewHolder> {

    private Callback callback;
    /**
     * Rows are matched by attendance code. A row is rebound only when its name, status or roll
     * number differs from the previous list.
     */
    private static final DiffUtil.ItemCallback<TeacherAttendance> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherAttendance>() {
        @Override
        public boolean areItemsTheSame(TeacherAttendance oldItem, TeacherAttendance newItem) {
            // equals is called on the old item's code, so that code must be non-null for every
            // submitted record.
            return oldItem.getAttendancecode().equals(newItem.getAttendancecode());
        }

        // A status change, for example from null to "present", counts as changed content and
        // triggers a rebind of that row. Name and roll number are compared with equals, so they
        // must be non-null on the old item.
        @Override
        public boolean areContentsTheSame(TeacherAttendance oldItem, TeacherAttendance newItem) {
            // attendance status can be null
            return oldItem.getStudentName().equals(newItem.getStudentName()) &&
                    (oldItem.getAttendanceStatus() == null ? newItem.getAttendanceStatus() == null
                            : oldItem.getAttendanceStatus().equals(newItem.getAttendanceStatus())) &&
                    oldItem.getRollno().equals(newItem.getRollno());
        }
    };

    public TeacherAttendanceViewAdapter() {
        super(DIFF_CALLBACK);

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_view_class_item,parent,false);
        return new TeacherAttendaceViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // getItem reads from the list most recently passed to submitList, so the position always
        // refers to that list.
        TeacherAttendance model = getItem(position);
        TeacherAttendaceViewViewHolder viewHolder = (TeacherAttendaceViewViewHolder)holder;


        viewHolder.studentName.setText(model.getStudentName());
        String roll = "Roll : "+model.getRollno();
        viewHolder.studentRoll.setText(roll);

        // A null or empty URL falls back to the bundled profile drawable. A real URL shows that
        // drawable as a placeholder while loading, and fit() scales the image to the ImageView's
        // size.
        if (model.getStudentImageUrl() != null && !model.getStudentImageUrl().equals("")){
            Picasso.get().load(model.getStudentImageUrl()).placeholder(R.drawable.profile_circle).fit().into(viewHolder.studentImage);

        }else {
            // The drawable is also loaded through Picasso rather than set directly. This lets
            // Picasso replace any request that a recycled ImageView may still have running for an
            // earlier student.
            Picasso.get().load(R.drawable.profile_circle).into(viewHolder.studentImage);
        }
        // Status strings are matched exactly and case-sensitively against the four known values.
        // Any other non-null value changes no check.
        if (model.getAttendanceStatus() != null){

            Log.e("to show " , model.getAttendanceStatus());

            if (model.getAttendanceStatus().equals("present"))viewHolder.radioGroup.check(viewHolder.presentRadio.getId());
            else if (model.getAttendanceStatus().equals("absent"))viewHolder.radioGroup.check(viewHolder.absentRadio.getId());
            else if (model.getAttendanceStatus().equals("late"))viewHolder.radioGroup.check(viewHolder.lateRadio.getId());
            else if (model.getAttendanceStatus().equals("leave"))viewHolder.radioGroup.check(viewHolder.leaveRadio.getId());
        }
        else {
            // Holders are recycled, so without this clear a row with no status would still show
            // the choice bound for an earlier item.
            viewHolder.radioGroup.clearCheck();
        }


    }


    /**
     * Each view is looked up once when the holder is created, so binding does no findViewById
     * calls.
     */
    public class TeacherAttendaceViewViewHolder extends RecyclerView.ViewHolder{

        ImageView studentImage;
        TextView studentName,studentRoll;
        RadioGroup radioGroup;
        RadioButton presentRadio,absentRadio,lateRadio,leaveRadio;


        public TeacherAttendaceViewViewHolder(@NonNull View itemView) {
            super(itemView);
            studentImage = itemView.findViewById(R.id.adapter_attendance_view_class_image);
            studentName = itemView.findViewById(R.id.adapter_attendance_view_class_student_name);
            studentRoll = itemView.findViewById(R.id.adapter_attendance_view_class_roll_view);
            radioGroup = itemView.findViewById(R.id.adapter_attendance_view_class_radio_group);
            presentRadio = itemView.findViewById(R.id.adapter_attendance_view_class_present_radio);
            absentRadio = itemView.findViewById(R.id.adapter_attendance_view_class_absent_radio);
            lateRadio = itemView.findViewById(R.id.adapter_attendance_view_class_late_radio);
            leaveRadio = itemView.findViewById(R.id.adapter_attendance_view_class_leave_radio);

        }
    }

    public interface Callback{

    }
}
