/*
 * Shows one bill as a RecyclerView list of mixed rows: a bill-info row, an amount row, a detail
 * title and one row per bill detail, each wrapped in a BillInfoElement that carries its type.
 * getItemViewType turns the element's type into its enum ordinal, onCreateViewHolder inflates the
 * matching layout and holder from that number, and onBindViewHolder fills the holder from the
 * element's info or detail. Binding the bill-info row stores its payment link in the adapter. The
 * pay-now button later passes that stored link to the listener set with setListener.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentBillDetail;
import com.cyreno.studentexpressinsoft.models.NewModels.StudentBillInfo;

import me.grantland.widget.AutofitTextView;

public class BillInfoAdapter extends ListAdapter<BillInfoAdapter.BillInfoElement,RecyclerView.ViewHolder> {


    /**
     * Row wrapper read directly by the adapter: info is read for BILL_INFO and BILL_AMOUNT rows,
     * detail for BILL_DETAIL rows, and neither for the title row, so the unused one can be null.
     */
    public static class BillInfoElement{
       private BillInfoElementType type;
        private StudentBillDetail detail;
        private StudentBillInfo info;

        public BillInfoElement(BillInfoElementType type, StudentBillDetail detail, StudentBillInfo info) {
            this.type = type;
            this.detail = detail;
            this.info = info;
        }
    }

    /**
     * Both checks answer false, so DiffUtil treats every item of a newly submitted list as new,
     * and each row is removed and inserted again rather than rebound in place.
     */
    private static final DiffUtil.ItemCallback<BillInfoElement> DIFF_CALLBACK=new DiffUtil.ItemCallback<BillInfoElement>() {
        @Override
        public boolean areItemsTheSame(BillInfoElement oldItem, BillInfoElement newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(BillInfoElement oldItem, BillInfoElement newItem) {
            return false;
        }
    };

    /**
     * Payment link of the last BILL_INFO row bound. It is written in onBindViewHolder and read
     * when a pay-now button is clicked, so with several info rows the click sends whichever link
     * was bound last.
     */
    private String link;



    public BillInfoAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, and onCreateViewHolder compares against the same
        // ordinals, so both sides follow any change to the enum order.
        return  getItem(position).type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Each layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        if(viewType==BillInfoElementType.BILL_AMOUNT.ordinal()){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_billing_item_bill_amount,parent,false);
            return new BillTotalViewHolder(view);
        }
        if(viewType==BillInfoElementType.BILL_INFO.ordinal()){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_billing_item_bill_info,parent,false);
            return new BillInfoHolder(view);
        }
        if(viewType==BillInfoElementType.BillDETAIL_TITLE.ordinal()){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_billing_item_bill_detail_title,parent,false);
            return new BillDetailTitleViewHolder(view);
        }

            // Any view type not matched above, in practice BILL_DETAIL, falls through to the
            // detail layout.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_billing_item_bill_detail,parent,false);
            return new BillDetailViewHolder(view);



    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillInfoElement currentItem=getItem(position);
        // The cast in each case relies on onCreateViewHolder having built the holder for the same
        // type. The title row has no case because its holder keeps no views to fill.
        switch (currentItem.type){
            case BILL_INFO:{
                BillInfoHolder holder2=(BillInfoHolder)holder;
                String dueAmount="Due Amount : "+currentItem.info.getDueAmount();
                String outstandingBalance="Billed Amount : "+currentItem.info.getOutstandingBalance();
                String month="Month : "+currentItem.info.getBillMonth();
                String billid="Bill No : "+currentItem.info.getBillNumber();
                String total="";
                // Total is the billed amount plus the due amount, and the due amount is added only
                // when the billed amount is present. For example "1200" and "300" give 1500.0,
                // while a missing billed amount leaves 0 even if a due amount exists. A
                // non-numeric string makes Float.parseFloat throw NumberFormatException.
                float tot=0;
                if(currentItem.info.getOutstandingBalance()!=null&&currentItem.info.getOutstandingBalance().length()>0) {
                    tot = Float.parseFloat(currentItem.info.getOutstandingBalance());
                    if(currentItem.info.getDueAmount()!=null&&currentItem.info.getDueAmount().length()>0) {
                        tot = tot + Float.parseFloat(currentItem.info.getDueAmount());
                    }
                }
                // A zero sum is shown as "0" instead of Float's "0.0". Other sums keep
                // Float.toString form, so 1500 shows as "Total : 1500.0".
                if(tot!=0f){
                    total=""+tot;
                }else {
                    total="0";
                }
                total="Total : "+total;

                holder2.dueAmount.setText(dueAmount);
                holder2.outstandingBalance.setText(outstandingBalance);
                holder2.month.setText(month);
                holder2.billid.setText(billid);
                holder2.totalAmount.setText(total);
                link= currentItem.info.getPaymentLink();

                break;
            }
            case BILL_AMOUNT:{
                BillTotalViewHolder holder2=(BillTotalViewHolder)holder;
                // English and Nepali dates are stacked on two lines of one text view.
                String date=currentItem.info.getEnglishDate()+"\n"+currentItem.info.getNepaliDate();
                holder2.date.setText(date);
                // Same sum as the info row, shown without the "Total : " prefix.
                float tot=0;
                if(currentItem.info.getOutstandingBalance()!=null&&currentItem.info.getOutstandingBalance().length()>0) {
                    tot = Float.parseFloat(currentItem.info.getOutstandingBalance());
                    if(currentItem.info.getDueAmount()!=null&&currentItem.info.getDueAmount().length()>0) {
                        tot = tot + Float.parseFloat(currentItem.info.getDueAmount());
                    }
                }
                String total="";
                if(tot!=0f){
                    total=""+tot;
                }else {
                    total="0";
                }

                holder2.total.setText(total);
                break;
            }
            case BILL_DETAIL:{
                BillDetailViewHolder holder2=(BillDetailViewHolder)holder;
                holder2.amount.setText(currentItem.detail.getAmount());
                holder2.particular.setText(currentItem.detail.getParticular());
            }

        }
    }

    /**
     * Holder for the BILL_AMOUNT layout, showing the summed total and the two-line date.
     */
    public class BillTotalViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView total;
        TextView date;
        public BillTotalViewHolder(@NonNull final View itemView) {
            super(itemView);
            total=itemView.findViewById(R.id.adapter_bill_amount_amount);
            date=itemView.findViewById(R.id.adapter_bill_amount_date);
        }
    }

    /**
     * The title row is fixed layout content, so its holder keeps no views and is never filled in
     * onBindViewHolder.
     */
    public class BillDetailTitleViewHolder extends RecyclerView.ViewHolder {
        public BillDetailTitleViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public class BillDetailViewHolder extends RecyclerView.ViewHolder {
        TextView amount;
        AutofitTextView particular;
        public BillDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            amount=itemView.findViewById(R.id.billing_detail_item_amount);
            particular=itemView.findViewById(R.id.billing_detail_item_particular);
        }
    }

    /**
     * Inner class, so its click handler can read the adapter's link and listener fields.
     */
    public class BillInfoHolder extends RecyclerView.ViewHolder {
        TextView billid;
        TextView month;
        TextView outstandingBalance;
        TextView dueAmount;
        TextView totalAmount;
         Button paynow;
        public BillInfoHolder(@NonNull final View itemView) {
            super(itemView);
            billid=itemView.findViewById(R.id.activity_billing_item_info_bill_no);
            month=itemView.findViewById(R.id.activity_billing_item_info_month);
            outstandingBalance=itemView.findViewById(R.id.activity_billing_item_outstanding_balance);
            dueAmount=itemView.findViewById(R.id.activity_billing_item_info_due_amount);
            paynow=itemView.findViewById(R.id.activity_billing_item_info_pay_now);
            totalAmount=itemView.findViewById(R.id.activity_billing_item_info_total);


            // The listener is read at click time, not when the holder is built, so a listener set
            // after the rows appear still receives clicks. With none set, the click only writes
            // the log line.
            paynow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Bill Info","Clicked ");
                    if(listener!=null){
                        listener.payNow(link);
                    }
                }
            });

        }
    }

    /**
     * Declaration order fixes the ordinals used as view types.
     */
    public enum BillInfoElementType{
        BILL_INFO,
        BILL_AMOUNT,
        BILL_DETAIL,
        BillDETAIL_TITLE
    }


    private OnPayNowClickListner listener;

    public void setListener(OnPayNowClickListner listener){
        this.listener=listener;
    }

    /**
     * Receives the adapter's stored payment link when pay-now is clicked.
     */
    public interface OnPayNowClickListner{
        void payNow(String link);
    }

}
