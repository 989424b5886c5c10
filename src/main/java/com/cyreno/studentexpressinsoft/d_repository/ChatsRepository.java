/*
 * Keeps chat conversations for the UI by combining LiveData read from ChatsConvoDao with messages
 * still being sent, and drives server traffic through an ActionScheduler and the Otto bus. Each
 * request carries the DAO and this instance's toString() as an id, and each @Subscribe handler
 * drops responses whose objId differs before reporting the outcome through errorLive. Outgoing
 * messages wait in sendingMessage until a send failure or a new database list (setDbChats) prunes
 * them, and liveConvo is then rebuilt as the database rows followed by the pending messages.
 */
package com.cyreno.studentexpressinsoft.d_repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Service.Chat;
import com.cyreno.studentexpressinsoft.Utils.database.Dao.ChatsConvoDao;
import com.cyreno.studentexpressinsoft.Utils.database.ExpressDatabase;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;
import com.cyreno.studentexpressinsoft.a_infrastructure.ActionScheduler;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChatsRepository extends BaseRepository {

    private static final String TAG = "ChatsRepository";
    private ExpressApplication application;
    private ChatsConvoDao dao;
    private MutableLiveData<List<ChatConversation>> liveConvo;
    private ActionScheduler scheduler;
    /**
     * Messages passed to sentMessage as new; they are appended after the database rows in
     * liveConvo, and a prune keeps only those whose status is "cannot send".
     */
    private List<ChatConversation> sendingMessage;
    private MutableLiveData<Error> errorLive;
    /**
     * The last list given to setDbChats, held by reference; it starts empty, so a send failure
     * before any database list publishes only the pending messages.
     */
    private List<ChatConversation> dbChats;
    private Error error;
    private LiveData<List<ChatConversation>> dbChatsLive;

    public ChatsRepository(ExpressApplication application) {
        super(application);
        this.application = application;
        dao = ExpressDatabase.getInstance(application).chatsConvoDao();
        liveConvo = new MutableLiveData<>();
        dbChatsLive = dao.getChatsLive();
        scheduler = new ActionScheduler(application);
        errorLive = new MutableLiveData<>();
        sendingMessage = new ArrayList<>();
        dbChats = new ArrayList<>();
    }
    /**
     * Posts the chat list request every 1000 ms on whatever scheduler the field holds, so it needs
     * a live scheduler, which clearRepository removes.
     */
    public void requestChatsEverySec(){
        scheduler.postEveyMillisecound(new Chat.ChatListRequest(application.getAuth().getAuthToken(),
                "30",dao,toString()),1000,true);
    }
    /**
     * Stops any current scheduler before making a new one, so the previous schedule stops rather
     * than running alongside the new 60000 ms one.
     */
    public void requestChatsOnce(){
        if (scheduler!=null){
            scheduler.onPause();
            scheduler=null;
        }
        scheduler=new ActionScheduler(application);
        scheduler.postEveyMillisecound(new Chat.ChatListRequest(application.getAuth().getAuthToken(),
                "30",dao,toString()),60000,true);

    }
    @Override
    public void clearRepository() {
        // After this the scheduler field is null; requestChatsOnce builds a new scheduler, while
        // requestChatsEverySec does not.
        unregisterBus();
        scheduler.onPause();
        scheduler=null;

    }
    public LiveData<List<ChatConversation>> getUnseenChats(){
        return dao.getChatConversationUnseen();

    }
    /**
     * A new message is tracked so it shows in liveConvo until pruned; a resend only resets its
     * status to "sending" and is not added a second time.
     */
    public void sentMessage(ChatConversation chatConversation,boolean isResending){
        if (isResending){
            chatConversation.setConvoSatus("sending");
        }else sendingMessage.add(chatConversation);
        bus.post(new Chat.SendmessageRequest(application.getAuth().getAuthToken(),
                chatConversation,dao,toString()));
    }
    public void updateIsSeen(ChatConversation chatConversation){
        bus.post(new Chat.UpdateMessageSeenStatusRequest(application.getAuth().getAuthToken(),
                chatConversation.getMessageId(),dao,toString()));


    }



    @Subscribe
    public void gettingMessageList(Chat.ChatListResponse chatListResponse){
        // Responses posted for other repository instances are ignored by comparing against the id
        // sent with the request.
        if (!(chatListResponse.objId.equals(this.toString()))){
            return;
        }
        if (chatListResponse.didSuceed()){
            nullifyError();
            Log.e(TAG, "Succeed got List");

        }else {
            Log.e(TAG, "failed "+chatListResponse.getOperationError() );
            error=null;
            // The failure is published as ERROR_FETCHING_INFORMATION carrying the operation's
            // error text.
            error=new Error(Error.ERROR_FETCHING_INFORMATION,chatListResponse.operationError);
            errorLive.setValue(error);
        }
    }
    @Subscribe
    public void sendingMesssage(Chat.SendMessageResponse sendMessageResponse){
        if (!(sendMessageResponse.objId.equals(this.toString()))){
            return;
        }
        if (sendMessageResponse.didSuceed()){
            nullifyError();
            Log.e(TAG, "Succeed got sent Message ");

        }else {
            Log.e(TAG, "failed Sending message" +sendMessageResponse.getOperationError() );
            error=null;
            error=new Error(Error.ERROR_FETCHING_INFORMATION,sendMessageResponse.operationError);
            errorLive.setValue(error);
            List<ChatConversation> conversations=new ArrayList<>();
            List<ChatConversation> temp=new ArrayList<>(dbChats);

            // Despite its name, this list collects the entries to drop: every pending message
            // whose status is not "cannot send". For example, pending A ("sending") and B ("cannot
            // send") leave only B, and liveConvo becomes the dbChats rows plus B. Each status must
            // be non-null, since equals is called on it.
            List<ChatConversation> failedMessages=new ArrayList<>();
            for (ChatConversation tmp:sendingMessage){
                if (!tmp.getConvoSatus().equals("cannot send")){failedMessages.add(tmp);}

            }
            sendingMessage.removeAll(failedMessages);
            conversations.addAll(temp);
            conversations.addAll(sendingMessage);

            liveConvo.setValue(conversations);
        }
    }
    @Subscribe

    public void onUpdateStatus(Chat.UpdateMessageSeenStatusResponse updateMessageSeenStatusResponse){
        if (!(updateMessageSeenStatusResponse.objId.equals(this.toString()))){
            return;
        }
        if (updateMessageSeenStatusResponse.didSuceed()){
            nullifyError();
            Log.e(TAG, "Succeed Updated sendinf message ");

        }else {
            Log.e(TAG, "failed Updating Messagee" +updateMessageSeenStatusResponse.getOperationError() );
            error=null;
            error=new Error(Error.ERROR_FETCHING_INFORMATION,updateMessageSeenStatusResponse.operationError);
            errorLive.setValue(error);
        }
    }
    /**
     * Clears the error by publishing an Error flagged as nullified instead of null, so observers
     * must check that flag to tell a cleared state from a real failure.
     */
    private void nullifyError(){
        error = null;
        error = new Error(Error.ERROR_FETCHING_INFORMATION, "nullied");
        error.setNullified(true);
        errorLive.setValue(error);

    }

    /**
     * Returns the internal list itself, so changes made by a caller alter what the next prune and
     * merge see.
     */
    public List<ChatConversation> getSendingMessage() {
        return sendingMessage;
    }

    public MutableLiveData<List<ChatConversation>> getLiveConvo() {
        return liveConvo;
    }

    public MutableLiveData<Error> getErrorLive() {
        return errorLive;
    }

    public List<ChatConversation> getDbChats() {
        return dbChats;
    }

    /**
     * Stores the new database list and rebuilds liveConvo with the same prune-and-append rule as a
     * failed send, so the UI shows the rows first and the surviving "cannot send" messages after
     * them.
     */
    public void setDbChats(List<ChatConversation> dbChats) {
        this.dbChats = dbChats;

        List<ChatConversation> conversations=new ArrayList<>();
        List<ChatConversation> temp=new ArrayList<>(dbChats);

        List<ChatConversation> failedMessages=new ArrayList<>();
        for (ChatConversation tmp:sendingMessage){
            if (!tmp.getConvoSatus().equals("cannot send")){failedMessages.add(tmp);}

        }
        sendingMessage.removeAll(failedMessages);
        conversations.addAll(temp);
        conversations.addAll(sendingMessage);

        liveConvo.setValue(conversations);

    }

    public LiveData<List<ChatConversation>> getDbChatsLive() {
        return dbChatsLive;
    }
}
