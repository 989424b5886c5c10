/*
 * Renders a student report as a mixed RecyclerView list of a summary card, mark detail cards and
 * personal development cards, chosen by each item's view type. getItemViewType maps
 * REPORT_SUMMARY, REPORT_DETAIL and REPORT_PERSONAL_DEVELOPMENT to 1, 2 and 3, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. addMarksDetailView builds mark rows
 * in code and tags them with NEW_LINEAR_LAYOUT_TAG, so each bind first strips the tagged children
 * and then adds one row per subject. The two detail holders record their layouts in
 * lastMarksLayout and lastDevelopmentLayout, which submitList uses to clear tagged rows when a
 * null list is submitted.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentReportSummary;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentSubjectMarks;
import com.cyreno.studentexpressinsoft.models.RecylerModel.RecylerViewWithFourViewTypeModel;
import com.cyreno.studentexpressinsoft.models.RecylerModel.StudentPersonalDevelopmentModel;
import com.cyreno.studentexpressinsoft.models.RecylerModel.StudentReportDetailCardModel;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class StudentReportRecylerAdapter extends ListAdapter<RecylerViewWithFourViewTypeModel, RecyclerView.ViewHolder> {


    /**
     * Layout of the most recently created marks holder. Each new View2ResultViewHolder overwrites
     * it, so submitList(null) clears only that one layout.
     */
    private LinearLayout lastMarksLayout;
    /**
     * Layout of the most recently created personal development holder, overwritten the same way.
     */
    private LinearLayout lastDevelopmentLayout;

    private static final DiffUtil.ItemCallback<RecylerViewWithFourViewTypeModel> DIFF_CALLBACK=new DiffUtil.ItemCallback<RecylerViewWithFourViewTypeModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RecylerViewWithFourViewTypeModel oldItem, @NonNull RecylerViewWithFourViewTypeModel newItem) {

            // Items of different view types never match. This also keeps the switch below from
            // reading a model that the other item does not carry.
            if ( !oldItem.getViewType().equals(newItem.getViewType())) {
                return false;
            }

            // Identity here is full equality of the wrapped model. Any change to a card's data
            // therefore makes DiffUtil treat it as one item removed and another inserted.
            switch (newItem.getViewType()) {
                case REPORT_SUMMARY:
                    StudentReportSummary newSummary=newItem.getStudentReportSummary();
                    StudentReportSummary oldSummary=oldItem.getStudentReportSummary();
                    // equals is called on the new model, so the new item must carry a non-null
                    // model of its own view type.
                    if (newSummary.equals(oldSummary)){
                        return true;
                    }else {
                       return false;
                    }
                case REPORT_DETAIL:
                    StudentReportDetailCardModel newDetailCard=  newItem.getStudentReportDetailCardModel();
                    StudentReportDetailCardModel oldDetailCard=oldItem.getStudentReportDetailCardModel();
                    if (newDetailCard.equals(oldDetailCard)){
                        return true;
                    }else {
                       return false;
                    }
                case REPORT_PERSONAL_DEVELOPMENT:
                    StudentPersonalDevelopmentModel newDevelopment=  newItem.getStudentPersonalDevelopmentModel();
                    StudentPersonalDevelopmentModel oldDevelopment=oldItem.getStudentPersonalDevelopmentModel();
                    if (newDevelopment.equals(oldDevelopment)){
                        return true;
                    }else {
                        return false;
                    }
            }

            // Reached only for a view type outside the three cases, so such items never count as
            // the same.
            return  false;

        }

        @Override
        public boolean areContentsTheSame(@NonNull RecylerViewWithFourViewTypeModel oldItem, @NonNull RecylerViewWithFourViewTypeModel newItem) {
            // Uses the same comparisons as areItemsTheSame, so whenever two items match, their
            // contents also compare equal.
            if (!oldItem.getViewType().equals(newItem.getViewType())) {
                return false;
            }

            switch (newItem.getViewType()) {
                case REPORT_SUMMARY:
                    StudentReportSummary newSummary=newItem.getStudentReportSummary();
                    StudentReportSummary oldSummary=oldItem.getStudentReportSummary();
                    if (newSummary.equals(oldSummary)){
                        return true;
                    }else {
                        return false;
                    }
                case REPORT_DETAIL:
                    StudentReportDetailCardModel newDetailCard=  newItem.getStudentReportDetailCardModel();
                    StudentReportDetailCardModel oldDetailCard=oldItem.getStudentReportDetailCardModel();
                    if (newDetailCard.equals(oldDetailCard)){
                        return true;
                    }else {
                        return false;
                    }
                case REPORT_PERSONAL_DEVELOPMENT:
                    StudentPersonalDevelopmentModel newDevelopment=  newItem.getStudentPersonalDevelopmentModel();
                    StudentPersonalDevelopmentModel oldDevelopment=oldItem.getStudentPersonalDevelopmentModel();
                    if (newDevelopment.equals(oldDevelopment)){
                        return true;
                    }else {
                        return false;
                    }
            }

            return false;
        }
    };

    public StudentReportRecylerAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        RecylerViewWithFourViewTypeModel recylerViewWithFourViewTypeModel=getItem(position);
        switch (recylerViewWithFourViewTypeModel.getViewType()){
            // These numbers must agree with the branches in onCreateViewHolder: 1 is summary, 2 is
            // detail, and any other value is personal development.
            case REPORT_DETAIL: return 2;
            case REPORT_SUMMARY:return 1;
            case REPORT_PERSONAL_DEVELOPMENT:return 3;
        }
        // Falls back to the default type 0, which onCreateViewHolder sends to the personal
        // development layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // For example, a REPORT_DETAIL item gets type 2, so it receives
        // adapter_student_report_item_type_2 and a View2ResultViewHolder.
        if (viewType==1){
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_srudent_report_item_type_1,parent,false);
            return new View1SummaryViewHolder(view);
        }else if (viewType==2){
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_student_report_item_type_2,parent,false);
            return new View2ResultViewHolder(view);
        }else {
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_student_report_item_type_3,parent,false);
            return  new View3PersonalDevelopmentViewHolder(view);
        }

    }

    @Override
    public void submitList(List<RecylerViewWithFourViewTypeModel> list) {
        super.submitList(list);
        Log.e("List ","Null ++++++++++++++++++");
        // A null list empties the adapter. The tagged rows of the last created detail layouts are
        // removed too, but only when both layouts exist.
        if (list==null ){
            if (lastMarksLayout!=null&&lastDevelopmentLayout!=null){
                // Children are walked from the end, so removing one does not shift the indices
                // still to be visited.
                for (int i=lastMarksLayout.getChildCount()-1;i>=0;i--){
                    View view=lastMarksLayout.getChildAt(i);
                    if (NEW_LINEAR_LAYOUT_TAG.equals(view.getTag())) {
                        lastMarksLayout.removeView(view);
                    }
                }
                for (int j=lastDevelopmentLayout.getChildCount()-1;j>=0;j--){
                    View view=lastDevelopmentLayout.getChildAt(j);
                    if (NEW_LINEAR_LAYOUT_TAG.equals(view.getTag())) {
                        lastDevelopmentLayout.removeView(view);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecylerViewWithFourViewTypeModel recylerViewWithFourViewTypeModel=getItem(position);
        switch (recylerViewWithFourViewTypeModel.getViewType()){

            case REPORT_SUMMARY: {
                View1SummaryViewHolder viewHolder=(View1SummaryViewHolder)holder;
                StudentReportSummary summary=recylerViewWithFourViewTypeModel.getStudentReportSummary();
                viewHolder.attendance.setText(summary.getAttendance());
                viewHolder.percentage.setText(summary.getPercentage());
                viewHolder.rankClass.setText(summary.getRankClass());
                viewHolder.rankSec.setText(summary.getRankSec());
                viewHolder.gpa.setText(summary.getGpa());
                viewHolder.division.setText(summary.getDivision());
                // A null or empty result hides both the value and its label, so a reused row does
                // not keep showing an earlier result.
                if (summary.getResult()==null||summary.getResult().equals("")){
                    //for no result
                    viewHolder.result.setVisibility(View.GONE);
                    viewHolder.resultText.setVisibility(View.GONE);
                }else {


                    // Both views are made visible again because a recycled holder may have been
                    // hidden by an earlier bind.
                    viewHolder.result.setVisibility(View.VISIBLE);
                    viewHolder.resultText.setVisibility(View.VISIBLE);
                    viewHolder.result.setText(summary.getResult());
                    // The check ignores case, so "FAIL" and "Fail" show in red. Any other
                    // non-empty result, such as "Pass", shows in green.
                    if (summary.getResult().toLowerCase().equals("fail")){
                        viewHolder.result.setTextColor(Color.RED);
                    }else {
                        viewHolder.result.setTextColor(Color.GREEN);
                    }

                }
            }
              break;
            case REPORT_DETAIL:
                View2ResultViewHolder viewHolder2= (View2ResultViewHolder) holder;
                StudentReportDetailCardModel studentReportDetailCardModel=recylerViewWithFourViewTypeModel.getStudentReportDetailCardModel();
               // Remove all the previously added rows
                for (int i=viewHolder2.linearLayout.getChildCount()-1;i>=0;i--){
                    View view=viewHolder2.linearLayout.getChildAt(i);
                    if (NEW_LINEAR_LAYOUT_TAG.equals(view.getTag())) {
                        viewHolder2.linearLayout.removeView(view);
                    }
                }
                //now update the view
                for (StudentSubjectMarks i: studentReportDetailCardModel.getMarks()){
                    addMarksDetailView(viewHolder2.linearLayout,i.getSubjectname(),i.getMarks());
                }
                break;
            case REPORT_PERSONAL_DEVELOPMENT:
                View3PersonalDevelopmentViewHolder viewHolder3= (View3PersonalDevelopmentViewHolder) holder;
                StudentPersonalDevelopmentModel model=recylerViewWithFourViewTypeModel.getStudentPersonalDevelopmentModel();
                // The personal development card is rebuilt the same way, so rebinding a recycled
                // holder does not double its rows.
                for (int i=viewHolder3.linearLayout.getChildCount()-1;i>=0;i--){
                    View view=viewHolder3.linearLayout.getChildAt(i);
                    if (NEW_LINEAR_LAYOUT_TAG.equals(view.getTag())) {
                        viewHolder3.linearLayout.removeView(view);
                    }
                }
                for (StudentSubjectMarks i: model.getMarks()){
                    addMarksDetailView(viewHolder3.linearLayout,i.getSubjectname(),i.getMarks());
                }

                break;
        }

    }

    /**
     * Every generated row carries this tag value. The clearing loops match on it with equals, so
     * only rows made by addMarksDetailView are removed.
     */
    private final String NEW_LINEAR_LAYOUT_TAG="n";

    // adds a tagged row with the subject and marks to the given layout
    private void addMarksDetailView(LinearLayout linearLayout,String sub, String marks){
        // The row is a horizontal LinearLayout by default, with the subject on the left and the
        // marks on the right.
        LinearLayout linearLayout1=new LinearLayout(linearLayout.getContext());
        linearLayout1.setTag(NEW_LINEAR_LAYOUT_TAG);

        LinearLayout.LayoutParams layoutParamse=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamse.gravity= Gravity.CENTER_VERTICAL;
        // These margins are raw pixels, not dp, so the spacing changes with screen density.
        layoutParamse.setMargins(20,0,20,50);
        linearLayout1.setBackgroundColor(Color.parseColor("#F5F5F5"));
        linearLayout1.setLayoutParams(layoutParamse);
        //add the text view

        TextView textView=new TextView(linearLayout.getContext());
        // Both text views have width 0 and weight 1, which splits the row into two equal halves
        // however long each text is.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(50,10,10,10);
        layoutParams.weight=1;
        textView.setTextColor(Color.BLACK);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        textView.setLayoutParams(layoutParams);
        textView.setMinLines(1);
        // Each text is limited to between one and two lines.
        textView.setMaxLines(2);

        TextView textView1=new TextView(linearLayout.getContext());
        LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(50,10,10,10);
        layoutParams1.weight=1;
        layoutParams1.gravity= Gravity.CENTER_VERTICAL;
       textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        textView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView1.setTextColor(Color.BLACK);
        textView1.setLayoutParams(layoutParams1);
        textView1.setMinLines(1);
        textView1.setMaxLines(2);

        linearLayout1.addView(textView);
        linearLayout1.addView(textView1);
        // The row is appended after any child already in the layout, so rows appear in the order
        // this method is called.
        linearLayout.addView(linearLayout1);
        //set the text
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView,TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        textView.setText(sub);
        textView1.setText(marks);


    }

    /**
     * Holds the summary card's views, which are looked up once here and reused by every bind of
     * this holder.
     */
    public class View1SummaryViewHolder extends RecyclerView.ViewHolder{
        private AutofitTextView attendance;
        private AutofitTextView percentage;
        private AutofitTextView rankClass;
        private AutofitTextView rankSec;
        private AutofitTextView gpa;
        private AutofitTextView division;
        private AutofitTextView result;
        private TextView resultText;

        public View1SummaryViewHolder(View itemView) {
            super(itemView);
            division=itemView.findViewById(R.id.adapter_student_report_type_1_division);
            rankSec=itemView.findViewById(R.id.adapter_student_report_type_1_rank_sec);
            rankClass=itemView.findViewById(R.id.adapter_student_report_type_1_rank_class);
            percentage=itemView.findViewById(R.id.adapter_student_report_type_1_percentage);
            gpa=itemView.findViewById(R.id.adapter_student_report_type_1_gpa);
            attendance=itemView.findViewById(R.id.adapter_student_report_type_1_attendance);
            result=itemView.findViewById(R.id.adapter_student_report_type_1_result);
            resultText=itemView.findViewById(R.id.adapter_student_report_type_1_result_text);
        }
    }

    public class View2ResultViewHolder extends RecyclerView.ViewHolder{
        LinearLayout linearLayout;
        public View2ResultViewHolder(View itemView) {
            super(itemView);
            linearLayout=itemView.findViewById(R.id.adapter_student_report_type_2_linear_layout);
            // Each holder gets one "Subject"/"Marks" header row. It is tagged like the data rows,
            // so the first bind's clearing loop removes it.
            addMarksDetailView(linearLayout,"Subject","Marks");
            // Records this layout for submitList(null). A holder created later replaces it.
            lastMarksLayout=linearLayout;


        }
    }

    public class View3PersonalDevelopmentViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout linearLayout;
        public View3PersonalDevelopmentViewHolder(View itemView) {
            super(itemView);
            linearLayout=itemView.findViewById(R.id.adapter_student_report_item_type3_linear_layout);
            // Does the same bookkeeping for the personal development layout. No header row is
            // added here.
            lastDevelopmentLayout=linearLayout;
        }
    }

}
