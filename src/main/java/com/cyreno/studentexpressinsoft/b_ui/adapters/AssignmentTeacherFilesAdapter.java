/*
 * RecyclerView adapter for the documents attached to a teacher's assignment, shown with the same
 * row layout as the student attachment list. ListAdapter diffs the submitted lists through
 * DIFF_CALLBACK, which keys items by document URL. On binding, isImage picks either a Picasso
 * thumbnail loaded from the URL or a coloured file icon with the document name visible. Each
 * ImageViewHolder reports taps to the optional OnItemClickListener with the current item's URL and
 * its image flag.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.TeacherAssignmentDocument;
import com.squareup.picasso.Picasso;

import me.grantland.widget.AutofitTextView;

public class AssignmentTeacherFilesAdapter extends ListAdapter<TeacherAssignmentDocument, RecyclerView.ViewHolder> {

    /**
     * Identity and content are both the URL, so a renamed document with an unchanged URL keeps its
     * old row; the old item's URL must not be null, since equals is called on it.
     */
    private static final DiffUtil.ItemCallback<TeacherAssignmentDocument> DIFF_CALLBACK = new DiffUtil.ItemCallback<TeacherAssignmentDocument>() {
        @Override
        public boolean areItemsTheSame(@NonNull TeacherAssignmentDocument oldItem, @NonNull TeacherAssignmentDocument newItem) {
            return oldItem.getDocumenturl().equals(newItem.getDocumenturl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull TeacherAssignmentDocument oldItem, @NonNull TeacherAssignmentDocument newItem) {
            return oldItem.getDocumenturl().equals(newItem.getDocumenturl());
        }
    };
    /**
     * May be null; taps then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public AssignmentTeacherFilesAdapter() {
        super(DIFF_CALLBACK);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflated row is not attached here; RecyclerView adds it when the holder is used.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_assignment_images_item, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherAssignmentDocument currentItem = getItem(position);
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // The text view gets the name on every bind, but it is made visible only in the non-image
        // branch.
        viewHolder.autofitTextView.setText(currentItem.getDocumentname());
        // Both checks must pass for a thumbnail; a "jpg" entry without a URL shows the file icon
        // and its name instead.
        if (isImage(currentItem) && currentItem.getDocumenturl() != null) {
            Picasso.get().load(currentItem.getDocumenturl())
                    .fit().placeholder(R.drawable.gallery_empty)
                    .into(viewHolder.imageView);
            viewHolder.autofitTextView.setVisibility(View.GONE);
        } else {
            Picasso.get().load(R.drawable.file_icon_colored)
                    .fit()
                    .into(viewHolder.imageView);
            viewHolder.autofitTextView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Lowercasing first means "JPEG" and "jpeg" both match, while any other type, such as "docx",
     * falls to the icon; a null doctype would throw.
     */
    public boolean isImage(TeacherAssignmentDocument documents) {
        return (documents.getDoctype().toLowerCase().equals("png")
                || documents.getDoctype().toLowerCase().equals("jpg") || documents.getDoctype().toLowerCase().equals("jpeg"));
    }

    /**
     * Non-static inner class so the click handler can use the enclosing adapter's listener,
     * getItem and isImage.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public AutofitTextView autofitTextView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.adapter_assignment_images_item_image_view);
            autofitTextView = itemView.findViewById(R.id.adapter_assignment_images_item_text);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition reflects the current list, and a row that is no
                        // longer bound reports NO_POSITION, which is ignored.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            // The item is looked up at tap time rather than captured at bind time,
                            // so the URL matches whatever list is current.
                            onItemClickListener.onItemClick(getItem(pos).getDocumenturl(), isImage(getItem(pos)));
                        }
                    }
                }
            });
        }

    }

    /**
     * Receives the document URL and whether it is an image, so the caller can choose between an
     * image viewer and a file opener.
     */
    public interface OnItemClickListener {
        void onItemClick(String url, boolean isImage);
    }
}
