/*
 * Shows an exam routine as RecyclerView rows with subject name, exam time and a two-line date.
 * ListAdapter diffs submitted ExamRoutine lists, using the database id for identity and subject
 * code plus timestamp for content. The adapter is typed on plain RecyclerView.ViewHolder, and
 * onBindViewHolder casts back to ExamRoutineViewHolder. The cast holds because onCreateViewHolder
 * creates no other type.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamRoutine;

public class ExamRoutineAdapter extends ListAdapter<ExamRoutine, RecyclerView.ViewHolder> {

    /**
     * Public, so other code can reference the same diff rules.
     */
    public static final DiffUtil.ItemCallback<ExamRoutine> DIFF_CALLBACK = new DiffUtil.ItemCallback<ExamRoutine>() {
        @Override
        public boolean areItemsTheSame(@NonNull ExamRoutine oldItem, @NonNull ExamRoutine newItem) {
            return oldItem.getDbId() == newItem.getDbId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ExamRoutine oldItem, @NonNull ExamRoutine newItem) {
            // Only subject code and timestamp decide content equality. If other fields change
            // while these two stay equal, the item keeps its old row. A null subject code on the
            // old item throws.
            return oldItem.getSubjectcode().equals(newItem.getSubjectcode()) &&
                    oldItem.getTimestamp().equals(newItem.getTimestamp());
        }
    };

    public ExamRoutineAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exam_routine_item, parent, false);
        return new ExamRoutineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ExamRoutine data = getItem(position);
        // The only holder type created in onCreateViewHolder, so the cast cannot fail.
        final ExamRoutineViewHolder holder = (ExamRoutineViewHolder) holder1;
        holder.subjectView.setText(data.getSubjectname());
        holder.timeView.setText(data.getExamtime());
        // The English date is on the first line, and the getExamDate_N value is in brackets on the
        // second, e.g. "D1\n(D2)".
        String dateStr = data.getDate_eng() + "\n(" + data.getExamDate_N() + ")";
        holder.dateView.setText(dateStr);
    }

    /**
     * Holds the three text views found once at creation.
     */
    public class ExamRoutineViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectView, dateView, timeView;

        public ExamRoutineViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectView = itemView.findViewById(R.id.adapter_exam_routine_item_subject);
            dateView = itemView.findViewById(R.id.adapter_exam_routine_item_date);
            timeView = itemView.findViewById(R.id.adapter_exam_routine_item_time);
        }
    }
}
