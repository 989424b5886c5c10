/*
 * Shows Image items in the gallery album row layout, each picture loaded with Picasso and the
 * row's detail area hidden. Taps are reported to an OnItemClickListener. ListAdapter diffs by
 * imageid for identity and by imageurl for content.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.models.Image;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class ImageRecylerAdapter extends ListAdapter<Image, ImageRecylerAdapter.ImageViewHiolder> {
    private static final DiffUtil.ItemCallback<Image> DIFF_CALLBACK = new DiffUtil.ItemCallback<Image>() {
        @Override
        public boolean areItemsTheSame(@NonNull Image oldItem, @NonNull Image newItem) {
            // A null imageid on the old item throws.
            return oldItem.imageid.equals(newItem.imageid);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Image oldItem, @NonNull Image newItem) {
            // Objects.equals treats two null URLs as equal and does not throw on null.
            return Objects.equals(oldItem.imageurl, newItem.imageurl);
        }
    };
    /**
     * Null until setListener is called; taps are ignored meanwhile.
     */
    private OnItemClickListener listener;

    public ImageRecylerAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageViewHiolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the album row layout; the holder hides its detail area.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_gallery_album_item, parent, false);
        return new ImageViewHiolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHiolder holder, int position) {
        Image image = getItem(position);
        // A null or empty URL skips the load.
        if (image.imageurl != null) {
            if (!image.imageurl.equals("")) {
                Picasso.get().load(image.imageurl).into(holder.imageView);
            }
        }
    }


    public class ImageViewHiolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout imagedetails;

        public ImageViewHiolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.activity_gallery_album_item_image);
            imagedetails = itemView.findViewById(R.id.image_details);
            // Hidden once at creation and never shown by this adapter, since images have no name
            // or date to display.
            imagedetails.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is resolved at tap time; NO_POSITION is skipped so getItem
                    // never sees it.
                    int pos = getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(pos));
                    }
                }
            });
        }
    }

    /**
     * Receives the Image of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(Image image);
    }
}
