/*
 * Lists notification records in a RecyclerView through ListAdapter, matching rows by their unique
 * id and rebinding them when the read flag or the title changes. Each bind sets the title with a
 * colour by read state, an optional description, the time and an icon chosen by the notification
 * key. Row taps go to one OnItemClickListener, and getNotificationAt gives callers the item at a
 * position.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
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
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;

import me.grantland.widget.AutofitTextView;

public class MainNotificationAdapter extends ListAdapter<Notification, MainNotificationAdapter.NotificationViewHolder> {

    private OnItemClickListener listener;
    /**
     * The title colour from the layout, captured in each holder's constructor before any bind
     * recolours it; read rows reuse it so that they revert from the unread black.
     */
    private int defaultTextColor;

    public MainNotificationAdapter() {
        super(DIFF_CALLBACK);
    }

    private static final DiffUtil.ItemCallback<Notification> DIFF_CALLBACK = new DiffUtil.ItemCallback<Notification>() {
        @Override
        public boolean areItemsTheSame(@NonNull Notification oldItem, @NonNull Notification newItem) {
            return oldItem.getNotification_unkid().equals(newItem.getNotification_unkid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Notification oldItem, @NonNull Notification newItem) {
            // Description and time are not compared, so a change only in those fields does not
            // rebind the row.
            return oldItem.isIsread() == newItem.isIsread() && oldItem.getTittle().equals(newItem.getTittle());
        }
    };

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notification_list_item, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        Notification notification = getItem(position);
        String reason = notification.getTittle();
        holder.notificationTitle.setText(reason);
        // A recycled holder may still show the subtitle from an earlier item, so the subtitle is
        // hidden explicitly when the description is null or empty.
        if(notification.getDescription()!=null && !notification.getDescription().equals("")){
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(notification.getDescription());
        }else{
            holder.subtitle.setVisibility(View.GONE);
        }
        holder.time.setText(notification.getTime());

        // Both branches set the colour, because a recycled holder may still carry the colour of
        // the other state.
        if(!notification.isIsread()){
            // Unread Messages
            holder.notificationTitle.setTextColor(Color.parseColor("#000000"));
        }else{
            // Already read
            holder.notificationTitle.setTextColor(defaultTextColor);

        }
        // Keys match exactly and case-sensitively: "Attendance" and "Online" are capitalised while
        // the other keys are lower case, and any other key, such as "attendance", gets the default
        // icon.
        switch (notification.getKey()){
            case "Attendance":
                holder.imageView.setImageResource(R.drawable.ic_notifcation_attendance);
                break;
            case "notice":
                holder.imageView.setImageResource(R.drawable.ic_notice_icon);
                break;  case "progress":
                holder.imageView.setImageResource(R.drawable.ic_notification_progress);
                break;
            case "news":
                holder.imageView.setImageResource(R.drawable.ic_news_icon);
                break;
            case "Online":
                holder.imageView.setImageResource(R.drawable.ic_notification_online_class);
                break;
            case "homework":
                holder.imageView.setImageResource(R.drawable.ic_notification_asssignment);
                break;
            case "library":
                holder.imageView.setImageResource(R.drawable.ic_library_icon);
                break;
            case "bus":
                holder.imageView.setImageResource(R.drawable.ic_bus_icon);
                break;
            case "billing":
                holder.imageView.setImageResource(R.drawable.ic_bill_icon);
                break;
            default:
                holder.imageView.setImageResource(R.drawable.ic_notification_default);
                break;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(Notification notification);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder{
        public TextView  subtitle,time;
        public ImageView imageView;
        public AutofitTextView notificationTitle;

        public NotificationViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.notificationTitle =itemView.findViewById(R.id.fragment_notification_list_item_tittle);
            this.subtitle =itemView.findViewById(R.id.fragment_notification_list_item_sub_title);
            // Read right after inflation, before onBindViewHolder has changed the colour.
            defaultTextColor = this.notificationTitle.getCurrentTextColor();
            this.imageView =itemView.findViewById(R.id.fragment_notification_list_item_image);
            this.time =itemView.findViewById(R.id.fragment_notification_list_item_time);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is dropped when the holder has no position, for example after its
                    // item was removed.
                    int position = getAdapterPosition();
                    if(listener!=null && position!= RecyclerView.NO_POSITION){
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }

    /**
     * Returns the item from the currently submitted list; the position must be within its range.
     */
    public Notification getNotificationAt(int position){
        return getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

}
