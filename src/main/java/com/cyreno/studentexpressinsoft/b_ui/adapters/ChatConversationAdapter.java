/*
 * Shows a chat conversation in a RecyclerView, drawing the user's own messages as right-aligned
 * primary bubbles and other messages as left-aligned grey ones. ListAdapter diffs each submitted
 * list with DIFF_CALLBACK. For each row, onBindViewHolder reads the ChatConversation and sets the
 * bubble style, the send status and the seen marker. Two events go back to the owner through
 * ChatAdapterCallback: a tap on "Try Again!" under a failed latest own message, and the binding of
 * an incoming message that is not yet seen. Incoming messages bound while the callback is null
 * keep their unseen flag and are reported on a later bind.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatConversationAdapter extends ListAdapter<ChatConversation, ChatConversationAdapter.ChatConversationViewHolder> {

    /**
     * Decides how ListAdapter matches rows between an old list and a new one, and when a matched
     * row needs rebinding.
     */
    private static final DiffUtil.ItemCallback<ChatConversation> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatConversation>() {
        @Override
        public boolean areItemsTheSame(@NonNull ChatConversation oldItem, @NonNull ChatConversation newItem) {
            // The latest-by-me flag is part of identity. When a newer own message arrives, the
            // previous latest message counts as a removed item plus an inserted one rather than a
            // changed one. Its status line is then rebuilt from scratch.
            return oldItem.getMessageId().equals(newItem.getMessageId())
                    && oldItem.isLatestByMe() == newItem.isLatestByMe();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatConversation oldItem, @NonNull ChatConversation newItem) {
            // Rows are rebound only when ChatConversation.equals reports a difference, so a
            // changed status or seen flag redraws the row only if equals covers that field.
            return oldItem.equals(newItem);
        }
    };

    /**
     * May be null. Every use in this class checks for null first.
     */
    public ChatAdapterCallback chatAdapterCallback;

    public ChatConversationAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setChatAdapterCallback(ChatAdapterCallback chatAdapterCallback) {
        this.chatAdapterCallback = chatAdapterCallback;
    }

    /**
     * getItem is protected in ListAdapter; this public wrapper lets owners read the item at a
     * position of the currently shown list.
     */
    public ChatConversation getChatConvo(int position) {
        return getItem(position);
    }

    @NonNull
    @Override
    public ChatConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_convo_item, parent, false);
        return new ChatConversationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatConversationViewHolder holder, int position) {
        // Declared final so the retry listener below can capture it.
        final ChatConversation chatConversation = getItem(position);
        LinearLayout.LayoutParams layoutParams;
        if (chatConversation.isByMe()) {
            // Layout params are rebuilt on every bind because a recycled holder may last have
            // shown a message from the other side.
            layoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
            layoutParams.gravity = Gravity.RIGHT;
            holder.text.setLayoutParams(layoutParams);

            holder.text.setBackgroundResource(R.drawable.rounded_rectangle_primary);
            holder.text.setTextColor(Color.WHITE);
            holder.text.setGravity(Gravity.RIGHT);
            holder.text.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            holder.text.setText(chatConversation.getMessage());
            // Only the latest own message shows a status or seen marker; older own messages hide
            // both in the else branch below.
            if (chatConversation.isLatestByMe()) {
                holder.status.setVisibility(View.VISIBLE);
                // Colour and listener are reset first because a recycled holder may still carry
                // the red "Try Again!" styling and its retry listener.
                holder.status.setTextColor(holder.defaultStatusColors);
                holder.status.setOnClickListener(null);
                // The literal "cannot send" turns the status into a red retry button; any other
                // non-null status is shown as its own text.
                if (chatConversation.getConvoSatus() != null) {
                    if (chatConversation.getConvoSatus().equals("cannot send")) {
                        holder.status.setText("Try Again!");
                        holder.status.setTextColor(Color.RED);
                        // The listener is only set here; it is cleared above on every bind of the
                        // latest own message.
                        holder.status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (chatAdapterCallback != null) {
                                    chatAdapterCallback.onRetryClick(chatConversation);
                                }
                            }
                        });
                    } else {
                        holder.status.setText(chatConversation.getConvoSatus());
                    }
                }
                // A seen message shows the marker and hides the status, even when the status was
                // set to "Try Again!" just above.
                if (chatConversation.getIsSeen() == 1) {
                    holder.seenView.setVisibility(View.VISIBLE);
                    holder.status.setVisibility(View.GONE);
                } else {
                    holder.seenView.setVisibility(View.GONE);
                }
            } else {
                holder.status.setVisibility(View.GONE);
                holder.seenView.setVisibility(View.GONE);
            }
        } else {
            layoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
            layoutParams.gravity = Gravity.LEFT;
            holder.text.setLayoutParams(layoutParams);

            holder.text.setBackgroundResource(R.drawable.rounded_rectangle_grey);
            holder.text.setTextColor(Color.WHITE);
            holder.text.setGravity(Gravity.LEFT);

            // INVISIBLE rather than GONE keeps the space these views take up in the row.
            holder.seenView.setVisibility(View.INVISIBLE);
            holder.status.setVisibility(View.INVISIBLE);

            holder.text.setText(chatConversation.getMessage());
            // The seen report happens once per item object: after the callback runs, the item is
            // marked 1, so rebinding the same object does not report it again. With no callback
            // set, the flag stays 0.
            if (chatConversation.getIsSeen() == 0) {
                if (chatAdapterCallback != null) {
                    chatAdapterCallback.isSeenByMe(chatConversation);
                    chatConversation.setIsSeen(1);
                }
            }
        }

    }

    /**
     * Inner class, so each holder can reach the adapter's callback and items.
     */
    public class ChatConversationViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public TextView status;

        public CircleImageView seenView;

        /**
         * Captured at creation, before any bind recolours the status, so that each bind can
         * restore the layout's original colours.
         */
        private final ColorStateList defaultStatusColors;

        public ChatConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.chat_convo_text_item);
            seenView = itemView.findViewById(R.id.chat_activity_seen_view);
            status = itemView.findViewById(R.id.chat_activity_chat_item_status);
            defaultStatusColors = status.getTextColors();
        }


    }

    /**
     * Implemented by the owner of the list. onRetryClick gets the failed message. isSeenByMe gets
     * an incoming message the first time it is bound unseen.
     */
    public interface ChatAdapterCallback {
        void onRetryClick(ChatConversation chatConversation);

        void isSeenByMe(ChatConversation chatConversation);
    }
}
