/*
 * Feeds School names to an adapter view, one TextView per row. setSummaries refills the adapter's
 * own list and notifies the widget. getView reuses each row's cached SummaryViewHolder through the
 * view tag.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolSpinnerAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Owned by the adapter: it is created once and only cleared and refilled afterwards.
     */
    private List<School> summaries;

    public ChooseSchoolSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.summaries = new ArrayList<>();
    }

    /**
     * The given list is copied into the adapter's own list, so the caller's list is never
     * emptied. A null argument throws.
     */
    public void setSummaries(List<School> summaries) {
        this.summaries.clear();
        this.summaries.addAll(summaries);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return summaries.size();
    }

    @Override
    public School getItem(int position) {
        return summaries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates and attaches a holder only for new rows; recycled rows already carry one in
        // their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_sppinner_school_list_item, parent, false);
            convertView.setTag(new SummaryViewHolder(convertView));
        }
        SummaryViewHolder holder = (SummaryViewHolder) convertView.getTag();
        holder.textView.setText(summaries.get(position).getName());

        return convertView;
    }

    /**
     * Caches the row's TextView so getView does not look it up on every call.
     */
    public class SummaryViewHolder {
        private TextView textView;

        public SummaryViewHolder(View view) {
            this.textView = view.findViewById(R.id.adapter_spinner_school_list_item);
        }
    }
}
