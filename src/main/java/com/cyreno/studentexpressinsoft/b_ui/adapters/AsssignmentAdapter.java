/*
 * Shows assignments in a RecyclerView list, one row each, and reports a tap on a row to a
 * listener. ListAdapter diffs each new list with DIFF_CALLBACK, matching rows by assignment id and
 * rebinding only rows whose shown fields changed. onBindViewHolder fills a row from the
 * assignment. It shows a status card for a submitted assignment and a days-left circle otherwise,
 * taking the count from getDaysLeft. The holder's click handler reads the adapter's listener field
 * and current list at tap time, so the listener can be set or replaced at any point after
 * construction.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Assignment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.TimeZone;

import me.grantland.widget.AutofitTextView;

public class AsssignmentAdapter extends ListAdapter<Assignment, RecyclerView.ViewHolder> {
    private static final DiffUtil.ItemCallback<Assignment> DIFF_CALLBACK=
            new DiffUtil.ItemCallback<Assignment>() {
                @Override
                public boolean areItemsTheSame(@NonNull Assignment oldItem,@NonNull Assignment newItem) {
                    // Identity is the assignment id alone; a null id on the old item throws
                    // NullPointerException here.
                    return oldItem.getAssignmentid().equals(newItem.getAssignmentid());
                }

                @Override
                public boolean areContentsTheSame(@NonNull Assignment oldItem,@NonNull Assignment newItem) {
                    // Every field the row displays is compared, so a change in any of them rebinds the row.
                    return oldItem.getTitle().equals(newItem.getTitle())
                            && same(oldItem.getSubmitted(), newItem.getSubmitted())
                            && same(oldItem.getVerified(), newItem.getVerified())
                            && same(oldItem.getTeacher(), newItem.getTeacher())
                            && same(oldItem.getSubject(), newItem.getSubject())
                            && same(oldItem.getEndDatetimeSecs(), newItem.getEndDatetimeSecs())
                            && same(oldItem.getInitialMonthName(), newItem.getInitialMonthName())
                            && same(oldItem.getInitialDay(), newItem.getInitialDay())
                            && same(oldItem.getEndMonthName(), newItem.getEndMonthName())
                            && same(oldItem.getEndDay(), newItem.getEndDay())
                            && same(oldItem.getInitialMonthNameNp(), newItem.getInitialMonthNameNp())
                            && same(oldItem.getInitialDayNp(), newItem.getInitialDayNp())
                            && same(oldItem.getEndMonthNameNp(), newItem.getEndMonthNameNp())
                            && same(oldItem.getEndDayNp(), newItem.getEndDayNp());
                }
            };


    /**
     * Public, and read by every holder's click handler when a tap happens; while it is null, taps
     * do nothing.
     */
    public onItemClickListner onItemClickListner;

    public void setOnItemClickListner(AsssignmentAdapter.onItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Receives the tapped row's Assignment as held in the current list.
     */
    public interface onItemClickListner{
        void onItemClick(Assignment assignment);
    }
    /**
     * No items are given here; rows arrive through submitList, so the list starts empty.
     */
    public AsssignmentAdapter() {
        super(DIFF_CALLBACK);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_assignment_item, parent, false);
        return new AssignmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AssignmentHolder holderCast=(AssignmentHolder)holder;
        Assignment currentAssignment=getItem(position);
            holderCast.title.setText(getItem(position).getTitle());
            // Joins start and end month and day, then the Np pair in parentheses with no space
            // before the bracket; a null part prints as the text null.
            String dateText = currentAssignment.getInitialMonthName() + " " + currentAssignment.getInitialDay() +
                    " - " + currentAssignment.getEndMonthName() + " " + currentAssignment.getEndDay() + "(" +
                    currentAssignment.getInitialMonthNameNp() + " " + currentAssignment.getInitialDayNp() + " - " +
                    currentAssignment.getEndMonthNameNp() + " " + currentAssignment.getEndDayNp() + ")";
            // Computed once and used both for the shown number and for choosing the circle
            // background below.
            int days = getDaysLeft(currentAssignment.getEndDatetimeSecs());
            String daysLeft = String.valueOf(days);
            holderCast.daysLeft.setText(daysLeft);
            holderCast.dateRange.setText(dateText);
            holderCast.teacher.setText(currentAssignment.getTeacher());
            holderCast.subject.setText(currentAssignment.getSubject());

            // Flags are strings compared with the exact text "true"; any other value, such as
            // "True", counts as not submitted, and a null flag throws.
            if (currentAssignment.getSubmitted().equals("true")) {
                holderCast.statusCard.setVisibility(View.VISIBLE);
                holderCast.daysLeft.setVisibility(View.GONE);
                holderCast.circleBackground.setVisibility(View.GONE);
                //verified status shown by card color and status text
                if (currentAssignment.getVerified().equals("true")) {
                    holderCast.status.setText("Verified");
                    holderCast.statusCard.setCardBackgroundColor(Color.parseColor("#30BE26"));
                } else {
                    holderCast.status.setText("Submitted");
                    holderCast.statusCard.setCardBackgroundColor(Color.parseColor("#38B529"));

                }
            } else {

                //card not shown incase of daysLeft Text Shown.
                holderCast.statusCard.setVisibility(View.INVISIBLE);
                holderCast.daysLeft.setVisibility(View.VISIBLE);
                holderCast.circleBackground.setVisibility(View.VISIBLE);

                // The count goes negative only once the deadline is at least a full day past,
                // because getDaysLeft truncates toward zero; a deadline half a day ago gives 0 and
                // keeps the green background.
                if (days < 0) {
                    holderCast.circleBackground.setBackgroundResource(R.drawable.primary_circle_backgroud);
                } else {
                    holderCast.circleBackground.setBackgroundResource(R.drawable.green_circle_background);

                }

            }
        }

    /**
     * Looks up the row's child views once per inflated row so binding need not search again;
     * inner, not static, so the click handler can reach the adapter's listener and getItem.
     */
    public class AssignmentHolder extends RecyclerView.ViewHolder {

        public   TextView subject;
        public   TextView dateRange;
        public   TextView teacher;
        public   AutofitTextView daysLeft;
        public AutofitTextView title;
        public CircleImageView circleBackground;
        public  CardView statusCard;
        public TextView status;

        public AssignmentHolder(final @NonNull View itemView) {

            super(itemView);
            subject = itemView.findViewById(R.id.adapter_assignment_subject);
            dateRange=itemView.findViewById(R.id.adapter_assignment_date_range);
            teacher=itemView.findViewById(R.id.adapter_assignment_teacher);
            daysLeft=itemView.findViewById(R.id.adapter_assignment_days_left);
            title=itemView.findViewById(R.id.adapter_assignment_title);
            circleBackground=itemView.findViewById(R.id.adapter_assignment_circle_image);
            statusCard=itemView.findViewById(R.id.adapter_assignment_status_card);
            status=itemView.findViewById(R.id.adapter_assignment_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner!=null){
                        // getAdapterPosition gives NO_POSITION while the row is being removed or
                        // the adapter is mid-update; the check keeps getItem from being called
                        // with that value.
                        int position=getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION){

                            onItemClickListner.onItemClick(getItem(position));
                        }
                    }
                }
            });
        }


    }

    /**
     * Whole days from now until endDatetimeSecs, both in epoch seconds. Example: an end 129600 s
     * ahead gives 1.5 days, cast to 1; an end 43200 s past gives -0.5, cast to 0.
     */
    private int getDaysLeft(int endDatetimeSecs) {

        // Epoch millis are the same in every time zone, so the UTC calendar only supplies the
        // current instant.
        float timeInSec = (float) endDatetimeSecs - (Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000.0F);
        float timeInDays = timeInSec / 86400.0F;
        return (int) timeInDays;
    }

    /**
     * Null-tolerant equality for the diff: two nulls are equal, and a null and a non-null are not.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

}
