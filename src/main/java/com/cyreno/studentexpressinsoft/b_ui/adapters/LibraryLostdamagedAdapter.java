/*
 * Lists lost or damaged library items from LibraryItem records. Each card shows name, due date,
 * fine, author, publisher, edition, subject and accession number, plus a cover image when a URL is
 * present. DiffUtil matches items by database id and treats them as unchanged when six of the
 * shown fields compare equal, with nulls allowed. Binding joins each value to a fixed label and
 * sets the views directly on the view holder's public fields.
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

import java.util.Objects;

import me.grantland.widget.AutofitTextView;

public class LibraryLostdamagedAdapter extends ListAdapter<LibraryItem, RecyclerView.ViewHolder> {


    /**
     * Item identity comes from the database id; content equality checks name, fine, due date,
     * publisher, author and accession number.
     */
    private static final DiffUtil.ItemCallback<LibraryItem> DIFF_CALLBACK=new DiffUtil.ItemCallback<LibraryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {
            // Rows are the same item when their database ids match under ==.
            return oldItem.getDbId()==newItem.getDbId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibraryItem oldItem, @NonNull LibraryItem newItem) {
            // Compared getters may be null; two nulls count as equal.
            return (Objects.equals(oldItem.getCatelogName(), newItem.getCatelogName())&&
                    Objects.equals(oldItem.getFine(), newItem.getFine())&&
                    Objects.equals(newItem.getDudateEng(), oldItem.getDudateEng())&&
                    Objects.equals(newItem.getPublisher(), oldItem.getPublisher())&&
                    Objects.equals(newItem.getAuthor(), oldItem.getAuthor())&&
                    Objects.equals(oldItem.getAccesionNumber(), newItem.getAccesionNumber())
            );
        }
    };
    public LibraryLostdamagedAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lost_library_item,parent,false);
        return new LibraryLostDamagedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibraryLostDamagedViewHolder viewHolder= (LibraryLostDamagedViewHolder) holder;
        LibraryItem current= getItem(position);
        // String concatenation turns a null getter into the text "null", so a missing fine shows
        // as "Fine: null".
        String name= "Name :"+current.getCatelogName();
        String duedate="DueDate :"+current.getDudateEng();
        String fine= "Fine: "+current.getFine();
        String author="Author :"+current.getAuthor();
        String publisher ="Publication :"+current.getPublisher();
        String edi="Edition : "+current.getEdition();
        String subject="Subject : "+current.getSubject();
        String accno="AccNo : "+current.getAccesionNumber();

        viewHolder.name.setText(name);
        viewHolder.duedate.setText(duedate);
        viewHolder.fine.setText(fine);
        viewHolder.author.setText(author);
        viewHolder.publisher.setText(publisher);
        viewHolder.edition.setText(edi);
        viewHolder.subject.setText(subject);
        viewHolder.accNo.setText(accno);

        // A null or empty URL starts no load. Otherwise Picasso loads the image asynchronously and
        // shows book_icon until it arrives.
        if(current.getCatelogeImageUrl()!=null&& !current.getCatelogeImageUrl().equals("")){
            Picasso.get().load(current.getCatelogeImageUrl()).placeholder(R.drawable.book_icon).into(viewHolder.bookImage);
        }

    }

    /**
     * The fields are public so onBindViewHolder can set them directly without accessors.
     */
    public class LibraryLostDamagedViewHolder extends RecyclerView.ViewHolder {
        /**
         * AutofitTextView shrinks its text to fit its bounds, so long catalog names stay on the
         * card.
         */
        public AutofitTextView name;
        public TextView duedate,author,publisher,edition,subject,fine,accNo;
        public ImageView bookImage;
        public LibraryLostDamagedViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.adapter_library_order_lost_book_name);
            bookImage=itemView.findViewById(R.id.adapter_library_order_lost_book_image);
            duedate=itemView.findViewById(R.id.adapter_library_order_lost_book_due_date);
            publisher=itemView.findViewById(R.id.adapter_library_order_lost_book_publisher);
            fine=itemView.findViewById(R.id.adapter_library_order_lost_book_fine);
            author=itemView.findViewById(R.id.adapter_library_order_lost_book_author);
            edition=itemView.findViewById(R.id.adapter_library_order_lost_book_edition);
            accNo=itemView.findViewById(R.id.adapter_library_order_lost_book_acc_no);
            subject=itemView.findViewById(R.id.adapter_library_order_lost_book_subject);
        }
    }
}
