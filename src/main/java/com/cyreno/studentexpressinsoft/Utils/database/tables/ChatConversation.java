/*
 * Models one chat message with its text, attachment URL and type, read and edit markers, date,
 * time and two status strings. Only messageId (key "ukid") and messageType (key "message_type")
 * have @SerializedName annotations. The fields id, sendingmessageId and isLatestByMe are not
 * constructor parameters and must be set afterwards; isLatestByMe starts as false. equals treats
 * two messages as the same when their text, isSeen and convoSatus match, and ignores ids, time and
 * sender.
 */
package com.cyreno.studentexpressinsoft.Utils.database.tables;

import com.google.gson.annotations.SerializedName;

public class ChatConversation {
    /**
     * The constructor leaves this at 0; only setId changes it.
     */
    private int id;
    /**
     * Kept apart from messageId. The constructor does not set it, so it stays null until
     * setSendingmessageId is called.
     */
    private String sendingmessageId;
    /**
     * False for every new instance. setLatestByMe and setIsLatestByMe both write this one flag.
     */
    private boolean isLatestByMe = false;
    /**
     * An int, while the similar is_read field is a String; equals compares this int and ignores
     * is_read.
     */
    private int isSeen;
    private String message;
    @SerializedName("ukid")
    private String messageId;
    @SerializedName("message_type")
    private String messageType;
    private String attachment_url;
    private String attachment_type;
    private String is_read;
    private String isedited;
    private String c_date;
    private String time;
    private String msgstatus;
    private String convoSatus;
    /**
     * Not part of equals, so a sent message and a received message with the same text, isSeen and
     * convoSatus compare equal.
     */
    private boolean byMe;

    public ChatConversation(int isSeen, String message, String messageId, String messageType, String attachment_url, String attachment_type, String is_read, String isedited, String c_date, String time, String msgstatus, String convoSatus, boolean byMe) {
        this.isSeen = isSeen;
        this.message = message;
        this.messageId = messageId;
        this.messageType = messageType;
        this.attachment_url = attachment_url;
        this.attachment_type = attachment_type;
        this.is_read = is_read;
        this.isedited = isedited;
        this.c_date = c_date;
        this.time = time;
        this.msgstatus = msgstatus;
        this.convoSatus = convoSatus;
        this.byMe = byMe;
    }

    /**
     * Has the same effect as setIsLatestByMe further down; either one can be called.
     */
    public void setLatestByMe(boolean islatestByMe) {
        this.isLatestByMe = islatestByMe;
    }

    public String getSendingmessageId() {
        return sendingmessageId;
    }

    public void setSendingmessageId(String sendingmessageId) {
        this.sendingmessageId = sendingmessageId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConvoSatus() {
        return convoSatus;
    }

    public void setConvoSatus(String convoSatus) {
        this.convoSatus = convoSatus;
    }

    public void setIsLatestByMe(boolean isLatestByMe) {
        this.isLatestByMe = isLatestByMe;
    }

    public boolean isLatestByMe() {
        return isLatestByMe;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getAttachment_url() {
        return attachment_url;
    }

    public void setAttachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public String getAttachment_type() {
        return attachment_type;
    }

    public void setAttachment_type(String attachment_type) {
        this.attachment_type = attachment_type;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIsedited() {
        return isedited;
    }

    public void setIsedited(String isedited) {
        this.isedited = isedited;
    }

    public String getC_date() {
        return c_date;
    }

    public void setC_date(String c_date) {
        this.c_date = c_date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsgstatus() {
        return msgstatus;
    }

    public void setMsgstatus(String msgstatus) {
        this.msgstatus = msgstatus;
    }

    public int getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(int isSeen) {
        this.isSeen = isSeen;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isByMe() {
        return byMe;
    }

    public void setByMe(boolean byMe) {
        this.byMe = byMe;
    }

    /**
     * Example: two instances with message "hi", isSeen 1 and convoSatus null are equal even when
     * their messageId, time and byMe differ. If one has isSeen 0 and the other 1, they are not
     * equal.
     */
    @Override
    public boolean equals(Object convo) {
        // An object always equals itself; otherwise a null message on either side makes the result
        // false.
        if (convo == this) {
            return true;
        } else if (convo == null) {
            return false;
        } else if (convo instanceof ChatConversation) {
            // A subclass instance also passes the instanceof test, so it can compare equal to a
            // plain ChatConversation.
            ChatConversation convo_=(ChatConversation) convo;
            // Two null convoSatus values count as equal.
            if (this.message!=null && convo_.message!=null && this.message.equals(convo_.getMessage())
                    &&this.getIsSeen()==convo_.getIsSeen()&&(this.getConvoSatus()==null ? convo_.getConvoSatus()==null : this.getConvoSatus().equals(convo_.getConvoSatus()))){
                return true;
            }

        }
        return false;
    }
}
