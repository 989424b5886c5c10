/*
 * Feeds subject names into a plain list widget through BaseAdapter, one
 * android.R.layout.simple_list_item_1 row per Subject. setSubjects swaps in a new list and
 * changeAllColor sets a text colour; each calls notifyDataSetChanged so getView redraws the rows.
 * Each row reuses the holder stored in its tag.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Subject;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapterAttendance extends BaseAdapter {
    /**
     * The list is held by reference. setSubjects replaces the reference rather than copying the
     * list.
     */
    List<Subject> subjects;
    private boolean changeColour;
    private int colour;

    /**
     * changeColour stays false here, but changeAllColor sets it, so colouring still works for
     * lists passed in this way.
     */
    public SubjectAdapterAttendance(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public SubjectAdapterAttendance() {
        subjects=new ArrayList<>();
        // colour is still 0, so nothing is recoloured until changeAllColor is called with a
        // non-zero colour.
        changeColour=true;
    }

    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Subject getItem(int position) {
        // An empty list returns null instead of the exception get would throw. Any other
        // out-of-range position still throws.
        if (subjects.size()==0){
            return null;
        }
        return subjects.get(position);
    }
    public void changeAllColor(int colorId){
        colour=colorId;
        changeColour=true;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubjectAdapterViewHolder viewHolder;
        // A new view gets a holder stored in its tag. A recycled convertView reuses that holder
        // instead of calling findViewById again.
        if (convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1,parent,false);
             viewHolder=new SubjectAdapterViewHolder(convertView);
             convertView.setTag(viewHolder);
        }else {
            viewHolder= (SubjectAdapterViewHolder) convertView.getTag();
        }

        // A colour of 0 counts as unset. For a non-zero colour, the text takes that colour on a
        // fixed background colour.
        if (changeColour&&colour!=0){
            viewHolder.textView.setTextColor(colour);
            viewHolder.textView.setBackgroundColor(Color.parseColor("#C62828"));
        }

        viewHolder.textView.setText(getItem(position).getSubject());

        return convertView;
    }


    public class SubjectAdapterViewHolder{
        public TextView textView;

        public SubjectAdapterViewHolder(View itemView) {
            textView=itemView.findViewById(android.R.id.text1);
        }
    }


}
