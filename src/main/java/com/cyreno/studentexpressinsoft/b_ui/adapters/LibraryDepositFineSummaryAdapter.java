/*
 * Shows deposit and fine summary rows in a RecyclerView, one card per LibraryDepositFineSummary,
 * with its particulars, issue and return dates, days, accession number and an amount. Rows reach
 * the adapter through ListAdapter, and DiffUtil compares them with isSame for both identity and
 * contents. onBindViewHolder picks the amount and colour by checking whether cr or dr is exactly
 * "0". The view holder keeps the layout's starting text colours so the neutral branch can restore
 * them when a view is recycled.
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
import com.cyreno.studentexpressinsoft.models.NewModels.LibraryDepositFineSummary;

public class LibraryDepositFineSummaryAdapter extends ListAdapter<LibraryDepositFineSummary,RecyclerView.ViewHolder> {

    /**
     * Both callbacks call isSame, so a row counts as the same item only when particular, cr and dr
     * all match. If cr or dr changes, DiffUtil sees a removal and an insertion, not a content
     * change.
     */
    private static final DiffUtil.ItemCallback<LibraryDepositFineSummary> DIFF_CALLBACK=new DiffUtil.ItemCallback<LibraryDepositFineSummary>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibraryDepositFineSummary oldItem, @NonNull LibraryDepositFineSummary newItem) {
            return isSame(oldItem,newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibraryDepositFineSummary oldItem, @NonNull LibraryDepositFineSummary newItem) {
            return isSame(oldItem,newItem);
        }
    };

    /**
     * Needs non-null particular, cr and dr on oldItem, or equals throws a NullPointerException; a
     * null field on newItem just gives false. Example: ("Fine","0","20") against ("Fine","0","25")
     * fails on dr and returns false.
     */
    public static boolean isSame(LibraryDepositFineSummary oldItem, LibraryDepositFineSummary newItem){
        return oldItem.particular.equals(newItem.particular) && oldItem.cr.equals(newItem.cr) && oldItem.dr.equals(newItem.dr);
    }

    public LibraryDepositFineSummaryAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_library_deposire_fine_summary_item,parent,false);
        return new LibraryDepositFineSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only this holder type, so the cast always holds.
        LibraryDepositFineSummaryViewHolder viewHolder= (LibraryDepositFineSummaryViewHolder) holder;
        LibraryDepositFineSummary current=getItem(position);

        // A cr of exactly "0" marks a debit shown in red with the dr amount; a dr of exactly "0"
        // marks a credit shown in green with cr. A row where neither is "0" (for example "0.00")
        // shows its particulars and dates in the layout's default colours with no amount.
        if(current.cr.equals("0")) {
            String issued = "Issued : " + current.issueDate;
            String returned = "Returned : " + current.returnDate;
            String amount = "Amount :  " + current.dr;
            viewHolder.isssued.setText(issued);
            viewHolder.returned.setText(returned);
            viewHolder.amount.setText(amount);
            // Every branch sets the colour of both the title and the amount, so a recycled card
            // does not keep the previous row's red or green.
            viewHolder.amount.setTextColor(Color.RED);
            viewHolder.title.setTextColor(Color.RED);
            viewHolder.title.setText(current.particular);
        }else if(current.dr.equals("0")) {
            String issued = "Issued : " + current.issueDate;
            String returned = "Returned : " + current.returnDate;
            String amount = "Amount : " + current.cr;
            viewHolder.isssued.setText(issued);
            viewHolder.returned.setText(returned);
            viewHolder.amount.setText(amount);
            viewHolder.amount.setTextColor(Color.parseColor("#237F20"));
            viewHolder.title.setText(current.particular);
            viewHolder.title.setTextColor(Color.parseColor("#237F20"));

        }else {
            viewHolder.isssued.setText("Issued : " + current.issueDate);
            viewHolder.returned.setText("Returned : " + current.returnDate);
            // Clearing the text keeps a recycled card from showing an amount left over from an
            // earlier row.
            viewHolder.amount.setText("");
            viewHolder.amount.setTextColor(viewHolder.defaultAmountColors);
            viewHolder.title.setText(current.particular);
            viewHolder.title.setTextColor(viewHolder.defaultTitleColors);
        }
        // Days and accession number are written after the branch, so all three cases fill them.
        String days= "Days : "+current.days;
        String accno="AccNO : "+current.accno;
        viewHolder.days.setText(days);
        viewHolder.accNo.setText(accno);

    }



   public class LibraryDepositFineSummaryViewHolder extends RecyclerView.ViewHolder {

       /**
        * Text fields for one card, filled on each bind.
        */
       TextView isssued,returned,amount,days,accNo,title;
       CardView view;
       /**
        * Read in the constructor before any bind changes them, so they hold the colours the layout
        * defines.
        */
       android.content.res.ColorStateList defaultTitleColors,defaultAmountColors;

       public LibraryDepositFineSummaryViewHolder(@NonNull View itemView) {
           super(itemView);
           // The row layout's root must be a CardView, or this cast throws a ClassCastException.
           view=(CardView)itemView;
           title=itemView.findViewById(R.id.activity_library_deposite_fine_item_title);
           isssued=itemView.findViewById(R.id.activity_library_deposite_fine_item_issued_date);
           returned=itemView.findViewById(R.id.activity_library_deposite_fine_item_returned_date);
           accNo=itemView.findViewById(R.id.activity_library_deposite_fine_item_acc_no);
           days=itemView.findViewById(R.id.activity_library_deposite_fine_item_days);
           amount=itemView.findViewById(R.id.activity_library_deposite_fine_item_amount);
           defaultTitleColors=title.getTextColors();
           defaultAmountColors=amount.getTextColors();
       }
   }
}
