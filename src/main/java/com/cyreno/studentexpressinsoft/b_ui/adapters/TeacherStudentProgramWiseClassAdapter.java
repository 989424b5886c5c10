/*
 * Lists TeacherClass entries as rows with three labels: "Class : ", "Sem : " and "Sec : ", each
 * followed by its value. Diffing matches rows by database id and rebinds a row when its class
 * name, semester or section changes. A tap passes the tapped TeacherClass to the
 * OnClassClickListener set through setClassClickListener. Taps are ignored while no listener is
 * set.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherClass;

public class TeacherStudentProgramWiseClassAdapter extends ListAdapter<TeacherClass,RecyclerView.ViewHolder> {
    public OnClassClickListener classClickListener;
    public void setClassClickListener(OnClassClickListener classClickListener){
        this.classClickListener = classClickListener;
    }
    private static final DiffUtil.ItemCallback<TeacherClass> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherClass>() {
        @Override
        public boolean areItemsTheSame(TeacherClass oldItem, TeacherClass newItem) {
            // The database id alone decides whether two entries are the same row. A renamed class
            // therefore keeps its place and is only rebound.
            return oldItem.getDbid() == newItem.getDbid();
        }

        @Override
        public boolean areContentsTheSame(TeacherClass oldItem, TeacherClass newItem) {
            // All three fields are compared with equals on the old item, so each must be non-null
            // there.
            return oldItem.getClassName().equals(newItem.getClassName()) &&
                    oldItem.getSemester().equals(newItem.getSemester()) &&
                    oldItem.getSec().equals(newItem.getSec());

        }
    };


    public TeacherStudentProgramWiseClassAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_student_program_wise_class,parent,false);
        return new TeacherStudentProgramWiseClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherClass model = getItem(position);
        TeacherStudentProgramWiseClassViewHolder viewHolder = (TeacherStudentProgramWiseClassViewHolder)holder;
        String className = "Class : "+model.getClassName();
        String semester = "Sem : "+model.getSemester();
        // String concatenation turns a null value into the text "null" instead of failing.
        String section = "Sec : "+model.getSec();
        viewHolder.className.setText(className);
        viewHolder.secName.setText(section);
        viewHolder.semName.setText(semester);
    }

    public class TeacherStudentProgramWiseClassViewHolder extends RecyclerView.ViewHolder{

        TextView className,semName,secName;

        public TeacherStudentProgramWiseClassViewHolder(@NonNull View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.adapter_student_program_wise_class_name);
            semName = itemView.findViewById(R.id.adapter_student_program_wise_class_sem);
            secName = itemView.findViewById(R.id.adapter_student_program_wise_class_sec);

            // The listener is attached once per holder. The position is looked up at tap time, so
            // a recycled holder reports the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (classClickListener != null){
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION){
                            // getItem reads from the most recently submitted list, so the listener
                            // receives the object held there.
                            classClickListener.onItemClick(getItem(position));
                        }
                    }

                }
            });
        }
    }
    public interface OnClassClickListener{
        void onItemClick(TeacherClass teacherClass);

    }
}
