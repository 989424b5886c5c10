/*
 * Shows user accounts in a RecyclerView as a picture and a name, with ListAdapter diffing the rows
 * by user id. A row tap reports the UsersTable at the holder's current position to the registered
 * listener.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.UsersTable;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileUsersAdapter extends ListAdapter<UsersTable, ProfileUsersAdapter.ProfileUserViewHolder> {
    private static final DiffUtil.ItemCallback<UsersTable> DIFF_CALLBACK = new DiffUtil.ItemCallback<UsersTable>() {
        @Override
        public boolean areItemsTheSame(@NonNull UsersTable oldItem, @NonNull UsersTable newItem) {
            return oldItem.getUserId().equals(newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull UsersTable oldItem, @NonNull UsersTable newItem) {
            // Content counts as unchanged only when both names are non-null and equal; if either
            // name is null, the row is treated as changed and rebound.
            return (oldItem.getUserName() != null && newItem.getUserName() != null)?oldItem.getUserName().equals(newItem.getUserName()):false;
        }
    };
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public ProfileUsersAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ProfileUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_bottom_sheet_dialog_item, parent, false);
        return new ProfileUserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileUserViewHolder holder, int position) {
        UsersTable table = getItem(position);

        Log.e("UsersImage",""+table.getStudentimage());
        // Loads the picture only for a non-null, non-empty URL; otherwise this bind leaves the
        // image view as it is.
        if(table.getStudentimage()!=null && !table.getStudentimage().equals("")){
            Picasso.get().load(table.getStudentimage()).into(holder.imageView);
        }

        holder.nameView.setText(table.getUserName());
    }

    public interface OnItemClickListener{
        void onItemClick(UsersTable table);
    }

    public class ProfileUserViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView imageView;
        private TextView nameView;
        public ProfileUserViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.account_bottom_sheet_dialog_item_image);
            this.nameView = itemView.findViewById(R.id.account_bottom_sheet_dialog_item_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, so the tap is
                    // ignored.
                    if(onItemClickListener!=null && position!=RecyclerView.NO_POSITION){
                        onItemClickListener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }
}
