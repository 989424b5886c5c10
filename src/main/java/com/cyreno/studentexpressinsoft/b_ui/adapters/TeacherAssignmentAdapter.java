/*
 * Shows a list of teacher assignments in a RecyclerView, one card per assignment with title, date
 * range, teacher, semester and section, class and subject. ListAdapter diffs each submitted list
 * on a background thread with DIFF_CALLBACK. onCreateViewHolder inflates a row and wraps it in
 * TeacherAssignmentHolder, which caches the row's views and forwards taps to the listener set
 * through setOnItemClickListner. onBindViewHolder then fills those cached views from the item at
 * the bound position.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignment;

import me.grantland.widget.AutofitTextView;

public class TeacherAssignmentAdapter extends ListAdapter<TeacherAssignment, RecyclerView.ViewHolder> {

    /**
     * Identity is the assignment id and content is the title alone, so an item whose dates,
     * teacher or section change under the same title is not rebound after submitList. Both checks
     * call equals on the old item's value, so a null id or title on that item throws.
     */
    private static final DiffUtil.ItemCallback<TeacherAssignment> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<TeacherAssignment>() {
                @Override
                public boolean areItemsTheSame(@NonNull TeacherAssignment oldItem, @NonNull TeacherAssignment newItem) {
                    return oldItem.getAssignmentid().equals(newItem.getAssignmentid());
                }

                @Override
                public boolean areContentsTheSame(@NonNull TeacherAssignment oldItem, @NonNull TeacherAssignment newItem) {
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };

    /**
     * Receives the list item under the tapped row, looked up when the tap happens.
     */
    public interface onItemClickListner {
        void onItemClick(TeacherAssignment assignment);
    }
    /**
     * Null until setOnItemClickListner is called, and taps are ignored while it is null.
     */
    private onItemClickListner onItemClickListner;

    public void setOnItemClickListner(TeacherAssignmentAdapter.onItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public TeacherAssignmentAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_assignment_item, parent, false);
        return new TeacherAssignmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder never returning any holder type but
        // TeacherAssignmentHolder.
        TeacherAssignmentHolder assignmentHolder = (TeacherAssignmentHolder) holder;
        TeacherAssignment currentAssignment = getItem(position);
        assignmentHolder.title.setText(getItem(position).getTitle());
        // For start "Jan" 5, end "Feb" 2 and id "A7" this gives " Jan 5 - Feb 2 A7", with a
        // leading space. A null part prints as "null".
        String dateStr = " " +currentAssignment.getInitialMonthName()  + " " + currentAssignment.getInitialDay() + " - " +currentAssignment.getEndMonthName() + " " + currentAssignment.getEndDay() + " " +currentAssignment.getAssignmentid();
        assignmentHolder.dateRange.setText(dateStr);
        assignmentHolder.teacher.setText(currentAssignment.getTeacher());
        String semNSec = "";
        // Semester and section are joined with a space only when both are non-null and non-empty.
        // If only the semester is set, it is shown alone. Otherwise the text is empty, even when a
        // section is set, so a recycled row never keeps the previous item's value.
        if (currentAssignment.getSem() != null && !currentAssignment.getSem().equals("") && currentAssignment.getSection() != null && !currentAssignment.getSection().equals("")) semNSec = currentAssignment.getSem() + " " + currentAssignment.getSection();
        else if (currentAssignment.getSem() != null && !currentAssignment.getSem().equals("")) semNSec = currentAssignment.getSem();
        assignmentHolder.semNameNSec.setText(semNSec);
        assignmentHolder.className.setText(currentAssignment.getClassName());
        assignmentHolder.teacher.setText(currentAssignment.getTeacher());
        assignmentHolder.subjectName.setText(currentAssignment.getSubject());

    }

    /**
     * Declared as an inner class so the click handler can reach the adapter's getItem and its
     * listener.
     */
    public class TeacherAssignmentHolder extends RecyclerView.ViewHolder {
        public TextView className;
        public TextView dateRange;
        public TextView teacher;
        public AutofitTextView title;
        public TextView semNameNSec;
        public AutofitTextView subjectName;

        public TeacherAssignmentHolder(@NonNull View itemView) {
            super(itemView);

            className = itemView.findViewById(R.id.adapter_teacher_assignment_programm_name);
            dateRange = itemView.findViewById(R.id.adapter_teacher_assignment_date_range);
            teacher = itemView.findViewById(R.id.adapter_teacher_assignment_teacher);
            title = itemView.findViewById(R.id.adapter_teacher_assignment_title);
            semNameNSec = itemView.findViewById(R.id.adapter_teacher_assignment_sec_sem);
            subjectName = itemView.findViewById(R.id.adapter_teacher_assignment_subject);
            // The listener field is read at tap time, so a listener set after rows were created
            // still receives taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // while a data change is pending. Skipping that case keeps getItem from
                        // being called with -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION)
                            onItemClickListner.onItemClick(getItem(position));
                    }
                }
            });

        }
    }
}
