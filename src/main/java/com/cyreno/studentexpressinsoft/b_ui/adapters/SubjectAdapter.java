/*
 * Shows subjects in a RecyclerView, each row with the subject name and a bubble for the unseen
 * count. DIFF_CALLBACK matches rows by subject code when submitList diffs a new list.
 * onBindViewHolder sets the name and shows the bubble only when the unseen text is non-empty. A
 * tap hands the row's Subject to whichever listener is set at tap time.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class SubjectAdapter extends ListAdapter<Subject,RecyclerView.ViewHolder> {

    /**
     * Rows are matched by subject code and rebound when the subject name or the unseen count changes.
     */
    private static final DiffUtil.ItemCallback<Subject> DIFF_CALLBACK = new DiffUtil.ItemCallback<Subject>() {
        @Override
        public boolean areItemsTheSame(@NonNull Subject oldItem, @NonNull Subject newItem) {
            // equals is called on the old item's subject code, so that code must be non-null.
            return oldItem.getSubjectcode().equals(newItem.getSubjectcode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Subject oldItem, @NonNull Subject newItem) {
            // The name is compared with equals, so the old name must be non-null. TextUtils.equals
            // lets unseen be null on either side.
            return oldItem.getSubject().equals(newItem.getSubject())
                    && TextUtils.equals(oldItem.getUnseen(), newItem.getUnseen());
        }
    };

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Public, and also reachable through the getter and setter. While it is null, taps do nothing.
     */
    public  OnItemClickListener listener;
    public SubjectAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_subject_assignment_item, parent, false);
        return new SubjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SubjectViewHolder subjectViewHolder= (SubjectViewHolder) holder;
        subjectViewHolder.subject.setText(getItem(position).getSubject());
        String unseen=getItem(position).getUnseen();
        // The circle background is set on every bind, so it is present whichever row this holder
        // showed before.
        subjectViewHolder.bubble.setBackgroundResource(R.drawable.primary_circle_backgroud);

        // A null or empty unseen value hides the bubble. For "3" the bubble is shown and the
        // number view reads "3".
        if (unseen==null||unseen.equals("")){
            subjectViewHolder.bubble.setVisibility(View.GONE);
        }else {
            subjectViewHolder.bubble.setVisibility(View.VISIBLE);
            subjectViewHolder.number.setText(unseen);
        }

    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder{

        public AutofitTextView subject;
        public CircleImageView bubble;
        public TextView number;
        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            subject=itemView.findViewById(R.id.adapter_subject_assignment_text);
            bubble=itemView.findViewById(R.id.adapter_subject_assignment_bubble);
            number=itemView.findViewById(R.id.adapter_subject_assignment_number);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        // NO_POSITION means the row is being removed or laid out again, so the tap
                        // is skipped rather than calling getItem with it.
                        int position=getAdapterPosition();
                        if (position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(getItem(position));
                        }
                    }
                }
            });

        }

    }
    public interface OnItemClickListener{
        void onItemClick(Subject subject);
    }


}
