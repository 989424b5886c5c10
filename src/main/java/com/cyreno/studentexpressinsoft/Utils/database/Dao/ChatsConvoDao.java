/*
 * Declares Room operations on the chats table, with mixed conflict rules, LiveData reads and one
 * blocking lookup by room_id.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;

import java.util.List;

@Dao
public interface ChatsConvoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertConversation(ChatConversation convo);

    /**
     * IGNORE skips list rows whose key already exists and keeps the stored copies, unlike
     * insertConversation, which replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insertConvoList(List<ChatConversation> userModals);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateChatConvo(ChatConversation smsCon);

    @Delete
    public void deleletCoversation(ChatConversation smsCon);

    @Query("DELETE FROM chats")
    public void deleteAllConversation();

    @Query("SELECT * FROM chats order by startDate DESC")
    public LiveData<List<ChatConversation>> getChatsLive();

    @Query("SELECT * FROM chats WHERE is_active= 1 AND 0 AND startDate = startDate order by startDate DESC")
    public LiveData<List<ChatConversation>> getChatConversationUnseen();

    /**
     * Returns a plain List, so Room runs it on the calling thread, which by default must not be
     * the main thread.
     */
    @Query("SELECT * FROM chats WHERE room_id =:id")
    public List<ChatConversation> getChatConversation(String id);

    /**
     * Each entity is matched by its primary key; entities with no matching row are skipped.
     */
    @Delete
    public void deleteConvoList(List<ChatConversation> conversations);
}
