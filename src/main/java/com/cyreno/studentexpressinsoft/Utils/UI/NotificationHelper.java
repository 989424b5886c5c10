/*
 * Posts local notifications on one shared channel. Both methods create the channel on Android O
 * and later, choose a target activity from the key, and fill its extras with the id, or with the
 * title and text, or with a Notification row. displayNotifications attaches that intent as the tap
 * action. displayNotificationsNOIntent builds the same kinds of intents but posts without a
 * content intent. Both post with notification id 1, so each new notification replaces the one
 * before it.
 */
package com.cyreno.studentexpressinsoft.Utils.UI;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.Notification;
import com.cyreno.studentexpressinsoft.b_ui.activities.MainActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowAttendanceNotification;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowHomeworkDetailsActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowNewNoticeActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.helpers.ShowProgressActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BillingActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.BusActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.menu.Library.LibraryAcitivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentExamRoutineActivity;
import com.cyreno.studentexpressinsoft.b_ui.activities.profile.StudentOnlineClassListActivity;

public class NotificationHelper {
    /**
     * The channel both builders post to; the service also reads it as a public constant.
     */
    public static final String CHANNEL_ID="notification_1";
    private static final String CHANNEL_NAME = "notification_channel";
    private static final String CHANNEL_DESC = "for_notification_only";
    /**
     * The KEY_ values are the strings matched against the key argument. Matching is exact and
     * case-sensitive, so "Attendance" and "Online" must be sent in that form.
     */
    public static final String KEY_ATTENDANCE="Attendance";
    public static final String KEY_EVENT ="event";
    public static final String KEY_NOTICE= "notice";
    public static final String KEY_NEWS="news";

    public static final String KEY_PROGRESS="progress";
    public static final String KEY_HOMEWORK="homework";
    public static final String EXTRA_FROM_HELPER = "FromHELPER";
    public static final String EXTRA_IS_NEWS = "isNews";
    public static final String EXTRA_ID= "id";
    public static final String KEY_ONLINE_CLASS="Online";
    public static final String KEY_BUS="bus";
    public static final String KEY_LIBARARY="library";
    public static final String KEY_EXAM_ROUTINE = "examroutine";
    public static final String KEY_UPDATE_APP = "update_app";
    public static final String KEY_BILLING="billing";
    /**
     * These are extra names for the attendance screen, not switch keys.
     */
    public static final String KEY_TITLE = "key_tittle";
    public static final String KEY_DISCRIPTION= "key_discription";
    public static final String EXTRA_NOTIFICATION="Extra Notification";


    public static void displayNotifications(
            Context context, String tittle, String content, String key, String id){


        // Channels exist only from API 26. Creating one again with the same id keeps the user's
        // settings and only updates the name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(CHANNEL_DESC);

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        Log.e("displayNotifications: ","key"+key );

        Intent intent;
        String isTypeNotification=key;
        // A switch on a null String would throw, so null becomes a value that matches no case and
        // reaches default.
        if (isTypeNotification==null) isTypeNotification="defaault";
        switch (isTypeNotification) {
            case KEY_BILLING:
                intent = new Intent(context,BillingActivity.class);
                intent.putExtra(EXTRA_ID,id);

                break;
            case KEY_LIBARARY:
                intent = new Intent(context, LibraryAcitivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;
            case KEY_BUS:
                // The bus screen receives a whole Notification row built from the title, content,
                // key and id. The other fields hold -1, "" or false.
                Notification notification = new Notification(-1,"-1",tittle,content,
                        isTypeNotification,id,"","","","",false,-1,"");
                intent = new Intent(context, BusActivity.class);
                intent.putExtra(EXTRA_NOTIFICATION,notification);
                break;
            case KEY_UPDATE_APP:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setData(Uri.parse("market://details?id=" + id));

                Log.e("displayNotifications: ","key"+isTypeNotification+" intent"+id );
                // An update key opens MainActivity with the id as an extra.
                intent = new Intent(context, MainActivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;

            case KEY_ATTENDANCE:

                // Attendance passes the title and text instead of an id.
                intent = new Intent(context, ShowAttendanceNotification.class);
                intent.putExtra(KEY_TITLE,tittle);
                intent.putExtra(KEY_DISCRIPTION,content);
                break;


            case KEY_NOTICE:

                Log.e("gonna show notice","true");
                intent = new Intent(context, ShowNewNoticeActivity.class);
                intent.putExtra(EXTRA_ID,id);
                // EXTRA_IS_NEWS is 0 for a notice and 1 for news, and only news also sets
                // EXTRA_FROM_HELPER.
                intent.putExtra(EXTRA_IS_NEWS,0);

                break;
            case KEY_NEWS:

                intent = new Intent(context, ShowNewNoticeActivity.class);
                intent.putExtra(EXTRA_ID,id);
                intent.putExtra(EXTRA_IS_NEWS,1);
                intent.putExtra(EXTRA_FROM_HELPER,1);
                break;

            case KEY_PROGRESS:
                intent = new Intent(context, ShowProgressActivity.class);
                intent.putExtra(EXTRA_ID,id);

                break;

            case KEY_HOMEWORK:
                intent = new Intent(context, ShowHomeworkDetailsActivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;
            case KEY_ONLINE_CLASS:
                // The online class list is opened with no extras.
                intent = new Intent(context, StudentOnlineClassListActivity.class);
                break;


            case KEY_EXAM_ROUTINE:
                intent = new Intent(context, StudentExamRoutineActivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;
            default:
                intent = new Intent(context, MainActivity.class);
                intent.putExtra(EXTRA_ID,id);
        }
        // The fixed request code 100 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent
        // from this method, so only the newest extras are delivered.
        PendingIntent pendingIntent= PendingIntent.getActivity(context,100,intent,PendingIntent.FLAG_CANCEL_CURRENT);



        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,CHANNEL_ID)
                        .setSmallIcon(R.drawable.app_whole_icon_round)
                        .setContentTitle(tittle)
                        .setContentText(content)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        // A fixed id of 1 means any earlier notification posted here, or by the upload service, is
        // replaced.
        managerCompat.notify(1,builder.build());

    }
    /**
     * Uses the same channel setup and key mapping as displayNotifications, but the intent it
     * builds is never attached to the notification.
     */
    public static void displayNotificationsNOIntent(
            Context context, String tittle, String content, String key, String id){


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(CHANNEL_DESC);

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        Log.e("displayNotifications: ","key"+key );

        Intent intent;

        // As in displayNotifications, a null key is mapped to a value that falls through to default.
        switch (key == null ? "" : key) {
            case KEY_BILLING:
                intent = new Intent(context,BillingActivity.class);
                intent.putExtra(EXTRA_ID,id);

                break;
            case KEY_LIBARARY:
                intent = new Intent(context, LibraryAcitivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;
            case KEY_BUS:
                Notification notification = new Notification(-1,"-1",tittle,content,
                        key,id,"","","","",false,-1,"");
                intent = new Intent(context, BusActivity.class);
                intent.putExtra(EXTRA_NOTIFICATION,notification);
                break;
            case KEY_ATTENDANCE:

                intent = new Intent(context, ShowAttendanceNotification.class);
                intent.putExtra(KEY_TITLE,tittle);
                intent.putExtra(KEY_DISCRIPTION,content);
                break;


            case KEY_NOTICE:

                Log.e("gonna show notice","true");
                intent = new Intent(context, ShowNewNoticeActivity.class);
                intent.putExtra(EXTRA_ID,id);
                intent.putExtra(EXTRA_IS_NEWS,0);
                break;
            case KEY_NEWS:

                intent = new Intent(context, ShowNewNoticeActivity.class);
                intent.putExtra(EXTRA_ID,id);
                intent.putExtra(EXTRA_IS_NEWS,1);
                intent.putExtra(EXTRA_FROM_HELPER,1);
                break;
            case KEY_PROGRESS:
                intent = new Intent(context, ShowProgressActivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;

            case KEY_HOMEWORK:
                intent = new Intent(context, ShowHomeworkDetailsActivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;



            case KEY_EXAM_ROUTINE:
                intent = new Intent(context, StudentExamRoutineActivity.class);
                intent.putExtra(EXTRA_ID,id);
                break;
            // update_app and Online have no case here, so unlike in displayNotifications they also
            // land in this branch.
            default:
                intent = new Intent(context, MainActivity.class);
                intent.putExtra(EXTRA_ID,id);
        }



        // No setContentIntent call, so the notification carries no tap action.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,CHANNEL_ID)
                        .setSmallIcon(R.drawable.app_whole_icon_round)
                        .setContentTitle(tittle)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        // Posts with the same id 1 as displayNotifications, so each replaces the other.
        managerCompat.notify(1,builder.build());

    }

}
