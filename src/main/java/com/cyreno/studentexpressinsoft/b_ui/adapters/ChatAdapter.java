/*
 * Displays a chat conversation from a list the adapter owns, with the caller's own messages on the
 * right and the others on the left. Callers change the list through addChattConversation,
 * submitChatList or changeMessageStatus, and each of these also tells RecyclerView which rows to
 * redraw. Only the last row, and only when it is the caller's own message, shows a delivery
 * status, a seen marker, or a Try Again! link. That link hands the message back through
 * ChatAdapterCallback.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatAdapterViewHolder> {

    /**
     * Backing list in display order. Only the methods below change it, and each change is followed
     * by a matching notification.
     */
    private ArrayList<ChatConversation> chatConversations;
    private LayoutInflater inflater;

    public ChatAdapter(Context context) {
        inflater=LayoutInflater.from(context);
        chatConversations=new ArrayList<>();

    }

    /**
     * The added messages are announced as one range inserted at the old end.
     */
    public void addChattConversation(List<ChatConversation> chatConversatinList){
        // Example: 10 existing rows plus 3 new ones notify an insertion of 3 rows starting at
        // index 10.
        int start = chatConversations.size();
        chatConversations.addAll(chatConversatinList);
        notifyItemRangeInserted(start, chatConversatinList.size());
    }

    public void submitChatList(List<ChatConversation> chatConversationsList){

        // Messages still sending or failed locally are kept across the replacement and added after
        // the new list, so they stay at the bottom. For example, 20 new messages and one kept
        // sending message give 21 rows, with the sending one last.
        List<ChatConversation> sendingMessages=new ArrayList<>();
        // A held message with no status is neither sending nor failed.
        for(ChatConversation conversation:chatConversations){
            if("sending".equals(conversation.getConvoSatus())||"cannot send".equals(conversation.getConvoSatus())){
                sendingMessages.add(conversation);

            }
        }
        chatConversations.clear();
        chatConversations.addAll(chatConversationsList);
        chatConversations.addAll(sendingMessages);
        // The size may change, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Redraws every row from position to the end. For example, position 5 of 8 rows redraws rows
     * 5, 6 and 7, so a status change on the last own message is shown.
     */
    public void changeMessageStatus(int position) {
        int size = chatConversations.size();

        for (int i = position; i < size; i++) {
            notifyItemChanged(i);
        }
    }

    @NonNull
    @Override
    public ChatAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_convo_item,parent,false);
        return new ChatAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAdapterViewHolder holder, int position) {

        ChatConversation currentItem=chatConversations.get(position);
        // Each branch sets layout params, background, colours and visibilities, because holders
        // are reused for messages from either side.
        if(currentItem.isByMe()){
            LinearLayout.LayoutParams lparm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lparm.gravity= Gravity.RIGHT;
            holder.text.setLayoutParams(lparm);
            holder.text.setBackgroundResource(R.drawable.rounded_rectangle_primary);
            holder.text.setTextColor(Color.WHITE);
            holder.text.setGravity(Gravity.RIGHT);
            holder.text.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            holder.text.setText(currentItem.getMessage());

            // The latest flag is stored on the message itself and recomputed on each bind. A row
            // that used to be last keeps showing its status until it is bound again, for example
            // through changeMessageStatus.
            if(position==getItemCount()-1){
                currentItem.setIsLatestByMe(true);
            }else {
                currentItem.setIsLatestByMe(false);
            }
            if(currentItem.isLatestByMe()){
                holder.status.setVisibility(View.VISIBLE);
                // Resetting the status text colour first means a recycled row does not keep the
                // red retry colour.
                holder.status.setTextColor(holder.defaultStatusColors);
                holder.status.setOnClickListener(null);
                if(currentItem.getConvoSatus()!=null) {

                    if(currentItem.getConvoSatus().equals("cannot send")){
                        holder.status.setText("Try Again!");
                        holder.status.setTextColor(Color.RED);
                        // The listener holds this row's message; it is cleared above on every bind
                        // of the latest own message.
                        holder.status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(chatAdapterCallback!=null){
                                    chatAdapterCallback.onRetryClick(currentItem);
                                }
                            }
                        });
                    }else {
                        holder.status.setText(currentItem.getConvoSatus());
                    }
                }
                // A seen message shows the seen image in place of the status text, even when the
                // status is "cannot send".
                if(currentItem.getIsSeen()==1){
                    holder.seenView.setVisibility(View.VISIBLE);
                    holder.status.setVisibility(View.GONE);
                }else {
                    holder.seenView.setVisibility(View.GONE);
                }
            }else {
                holder.status.setVisibility(View.GONE);
                holder.seenView.setVisibility(View.GONE);

            }

        }else {
            LinearLayout.LayoutParams lparm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lparm.gravity=Gravity.LEFT;
            holder.text.setLayoutParams(lparm);
            holder.text.setBackgroundResource(R.drawable.rounded_rectangle_grey);
            holder.text.setTextColor(Color.WHITE);
            holder.text.setGravity(Gravity.LEFT);
            // INVISIBLE keeps the space of the status and seen views, unlike the GONE used for own
            // messages that are not the latest.
            holder.seenView.setVisibility(View.INVISIBLE);
            holder.status.setVisibility(View.INVISIBLE);
            holder.text.setText(currentItem.getMessage());

        }
    }

    @Override
    public int getItemCount() {
        return chatConversations.size();
    }

    public class ChatAdapterViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public CircleImageView seenView;
        public TextView status;
        private final ColorStateList defaultStatusColors;
        public ChatAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.chat_convo_text_item);
            seenView=itemView.findViewById(R.id.chat_activity_seen_view);
            status=itemView.findViewById(R.id.chat_activity_chat_item_status);
            // Captured from the layout before any red is applied, so the default status colours
            // can be restored on rebind.
            defaultStatusColors=status.getTextColors();
        }
    }

    public interface ChatAdapterCallback {
        public void onRetryClick(ChatConversation chatConversation);
    }

    /**
     * Read when Try Again! is clicked, so a null callback makes that click do nothing.
     */
    public ChatAdapterCallback chatAdapterCallback;

    public void setChatAdapterCallback(ChatAdapterCallback chatAdapterCallback){
        this.chatAdapterCallback=chatAdapterCallback;
    }
}
