/*
 * Adds ChatConversation table rows, read from the conversationlist key, to the status and message
 * fields.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;

import java.util.List;

public class ConversationListResponse extends NewResponseData {
    public List<ChatConversation> conversationlist;
}
