/*
 * Shows a feed of recent library activity, one row per LibraryItem, where the item type decides
 * what the row says. ListAdapter diffs each submitted list with DIFF_CALLBACK and calls
 * onBindViewHolder for rows that changed. An "issued" item shows its name, the issue date and a
 * due date. A "returned" item shows its name and the return date, with the due date hidden. Stamps
 * arrive as strings of seconds and become text through getDateFromTimeStamp (year-month-day) and
 * getShortdate, which uses getMonthName for the month.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;

import java.util.Calendar;

import me.grantland.widget.AutofitTextView;

public class LibraryRecentAdapter extends ListAdapter<LibraryItem,RecyclerView.ViewHolder> {

    /**
     * Rows match by database id. Contents count as equal when name, fine, due date, publisher,
     * author, accession number and type all match, with fine the only field compared null-safely.
     */
    private static final DiffUtil.ItemCallback<LibraryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<LibraryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {
            return oldItem.getDbId()==newItem.getDbId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {

            return
                    oldItem.getCatelogName().equals(newItem.getCatelogName())  &&
                            (oldItem.getFine()==null?newItem.getFine()==null:oldItem.getFine().equals(newItem.getFine()))  &&
                            newItem.getDudateEng().equals(oldItem.getDudateEng())  &&
                            newItem.getPublisher().equals(oldItem.getPublisher())  &&
                            newItem.getAuthor().equals(oldItem.getAuthor())  &&
                            oldItem.getAccesionNumber().equals(newItem.getAccesionNumber())  &&
                            newItem.getItemType().equals(oldItem.getItemType());
        }
    };


    public LibraryRecentAdapter() {
        super(DIFF_CALLBACK);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_library_recent,parent,false);
        return new LibraryRecentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LibraryRecentViewHolder libraryRecentViewHolder = (LibraryRecentViewHolder) holder;
        String activity="";
        LibraryItem libraryItem = getItem(position);
        // The type is matched case-sensitively; a null or other type leaves activity empty, so the
        // activity text is cleared.
        if(libraryItem.getItemType()!=null && libraryItem.getItemType().equals("issued"))
        {
            activity = "Issued CatalogName :"+ libraryItem.getCatelogName();
            // A due stamp of "0" gives "Due Date:1970-1-1" when the device zone is UTC.
            String dueDate = "Due Date:"+getDateFromTimeStamp(libraryItem.getDuedateTimeS());
            // Returned rows set the due date view GONE, so a recycled holder must be made visible
            // again here.
            libraryRecentViewHolder.dueDatedate.setVisibility(View.VISIBLE);
            // Issued rows are dated by the issue stamp and returned rows by the return stamp.
            libraryRecentViewHolder.activityDate.setText(getShortdate(libraryItem.getIssuedTimeStampS()));
            libraryRecentViewHolder.dueDatedate.setText(dueDate);

        }
        else if(libraryItem.getItemType()!=null && libraryItem.getItemType().equals("returned")){
            activity = "Returned Catelog "+ libraryItem.getCatelogName();
            libraryRecentViewHolder.dueDatedate.setVisibility(View.GONE);
            libraryRecentViewHolder.activityDate.setText(getShortdate(libraryItem.getRetuendTimeStampS()));

        }
        libraryRecentViewHolder.activityText.setText(activity);
        libraryRecentViewHolder.author.setText(libraryItem.getAuthor());

    }

    /**
     * Parses the seconds string with Integer.valueOf, which throws NumberFormatException for
     * non-numeric text or values outside the int range. It formats the day in the device's default
     * zone as year-month-day with no padding, such as "172800" becoming "1970-1-3" in UTC.
     */
    private String getDateFromTimeStamp(String timeStamp){
        String date = "";
        if(timeStamp!=null &&!timeStamp.equals("")){

            long timeSt = Integer.valueOf(timeStamp);
            Calendar calendar = Calendar.getInstance();
            // Seconds are scaled to milliseconds in long arithmetic, so no int input overflows.
            calendar.setTimeInMillis(timeSt * 1000);
            int year = calendar.get(calendar.YEAR);
            int month = calendar.get(calendar.MONTH)+1;
            int day = calendar.get(calendar.DAY_OF_MONTH);
            date = year+"-"+month+"-"+day;
        }
        else {
            date = date + timeStamp;
        }

        return date;
    }
    /**
     * Gives the month name and day of a stamp in seconds, e.g. 0 is "January 1" in UTC. Null or
     * empty gives "".
     */
    private String getShortdate(String timeStamp){
        String date = "";
        if(timeStamp!=null &&!timeStamp.equals("")){

            long timeSt = Integer.valueOf(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeSt * 1000);

            int month = calendar.get(calendar.MONTH)+1;
            int day = calendar.get(calendar.DAY_OF_MONTH);
            // A stamp of "2678400" is 31 days after the epoch, so month is 2 and day is 1, giving
            // "February 1" in UTC.
            date = getMonthName(month)+" "+day;
        }

        return date;
    }
    /**
     * Maps 1 to 12 onto English month names, and any other value returns an empty string;
     * getShortdate only passes 1 to 12.
     */
    private String getMonthName(int month){
        String monthName = "";
        switch (month){
            case 1:
                monthName = "January";
                break;
            case 2:
                monthName = "February";
                break;
            case 3:
                monthName = "March";
                break;
            case 4:
                monthName = "April";
                break;
            case 5:
                monthName = "May";
                break;
            case 6:
                monthName = "June";
                break;
            case 7:
                monthName = "July";
                break;
            case 8:
                monthName = "August";
                break;
            case 9:
                monthName = "September";
                break;
            case 10:
                monthName = "October";
                break;
            case 11:
                monthName = "November";
                break;
            case 12:
                monthName = "December";
                break;

        }
        return monthName;
    }

    /**
     * The fields are private, but the enclosing adapter reads them directly, as Java allows for
     * nested classes.
     */
    public class LibraryRecentViewHolder extends RecyclerView.ViewHolder{
        private AutofitTextView activityText;
        private TextView activityDate,author,dueDatedate;
        public LibraryRecentViewHolder(View view){
            super(view);
            activityText = view.findViewById(R.id.adapter_library_recent_activity_txt);
            activityDate = view.findViewById(R.id.adapter_library_recent_activity_date);
            author = view.findViewById(R.id.adapter_library_recent_author);
            dueDatedate = view.findViewById(R.id.adapter_library_recent_due_date);
        }
    }
}
