/*
 * Provides ExamTerm rows for an adapter view using the platform's simple_list_item_1 layout,
 * styled as white text on the primary colour. setExamTerms swaps in the caller's list and notifies
 * the widget.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ExamTerm;

import java.util.ArrayList;
import java.util.List;

public class ExamTermAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount returns 0 before any terms are set.
     */
    private List<ExamTerm> examTerms;

    public ExamTermAdapter() {
        examTerms = new ArrayList<>();
    }

    public void setExamTerms(List<ExamTerm> examTerms) {
        // The caller's list is held by reference, not copied. Its later changes appear after the
        // next notify, and passing null makes getCount throw.
        this.examTerms = examTerms;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return examTerms.size();
    }

    @Override
    public ExamTerm getItem(int position) {
        return examTerms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            convertView.setTag(new SpinnerViewHolder(convertView));
        }
        SpinnerViewHolder holder = (SpinnerViewHolder) convertView.getTag();
        // Styling is applied on every bind, which also covers recycled rows.
        holder.textView.setBackgroundResource(R.color.colorPrimary);
        holder.textView.setTextColor(Color.WHITE);
        holder.textView.setText(getItem(position).getExamterm());
        return convertView;
    }

    /**
     * Caches the android.R.id.text1 view of the platform row layout.
     */
    public class SpinnerViewHolder {
        TextView textView;

        public SpinnerViewHolder(View view) {
            textView = view.findViewById(android.R.id.text1);
        }
    }
}
