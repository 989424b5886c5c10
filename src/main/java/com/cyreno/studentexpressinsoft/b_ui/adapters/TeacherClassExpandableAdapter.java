/*
 * Lists TeacherClassModel entries as single text rows. A row is painted red with white text when
 * its model's selected flag is set, and white with black text otherwise. A tap sends the row's
 * model to the OnClickListner registered through setListner and paints that row red at once,
 * without changing any model's selected flag. Both diff callbacks return false, so each submitted
 * list is treated as entirely new rows.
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
import com.cyreno.studentexpressinsoft.models.NewModels.TeacherClassModel;

public class TeacherClassExpandableAdapter extends ListAdapter<TeacherClassModel,RecyclerView.ViewHolder> {

    /**
     * DiffUtil never matches an old row to a new one, so each submitList removes and reinserts
     * every row and rebinds all of them. This is how updated selected flags reach the screen.
     */
    private static final DiffUtil.ItemCallback<TeacherClassModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherClassModel>() {
        @Override
        public boolean areItemsTheSame(TeacherClassModel oldItem, TeacherClassModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(TeacherClassModel oldItem, TeacherClassModel newItem) {
            return false;
        }
    };

    public TeacherClassExpandableAdapter() {
        super(DIFF_CALLBACK);
    }

    private OnClickListner listner;

    public void setListner(OnClickListner listner) {
        this.listner = listner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_class,parent,false);
        return new TeacherClassExpandableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherClassExpandableViewHolder viewHolder = (TeacherClassExpandableViewHolder)holder;
        TeacherClassModel model = getItem(position);
        viewHolder.textView.setText(model.getClassName());
        // selected is read directly from the model. The caller must set it before submitting the
        // list for the highlight to survive a rebind.
        if (model.selected){
            viewHolder.textView.setBackgroundColor(Color.parseColor("#C62828"));
            viewHolder.textView.setTextColor(Color.WHITE);
        }
        else {
            viewHolder.textView.setBackgroundColor(Color.WHITE);
            viewHolder.textView.setTextColor(Color.BLACK);
        }
    }

    public class TeacherClassExpandableViewHolder extends RecyclerView.ViewHolder{

        TextView textView;

        public TeacherClassExpandableViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.adapter_attendance_class_text_view);

            // The listener is attached once per holder. The position is resolved at tap time, and
            // taps are ignored when it is NO_POSITION, for example while the row is being removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listner != null){
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION){
                            listner.onClick(getItem(position));
                            // Only this row is repainted. Other rows keep their colours until they
                            // are rebound, and a rebind takes its colours from model.selected
                            // again.
                            textView.setBackgroundColor(Color.parseColor("#C62828"));
                            textView.setTextColor(Color.WHITE);
                        }
                    }
                }
            });
        }
    }

    public interface OnClickListner{
        void onClick(TeacherClassModel model);
    }
}
