/*
 * Serves chat requests that arrive as Otto events: fetching the conversation list, sending a text
 * message and marking a message seen. Each handler creates its response up front with the
 * request's objId, makes an asynchronous Retrofit call with the request's token, and posts that
 * response on success, on a non-"200" status, on a null body and on a failed call. A successful
 * list fetch is posted only after InsertChatListDbAsync has merged the messages into the database
 * through the request's ChatsConvoDao. In that merge, rows with a matching message id are updated,
 * the rest are inserted, and the table is cleared when the cached list holds more than 45 entries.
 */
package com.cyreno.studentexpressinsoft.Service.Services;

import android.os.AsyncTask;
import android.util.Log;

import com.cyreno.studentexpressinsoft.Service.Chat;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ChatsConvoDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiInterface;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ChatSentResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.ConversationListResponse;
import com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity.NewResponseData;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChatService extends BaseLiveService {

    private final ExpressApplication application;

    /**
     * Created once in the constructor and shared by all three handlers.
     */
    private final ApiInterface apiInterface;

    public LiveChatService(ExpressApplication application) {
        super(application);
        this.application = application;
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * Asks the server for request.qty conversations; on success the reply is posted from the
     * insert task, not from this callback.
     */
    @Subscribe
    public void getConvoList(final Chat.ChatListRequest request) {
        final Chat.ChatListResponse serviceResponse = new Chat.ChatListResponse(request.objId);


        Call<ConversationListResponse> call = apiInterface.getChatList(request.token, request.qty);
        call.enqueue(new Callback<ConversationListResponse>() {
            @Override
            public void onResponse(Call<ConversationListResponse> call, Response<ConversationListResponse> response) {
                ConversationListResponse conversationListResponse = response.body();
                if (conversationListResponse != null) {
                    if (conversationListResponse.status.equals("200")) {
                        Log.e("MessgeGotList Size", "" + conversationListResponse.conversationlist.size());
                        // The server's list object is handed to the task, which changes its
                        // entries and removes the updated ones from it before inserting the rest.
                        new InsertChatListDbAsync(serviceResponse, request.chatsConvoDao, conversationListResponse.conversationlist).execute();
                    } else {
                        serviceResponse.setOperationError("" + conversationListResponse.message);
                        post(serviceResponse);
                    }
                } else {
                    serviceResponse.setOperationError("NO RESPONSE");
                    post(serviceResponse);
                }
            }

            @Override
            public void onFailure(Call<ConversationListResponse> call, Throwable t) {
                serviceResponse.setOperationError("No internet");
                post(serviceResponse);
            }
        });

    }

    @Subscribe
    public void sendMessage(final Chat.SendmessageRequest request) {
        final Chat.SendMessageResponse serviceResponse = new Chat.SendMessageResponse(request.objId);
        // The response holds the very ChatConversation the caller passed in, so the status set
        // below, "sent" or "cannot send", shows on the caller's object too.
        serviceResponse.chatConversation=request.chatConversation;
        // The message is always sent with the fixed type "text".
        Call<ChatSentResponse> call = apiInterface.sentMessage(request.token, request.chatConversation.getMessage(), "text");
        call.enqueue(new Callback<ChatSentResponse>() {
            @Override
            public void onResponse(Call<ChatSentResponse> call, Response<ChatSentResponse> response) {
                ChatSentResponse conversationListResponse = response.body();
                if (conversationListResponse != null) {
                    if (conversationListResponse.status.equals("200")) {
                        // Every path sets the conversation's status before posting, so a
                        // subscriber can branch on that status alone.
                        serviceResponse.chatConversation.setConvoSatus( "sent");
                        post(serviceResponse);
                        Log.e("Service"," success sendingMessage: "+request.chatConversation.getMessage());
                    } else {
                        serviceResponse.setOperationError("" + conversationListResponse.message);
                        serviceResponse.chatConversation.setConvoSatus( "cannot send");
                        post(serviceResponse);
                        Log.e("Service","  unsucess sendingMessage: "+request.chatConversation.getMessage()+"response"+conversationListResponse.message);
                    }
                } else {
                    serviceResponse.setOperationError("NO RESPONSE");
                    serviceResponse.chatConversation.setConvoSatus("cannot send");
                    post(serviceResponse);
                    Log.e("Service","failed sendingMessage: "+request.chatConversation.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ChatSentResponse> call, Throwable t) {
                serviceResponse.setOperationError("No internet");
                Log.e("Service","sendingMessage: No nert"+request.chatConversation.getMessage());
                serviceResponse.chatConversation.setConvoSatus("cannot send");
                post(serviceResponse);
            }
        });

    }

    /**
     * Tells the server a message was seen; the response holds no data, only an error message on
     * the failure paths.
     */
    @Subscribe
    public void updateSeenStatus(final Chat.UpdateMessageSeenStatusRequest request) {
        final Chat.UpdateMessageSeenStatusResponse serviceResponse = new Chat.UpdateMessageSeenStatusResponse(request.objId);

        Call<NewResponseData> call = apiInterface.updateSeenStatus(request.token, request.messageId);
        call.enqueue(new Callback<NewResponseData>() {
            @Override
            public void onResponse(Call<NewResponseData> call, Response<NewResponseData> response) {
                NewResponseData newResponseData = response.body();
                if (newResponseData != null) {
                    if (newResponseData.status.equals("200")) {
                        post(serviceResponse);
                    } else {
                        serviceResponse.setOperationError("" + newResponseData.message);
                        post(serviceResponse);
                    }
                } else {
                    serviceResponse.setOperationError("NO RESPONSE");
                    post(serviceResponse);
                }
            }

            @Override
            public void onFailure(Call<NewResponseData> call, Throwable t) {
                serviceResponse.setOperationError("No internet");
                post(serviceResponse);
            }
        });

    }


    /**
     * Inserts one conversation on a background thread and posts nothing when it finishes.
     */
    private class InsertChatDbAsync extends AsyncTask<Void, Void, Void> {
        private ChatsConvoDao dao;
        private ChatConversation conversation;

        public InsertChatDbAsync(ChatsConvoDao dao, ChatConversation chatConversation) {
            this.dao = dao;
            this.conversation = chatConversation;


        }


        @Override
        protected Void doInBackground(Void... voids) {
            dao.insertConversation(conversation);   // add single conversation to db
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);
        }
    }

    /**
     * Merges a downloaded conversation list into the database off the main thread, then posts the
     * list response; the list it receives is changed in place.
     */
    private class InsertChatListDbAsync extends AsyncTask<Void, Void, Void> {
        private Chat.ChatListResponse response;
        private ChatsConvoDao dao;
        private List<ChatConversation> conversations;

        public InsertChatListDbAsync(Chat.ChatListResponse response, ChatsConvoDao chatsConvoDao, List<ChatConversation> conversations) {
            this.response = response;
            this.dao = chatsConvoDao;
            this.conversations = conversations;


        }


        @Override
        protected Void doInBackground(Void... voids) {
            List<ChatConversation> updateselected = new ArrayList<>();
            for (ChatConversation conversation : conversations) {

                // byMe is true only for the exact msgstatus "sent_msg"; every downloaded message
                // is marked "sent" because it has already reached the server.
                conversation.setByMe(conversation.getMsgstatus().equals("sent_msg"));  // setting byme if message from me
                conversation.setConvoSatus("sent");
                // Only the exact string "true" marks a message seen (1); any other value, "True"
                // included, leaves it unseen (0).
                if (conversation.getIs_read().equals("true")) {
                    conversation.setIsSeen(1);
                } else {
                    conversation.setIsSeen(0);
                }


//--------------------following will update the messages if it has existed in the database already-----------------------

                List<ChatConversation> selected = dao.getChatConversation(conversation.getMessageId()); // get chat with same id
                // Copying the stored row's id onto the downloaded object makes updateChatConvo
                // target that row rather than adding a second row for the same message id; only
                // the first match's id is used.
                if (selected != null && !selected.isEmpty()) {  // if it has existed in the database, update it
                    conversation.setId(selected.get(0).getId());
                    updateselected.add(conversation);
                }
            }


            // Updates and removals run in a second loop because removing from conversations while
            // the first for-each iterates over it would throw ConcurrentModificationException;
            // afterwards the list holds only messages not found in the database.
            for (ChatConversation conversation : updateselected) {  // update all the messags that needs to be update
                dao.updateChatConvo(conversation);
                conversations.remove(conversation);    // remove that from saving overall
            }


//------------------following deletes all messages if more than 45 exists in database---------------------------------
            if (dao.getChatsLive().getValue() != null) {   // if more than 45 delete all
                // The check is skipped while getChatsLive() yields no value; e.g. with 46 cached
                // rows it clears the table, which also drops the rows updated above, and then only
                // the remaining new messages are inserted.
                if (dao.getChatsLive().getValue().size() > 45) {
                    dao.deleteAllConversation();
                }
            }
            // Receives only messages whose ids were not already stored, which is an empty list
            // when every downloaded message was an update.
            dao.insertConvoList(conversations);   // add overall list to db
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Runs on the main thread after the updates, the optional clear and the insert have
            // all finished.
            post(response);
            super.onPostExecute(aVoid);
        }
    }


}
