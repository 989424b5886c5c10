/*
 * Lists TeacherSubjects by name for a single choice. The selected subject is drawn red with white
 * text, and the others white with black text. A tap clears selected on every current item, marks
 * the tapped one, reports it to the registered OnItemClickLister and rebinds all rows. submitList
 * copies selected flags from the current list onto items with the same subject code in the new
 * list before diffing, so a refreshed list keeps the user's choice.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherSubjects;

import java.util.List;

public class TeacherSubjectsDialogAdapter extends ListAdapter<TeacherSubjects,RecyclerView.ViewHolder> {
    private static final DiffUtil.ItemCallback<TeacherSubjects> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherSubjects>() {
        @Override
        public boolean areItemsTheSame(TeacherSubjects oldItem, TeacherSubjects newItem) {
            // The subject code identifies a row, and equals needs it to be non-null on the old
            // item.
            return oldItem.getSubCode().equals(newItem.getSubCode());
        }

        @Override
        public boolean areContentsTheSame(TeacherSubjects oldItem, TeacherSubjects newItem) {
            // Only the name is compared, so a change of selected flag alone is not seen as changed
            // content. For this reason the tap handler rebinds through notifyDataSetChanged.
            return oldItem.getSubjectname().equals(newItem.getSubjectname());
        }
    };
    private OnItemClickLister lister;

    public interface OnItemClickLister{
        void onItemClick(TeacherSubjects subject);
    }
    public TeacherSubjectsDialogAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setLister(OnItemClickLister lister) {
        this.lister = lister;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_subject_item,parent,false);
        return new TeacherSubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherSubjectViewHolder subjectViewHolder = (TeacherSubjectViewHolder)holder;
        TeacherSubjects subject = getItem(position);
        subjectViewHolder.subjectName.setText(subject.getSubjectname());
        if (subject.isSelected()) {
            subjectViewHolder.subjectName.setBackgroundColor(Color.parseColor("#C62828"));
            subjectViewHolder.subjectName.setTextColor(Color.WHITE);
        }else {
            subjectViewHolder.subjectName.setBackgroundColor(Color.WHITE);
            subjectViewHolder.subjectName.setTextColor(Color.BLACK);
        }
    }


    /**
     * Example: if the current list has code A selected and the new list holds a different object
     * with code A, that object's flag is set to true before super.submitList diffs. Items in the
     * new list are modified in place. The list must be non-null, because the inner loop iterates
     * over it first. The work is current size times new size comparisons.
     */
    @Override
    public void submitList(List<TeacherSubjects> list) {
        for (TeacherSubjects subj1 :
                getCurrentList()) {
            for (TeacherSubjects subj2 : list) {
                if (subj1.getSubCode().equals(subj2.getSubCode())) {
                    subj2.setSelected(subj1.isSelected());
                }
            }
        }
        super.submitList(list);
    }

    public class TeacherSubjectViewHolder extends RecyclerView.ViewHolder{

        private TextView subjectName;

        public TeacherSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectName = itemView.findViewById(R.id.adapter_teacher_subjects_item_text_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until a listener is set, taps neither report anything nor change the
                    // selection.
                    if (lister != null){
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION){
                            // Clearing every item first keeps the choice single: after the tap, at
                            // most one subject has selected set to true.
                            for (TeacherSubjects teacherSubjects : getCurrentList()) {
                                teacherSubjects.setSelected(false);
                            }
                            getItem(position).setSelected(true);
                            lister.onItemClick(getItem(position));
                            // Painting this view directly shows the highlight at once.
                            // notifyDataSetChanged then rebinds every row from its flags, which
                            // removes the highlight from the previously chosen subject.
                            subjectName.setBackgroundColor(Color.parseColor("#C62828"));
                            subjectName.setTextColor(Color.WHITE);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
}
