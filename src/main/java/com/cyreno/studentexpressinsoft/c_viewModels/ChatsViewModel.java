/*
 * Backs the chat screen by wrapping a ChatsRepository created from the application. The
 * constructor captures the repository's conversation LiveData, its database chat LiveData and its
 * list of messages being sent. The remaining methods forward polling, sending, seen-status updates
 * and the database chat list straight to the repository. Only the repository's clear call runs in
 * onCleared.
 */
package com.cyreno.studentexpressinsoft.c_viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;
import com.cyreno.studentexpressinsoft.a_infrastructure.ExpressApplication;
import com.cyreno.studentexpressinsoft.d_repository.ChatsRepository;
import com.cyreno.studentexpressinsoft.models.NewModels.Error;

import java.util.List;

public class ChatsViewModel extends AndroidViewModel {
    private MutableLiveData<List<ChatConversation>> liveConvo;
    private MutableLiveData<Error>errorLive;
    private ChatsRepository chatsRepository;
    private List<ChatConversation> sendingMessage;

    private LiveData<List<ChatConversation>>  dbChatsLive;

    public ChatsViewModel(@NonNull Application application) {
        super(application);
        chatsRepository=new ChatsRepository((ExpressApplication) application);
        liveConvo=  chatsRepository.getLiveConvo();
        sendingMessage=chatsRepository.getSendingMessage();
        dbChatsLive=chatsRepository.getDbChatsLive();
    }

    /**
     * Returns the repository's LiveData on each call instead of holding it in a field.
     */
    public LiveData<List<ChatConversation>> getUnseenChats(){
        return chatsRepository.getUnseenChats();
    }

    /**
     * Both polling entry points take no arguments; timing and repetition are left entirely to the
     * repository.
     */
    public void requestChatEverySec(){
        chatsRepository.requestChatsEverySec();
    }
    public void  requestChatOnce(){
        chatsRepository.requestChatsOnce();
    }

    public List<ChatConversation> getSendingMessage() {
        return sendingMessage;
    }

    /**
     * sendMessage and resendMessage share one repository method and differ only in the boolean:
     * false here, true for a resend.
     */
    public void sendMessage(ChatConversation conversation){
        chatsRepository.sentMessage(conversation,false);
    }
    public void resendMessage(ChatConversation conversation){
        chatsRepository.sentMessage(conversation,true);
    }

    public void updateIsseen(ChatConversation chatConversation){
        chatsRepository.updateIsSeen(chatConversation);
    }

    public MutableLiveData<List<ChatConversation>> getLiveConvo() {
        return liveConvo;
    }

    public MutableLiveData<Error> getErrorLive() {
        return errorLive;
    }

    public void setErrorLive(MutableLiveData<Error> errorLive) {
        this.errorLive = errorLive;
    }

    /**
     * Reads and writes of the database chat list both go to the repository, so this view model
     * keeps no list of its own.
     */
    public List<ChatConversation> getDbChats() {
        return chatsRepository.getDbChats();
    }

    public void setDbChats(List<ChatConversation> dbChats) {
        chatsRepository.setDbChats(dbChats);
    }

    public LiveData<List<ChatConversation>> getDbChatsLive() {
        return dbChatsLive;
    }

    @Override
    protected void onCleared() {
        chatsRepository.clearRepository();
        super.onCleared();
    }
}
