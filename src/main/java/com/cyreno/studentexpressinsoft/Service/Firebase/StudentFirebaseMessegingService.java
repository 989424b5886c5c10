/*
 * Shows a notification for each incoming Firebase message by reading the title, body, key and id
 * entries of its data payload and passing them to NotificationHelper.
 */
package com.cyreno.studentexpressinsoft.Service.Firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyreno.studentexpressinsoft.Utils.UI.NotificationHelper;

public class StudentFirebaseMessegingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if(remoteMessage.getData() != null){
            // Map lookups return null for any of the four keys the sender left out, and those
            // nulls are passed on unchanged.
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            String key = remoteMessage.getData().get("key");
            String id = remoteMessage.getData().get("id");
            NotificationHelper.displayNotifications(getApplicationContext(),title,body,key,id);
        }
    }
}
