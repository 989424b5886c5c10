/*
 * Supplies a list of strings to an AdapterView such as a spinner, with one text row per string.
 * Row views are reused through a holder stored in each view's tag. setStrings swaps in a list and
 * refreshes, and clearAdapter empties the current list in place.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.R;

import java.util.ArrayList;
import java.util.List;

public class StringSpinnerAdapter extends BaseAdapter {


    private Context context;
    private final LayoutInflater inflater;
    private List<String> strings;

    public StringSpinnerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.strings = new ArrayList<>();
    }

    /**
     * The caller's list is stored as given, not copied, so clearAdapter later empties that same
     * list. Passing null makes getCount throw NullPointerException.
     */
    public void setStrings(List<String> strings){
        this.strings = strings;
        notifyDataSetChanged();
    }

    public void clearAdapter(){
        this.strings.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public String getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than the strings
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringViewHolder viewHolder;

        // convertView is null when no recycled row is available. Otherwise the holder saved in its
        // tag is reused, which skips another findViewById.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.string_spinner_item,parent,false);
            viewHolder = new StringViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.string_spinner_text_view);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StringViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(getItem(position));
        return convertView;
    }

    public class StringViewHolder {
        TextView textView;
    }
}
