/*
 * Holds the request and response classes for chat: marking a message as seen, sending a message,
 * and listing conversations. Each request carries the auth token, an objId and a ChatsConvoDao, so
 * the handler gets database access together with the request. Each constructor stores objId in the
 * inherited field, and the private Chat constructor stops instantiation.
 */
package com.cyreno.studentexpressinsoft.Service;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.ChatsConvoDao;
import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;
import com.cyreno.studentexpressinsoft.a_infrastructure.RetroBaseRequest;
import com.cyreno.studentexpressinsoft.a_infrastructure.ServiceResponse;

public class Chat {

    private Chat() {
    }


    public static class UpdateMessageSeenStatusResponse extends ServiceResponse {

        public UpdateMessageSeenStatusResponse(String objId) {
            this.objId = objId;
        }
    }

    public static class UpdateMessageSeenStatusRequest extends RetroBaseRequest {
        public String token;
        public String messageId;
        public ChatsConvoDao chatsConvoDao;

        /**
         * The DAO comes third, between messageId and objId; the two Strings before it are not
         * checked for order by the compiler.
         */
        public UpdateMessageSeenStatusRequest(String token, String messageId, ChatsConvoDao chatsConvoDao, String objId) {
            this.token = token;
            this.messageId = messageId;
            this.objId = objId;
            this.chatsConvoDao = chatsConvoDao;
        }
    }


    public static class SendMessageResponse extends ServiceResponse {
        /**
         * chatConversation is not set by the constructor and stays null until it is assigned.
         */
        public ChatConversation chatConversation;

        public SendMessageResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class SendmessageRequest extends RetroBaseRequest {
        public String token;
        /**
         * The outgoing message travels as one ChatConversation object rather than as separate
         * fields.
         */
        public ChatConversation chatConversation;
        public ChatsConvoDao chatsConvoDao;

        public SendmessageRequest(String token, ChatConversation chatConversation, ChatsConvoDao chatsConvoDao, String objId) {
            this.token = token;
            this.chatConversation = chatConversation;
            this.chatsConvoDao = chatsConvoDao;
            this.objId = objId;
        }
    }


    public static class ChatListResponse extends ServiceResponse {

        public ChatListResponse(String objId) {
            this.objId = objId;
        }

    }

    public static class ChatListRequest extends RetroBaseRequest {
        public String token;
        /**
         * qty is a String, not a number, so a count must be passed as text, for example "20".
         */
        public String qty;
        public ChatsConvoDao chatsConvoDao;

        public ChatListRequest(String token, String qty, ChatsConvoDao chatsConvoDao, String objId) {
            this.token = token;
            this.qty = qty;
            this.objId = objId;
            this.chatsConvoDao = chatsConvoDao;
        }
    }
}
