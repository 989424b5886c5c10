/*
 * Deletes old news-notice rows off the calling thread by running
 * NewsNoticeDao.deleteNewsNoticeTo(totime) inside an AsyncTask's background method. No progress or
 * result is published.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Asnk;

import android.os.AsyncTask;

import com.cyreno.studentexpressinsoft.Utils.database.Dao.NewsNoticeDao;

public class DeleteOldNewsNoticeDatabaseEntry extends AsyncTask<Void, Void, Void> {
    private NewsNoticeDao newsNoticeDao;
    private long totime;
    public DeleteOldNewsNoticeDatabaseEntry(NewsNoticeDao newsNoticeDao,long totime) {
        this.newsNoticeDao = newsNoticeDao;
        this.totime=totime;
    }

    @Override
    protected Void doInBackground(Void... voids) {
     // The delete runs in doInBackground so the database call never blocks the thread that called
     // execute; the null return only satisfies the Void result type.
     newsNoticeDao.deleteNewsNoticeTo(totime);
       return null;
    }
}
