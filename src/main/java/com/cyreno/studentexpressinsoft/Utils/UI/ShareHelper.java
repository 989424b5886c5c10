/*
 * Opens the system share chooser with plain text built from a news or notice item. The item's
 * isNews flag decides whether news or notice fields fill the subject, title and body. Any
 * exception, including one from a null item or from having no activity to share to, is logged and
 * shown as a toast.
 */
package com.cyreno.studentexpressinsoft.Utils.UI;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;

public class ShareHelper {
    public static void ShareNewsNoticeText(Context context, NewsNotice item) {
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        try{
            String body;
            // Only 1 selects the news fields; any other value is treated as a notice.
            if (item.getIsNews()==1){

                // The news title is wrapped in \b characters and followed by a blank line, then
                // the news body.
                body ="\b "+item.getNewsTittle()+"\b\n\n"+item.getNewsbody();
                intent.putExtra(Intent.EXTRA_SUBJECT,item.getNewsTittle());
                intent.putExtra(Intent.EXTRA_TITLE,item.getNewsTittle());
            }else{
                intent.putExtra(Intent.EXTRA_TITLE,item.getNoticeTittle());

                // A notice body starts with a newline, and its title goes only into the subject
                // and title extras.
                body = "\n"+item.getNoticebody();
                intent.putExtra(Intent.EXTRA_SUBJECT,item.getNoticeTittle());

            }



            intent.putExtra(Intent.EXTRA_TEXT,body);
            // Wrapping the intent in a chooser shows the picker on every share instead of using a
            // saved default app.
            context.startActivity(Intent.createChooser(intent, "Share"));

        }catch(Exception e) {

            Log.e("chooser","cannot",e);
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
