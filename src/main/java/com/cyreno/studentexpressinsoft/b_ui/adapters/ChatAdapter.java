package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.content.Context;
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

/**
 * Chat list kept in a plain ArrayList. Messages still being sent stay at the end when the list is
 * refreshed from storage.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatAdapterViewHolder> {

    private ArrayList<ChatConversation> chatConversations;
    private LayoutInflater inflater;

    public ChatAdapter(Context context) {
        inflater=LayoutInflater.from(context);
        chatConversations=new ArrayList<>();

    }

    /**
     * Only one notification is sent, for the position just past the new end; when more than one
     * message is added, the earlier additions are not announced separately.
     */
    public void addChattConversation(List<ChatConversation> chatConversatinList){
        chatConversations.addAll(chatConversatinList);
        notifyItemInserted(getItemCount());
    }

    public void submitChatList(List<ChatConversation> chatConversationsList){

        List<ChatConversation> sendingMessages=new ArrayList<>();
        // getConvoSatus() must be non-null for every held message, or equals throws
        // NullPointerException.
        for(ChatConversation conversation:chatConversations){
            if(conversation.getConvoSatus().equals("sending")||conversation.getConvoSatus().equals("cannot send")){
                sendingMessages.add(conversation);

            }
        }
        chatConversations.clear();
        chatConversations.addAll(chatConversationsList);
        // Unsent and failed messages are appended after the fresh list, so they stay visible until
        // a refresh includes them.
        chatConversations.addAll(sendingMessages);
        // If the new list is shorter than the old one, the extra rows are not notified as removed.
        notifyItemRangeChanged(0,chatConversations.size());
    }

    public void changeMessageStatus(int position) {
        int size = chatConversations.size();

        // Rebinds from position to the end, so the latest-by-me status moves to the correct row.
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
        if(currentItem.isByMe()){
            LinearLayout.LayoutParams lparm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lparm.gravity= Gravity.RIGHT;
            holder.text.setLayoutParams(lparm);
            holder.text.setBackgroundResource(R.drawable.rounded_rectangle_primary);
            holder.text.setTextColor(Color.WHITE);
            holder.text.setGravity(Gravity.RIGHT);
            holder.text.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            holder.text.setText(currentItem.getMessage());

            // Only the final row, and only when it was sent by me, shows the status or seen mark.
            // This flag is rewritten on every bind.
            if(position==getItemCount()-1){
                currentItem.setIsLatestByMe(true);
            }else {
                currentItem.setIsLatestByMe(false);
            }
            if(currentItem.isLatestByMe()){
                holder.status.setVisibility(View.VISIBLE);
                if(currentItem.getConvoSatus()!=null) {

                    if(currentItem.getConvoSatus().equals("cannot send")){
                        holder.status.setText("Try Again!");
                        holder.status.setTextColor(Color.RED);
                        // The listener holds this row's message; on other status values the old
                        // listener stays on the recycled view.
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
                // Once a message is seen, the seen icon replaces the status text.
                if(currentItem.getIsSeen()==1){
                    holder.seenView.setVisibility(View.VISIBLE);
                    holder.status.setVisibility(View.GONE);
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
        public ChatAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.chat_convo_text_item);
            seenView=itemView.findViewById(R.id.chat_activity_seen_view);
            status=itemView.findViewById(R.id.chat_activity_chat_item_status);
        }
    }

    public interface ChatAdapterCallback {
        public void onRetryClick(ChatConversation chatConversation);
    }

    public ChatAdapterCallback chatAdapterCallback;

    public void setChatAdapterCallback(ChatAdapterCallback chatAdapterCallback){
        this.chatAdapterCallback=chatAdapterCallback;
    }
}
