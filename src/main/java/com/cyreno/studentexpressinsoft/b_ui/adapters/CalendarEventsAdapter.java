/*
 * Shows calendar events submitted to this ListAdapter as cards with an image, title, date and
 * weekday, location, remarks and a count of days until the event. onBindViewHolder fills each card
 * and calls getDaysLeft, which rebuilds a date from the event's day, month and year and compares
 * it with the current time. Each holder captures the title's layout colour into an adapter field,
 * so rows without a colour code can return to it. Row clicks pass the event to the listener set
 * with setOnItemClickListener.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Events;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.grantland.widget.AutofitTextView;

public class CalendarEventsAdapter extends ListAdapter<Events,CalendarEventsAdapter.EventsViewHolder> {


    /**
     * Rows match by event id. Contents compare only the title and the day, month and year, so a
     * change to location, remarks, image or colour alone does not rebind a row.
     */
    private static final DiffUtil.ItemCallback<Events> DIFF_CALLBACK=new DiffUtil.ItemCallback<Events>() {
        @Override
        public boolean areItemsTheSame(Events oldItem, Events newItem) {
            return oldItem.getEvent_id()==newItem.getEvent_id();
        }

        @Override
        public boolean areContentsTheSame(Events oldItem, Events newItem) {
            return oldItem.getEventTittle().equals(newItem.getEventTittle())&&
                    oldItem.getDay()==newItem.getDay()&&
                    oldItem.getMonthNum()==newItem.getMonthNum()&&
                    oldItem.getYear()==newItem.getYear();
        }
    };
    /**
     * Set in each holder's constructor from the layout's title colour, before any row is bound. It
     * is used to undo a colour code left on a recycled row.
     */
    private int defaultTittleColor;

    public CalendarEventsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public EventsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_calendar_list_item,parent,false);
        return new EventsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsViewHolder holder, int position) {
        Events currentItem=getItem(position);
        // A missing or empty image URL loads the bundled placeholder drawable, so a recycled row
        // does not keep the previous event's image.
        if(currentItem.getImageUrl()!=null&&!currentItem.getImageUrl().equals("")) {
            Picasso.get().load(currentItem.getImageUrl()).into(holder.imageView);
        }else {
            Picasso.get().load(R.drawable.profile_circle).into(holder.imageView);
        }
        String tittle=currentItem.getEventTittle();
        String location="Location : "+currentItem.getLocation();

        holder.title.setText(tittle);
        if(currentItem.getDate()!=null) {
            String dateText = currentItem.getDate() + ", " + currentItem.getDayname();
            holder.date.setText(dateText);
        }

        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // any other non-empty string.
        if(currentItem.getColourcode()!=null&&!currentItem.getColourcode().equals("")){
            holder.title.setTextColor(Color.parseColor(currentItem.getColourcode()));
        }else {
            holder.title.setTextColor(defaultTittleColor);
        }

        // The literal "no" is treated like a missing location. INVISIBLE hides the view but keeps
        // its space in the layout.
        if(currentItem.getLocation()!=null&&!currentItem.getLocation().equals("")&&!currentItem.getLocation().equals("no")) {
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setText(location);
        }else {
            holder.location.setVisibility(View.INVISIBLE);

        }

        String daysLeft=getDaysLeft(currentItem.getDay(),currentItem.getMonthNum(),currentItem.getYear());
        // The "DAYS LEFT" label is cleared together with the count for past events.
        if(daysLeft.equals("")){
            holder.daysLeftText.setText("");
        }else {
            holder.daysLeftText.setText("DAYS LEFT");
        }
        holder.daysLeft.setText(daysLeft);


        if(currentItem.getRemarks()!=null&&!currentItem.getRemarks().equals("")) {
            holder.remarks.setText(currentItem.getRemarks());
        }else {
            holder.remarks.setText("This event has no remarks");
        }
    }

    // Days from now until the given date, or an empty string if it has already passed
    private String getDaysLeft(int day,int month,int year){
        // Day and month are padded to two digits so the string fits MM/dd/yyyy. For example day 5
        // and month 3 give "03/05/" followed by the year.
        String dayString=""+day;
        if(day<10){
            dayString="0"+String.valueOf(day);
        }
        String monthString=""+month;
        if(month<10){
            monthString="0"+String.valueOf(month);
        }

        String yearString=""+year;
        String dateSaved=monthString+"/"+dayString+"/"+yearString;
        String dayleft="";
        
        Calendar currentCal=Calendar.getInstance();
        Calendar eventCal=Calendar.getInstance();
        // The pattern is parsed in the default time zone, so eventCal is set to midnight at the
        // start of the event day. If parsing fails, eventCal stays near the current time.
        SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
        Date date=null;
        try {
            date=sdf.parse(dateSaved);
            eventCal.setTime(date);
            eventCal.after(currentCal);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With the current time at 15:00, an event today gives -15 hours, which rounds up to 0. An
        // event tomorrow gives +9 hours, which rounds up to 1, and one yesterday gives -39 hours,
        // which rounds up to -1.
        long millis=eventCal.getTimeInMillis()-currentCal.getTimeInMillis();
        
        // The parsed date is at midnight, so any part of a day is rounded up. An event 2.9 days
        // ahead therefore gives 3, and an event later today gives 0.
        int days=(int)Math.ceil(millis/(double)(1000*60*60*24));

        // A zero count on a different day of the month is corrected: it becomes 1 if the event
        // still lies ahead, or an empty string if it has passed. A zero on the same day means the
        // event is today, and "0" is shown.
        if(days==0&&currentCal.get(Calendar.DAY_OF_MONTH)!=eventCal.get(Calendar.DAY_OF_MONTH)){
            if(eventCal.after(currentCal)){
                days=1;
            }else {
                return "";
            }
        }
        // Negative counts mean the date has passed and give an empty string, which
        // onBindViewHolder treats as no count.
        if(days<0){
            return "";
        }else {
            dayleft=String.valueOf(days);
            return dayleft;
        }

    }

    public class EventsViewHolder extends RecyclerView.ViewHolder {
        private TextView location;
        private TextView daysLeft;
        private AutofitTextView title;
        TextView daysLeftText;
        private TextView date;
        private AutofitTextView remarks;
        private ImageView imageView;
        public EventsViewHolder(@NonNull View itemView) {
            super(itemView);
            location=itemView.findViewById(R.id.activity_calendar_liat_item_location);
            daysLeft=itemView.findViewById(R.id.activity_calendar_liat_item_days_left);
            title=itemView.findViewById(R.id.activity_calendar_liat_item_title);
            daysLeftText=itemView.findViewById(R.id.activity_calendar_liat_item_days_left_txt);
            // Writes the adapter-wide default. Each holder inflates the same layout, so each write
            // stores that layout's title colour.
            defaultTittleColor=title.getCurrentTextColor();
            date=itemView.findViewById(R.id.activity_calendar_liat_item_date);
            remarks =itemView.findViewById(R.id.activity_calendar_liat_item_remarks);
            imageView=itemView.findViewById(R.id.activity_calendar_liat_item_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks during removal or before a layout pass give NO_POSITION and are
                    // dropped.
                    int position=getAdapterPosition();
                    if(listener!=null&&position!=RecyclerView.NO_POSITION){
                        listener.onItemClick(getItem(position));
                    }
                }
            });


        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onItemClick(Events event);
    }
}
