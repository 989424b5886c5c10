/*
 * Renders school rules and their headings in one flat list. An item whose ukid is the literal
 * "TITLE" is a heading that shows its type. Any other item is a rule row that shows its rule text.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all make this same split, so the holder
 * cast in onBindViewHolder matches the layout chosen at creation.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolRule;

public class SchoolRulesAdapter extends ListAdapter<SchoolRule, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<SchoolRule> DIFF_CALLBACK = new DiffUtil.ItemCallback<SchoolRule>() {
        @Override
        public boolean areItemsTheSame(SchoolRule oldItem, SchoolRule newItem) {
            return oldItem.getUkid().equals(newItem.getUkid());
        }

        @Override
        public boolean areContentsTheSame(SchoolRule oldItem, SchoolRule newItem) {
            // A null rule or type throws NullPointerException. A heading is unchanged while its
            // type stays the same.
            return oldItem.getRule().equals(newItem.getRule()) && oldItem.getType().equals(newItem.getType());
        }
    };

    private final int VIEW_TYPE_RULE_TITTLE = 0;
    private final int VIEW_TYPE_RULE_lIST = 1;

    public SchoolRulesAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        SchoolRule item = getItem(position);

        // The test is case-sensitive, so "Title" makes a rule row. A null ukid throws
        // NullPointerException.
        if (item.getUkid().equals("TITLE")){
            return VIEW_TYPE_RULE_TITTLE;
        } else {
            return VIEW_TYPE_RULE_lIST;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than the list type falls to the heading layout.
        if (viewType==VIEW_TYPE_RULE_lIST){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frament_school_rule_item,parent,false);
            return new SchoolRulesViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frament_school_rule_title_item,parent,false);
            return new SchoolRulesTitleViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SchoolRule item = getItem(position);
        // The same ukid test used in getItemViewType, so the cast below matches the holder class
        // created for this position.
        if (item.getUkid().equals("TITLE")){
            ((SchoolRulesTitleViewHolder)holder).schoolRuleTittle.setText(getItem(position).getType());
        } else {
            ((SchoolRulesViewHolder)holder).schoolRule.setText(getItem(position).getRule());
        }
    }

    public class SchoolRulesViewHolder extends RecyclerView.ViewHolder {
        private TextView schoolRule;
        public SchoolRulesViewHolder(@NonNull View itemView) {
            super(itemView);
            schoolRule = itemView.findViewById(R.id.school_rules_rule);
        }
    }

    public class SchoolRulesTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView schoolRuleTittle;
        public SchoolRulesTitleViewHolder(@NonNull View itemView) {
            super(itemView);

            schoolRuleTittle = itemView.findViewById(R.id.fragement_school_rule_group_item_rule_title);
        }
    }
}
