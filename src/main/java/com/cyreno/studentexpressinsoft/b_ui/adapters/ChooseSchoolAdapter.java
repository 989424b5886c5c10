/*
 * Supplies School rows to an adapter view, showing each name with its initial in brackets and a
 * Picasso-loaded logo, with the bundled school icon as a fallback. Two lists are kept: allSchools
 * holds the full set passed to setSchools, and schools holds what is currently shown. searchParams
 * narrows schools to entries from allSchools that match, and closeSearch restores the full set.
 * Each change calls notifyDataSetChanged so the widget redraws.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.School;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * The master copy; only setSchools changes it, so searches can always start from the full set.
     */
    private ArrayList<School> allSchools;
    /**
     * The shown subset. getCount, getItem and getView all read this list.
     */
    private ArrayList<School> schools;

    public ChooseSchoolAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.schools = new ArrayList<>();
        this.allSchools = new ArrayList<>();
    }

    /**
     * The entries are copied into both lists, so later changes to the caller's list do not affect
     * the adapter.
     */
    public void setSchools(List<School> schools) {
        this.schools.clear();
        this.schools.addAll(schools);
        this.allSchools.clear();
        this.allSchools.addAll(schools);
        notifyDataSetChanged();
    }

    //Schools Serach
    public void searchParams(String params) {
        List<School> searchItems = new ArrayList<>();
        if (!allSchools.isEmpty()) {
            for (School s : allSchools) {
                // contains is case-sensitive and checks the name, then the initial if present. For
                // example, "Acad" matches "Academy" but not "academy". A null params throws here.
                if (s.getName().contains(params) || (s.getInitial() != null && s.getInitial().contains(params))) {
                    searchItems.add(s);
                }
            }
        }
        // When nothing matches, the shown list is left as it was.
        if (!searchItems.isEmpty()) {
            this.schools.clear();
            this.schools.addAll(searchItems);
            notifyDataSetChanged();
        }
    }

    //After search complete close method
    public void closeSearch() {
        // Refills the shown list from the master copy, undoing any search filter.
        this.schools.clear();
        this.schools.addAll(allSchools);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.schools.size();
    }

    @Override
    public School getItem(int position) {
        return this.schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across searches.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseSchoolViewHolder viewHolder;
        // On first use a row is inflated, its views are looked up once, and the holder is stored
        // as the view's tag; recycled rows fetch it back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_choose_school_spinner_item, parent, false);
            viewHolder = new ChooseSchoolViewHolder();
            viewHolder.name = convertView.findViewById(R.id.activity_choose_school_list_item_text_view);

            viewHolder.imageView = convertView.findViewById(R.id.acitivity_choose_school_list_item_school_icon);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChooseSchoolViewHolder) convertView.getTag();
        }
        Log.e("schoool Name", "" + getItem(position).getName());
        // With name "North" and initial "NS", the text becomes "North (NS) ", including the
        // trailing space.
        if (getItem(position).getInitial() != null) {
            String str = getItem(position).getName() +
                    " (" + getItem(position).getInitial() + ") ";
            viewHolder.name.setText(str);
        } else {
            viewHolder.name.setText(getItem(position).getName());
        }

        // The fallback icon load also replaces any logo left on a recycled row.
        if (getItem(position).getLogoUrl() != null && !getItem(position).getLogoUrl().equals("")) {
            Picasso.get().load(getItem(position).getLogoUrl()).into(viewHolder.imageView);
        } else {
            Picasso.get().load(R.drawable.school_icon).into(viewHolder.imageView);
        }
        return convertView;
    }

    private class ChooseSchoolViewHolder {
        public TextView name;
        public ImageView imageView;
    }


}
