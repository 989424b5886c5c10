/*
 * Lists the copies found for a catalogue search, one row per LibrarySearchCatalogDetail. Each row
 * is titled by its position and shows edition, pages, volume, shelf, rack and block values, with
 * their labels hidden when a value is null or empty. The copy's status sits on a red background
 * when it is "Issued" and on green otherwise. The accession number view is hidden when the number
 * is null. Because DIFF_CALLBACK never reports a match, every submitted list replaces all rows
 * rather than updating them in place.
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
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatalogDetail;

import me.grantland.widget.AutofitTextView;

public class LibrarySearchCatelogDetailAdapter extends ListAdapter<LibrarySearchCatalogDetail,RecyclerView.ViewHolder> {

    /**
     * Both checks return false, so DiffUtil treats no old item as matching any new one. Each old
     * row is reported removed and each new row inserted, even when a submitted list holds the same
     * data.
     */
    private static final DiffUtil.ItemCallback<LibrarySearchCatalogDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<LibrarySearchCatalogDetail>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibrarySearchCatalogDetail oldItem, @NonNull LibrarySearchCatalogDetail newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibrarySearchCatalogDetail oldItem, @NonNull LibrarySearchCatalogDetail newItem) {
            return false;
        }
    };

    /**
     * ListAdapter runs the comparison for each submitted list off the main thread before
     * dispatching the row changes.
     */
    public LibrarySearchCatelogDetailAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached; RecyclerView attaches
        // the row when it is shown.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_libary_search_catelog_detail_item,parent,false);
        return new LibrarySearchCatalogDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        LibrarySearchCatalogDetailViewHolder librarySearchCatalogDetailViewHolder = (LibrarySearchCatalogDetailViewHolder) holder;
        LibrarySearchCatalogDetail librarySearchCatalogDetail = getItem(position);

        // The title comes from the position rather than the item, so position 0 reads "Catalogue -
        // 1" and titles follow list order.
        String bookname = "Catalogue - "+(position+1);
        librarySearchCatalogDetailViewHolder.bookname.setText(bookname);

        // The check and the text set are both the edition; isbnTxt is the edition label that is
        // shown or hidden. The edition view is cleared when the edition is empty.
        if(librarySearchCatalogDetail.getEdition()!=null && !librarySearchCatalogDetail.getEdition().equals("")){
            librarySearchCatalogDetailViewHolder.editon.setText(librarySearchCatalogDetail.getEdition());
            librarySearchCatalogDetailViewHolder.isbnTxt.setVisibility(View.VISIBLE);
        }
        else {
            // Clearing the value matters because holders are recycled; without it, a row with no
            // edition would keep showing the edition of the row bound before it.
            librarySearchCatalogDetailViewHolder.editon.setText("");
            librarySearchCatalogDetailViewHolder.isbnTxt.setVisibility(View.GONE);
        }
        // Each field follows the same pattern: set the value and show its label when non-empty,
        // otherwise hide the label and clear the value. The value views themselves are never
        // hidden.
        if(librarySearchCatalogDetail.getPages()!=null && !librarySearchCatalogDetail.getPages().equals("")){
            librarySearchCatalogDetailViewHolder.pages.setText(librarySearchCatalogDetail.getPages());
            librarySearchCatalogDetailViewHolder.pagesTxt.setVisibility(View.VISIBLE);
        }
        else {
            librarySearchCatalogDetailViewHolder.pages.setText("");
            librarySearchCatalogDetailViewHolder.pagesTxt.setVisibility(View.GONE);
        }
        if(librarySearchCatalogDetail.getVolume()!=null && !librarySearchCatalogDetail.getVolume().equals("")){
            librarySearchCatalogDetailViewHolder.volume.setText(librarySearchCatalogDetail.getVolume());
            librarySearchCatalogDetailViewHolder.volumeTxt.setVisibility(View.VISIBLE);
        }
        else {
            librarySearchCatalogDetailViewHolder.volume.setText("");
            librarySearchCatalogDetailViewHolder.volumeTxt.setVisibility(View.GONE);
        }
        if(librarySearchCatalogDetail.getShelf()!=null && !librarySearchCatalogDetail.getShelf().equals("")){
            librarySearchCatalogDetailViewHolder.shelf.setText(librarySearchCatalogDetail.getShelf());
            librarySearchCatalogDetailViewHolder.shelfTxt.setVisibility(View.VISIBLE);
        }
        else {
            librarySearchCatalogDetailViewHolder.shelf.setText("");
            librarySearchCatalogDetailViewHolder.shelfTxt.setVisibility(View.GONE);
        }
        if(librarySearchCatalogDetail.getRack()!=null && !librarySearchCatalogDetail.getRack().equals("")){
            librarySearchCatalogDetailViewHolder.rack.setText(librarySearchCatalogDetail.getRack());
            librarySearchCatalogDetailViewHolder.rackTxt.setVisibility(View.VISIBLE);
        }
        else {
            librarySearchCatalogDetailViewHolder.rack.setText("");
            librarySearchCatalogDetailViewHolder.rackTxt.setVisibility(View.GONE);
        }
        if(librarySearchCatalogDetail.getBlock()!=null && !librarySearchCatalogDetail.getBlock().equals("")){
            librarySearchCatalogDetailViewHolder.block.setText(librarySearchCatalogDetail.getBlock());
            librarySearchCatalogDetailViewHolder.blockTxt.setVisibility(View.VISIBLE);
        }
        else {
            librarySearchCatalogDetailViewHolder.block.setText("");
            librarySearchCatalogDetailViewHolder.blockTxt.setVisibility(View.GONE);
        }
        // The status is matched exactly, so only the text "Issued" turns the background red; any
        // other non-null status, such as "issued", turns it green.
        if(librarySearchCatalogDetail.getCatelog_status()!=null){
            librarySearchCatalogDetailViewHolder.status.setText(librarySearchCatalogDetail.getCatelog_status());
            if(librarySearchCatalogDetail.getCatelog_status().equals("Issued")){
                librarySearchCatalogDetailViewHolder.status.setBackgroundColor(Color.RED);
            }
            else {
                librarySearchCatalogDetailViewHolder.status.setBackgroundColor(Color.GREEN);
            }
        }

        // Unlike the fields above, an empty accession number is still shown; only null hides the
        // view.
        if(librarySearchCatalogDetail.getAccession_no()!=null ){
            librarySearchCatalogDetailViewHolder.accesionNo.setText(librarySearchCatalogDetail.getAccession_no());
            // Visibility is set back each time because a recycled holder may have hidden this view
            // for an earlier row.
            librarySearchCatalogDetailViewHolder.accesionNo.setVisibility(View.VISIBLE);
        }
        else {
            librarySearchCatalogDetailViewHolder.accesionNo.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the value views as AutofitTextView, and the labels, title, status and accession number
     * as TextView. All of them are looked up once, when the holder is made.
     */
    public class LibrarySearchCatalogDetailViewHolder extends RecyclerView.ViewHolder{
        public AutofitTextView editon,pages,volume,shelf,rack,block ;
        public TextView isbnTxt,pagesTxt,volumeTxt,shelfTxt,rackTxt,blockTxt,bookname,status,accesionNo;

        public LibrarySearchCatalogDetailViewHolder(View itemView) {
            super(itemView);
            editon = itemView.findViewById(R.id.activity_catelog_deatail_book_edition);
            pages = itemView.findViewById(R.id.activity_catelog_deatail_book_pages);
            volume = itemView.findViewById(R.id.activity_catelog_deatail_book_volumn);
            shelf = itemView.findViewById(R.id.activity_catelog_deatail_book_shelf);
            rack = itemView.findViewById(R.id.activity_catelog_deatail_book_rack);
            block = itemView.findViewById(R.id.activity_catelog_deatail_book_block);

            // isbnTxt is bound to the edition label's id, which is why binding shows or hides it
            // together with the edition.
            isbnTxt = itemView.findViewById(R.id.activity_catelog_deatail_book_editon_text);
            pagesTxt = itemView.findViewById(R.id.activity_catelog_deatail_book_pages_text);
            volumeTxt = itemView.findViewById(R.id.activity_catelog_deatail_book_volume_text);
            shelfTxt = itemView.findViewById(R.id.activity_catelog_deatail_book_shelf_text);
            rackTxt = itemView.findViewById(R.id.activity_catelog_deatail_book_rack_text);
            blockTxt = itemView.findViewById(R.id.activity_catelog_deatail_book_block_text);
            bookname = itemView.findViewById(R.id.activity_catelog_deatail_book_name);
            status = itemView.findViewById(R.id.activity_catelog_deatail_book_status);
            accesionNo = itemView.findViewById(R.id.activity_catelog_deatail_accesion_no);
        }
    }
}
