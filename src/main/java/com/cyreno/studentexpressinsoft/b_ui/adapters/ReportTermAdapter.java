/*
 * Lists exam terms, highlights the one matching a stored selection in red, and reports taps
 * through OnItemClickListener. The caller sets the selection and listener, then submits a list.
 * onBindViewHolder compares each row's term id with the selection. The holder records the text
 * colours the layout starts with, and a row that no longer matches is given those colours again.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.res.ColorStateList;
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;

public class ReportTermAdapter extends ListAdapter<ExamTerm, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<ExamTerm> DIFF_CALLBACK = new DiffUtil.ItemCallback<ExamTerm>() {
        @Override
        public boolean areItemsTheSame(ExamTerm oldItem, ExamTerm newItem) {
            // Both callbacks return false, so DiffUtil treats every item of a newly submitted list
            // as differing from the old one, and visible rows are bound again.
            return false;
        }

        @Override
        public boolean areContentsTheSame(ExamTerm oldItem, ExamTerm newItem) {
            return false;
        }
    };

    public interface OnItemClickListener{
        void onclickTerm(ExamTerm examTerm);
    }

    private OnItemClickListener listener;
    /**
     * Matched against rows by term id, not by object identity. Null means no row is highlighted.
     */
    private ExamTerm selectedExamTerm;

    public ReportTermAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * No notify call is made here, so the highlight changes only for rows bound after this call,
     * for example after the next submitList.
     */
    public void setSelectedExamTerm(ExamTerm selectedExamTerm) {
        this.selectedExamTerm = selectedExamTerm;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dialog_report_term_item,parent,false);
        return new ExamTermViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExamTerm item = getItem(position);

        ExamTermViewHolder hoder = (ExamTermViewHolder) holder;

        hoder.termName.setText(item.getExamterm());
        // The colour is set to red on a match and otherwise back to the row's original colours.
        if (selectedExamTerm!=null && selectedExamTerm.getTermid().equals(item.getTermid())){
            hoder.termName.setTextColor(Color.RED);
        } else {
            hoder.termName.setTextColor(hoder.defaultTextColors);
        }


    }



    public class ExamTermViewHolder extends RecyclerView.ViewHolder {
        TextView termName;
        ColorStateList defaultTextColors;
        public ExamTermViewHolder(@NonNull View itemView) {
            super(itemView);
            termName = itemView.findViewById(R.id.adapater_dialog_report_item_term_name);
            // Read right after inflation, before any highlight is applied, so it holds the
            // layout's own colours for later resets.
            defaultTextColors = termName.getTextColors();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time. It can be NO_POSITION while the row
                    // is being removed or the list is updating, and the guard keeps getItem from
                    // receiving -1.
                    int position = getAdapterPosition();
                    if (position!=RecyclerView.NO_POSITION && listener!=null){
                        listener.onclickTerm(getItem(position));
                    }
                }
            });
        }
    }
}
