/*
 * RecyclerView adapter that shows a student's assignment attachments as a grid or list of tiles.
 * ListAdapter diffs the submitted lists through DIFF_CALLBACK. onBindViewHolder uses isImage to
 * choose between a Picasso thumbnail of the file URL and a generic file icon with the document
 * name. Each ImageViewHolder forwards taps to the optional OnItemClickListener, passing the tapped
 * item's URL and its image flag.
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.AssignmentDocument;
import com.squareup.picasso.Picasso;

import me.grantland.widget.AutofitTextView;

public class AssignmentFilesAdapter extends ListAdapter<AssignmentDocument, RecyclerView.ViewHolder> {

    /**
     * Both checks compare only the document URL, so an item whose name or type changes under the
     * same URL is not rebound; the old item's URL must be non-null because equals is called on it.
     */
    private static final DiffUtil.ItemCallback<AssignmentDocument> DIFF_CALLBACK = new DiffUtil.ItemCallback<AssignmentDocument>() {
        @Override
        public boolean areItemsTheSame(@NonNull AssignmentDocument oldItem, @NonNull AssignmentDocument newItem) {
            return oldItem.getDocumenturl().equals(newItem.getDocumenturl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AssignmentDocument oldItem, @NonNull AssignmentDocument newItem) {
            return oldItem.getDocumenturl().equals(newItem.getDocumenturl());
        }
    };
    /**
     * Optional; while it is null, taps on items are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public AssignmentFilesAdapter() {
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

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_assignment_images_item, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AssignmentDocument currentItem = getItem(position);
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // The name is always set but shown only for non-image files.
        viewHolder.autofitTextView.setText(currentItem.getDocumentname());
        // An image entry with a null URL falls through to the file-icon branch.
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
     * Compares the lowercased doctype with bare extensions, so "PNG" or "JPG" counts as an image
     * while "gif" or "pdf" does not; the doctype must be non-null.
     */
    public boolean isImage(AssignmentDocument documents) {
        return (documents.getDoctype().toLowerCase().equals("png")
                || documents.getDoctype().toLowerCase().equals("jpg") || documents.getDoctype().toLowerCase().equals("jpeg"));
    }

    /**
     * An inner class, not a static one, so the click handler can reach the adapter's listener,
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
                        // The position is read at click time, and NO_POSITION (for example, a row
                        // being removed) is skipped so getItem is never called with it.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(getItem(pos).getDocumenturl(), isImage(getItem(pos)));
                        }
                    }
                }
            });
        }

    }

    /**
     * Gets the URL and the image flag; the caller decides how to open the file.
     */
    public interface OnItemClickListener {
        void onItemClick(String url, boolean isImage);
    }
}
