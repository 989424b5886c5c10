/*
 * Lists items currently issued to the user. Each row shows labelled book details, a days-left
 * count from the due timestamp, a fine line only for a non-zero fine, and a Picasso-loaded cover.
 * DiffUtil matches items by database id and compares seven fields; only fine may be null on both
 * sides. getDaysLeft(String) turns the stored due time, in seconds since the epoch, into a
 * whole-day count from now. It rounds and then corrects for a due time later the next day that
 * rounds down to zero.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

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
import com.cyreno.studentexpressinsoft.Utils.database.tables.LibraryItem;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.grantland.widget.AutofitTextView;

public class LibraryOrderIssuedAdapter extends ListAdapter<LibraryItem, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<LibraryItem> DIFF_CALLBACK=new DiffUtil.ItemCallback<LibraryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {
            return oldItem.getDbId()==newItem.getDbId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {
            // Apart from fine, each getter must be non-null on the side whose equals is called:
            // old for name and accession number, new for due date, publisher, author and item
            // type. Otherwise the diff throws.
            return (oldItem.getCatelogName().equals(newItem.getCatelogName())&&
                    (oldItem.getFine()==null?newItem.getFine()==null:oldItem.getFine().equals(newItem.getFine()))&&
                    newItem.getDudateEng().equals(oldItem.getDudateEng())&&
                    newItem.getPublisher().equals(oldItem.getPublisher())&&
                    newItem.getAuthor().equals(oldItem.getAuthor())&&
                    oldItem.getAccesionNumber().equals(newItem.getAccesionNumber())&&
                    newItem.getItemType().equals(oldItem.getItemType())
                );
        }
    };
    public LibraryOrderIssuedAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_library_order_issued,parent,false);
        return new LibraryOrderIsssueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibraryOrderIsssueViewHolder viewHolder= (LibraryOrderIsssueViewHolder) holder;
        LibraryItem current= getItem(position);
        String name= "Name : "+current.getCatelogName();
        String duedate="Due Date : "+current.getDudateEng();
        // Built for every row, but shown only when the check below finds a real fine.
        String fine= "FINE : Rs "+current.getFine();
        String authorName="Author : "+current.getAuthor();
        String isbn="Publication : "+current.getPublisher();
        // The days-left text is shown as it is, with no label, and may be empty.
        String left=getDaysLeft(current.getDuedateTimeS());
        String editionname="Edition : "+current.getEdition();
        String subject="Subject : "+current.getSubject();
        String accno="AccNo : "+current.getAccesionNumber();

        viewHolder.name.setText(name);
        viewHolder.author.setText(authorName);
        viewHolder.daysLeft.setText(left);
        viewHolder.isbn.setText(isbn);
        viewHolder.duedate.setText(duedate);
        viewHolder.edition.setText(editionname);
        viewHolder.subject.setText(subject);
        viewHolder.accNo.setText(accno);
        // trim makes " 0 " and blank strings count as no fine. Both branches set visibility, so a
        // recycled row never keeps an earlier row's fine line.
        if(current.getFine()==null||current.getFine().trim().equals("0")||current.getFine().trim().equals("")){
            viewHolder.fine.setVisibility(View.GONE);
        }else {
            viewHolder.fine.setText(fine);
            viewHolder.fine.setVisibility(View.VISIBLE);
        }
        if(current.getCatelogeImageUrl()!=null&& !current.getCatelogeImageUrl().equals("")){
            Picasso.get().load(current.getCatelogeImageUrl()).placeholder(R.drawable.book_icon).into(viewHolder.bookImage);
        }


    }


    /**
     * The view named isbn receives the publication text in onBindViewHolder.
     */
    public class LibraryOrderIsssueViewHolder extends RecyclerView.ViewHolder {
        public AutofitTextView name;
        public TextView duedate,author,isbn,daysLeft,edition,subject,fine,accNo;
        public ImageView bookImage;
        public LibraryOrderIsssueViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.adapter_library_order_issued_book_name);
            bookImage=itemView.findViewById(R.id.adapter_library_order_issued_book_image);
            fine=itemView.findViewById(R.id.adapter_library_order_issued_book_fine);
            duedate=itemView.findViewById(R.id.adapter_library_order_issued_book_due_date);
            isbn=itemView.findViewById(R.id.adapter_library_order_issued_book_isbn);
            daysLeft=itemView.findViewById(R.id.adapter_library_order_issued_book_days_left);
            author=itemView.findViewById(R.id.adapter_library_order_issued_book_author);
            edition=itemView.findViewById(R.id.adapter_library_order_issued_book_edition);
            accNo=itemView.findViewById(R.id.adapter_library_order_issued_book_acc_no);
            subject=itemView.findViewById(R.id.adapter_library_order_issued_book_subject);
        }
    }

    // timestamps is the due date in seconds since the epoch
    private String getDaysLeft(String timestamps){
        // A null or empty timestamp gives an empty label, not a number.
        if(timestamps==null||timestamps.equals("")){
            return "";
        }
        // Integer.valueOf throws a NumberFormatException for non-numeric text and accepts only
        // values up to 2147483647 seconds.
        int timestamp= Integer.valueOf(timestamps);
        // The current time is turned to seconds as a float, the gap is divided by 86400 and
        // rounded to the nearest day. A due time 36 hours ahead gives 1.5, which rounds to 2. One
        // 10 hours past gives -0.42, which rounds to 0.
        int days =Math.round((timestamp-Calendar.getInstance().getTimeInMillis()/1000F)/(60*60*24));


        Calendar calendar=Calendar.getInstance();
        // Multiplying by 1000 converts seconds to the milliseconds that Calendar expects.
        calendar.setTimeInMillis(Long.valueOf(timestamps)*1000);

        // A due time early the next day can round to 0. For example, at 22:00 with the item due at
        // 06:00 the next day, the gap is 8 hours and rounds to 0. Because the day of month differs
        // and the due time is still ahead, "1" is shown instead. Negative counts pass through,
        // such as "-3".
        if(days==0&&Calendar.getInstance().get(Calendar.DAY_OF_MONTH)!=calendar.get(Calendar.DAY_OF_MONTH)&&calendar.after(Calendar.getInstance())){
            return "1";
        }

        return String.valueOf(days);
    }
    /**
     * Zero-pads day and month and builds a MM/dd/yyyy string, so day 5 and month 3 start with
     * "03/05/". It is parsed back to local midnight of that day.
     */
    private String getDaysLeft(int intday,int intmonth,int intyear){

        String day=intday<10?"0"+String.valueOf(intday):String.valueOf(intday);
        String month=intmonth<10?"0"+String.valueOf(intmonth):String.valueOf(intmonth);
        String date=month+"/"+day+"/"+String.valueOf(intyear);


        Calendar currentcalendar=Calendar.getInstance();
        Calendar calendar=Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("MM/dd/yyyy").parse(date));
            calendar.after(currentcalendar);

        }
        catch (ParseException e) {
            // If parsing fails, calendar keeps the current time, so the difference is about zero.
            e.printStackTrace();
        }

        long difference =  calendar.getTimeInMillis()-currentcalendar.getTimeInMillis();
        // The long division truncates toward zero before Math.round sees it, so 1.9 days gives 1.
        int days=Math.round(difference/(1000*60*60*24));

        // A due date of tomorrow at midnight, checked at 15:00, truncates to 0. The day of month
        // differs and the date is ahead, so this returns "1".
        if(days==0&&currentcalendar.get(Calendar.DAY_OF_MONTH)!=calendar.get(Calendar.DAY_OF_MONTH)){
            return calendar.after(currentcalendar)?"1":"";
        }
        else if (days<0){
            return "";
        }

        return String.valueOf(days);


    }

    /**
     * The parsed number goes to setTimeInMillis as milliseconds. The result is year-month-day with
     * the month made 1-based and no zero padding, such as 7 instead of 07.
     */
    private String getDateFromTimeStamp(String timestamp){
        if(timestamp==null||timestamp.equals("")){
            return "";
        }
        int stamp= Integer.valueOf(timestamp);
        Calendar calendar= Calendar.getInstance();
        calendar.setTimeInMillis(stamp);
        return calendar.get(Calendar.YEAR)+ "-"+(calendar.get(Calendar.MONTH)+1)+ "-"+calendar.get(Calendar.DAY_OF_MONTH);
    }
}
