/*
 * Shows the chat with the school as a scrolling list fed by ChatsViewModel. Database snapshots
 * from getDbChatsLive are handed back to the view model through setDbChats, and the merged list
 * from getLiveConvo is what showChats displays. A sent message is built locally with a "sending"
 * status, passed to the view model and appended to the adapter's current list at once, so it
 * appears before the next poll. The adapter calls back into onRetryClick and isSeenByMe, and both
 * hand the item to the view model.
 */
package com.cyreno.studentexpressinsoft.b_ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;
import com.cyreno.studentexpressinsoft.b_ui.adapters.ChatConversationAdapter;
import com.cyreno.studentexpressinsoft.c_viewModels.ChatsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation with the school: polled every second, a failed message can be sent again from its
 * "Try Again!" status, and messages from the school are marked seen as they are shown.
 */
public class ChatActivity extends BaseActivity implements ChatConversationAdapter.ChatAdapterCallback {
    private ChatsViewModel viewModel;
    private ChatConversationAdapter adapter;
    private RecyclerView recyclerView;
    private EditText messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = findViewById(R.id.include_toolbar);
        recyclerView = findViewById(R.id.activity_chat_recyler_view);
        messageText = findViewById(R.id.activity_chat_message);
        Button sendBtn = findViewById(R.id.activity_chat_send_btn);

        toolbar.setNavigationIcon(R.drawable.go_back_icon);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle("Chat");

        adapter = new ChatConversationAdapter();
        // The callback is set before the adapter is attached, so retry and seen events from the
        // first bound rows already reach this activity.
        adapter.setChatAdapterCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this).get(ChatsViewModel.class);
        // Each database snapshot is merged with the unsent messages into liveConvo.
        viewModel.getDbChatsLive().observe(this, new Observer<List<ChatConversation>>() {
            @Override
            public void onChanged(List<ChatConversation> chats) {
                if (chats != null)
                    viewModel.setDbChats(chats);
            }
        });
        viewModel.getLiveConvo().observe(this, new Observer<List<ChatConversation>>() {
            @Override
            public void onChanged(List<ChatConversation> chats) {
                showChats(chats);
            }
        });
        // The view model outlives a rotation, and its polling with it.
        if (savedInstanceState == null)
            viewModel.requestChatEverySec();

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that a message of only spaces counts as empty and is not sent.
                String message = messageText.getText().toString().trim();
                if (message.isEmpty())
                    return;
                // A local id until the server's list brings the message back.
                ChatConversation conversation = new ChatConversation(0, message, "sending-" + System.currentTimeMillis(),
                        "text", "", "", "false", "false", "", "", "sent_msg", "sending", true);
                viewModel.sendMessage(conversation);
                messageText.setText("");
                // Copied into a new list, so the new message goes into a fresh list instead of the
                // one the adapter holds; showChats then flags and submits that copy.
                List<ChatConversation> chats = new ArrayList<>(adapter.getCurrentList());
                chats.add(conversation);
                showChats(chats);
            }
        });
    }

    /**
     * Only the latest message sent by me shows its status or seen mark.
     */
    private void showChats(List<ChatConversation> chats) {
        if (chats == null)
            return;
        // Example: for [mine, school, mine, school] this ends at 2, and only index 2 gets the
        // flag. With no message of mine it stays -1 and every flag is false.
        int latestByMe = -1;
        for (int i = 0; i < chats.size(); i++)
            if (chats.get(i).isByMe())
                latestByMe = i;
        // Every item is reset, so a message that was latest before loses its mark once a newer one
        // of mine arrives. The flags are set on the item objects themselves before the list is
        // submitted.
        for (int i = 0; i < chats.size(); i++)
            chats.get(i).setIsLatestByMe(i == latestByMe);
        adapter.submitList(chats);
        // Scrolls to the newest message; skipped on an empty list, where size() - 1 would be -1.
        if (!chats.isEmpty())
            recyclerView.scrollToPosition(chats.size() - 1);
    }

    @Override
    public void onRetryClick(ChatConversation chatConversation) {
        viewModel.resendMessage(chatConversation);
        // Redraws the row in place so it shows whatever status the view model gave the resent
        // message. indexOf finds the row through the item's equals.
        adapter.notifyItemChanged(adapter.getCurrentList().indexOf(chatConversation));
    }

    @Override
    public void isSeenByMe(ChatConversation chatConversation) {
        // The adapter calls this for a school message as it is shown, and the view model records
        // it as seen.
        viewModel.updateIsseen(chatConversation);
    }
}
