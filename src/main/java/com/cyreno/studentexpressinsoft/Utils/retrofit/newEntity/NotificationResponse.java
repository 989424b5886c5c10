/*
 * Holds two lists of the same Notification type, read from notificationlist and
 * privatenotificationlist, beside status and message.
 */
package com.cyreno.studentexpressinsoft.Utils.retrofit.newEntity;

import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;

import java.util.List;

public class NotificationResponse extends NewResponseData {
    public List<Notification> notificationlist;
    public List<Notification> privatenotificationlist;
}
