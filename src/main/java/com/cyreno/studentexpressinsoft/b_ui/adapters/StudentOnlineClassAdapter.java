/*
 * Shows a list of online classes in a RecyclerView, one row per StudentOnlineClass, with the start
 * time and a title-and-subject text. Lists come in through ListAdapter.submitList, where
 * DIFF_CALLBACK decides which rows move and which rebind. onCreateViewHolder inflates each row and
 * onBindViewHolder fills it from getItem. A row tap goes to the listener set through
 * setOnItemClickListner, which is read at tap time, so it can be set before or after rows exist.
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

import java.util.Objects;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.models.StudentOnlineClass;

public class StudentOnlineClassAdapter extends ListAdapter<StudentOnlineClass,RecyclerView.ViewHolder> {


    /**
     * The content check also compares subject name and start time, so a change to either alone
     * is seen as a change and the row is rebound.
     */
    private static final DiffUtil.ItemCallback<StudentOnlineClass> DIFF_CALLBACK = new DiffUtil.ItemCallback<StudentOnlineClass>() {
        @Override
        public boolean areItemsTheSame(@NonNull StudentOnlineClass oldItem, @NonNull StudentOnlineClass newItem) {
            // A class is identified by its title and join URL together. Both must be non-null on
            // the old item, because equals is called on them.
            return oldItem.getClassTitle().equals(newItem.getClassTitle())&&
                    oldItem.getJoinUrl().equals(newItem.getJoinUrl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull StudentOnlineClass oldItem, @NonNull StudentOnlineClass newItem) {
            return oldItem.getClassTitle().equals(newItem.getClassTitle())&&
                    oldItem.getJoinUrl().equals(newItem.getJoinUrl())&&
                    Objects.equals(oldItem.getStartTime(), newItem.getStartTime())&&
                    Objects.equals(oldItem.getSubjectName(), newItem.getSubjectName());
        }
    };

    public StudentOnlineClassAdapter() {
        super(DIFF_CALLBACK);
    }



    /**
     * Stays null until it is set, and taps are ignored while it is null.
     */
    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_student_online_class,parent,false);
        return new StudentOnlineClassViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudentOnlineClass onlineClass=getItem(position);
        StudentOnlineClassViewHolder viewHolder= (StudentOnlineClassViewHolder) holder;
        viewHolder.startTime.setText(onlineClass.getStartTime());
       // For title "Maths" and subject "Algebra" the text is "Maths", a line break, then "
       // Subject : Algebra". A null subject prints as "null".
       String text=onlineClass.getClassTitle()+"\n"+"  Subject : "+onlineClass.getSubjectName();
       viewHolder.classTitle.setText(text);
    }

    private class StudentOnlineClassViewHolder extends RecyclerView.ViewHolder{
        TextView startTime;
        TextView classTitle;

        public StudentOnlineClassViewHolder(View itemView) {
            super(itemView);
            classTitle=itemView.findViewById(R.id.adapter_student_online_class_class_title);
            startTime=itemView.findViewById(R.id.adapter_student_online_class_start_time);
            itemView.setOnClickListener(view -> {
                if (onItemClickListner!=null){
                    // The position can be NO_POSITION while the row is being removed or laid out
                    // again. In that case the tap is dropped instead of calling getItem with an
                    // invalid index.
                    int pos= getAdapterPosition();
                    if (pos!= RecyclerView.NO_POSITION){
                        onItemClickListner.onItemClick(getItem(pos));
                    }
                }
            });
        }
    }
    public interface OnItemClickListner{
        void onItemClick(StudentOnlineClass studentOnlineClass);
    }


}
