/*
 * Shows school messages as rows with the remarks, the post, the sender and a round photo. Lists
 * arrive through submitList. DIFF_CALLBACK matches items by ukid and treats a matched item as
 * unchanged while its sender and remarks stay equal, so a change to only the post or the photo
 * does not rebind the row. The sender line is hidden when the sender is empty, and a built-in
 * drawable stands in when there is no photo URL.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.SchoolMessage;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public  class SchoolMessageAdapter extends ListAdapter<SchoolMessage, SchoolMessageAdapter.SchoolMessageViewHolder> {

    private static final DiffUtil.ItemCallback<SchoolMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<SchoolMessage>() {
        @Override
        public boolean areItemsTheSame(SchoolMessage oldItem, SchoolMessage newItem) {
            // A null ukid on the old item throws NullPointerException.
            return oldItem.getUkid().equals(newItem.getUkid());
        }

        @Override
        public boolean areContentsTheSame(SchoolMessage oldItem, SchoolMessage newItem) {
            // A null sender or remarks is compared as a value and matches only another null.
            return Objects.equals(oldItem.getMessagefrom(), newItem.getMessagefrom()) &&
                    Objects.equals(oldItem.getRemarks(), newItem.getRemarks());
        }
    };

    public SchoolMessageAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public SchoolMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frament_school_message_item,parent,false);
        return new SchoolMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolMessageViewHolder holder, int position) {
        SchoolMessage studentMessage = getItem(position);

        holder.message.setText(studentMessage.getRemarks());
        holder.post.setText(studentMessage.getPost());
        holder.messageFrom.setText(studentMessage.getMessagefrom());
        String photoUrl = studentMessage.getPhoto();

        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // its previous message left.
        if (studentMessage.getMessagefrom()==null ||studentMessage.getMessagefrom().equals("")){
            holder.messageFrom.setVisibility(View.GONE);
        } else {
            holder.messageFrom.setVisibility(View.VISIBLE);
        }

        // For a URL, the placeholder shows until the download finishes. With no URL, the drawable
        // is still loaded through Picasso, so the new into call takes the place of any earlier
        // request aimed at this recycled view.
        if (photoUrl!=null && !photoUrl.equals("")){
            Picasso.get()
                    .load(photoUrl)
                    .placeholder(R.drawable.profile_circle)
                    .into(holder.photo);
        } else {
            Picasso.get().load(R.drawable.profile_circle).into(holder.photo);
        }
    }

    public class SchoolMessageViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView photo;
        public TextView post;
        public TextView message;
        public TextView messageFrom;

        public SchoolMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.framgment_school_message_photo);
            post = itemView.findViewById(R.id.framgment_school_message_post);
            message = itemView.findViewById(R.id.framgment_school_message_message);
            messageFrom = itemView.findViewById(R.id.framgment_school_message_message_from);
        }
    }
}
