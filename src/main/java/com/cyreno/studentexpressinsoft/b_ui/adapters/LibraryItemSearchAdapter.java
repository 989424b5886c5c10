/*
 * Lists catalog search results, one row per LibrarySearchCatelog, and passes row taps to an
 * optional listener. DiffUtil matches rows only on catalog id, both for identity and for contents.
 * Binding builds labelled strings, adds "(REFERENCE)" for reference books, and shows an
 * availability line only for a non-empty value other than "0". The view holder's click handler
 * reads the listener field when the tap happens, so setOnClickListner works whether it is called
 * before or after rows exist.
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
import com.cyreno.studentexpressinsoft.models.NewModels.LibrarySearchCatelog;

public class LibraryItemSearchAdapter extends ListAdapter<LibrarySearchCatelog, RecyclerView.ViewHolder> {
    /**
     * Both checks compare only getCatelogid, so two results with the same id count as identical
     * even if their other fields differ. A null id on oldItem makes equals throw.
     */
    private static final DiffUtil.ItemCallback<LibrarySearchCatelog> DIFF_CALLBACK=new DiffUtil.ItemCallback<LibrarySearchCatelog>() {
        @Override
        public boolean areItemsTheSame(@NonNull LibrarySearchCatelog oldItem, @NonNull LibrarySearchCatelog newItem) {
            return oldItem.getCatelogid().equals(newItem.getCatelogid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LibrarySearchCatelog oldItem, @NonNull LibrarySearchCatelog newItem) {
            return oldItem.getCatelogid().equals(newItem.getCatelogid());
        }
    };

    /**
     * Null until setOnClickListner is called; taps are ignored while it is null.
     */
    private OnClickListner onClickListner;

    /**
     * Called with the tapped row's catalog entry.
     */
    public interface OnClickListner{
        public void onClick(LibrarySearchCatelog librarySearchCatelog);
    }

    public void setOnClickListner(OnClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    public LibraryItemSearchAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_libary_search_item,parent,false);
        return new LibraryItemSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LibraryItemSearchViewHolder viewHolder= (LibraryItemSearchViewHolder) holder;
        LibrarySearchCatelog current=getItem(position);

        String name="Name : "+current.getCat_name();
        String auth="Auth : "+current.getAuthor();
        String pub= "Publication: "+current.getPublication();
        String edi= "Edition :"+current.getEdition();
        String subject="Subject : "+current.getSubjectname();

        // Only the exact string "1" marks a reference book. The suffix has no space before it, so
        // "Name : Physics" becomes "Name : Physics(REFERENCE)".
        if(current.getRef_books()!=null&& current.getRef_books().equals("1")){
            name=name+"(REFERENCE)";
        }

        // An empty, "0" or null availability hides the status line.
        if(current.getAvailable()!=null){
            // An availability of "3" produces "available - 3". Visibility is set in every branch,
            // so recycled rows do not keep an earlier row's state.
            if(current.getAvailable().equals("")||current.getAvailable().equals("0")){
                viewHolder.status.setVisibility(View.GONE);
            }
            else {
                String status="available - "+ current.getAvailable();
                viewHolder.status.setVisibility(View.VISIBLE);
                viewHolder.status.setText(status);
            }

        }
        else {
            viewHolder.status.setVisibility(View.GONE);
        }
        viewHolder.bookName.setText(name);
        viewHolder.bookAuthor.setText(auth);
        viewHolder.bookPublicer.setText(pub);
        viewHolder.bookEdition.setText(edi);
        viewHolder.subjectName.setText(subject);


    }

    public class LibraryItemSearchViewHolder extends RecyclerView.ViewHolder {
        private ImageView bookImage;
        private TextView bookName,bookAuthor,bookPublicer,bookEdition,status,subjectName;


        public LibraryItemSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            bookImage=itemView.findViewById(R.id.adapter_libary_search_item_book_image);
            bookName=itemView.findViewById(R.id.adapter_libary_search_item_book_name);
            bookAuthor=itemView.findViewById(R.id.adapter_libary_search_item_book_author);
            bookPublicer=itemView.findViewById(R.id.adapter_libary_search_item_book_publication);
            bookEdition=itemView.findViewById(R.id.adapter_libary_search_item_book_edititon);
            status=itemView.findViewById(R.id.adapter_libary_search_item_book_status);
            subjectName=itemView.findViewById(R.id.adapter_libary_search_item_book_subject_name);

            // One listener per holder, set once when the view is created, not on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListner!=null){
                        // getAdapterPosition gives NO_POSITION while an item is being removed or a
                        // layout is pending. Checking for it stops getItem from being called with
                        // -1.
                        int position=getAdapterPosition();
                        if(position!= RecyclerView.NO_POSITION){
                            onClickListner.onClick(getItem(position));
                        }
                    }
                }
            });
        }
    }
}
