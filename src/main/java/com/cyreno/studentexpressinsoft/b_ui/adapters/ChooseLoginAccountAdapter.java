/*
 * Lists StudentSummary entries as rows showing the name and, when one is present, an image loaded
 * with Picasso. Submitted lists are diffed by regno plus id for identity and by name plus image
 * URL for content. A row tap maps the holder's current adapter position back to its StudentSummary
 * and passes it to the OnItemClickListener set through setListener.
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
import com.cyreno.studentexpressinsoft.models.StudentSummary;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class ChooseLoginAccountAdapter extends ListAdapter<StudentSummary, ChooseLoginAccountAdapter.ChooseLoginViewHolder> {

    private static final DiffUtil.ItemCallback<StudentSummary> DIFF_CALLBACK = new DiffUtil.ItemCallback<StudentSummary>() {
        @Override
        public boolean areItemsTheSame(@NonNull StudentSummary oldItem, @NonNull StudentSummary newItem) {
            // Both regno and id must match. equals is called on the old item's values, so a null
            // regno or id there throws.
            return oldItem.regno.equals(newItem.regno)
                    && oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull StudentSummary oldItem, @NonNull StudentSummary newItem) {
            // Only the name and image URL decide whether a row is redrawn; imageurl may be
            // null here, as binding allows.
            return oldItem.stdname.equals(newItem.stdname)
                    && Objects.equals(oldItem.imageurl, newItem.imageurl);
        }
    };
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public ChooseLoginAccountAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ChooseLoginViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_choose_accont_list_item, parent, false);
        return new ChooseLoginViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseLoginViewHolder holder, int position) {
        StudentSummary summary = getItem(position);
        holder.nameTextView.setText(summary.stdname);
        // A null or empty URL skips the Picasso load entirely.
        if (summary.imageurl != null) {
            if (!summary.imageurl.equals("")) {
                Picasso.get().load(summary.imageurl).into(holder.imageView);
            }
        }
    }


    public class ChooseLoginViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private ImageView imageView;

        public ChooseLoginViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.select_account_list_item_name);
            imageView = itemView.findViewById(R.id.select_account_list_item_image);
            // Attached once per holder rather than per bind, so it resolves the item at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // the list is mid-update. The check keeps getItem from being called with that
                    // index.
                    int pos = getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getItem(pos));
                    }
                }
            });
        }
    }

    /**
     * Receives the StudentSummary of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(StudentSummary studentSummary);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
