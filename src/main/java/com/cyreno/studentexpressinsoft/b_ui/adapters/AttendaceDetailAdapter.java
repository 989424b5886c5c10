/*
 * Lists attendance records, one row each, showing the date, the weekday, an optional Nepali date
 * and the present status colored by its value. ListAdapter diffs new lists with DIFF_CALLBACK,
 * matching rows by attendance code. onBindViewHolder turns the record's epoch-seconds date into a
 * year/month/day string and passes the weekday to getDay for its name, both in the device's
 * default time zone.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.Attendence;

import java.util.Calendar;

public class AttendaceDetailAdapter extends ListAdapter<Attendence,RecyclerView.ViewHolder> {

    /**
     * Content counts as unchanged when status and code match, so a change to the date or the
     * Nepali date alone does not rebind the row.
     */
    public static final DiffUtil.ItemCallback<Attendence> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Attendence>() {
                @Override
                public boolean areItemsTheSame(@NonNull Attendence oldItem, @NonNull Attendence newItem) {
                    return oldItem.getAttendancecode().equals(newItem.getAttendancecode());
                }

                @Override
                public boolean areContentsTheSame(@NonNull Attendence oldItem, @NonNull Attendence newItem) {
                    return oldItem.getPresentstatus().equals(newItem.getPresentstatus()) &&
                            oldItem.getAttendancecode().equals(newItem.getAttendancecode());
                }
            };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_detail,
                parent,false);
        return new AttendanceViewHolder(view);

    }

    /**
     * No items are given here; rows arrive through submitList.
     */
    public AttendaceDetailAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AttendanceViewHolder viewHolder=(AttendanceViewHolder)holder;
        Attendence attendence=getItem(position);
        String dateTimeStampString=attendence.getDate();
        Calendar myCalendar= Calendar.getInstance();
        // The stored date is epoch seconds as text, multiplied into milliseconds; Long.valueOf
        // throws NumberFormatException on a null or non-numeric string.
        myCalendar.setTimeInMillis(Long.valueOf(dateTimeStampString)*1000);
        // Calendar.MONTH counts from zero, hence the +1. Parts are not zero-padded, so 86400
        // seconds in a UTC zone gives 1970/1/2.
        String date=myCalendar.get(Calendar.YEAR) + "/" + (myCalendar.get(Calendar.MONTH) + 1) + "/" + myCalendar.get(Calendar.DAY_OF_MONTH);
        String nepalidate=attendence.getDate_nep();
        String presentstatus=attendence.getPresentstatus();
        viewHolder.statusView.setText(presentstatus);
        // A missing or empty Nepali date is hidden with GONE so it takes no space; the other
        // branch makes it visible again for a recycled row.
        if (nepalidate!= null && !nepalidate.equals("")){
            viewHolder.nepalidate.setText(nepalidate);
            viewHolder.nepalidate.setVisibility(View.VISIBLE);

        }else {
            viewHolder.nepalidate.setVisibility(View.GONE);
        }
        viewHolder.dateView.setText(date);


        // DAY_OF_WEEK starts at 1 for Sunday, getDay expects 0 for Sunday
        viewHolder.dayView.setText(getDay(myCalendar.get(Calendar.DAY_OF_WEEK) - 1));

        // Matching is exact and case-sensitive, and any other status text is drawn black; a null
        // status throws here.
        if (presentstatus.equals("Present")){
            viewHolder.statusView.setTextColor(Color.GREEN);
        }else if (presentstatus.equals("Absent")){
            viewHolder.statusView.setTextColor(Color.RED);
        }else {
            viewHolder.statusView.setTextColor(Color.BLACK);
        }



    }

    /**
     * Maps 0 to Sunday through 6 to Saturday, and any other value to an empty string. For
     * 1970/1/2, DAY_OF_WEEK is 6, passed as 5, giving Friday.
     */
    private String getDay(int day){
        String day_week="";
        switch(day){
            case 0:
                day_week="Sunday";
                break;
            case 1: day_week="Monday";
                break;
            case 2: day_week="Tuesday";
                break;
            case 3: day_week="Wednesday";
                break;
            case 4: day_week="Thursday";
                break;
            case 5: day_week="Friday";
                break;
            case 6: day_week="Saturday";
                break;

        }
        return day_week;
    }

    /**
     * Finds the four text views once per inflated row.
     */
    public class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView statusView,dateView,dayView,nepalidate;
        public AttendanceViewHolder(@NonNull View itemView) {
            super(itemView);
            statusView=itemView.findViewById(R.id.adapter_attendance_detail_status);
            dateView=itemView.findViewById(R.id.adapter_attendance_detail_date);
            nepalidate=itemView.findViewById(R.id.adapter_attendance_detail_nepali_date);
            dayView=itemView.findViewById(R.id.adapter_attendance_detail_day);
        }
    }
}
