/*
 * Shows gallery albums as RecyclerView rows with a cover image, name and date, and reports taps to
 * an OnItemClickListener. ListAdapter diffs by albumid for identity and by albumname for content.
 * The click listener is attached once per holder and looks up the tapped Album from the adapter
 * position at tap time, so it follows list changes without rebinding.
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
import com.cyreno.studentexpressinsoft.models.NewModels.Album;
import com.squareup.picasso.Picasso;

public class GalleryAlbumAdapter extends ListAdapter<Album, GalleryAlbumAdapter.AllbumViewHiolder> {

    private static final DiffUtil.ItemCallback<Album> DIFF_CALLBACK = new DiffUtil.ItemCallback<Album>() {
        @Override
        public boolean areItemsTheSame(@NonNull Album oldItem, @NonNull Album newItem) {
            // A null albumid on the old item throws.
            return oldItem.albumid.equals(newItem.albumid);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Album oldItem, @NonNull Album newItem) {
            // Only the name counts, so a changed cover image or date alone does not rebind the
            // row.
            return oldItem.albumname.equals(newItem.albumname);
        }
    };
    /**
     * Null until setListener is called; taps are ignored meanwhile.
     */
    private OnItemClickListener listener;

    public GalleryAlbumAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AllbumViewHiolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_gallery_album_item, parent, false);
        return new AllbumViewHiolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllbumViewHiolder holder, int position) {
        Album album = getItem(position);
        holder.albumName.setText(album.albumname);
        // A null or empty image URL skips the Picasso load.
        if (album.imageurl != null) {
            if (!album.imageurl.equals("")) {
                Picasso.get().load(album.imageurl).into(holder.imageView);
            }
        }
        // The date text is set only for a non-empty date; otherwise the view's text is left
        // untouched.
        if (album.albumdate != null) {
            if (!album.albumdate.equals("")) {
                holder.albumdate.setText(album.albumdate);
            }
        }
    }


    public class AllbumViewHiolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView albumName;
        public TextView albumdate;

        public AllbumViewHiolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.activity_gallery_album_item_image);
            albumName = itemView.findViewById(R.id.activity_gallery_album_item_title);
            albumdate = itemView.findViewById(R.id.activity_gallery_album_item_date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps that arrive while the holder has no valid position, e.g. during
                    // removal.
                    int pos = getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(pos));
                    }
                }
            });
        }


    }

    /**
     * Receives the Album of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(Album album);
    }
}
