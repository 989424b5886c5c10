/*
 * Shows returned library items in a RecyclerView list, one row per LibraryItem. ListAdapter keeps
 * the current list and compares each submitted list against it with DIFF_CALLBACK to work out
 * which rows change. It then calls onCreateViewHolder for new holders and onBindViewHolder to fill
 * a holder from the item at that position. Binding builds labelled strings from the item's text
 * fields and turns the returned stamp in seconds into a date with getDateFromTimeStamp. It also
 * loads the cover image with Picasso when a URL is present.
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

import java.util.Calendar;

import me.grantland.widget.AutofitTextView;

public class LibraryOrderReturnedAdapter extends ListAdapter<LibraryItem,RecyclerView.ViewHolder> {



    /**
     * Two items count as the same row when their database ids match, and their contents count as
     * equal when the seven fields compared below match.
     */
    private static final DiffUtil.ItemCallback<LibraryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<LibraryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {
            return oldItem.getDbId()==newItem.getDbId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {

            // Fine is the only field compared null-safely, so each other field must be non-null on
            // the side whose equals is called. For rows with matching ids, a rebind happens only
            // when one of these seven fields differs; edition, subject, image URL and the returned
            // stamp are not compared.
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
    /**
     * Hands the diff callback to ListAdapter, which compares each submitted list off the main
     * thread before updating rows.
     */
    public LibraryOrderReturnedAdapter() {
        super(DIFF_CALLBACK);

    }
  

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_library_order_returned,parent,false);
        return new LibraryOrderReturnedAdapter.LibraryOrderReturnedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        LibraryOrderReturnedViewHolder libraryOrderReturnedViewHolder = (LibraryOrderReturnedViewHolder) holder;
        LibraryItem libraryItem = getItem(position);
        String name,author,publication,edition,subject,accNo;
        name = "Name : "+libraryItem.getCatelogName();
        author = "Author :"+libraryItem.getAuthor();
        publication = "Publication:"+libraryItem.getPublisher();
        edition = "Edition : "+libraryItem.getEdition();
        subject = "Subject : "+libraryItem.getSubject();
        accNo = "AccNo : "+libraryItem.getAccesionNumber();

        libraryOrderReturnedViewHolder.edition.setText(edition);
        libraryOrderReturnedViewHolder.subject.setText(subject);
        libraryOrderReturnedViewHolder.accNo.setText(accNo);
        libraryOrderReturnedViewHolder.name.setText(name);
        libraryOrderReturnedViewHolder.author.setText(author);
        // The publisher line goes into the view held as isbn.
        libraryOrderReturnedViewHolder.isbn.setText(publication);
        // A returned stamp of "86400" seconds shows as "Returned Date : 1970-1-2" when the device
        // zone is UTC.
        libraryOrderReturnedViewHolder.returnedDate.setText("Returned Date : "+getDateFromTimeStamp(libraryItem.getRetuendTimeStampS()));
        if(libraryItem.getCatelogeImageUrl()!=null && !libraryItem.getCatelogeImageUrl().equals("")){
            // Picasso shows the book icon while the image loads, then sets the result into
            // bookImage.
            Picasso.get().load(libraryItem.getCatelogeImageUrl())
                    .placeholder(R.drawable.book_icon)
                    .into(libraryOrderReturnedViewHolder.bookImage);
        }
    }

    public class LibraryOrderReturnedViewHolder extends RecyclerView.ViewHolder{
        public AutofitTextView name;
        public ImageView bookImage;
        public TextView returnedDate,isbn,author,edition,subject,accNo;


        public LibraryOrderReturnedViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_library_order_returned_book_name);
            bookImage = itemView.findViewById(R.id.adapter_library_order_returned_book_image);
            returnedDate = itemView.findViewById(R.id.adapter_library_order_returned_book_returned_date);
            isbn = itemView.findViewById(R.id.adapter_library_order_returned_book_isbn);
            author = itemView.findViewById(R.id.adapter_library_order_returned_book_author);
            edition = itemView.findViewById(R.id.adapter_library_order_returned_book_edition);
            subject = itemView.findViewById(R.id.adapter_library_order_returned_book_subject);
            accNo = itemView.findViewById(R.id.adapter_library_order_returned_book_acc_no);
        }
    }

    /**
     * Turns a string of seconds into year-month-day with no zero padding, e.g. "0" becomes
     * "1970-1-1" in UTC. Null or empty gives "".
     */
    private String getDateFromTimeStamp(String timeStamp){
        String date = "";
        if(timeStamp!=null &&!timeStamp.equals("")){

            // Integer.valueOf throws on text outside the int range, so any value above 2147483647
            // seconds fails before it is widened to long.
            long timeSt = Integer.valueOf(timeStamp);
            // Calendar.getInstance uses the device's default time zone, so the same stamp can fall
            // on different days on different devices.
            Calendar calendar = Calendar.getInstance();
            // timeSt is a long, so multiplying by 1000 to get milliseconds cannot overflow for any
            // int value.
            calendar.setTimeInMillis(timeSt * 1000);
            int year = calendar.get(calendar.YEAR);
            // Calendar months start at 0, so adding 1 gives 1 for January through 12 for December.
            int month = calendar.get(calendar.MONTH)+1;
            int day = calendar.get(calendar.DAY_OF_MONTH);
            date = year+"-"+month+"-"+day;
        }

        return date;
    }
}
