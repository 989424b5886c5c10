/*
 * Stores and reads NewsNotice rows in one SQLite table through Room. Writes go through insert,
 * delete and update adapters and six shared DELETE statements that the constructor builds once,
 * and each write runs in its own transaction. Reads map every column of a cursor onto a new
 * NewsNotice. The isNews column splits rows into news (1) and notices (0), and unixtime drives
 * both the range filters and the newest-first order. LiveData readers keep one bound query for
 * their whole life and run it again whenever Room's invalidation tracker sees the NewsNotice table
 * change, so every write made here refreshes them. The List readers run once on the calling thread
 * and free their query straight away.
 */
package com.cyreno.studentexpressinsoft.Utils.database.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyreno.studentexpressinsoft.Utils.database.tables.NewsNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warning comes from the adapter fields below. They are declared as raw types, yet
 * each one is handed NewsNotice values, so the compiler cannot check the element type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsNoticeDao_Impl implements NewsNoticeDao {
  // The one database that every adapter, shared statement and query in this class runs against. It
  // also supplies the transactions that wrap each write and the invalidation tracker that drives
  // the LiveData readers.
  private final RoomDatabase __db;

  // Holds the INSERT text and the way to bind all twenty-one columns. It serves both insert and
  // insertList, so a column change has to be made here once and in the same place in the update
  // adapter.
  private final EntityInsertionAdapter __insertionAdapterOfNewsNotice;

  // Deletes by the id column only, so the other fields of the NewsNotice passed in play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNewsNotice;

  // Rewrites every column of the row whose id matches the object's id. The object has to carry the
  // key of an existing row for anything to change.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNewsNotice;

  // A compiled DELETE that is reused across calls through acquire and release. It has no
  // placeholders and clears every row whatever its type or time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewsNotice;

  // Removes only rows flagged as news (isNews=1) and leaves notices in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNews;

  // Removes only rows flagged as notices (isNews=0) and leaves news in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotice;

  // Removes news rows at or after a cutoff time. Notices are never touched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewsfrm;

  // Removes rows of both types up to and including a cutoff time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewsNoticeTo;

  // Removes notice rows at or after a cutoff time. News rows are never touched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNoticefrm;

  // Only builds the SQL text and the binding logic for each writer. No statement runs here, and
  // the same objects are reused by every later call on this instance.
  public NewsNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsNotice = new EntityInsertionAdapter<NewsNotice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict end this statement with an exception instead of
        // replacing or skipping the row. nullif(?, 0) turns an id of 0 into NULL, so a new
        // NewsNotice whose id is still 0 gets its key from SQLite instead of storing 0. The column
        // list fixes placeholder positions 1 to 21, which the bind method below must follow
        // exactly.
        return "INSERT OR ABORT INTO `NewsNotice`(`id`,`unixtime`,`isNews`,`newsid`,`newsTittle`,`newsbody`,`date`,`weekday`,`date_number`,`hasImage`,`imageurl`,`hasvedio`,`vediourl`,`isDeleted`,`timestamp`,`noticeid`,`noticeTittle`,`hasDocument`,`documentUrl`,`noticebody`,`noticeFrom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsNotice value) {
        // Position 1 is the id. A value of 0 becomes NULL through nullif in the query above, and
        // any other value is stored as given.
        stmt.bindLong(1, value.getId());
        // unixtime and isNews are primitives, so they are bound directly with no null check. Only
        // a row whose isNews is exactly 1 or 0 is ever returned by the news or notice queries
        // below. Any other value is stored but falls outside both filters.
        stmt.bindLong(2, value.getUnixtime());
        stmt.bindLong(3, value.getIsNews());
        // Android's statements reject a null String in bindString, so every String field is
        // checked first and bound as SQL NULL when absent. The same pattern covers positions 4 to
        // 21.
        if (value.getNewsid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNewsid());
        }
        if (value.getNewsTittle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsTittle());
        }
        if (value.getNewsbody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewsbody());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getWeekday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeekday());
        }
        if (value.getDate_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate_number());
        }
        if (value.getHasImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHasImage());
        }
        if (value.getImageurl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageurl());
        }
        if (value.getHasvedio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHasvedio());
        }
        if (value.getVediourl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVediourl());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsDeleted());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimestamp());
        }
        // From position 16 the notice fields follow the news fields. A news row normally leaves
        // these null and a notice row leaves positions 4 to 13 null, but nothing here enforces
        // that pairing.
        if (value.getNoticeid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNoticeid());
        }
        if (value.getNoticeTittle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNoticeTittle());
        }
        if (value.getHasDocument() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHasDocument());
        }
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDocumentUrl());
        }
        if (value.getNoticebody() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNoticebody());
        }
        if (value.getNoticeFrom() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNoticeFrom());
        }
      }
    };
    this.__deletionAdapterOfNewsNotice = new EntityDeletionOrUpdateAdapter<NewsNotice>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key alone. If no row has this id, the delete affects nothing and raises
        // no error.
        return "DELETE FROM `NewsNotice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsNotice value) {
        // Binds only the key. A NewsNotice read back from any of the queries below carries its
        // stored id, so it can be passed here directly.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNewsNotice = new EntityDeletionOrUpdateAdapter<NewsNotice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a changed id that collides with another
        // row, throw instead of overwriting. The trailing WHERE placeholder is the 22nd parameter,
        // after the 21 SET values.
        return "UPDATE OR ABORT `NewsNotice` SET `id` = ?,`unixtime` = ?,`isNews` = ?,`newsid` = ?,`newsTittle` = ?,`newsbody` = ?,`date` = ?,`weekday` = ?,`date_number` = ?,`hasImage` = ?,`imageurl` = ?,`hasvedio` = ?,`vediourl` = ?,`isDeleted` = ?,`timestamp` = ?,`noticeid` = ?,`noticeTittle` = ?,`hasDocument` = ?,`documentUrl` = ?,`noticebody` = ?,`noticeFrom` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsNotice value) {
        // Positions 1 to 21 repeat the insert binding, so the SET list and the INSERT column list
        // must stay in the same order. The id is written back onto itself because the same value
        // also feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnixtime());
        stmt.bindLong(3, value.getIsNews());
        if (value.getNewsid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNewsid());
        }
        if (value.getNewsTittle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsTittle());
        }
        if (value.getNewsbody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewsbody());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getWeekday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeekday());
        }
        if (value.getDate_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate_number());
        }
        if (value.getHasImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHasImage());
        }
        if (value.getImageurl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageurl());
        }
        if (value.getHasvedio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHasvedio());
        }
        if (value.getVediourl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVediourl());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsDeleted());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimestamp());
        }
        if (value.getNoticeid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNoticeid());
        }
        if (value.getNoticeTittle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNoticeTittle());
        }
        if (value.getHasDocument() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHasDocument());
        }
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDocumentUrl());
        }
        if (value.getNoticebody() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNoticebody());
        }
        if (value.getNoticeFrom() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNoticeFrom());
        }
        // The 22nd parameter selects the row. For an id of 7 the statement becomes SET ... WHERE
        // id = 7. With no such row it changes nothing and reports no error.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllNewsNotice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table of both news and notices in one statement.
        final String _query = "delete from NewsNotice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps notices. Rows whose isNews is neither 0 nor 1 survive both this and the notice
        // delete.
        final String _query = "delete from NewsNotice where isNews=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The counterpart of the news delete. It clears only isNews=0 rows.
        final String _query = "delete from NewsNotice where isNews=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNewsfrm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive. With a cutoff of 1000, news at 1000 and 1500 are removed, while
        // news at 999 and every notice stay.
        final String _query = "delete from NewsNotice where isNews=1 and unixtime>=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNewsNoticeTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on neither type, so news and notices both go. With a cutoff of 1000, rows at 400
        // and 1000 are deleted and a row at 1001 stays.
        final String _query = "delete from  NewsNotice where unixtime<=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNoticefrm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the news cutoff delete for notices. With a cutoff of 1000, notices at 1000 or
        // later are removed and news at any time stays.
        final String _query = "delete from NewsNotice where isNews=0 and unixtime>=?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. If the insert throws, setTransactionSuccessful is
  // skipped, endTransaction rolls back, and the exception reaches the caller. When the caller
  // already holds a transaction, this one nests inside it.
  @Override
  public void insert(final NewsNotice newsNotice) {
    __db.beginTransaction();
    try {
      // Any open LiveData reader runs its query again once this commits, because the write touches
      // the NewsNotice table that those readers watch.
      __insertionAdapterOfNewsNotice.insert(newsNotice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<NewsNotice> newsNotices) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsNotice.insert(newsNotices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NewsNotice newsNotice) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once for this single entity.
      __deletionAdapterOfNewsNotice.handle(newsNotice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NewsNotice newsNotice) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsNotice.handle(newsNotice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNewsNotice() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewsNotice.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is thrown away. An already empty table simply
      // commits with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release has to follow endTransaction and must not be skipped. Otherwise the shared
      // statement stays claimed and later calls cannot get it back.
      __preparedStmtOfDeleteAllNewsNotice.release(_stmt);
    }
  }

  @Override
  public void deleteAllNews() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNews.release(_stmt);
    }
  }

  @Override
  public void deleteAllNotice() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotice.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotice.release(_stmt);
    }
  }

  @Override
  public void deleteNewsfrm(final long fromUnixtime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewsfrm.acquire();
    __db.beginTransaction();
    try {
      // The query has one placeholder, so index 1 always takes the cutoff.
      int _argIndex = 1;
      // Binding again on each call replaces the cutoff left over from the previous use of the same
      // shared statement.
      _stmt.bindLong(_argIndex, fromUnixtime);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNewsfrm.release(_stmt);
    }
  }

  @Override
  public void deleteNewsNoticeTo(final long toUnix) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewsNoticeTo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The value replaces whatever cutoff the shared statement held from its last use.
      _stmt.bindLong(_argIndex, toUnix);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNewsNoticeTo.release(_stmt);
    }
  }

  @Override
  public void deleteNoticefrm(final long fromUnixtime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoticefrm.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds the one cutoff placeholder afresh, as the other cutoff deletes do.
      _stmt.bindLong(_argIndex, fromUnixtime);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNoticefrm.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NewsNotice>> getNewsLive(final String newsId) {
    // Both conditions must hold, so a notice that happens to share the newsid is left out. Ties on
    // unixtime come back in no defined order.
    final String _sql = "select*from NewsNotice where isNews=1 and newsid=? order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since newsid = NULL is never true in SQL, a null argument
    // always yields an empty list, even for rows whose newsid is NULL.
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    // The table name array tells the invalidation tracker which table to watch. Any committed
    // write to NewsNotice, including those made by this class, causes the Callable below to run
    // again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsNotice"}, new Callable<List<NewsNotice>>() {
      @Override
      public List<NewsNotice> call() throws Exception {
        // Runs the same bound statement on every refresh. That is why the statement is not
        // released here but only when the Callable itself is collected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column position is looked up by name once per run instead of once per row. A
          // missing column throws IllegalArgumentException, which surfaces from the LiveData's
          // background computation.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
          final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
          final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
          final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
          final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
          final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
          final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
          final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
          // Sizes the list to the cursor's row count so that it does not grow while being filled.
          final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsNotice _item;
            _item = new NewsNotice();
            final int _tmpId;
            // getInt on a NULL column returns 0 on Android, so a stored NULL id comes back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUnixtime;
            _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
            _item.setUnixtime(_tmpUnixtime);
            final int _tmpIsNews;
            _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
            _item.setIsNews(_tmpIsNews);
            final String _tmpNewsid;
            // getString returns null for a SQL NULL, so fields never set on insert come back as
            // null, not as empty strings.
            _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
            _item.setNewsid(_tmpNewsid);
            final String _tmpNewsTittle;
            _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
            _item.setNewsTittle(_tmpNewsTittle);
            final String _tmpNewsbody;
            _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
            _item.setNewsbody(_tmpNewsbody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            final String _tmpDate_number;
            _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
            _item.setDate_number(_tmpDate_number);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            _item.setHasImage(_tmpHasImage);
            final String _tmpImageurl;
            _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
            _item.setImageurl(_tmpImageurl);
            final String _tmpHasvedio;
            _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
            _item.setHasvedio(_tmpHasvedio);
            final String _tmpVediourl;
            _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
            _item.setVediourl(_tmpVediourl);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpNoticeid;
            _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
            _item.setNoticeid(_tmpNoticeid);
            final String _tmpNoticeTittle;
            _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
            _item.setNoticeTittle(_tmpNoticeTittle);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentUrl;
            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            _item.setDocumentUrl(_tmpDocumentUrl);
            final String _tmpNoticebody;
            _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
            _item.setNoticebody(_tmpNoticebody);
            final String _tmpNoticeFrom;
            _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
            _item.setNoticeFrom(_tmpNoticeFrom);
            _result.add(_item);
          }
          // When nothing matches, the result is an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed after each run, whether mapping succeeded or threw. The statement
          // stays alive for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NewsNotice>> getNoticeLive(final String noticeId) {
    // Requires isNews=0, so a news row carrying the same noticeid value is never returned.
    final String _sql = "select*from NewsNotice where isNews=0 and noticeid=? order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the news id reader, a null noticeid matches nothing because noticeid = NULL is never
    // true.
    if (noticeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noticeId);
    }
    // Re-evaluates on each change to NewsNotice, so deleting the matching notice through this
    // class pushes an empty list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsNotice"}, new Callable<List<NewsNotice>>() {
      @Override
      public List<NewsNotice> call() throws Exception {
        // Runs the statement bound once above. Each refresh reads the whole result again rather
        // than applying only the change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The same twenty-one column lookups as the other readers. Keep them in step with the
          // entity's columns when a field is added.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
          final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
          final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
          final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
          final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
          final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
          final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
          final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
          // The list is rebuilt from nothing on each refresh, so observers receive a new list
          // object every time.
          final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsNotice _item;
            _item = new NewsNotice();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUnixtime;
            // unixtime is read as a long to match how it was bound, so values beyond the int range
            // survive the round trip.
            _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
            _item.setUnixtime(_tmpUnixtime);
            final int _tmpIsNews;
            _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
            _item.setIsNews(_tmpIsNews);
            final String _tmpNewsid;
            _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
            _item.setNewsid(_tmpNewsid);
            final String _tmpNewsTittle;
            _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
            _item.setNewsTittle(_tmpNewsTittle);
            final String _tmpNewsbody;
            _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
            _item.setNewsbody(_tmpNewsbody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            final String _tmpDate_number;
            _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
            _item.setDate_number(_tmpDate_number);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            _item.setHasImage(_tmpHasImage);
            final String _tmpImageurl;
            _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
            _item.setImageurl(_tmpImageurl);
            final String _tmpHasvedio;
            _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
            _item.setHasvedio(_tmpHasvedio);
            final String _tmpVediourl;
            _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
            _item.setVediourl(_tmpVediourl);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpNoticeid;
            _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
            _item.setNoticeid(_tmpNoticeid);
            final String _tmpNoticeTittle;
            _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
            _item.setNoticeTittle(_tmpNoticeTittle);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentUrl;
            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            _item.setDocumentUrl(_tmpDocumentUrl);
            final String _tmpNoticebody;
            _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
            _item.setNoticebody(_tmpNoticebody);
            final String _tmpNoticeFrom;
            _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
            _item.setNoticeFrom(_tmpNoticeFrom);
            _result.add(_item);
          }
          // Empty list when no notice has this id.
          return _result;
        } finally {
          // Closes the cursor, but not the statement, which is reused by the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NewsNotice> getUniqueNotice(final String noticeid) {
    final String _sql = "select*from NewsNotice where noticeid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and therefore returns an empty list.
    if (noticeid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noticeid);
    }
    // A one-shot cursor. The statement is used for this call only and freed in finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
      final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
      final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
      final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
      final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
      final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
      final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
      // A typical use checks whether this list is empty before inserting, and a stored NULL
      // noticeid never matches such a check.
      final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsNotice _item;
        _item = new NewsNotice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        _item.setUnixtime(_tmpUnixtime);
        final int _tmpIsNews;
        _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
        _item.setIsNews(_tmpIsNews);
        final String _tmpNewsid;
        _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
        _item.setNewsid(_tmpNewsid);
        final String _tmpNewsTittle;
        _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
        _item.setNewsTittle(_tmpNewsTittle);
        final String _tmpNewsbody;
        _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
        _item.setNewsbody(_tmpNewsbody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        final String _tmpDate_number;
        _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
        _item.setDate_number(_tmpDate_number);
        final String _tmpHasImage;
        _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
        _item.setHasImage(_tmpHasImage);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        _item.setImageurl(_tmpImageurl);
        final String _tmpHasvedio;
        _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
        _item.setHasvedio(_tmpHasvedio);
        final String _tmpVediourl;
        _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
        _item.setVediourl(_tmpVediourl);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpNoticeid;
        _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
        _item.setNoticeid(_tmpNoticeid);
        final String _tmpNoticeTittle;
        _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
        _item.setNoticeTittle(_tmpNoticeTittle);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentUrl;
        _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        _item.setDocumentUrl(_tmpDocumentUrl);
        final String _tmpNoticebody;
        _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
        _item.setNoticebody(_tmpNoticebody);
        final String _tmpNoticeFrom;
        _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
        _item.setNoticeFrom(_tmpNoticeFrom);
        _result.add(_item);
      }
      // The caller gets a plain list that does not change later, unlike the LiveData readers.
      return _result;
    } finally {
      // The cursor and the statement are both released here, because nothing reuses them after
      // this call returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewsNotice> getUnquieNews(final String newsid) {
    final String _sql = "select*from NewsNotice where newsid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null newsid binds NULL and matches no row.
    if (newsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsid);
    }
    // Runs synchronously on the caller's thread. No observer is registered, so later inserts do
    // not change the list already returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
      final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
      final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
      final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
      final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
      final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
      final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
      // One NewsNotice per matching row. Duplicate newsid values give several elements instead of
      // an error.
      final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsNotice _item;
        _item = new NewsNotice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        _item.setUnixtime(_tmpUnixtime);
        final int _tmpIsNews;
        _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
        _item.setIsNews(_tmpIsNews);
        final String _tmpNewsid;
        _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
        _item.setNewsid(_tmpNewsid);
        final String _tmpNewsTittle;
        _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
        _item.setNewsTittle(_tmpNewsTittle);
        final String _tmpNewsbody;
        _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
        _item.setNewsbody(_tmpNewsbody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        final String _tmpDate_number;
        _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
        _item.setDate_number(_tmpDate_number);
        final String _tmpHasImage;
        _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
        _item.setHasImage(_tmpHasImage);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        _item.setImageurl(_tmpImageurl);
        final String _tmpHasvedio;
        _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
        _item.setHasvedio(_tmpHasvedio);
        final String _tmpVediourl;
        _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
        _item.setVediourl(_tmpVediourl);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpNoticeid;
        _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
        _item.setNoticeid(_tmpNoticeid);
        final String _tmpNoticeTittle;
        _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
        _item.setNoticeTittle(_tmpNoticeTittle);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentUrl;
        _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        _item.setDocumentUrl(_tmpDocumentUrl);
        final String _tmpNoticebody;
        _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
        _item.setNoticebody(_tmpNoticebody);
        final String _tmpNoticeFrom;
        _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
        _item.setNoticeFrom(_tmpNoticeFrom);
        _result.add(_item);
      }
      // An empty list means no stored row has this newsid.
      return _result;
    } finally {
      // Closes the cursor first, then returns the pooled query object, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NewsNotice>> getAllNewsNoticesLive(final long formUnixtime) {
    // Strictly greater: with formUnixtime 1000, rows at 1001 and 2000 appear and a row at exactly
    // 1000 does not. Passing 0 returns every row with a positive unixtime.
    final String _sql = "select*from NewsNotice where unixtime >? order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is fixed for the life of this LiveData. To move it, ask for a new LiveData with
    // another value.
    _statement.bindLong(_argIndex, formUnixtime);
    // Watches the whole table, so any write to news or to notices refreshes this mixed list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsNotice"}, new Callable<List<NewsNotice>>() {
      @Override
      public List<NewsNotice> call() throws Exception {
        // Reuses the statement bound above on each refresh, so the cutoff stays the same every
        // time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the column
          // order that select * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
          final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
          final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
          final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
          final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
          final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
          final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
          final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
          // Rows of both types share this list. Callers tell them apart by isNews, or by which id
          // and title fields are non-null.
          final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsNotice _item;
            _item = new NewsNotice();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUnixtime;
            _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
            _item.setUnixtime(_tmpUnixtime);
            final int _tmpIsNews;
            _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
            // isNews is copied as stored. A value of 1 marks news and 0 marks a notice, following
            // the filters used elsewhere in this class.
            _item.setIsNews(_tmpIsNews);
            final String _tmpNewsid;
            _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
            _item.setNewsid(_tmpNewsid);
            final String _tmpNewsTittle;
            _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
            _item.setNewsTittle(_tmpNewsTittle);
            final String _tmpNewsbody;
            _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
            _item.setNewsbody(_tmpNewsbody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            final String _tmpDate_number;
            _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
            _item.setDate_number(_tmpDate_number);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            _item.setHasImage(_tmpHasImage);
            final String _tmpImageurl;
            _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
            _item.setImageurl(_tmpImageurl);
            final String _tmpHasvedio;
            _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
            _item.setHasvedio(_tmpHasvedio);
            final String _tmpVediourl;
            _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
            _item.setVediourl(_tmpVediourl);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpNoticeid;
            _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
            _item.setNoticeid(_tmpNoticeid);
            final String _tmpNoticeTittle;
            _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
            _item.setNoticeTittle(_tmpNoticeTittle);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentUrl;
            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            _item.setDocumentUrl(_tmpDocumentUrl);
            final String _tmpNoticebody;
            _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
            _item.setNoticebody(_tmpNoticebody);
            final String _tmpNoticeFrom;
            _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
            _item.setNoticeFrom(_tmpNoticeFrom);
            _result.add(_item);
          }
          // Ordered newest first by unixtime. Rows with the same unixtime keep no guaranteed
          // relative order.
          return _result;
        } finally {
          // Only the cursor is closed per run, and the statement waits for finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NewsNotice>> getNewsLive(final long formUnixtime) {
    // The same text as getAllNews. The difference is only that this one is observed and re-run on
    // change.
    final String _sql = "select*from NewsNotice where unixtime >? and isNews=1 order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With formUnixtime 1000, a news row at 1000 is excluded here, yet deleteNewsfrm(1000) would
    // remove it. The two boundaries differ by one.
    _statement.bindLong(_argIndex, formUnixtime);
    // Notice writes also invalidate this LiveData because they touch the same table, even though
    // notices never appear in its result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsNotice"}, new Callable<List<NewsNotice>>() {
      @Override
      public List<NewsNotice> call() throws Exception {
        // Runs on Room's background executor when the table changes while there are active
        // observers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
          final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
          final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
          final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
          final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
          final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
          final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
          final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
          // Every row here has isNews=1, so the notice fields are usually null unless a writer
          // filled them.
          final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsNotice _item;
            _item = new NewsNotice();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUnixtime;
            _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
            _item.setUnixtime(_tmpUnixtime);
            final int _tmpIsNews;
            _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
            _item.setIsNews(_tmpIsNews);
            final String _tmpNewsid;
            _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
            _item.setNewsid(_tmpNewsid);
            final String _tmpNewsTittle;
            _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
            _item.setNewsTittle(_tmpNewsTittle);
            final String _tmpNewsbody;
            _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
            _item.setNewsbody(_tmpNewsbody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            final String _tmpDate_number;
            _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
            _item.setDate_number(_tmpDate_number);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            _item.setHasImage(_tmpHasImage);
            final String _tmpImageurl;
            _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
            _item.setImageurl(_tmpImageurl);
            final String _tmpHasvedio;
            _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
            _item.setHasvedio(_tmpHasvedio);
            final String _tmpVediourl;
            _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
            _item.setVediourl(_tmpVediourl);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpNoticeid;
            _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
            _item.setNoticeid(_tmpNoticeid);
            final String _tmpNoticeTittle;
            _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
            _item.setNoticeTittle(_tmpNoticeTittle);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentUrl;
            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            _item.setDocumentUrl(_tmpDocumentUrl);
            final String _tmpNoticebody;
            _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
            _item.setNoticebody(_tmpNoticebody);
            final String _tmpNoticeFrom;
            _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
            _item.setNoticeFrom(_tmpNoticeFrom);
            _result.add(_item);
          }
          // Returns an empty list when no news is newer than the cutoff.
          return _result;
        } finally {
          // The cursor is closed every run, and the statement is kept for the next.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NewsNotice> getAllNews(final long formUnixtime) {
    final String _sql = "select*from NewsNotice where unixtime >? and isNews=1 order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With formUnixtime 1000, only news with unixtime 1001 or later is returned.
    _statement.bindLong(_argIndex, formUnixtime);
    // Reads straight away instead of waiting for invalidation, so changes after this call are not
    // reflected in the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
      final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
      final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
      final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
      final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
      final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
      final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
      // The list is built in the cursor's order, which the ORDER BY makes newest first.
      final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsNotice _item;
        _item = new NewsNotice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        _item.setUnixtime(_tmpUnixtime);
        final int _tmpIsNews;
        _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
        _item.setIsNews(_tmpIsNews);
        final String _tmpNewsid;
        _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
        _item.setNewsid(_tmpNewsid);
        final String _tmpNewsTittle;
        _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
        _item.setNewsTittle(_tmpNewsTittle);
        final String _tmpNewsbody;
        _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
        _item.setNewsbody(_tmpNewsbody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        final String _tmpDate_number;
        _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
        _item.setDate_number(_tmpDate_number);
        final String _tmpHasImage;
        _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
        _item.setHasImage(_tmpHasImage);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        _item.setImageurl(_tmpImageurl);
        final String _tmpHasvedio;
        _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
        _item.setHasvedio(_tmpHasvedio);
        final String _tmpVediourl;
        _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
        _item.setVediourl(_tmpVediourl);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpNoticeid;
        _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
        _item.setNoticeid(_tmpNoticeid);
        final String _tmpNoticeTittle;
        _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
        _item.setNoticeTittle(_tmpNoticeTittle);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentUrl;
        _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        _item.setDocumentUrl(_tmpDocumentUrl);
        final String _tmpNoticebody;
        _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
        _item.setNoticebody(_tmpNoticebody);
        final String _tmpNoticeFrom;
        _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
        _item.setNoticeFrom(_tmpNoticeFrom);
        _result.add(_item);
      }
      // An empty list means no news is newer than the cutoff.
      return _result;
    } finally {
      // The cursor is closed and the statement released before returning, since nothing reuses
      // them after this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NewsNotice>> getNoticesLive(final long formUnixtime) {
    // Exclusive bound again: a notice at exactly formUnixtime is left out, while deleteNoticefrm
    // with the same value would delete it.
    final String _sql = "select*from NewsNotice where unixtime >? and isNews=0 order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the whole life of the returned LiveData.
    _statement.bindLong(_argIndex, formUnixtime);
    // Any change to NewsNotice, including writes that touch only news, triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsNotice"}, new Callable<List<NewsNotice>>() {
      @Override
      public List<NewsNotice> call() throws Exception {
        // Each refresh opens a new cursor on the statement bound once above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
          final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
          final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
          final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
          final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
          final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
          final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
          final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
          final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
          // Every element has isNews=0, given the WHERE clause.
          final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsNotice _item;
            _item = new NewsNotice();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUnixtime;
            _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
            _item.setUnixtime(_tmpUnixtime);
            final int _tmpIsNews;
            _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
            _item.setIsNews(_tmpIsNews);
            final String _tmpNewsid;
            _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
            _item.setNewsid(_tmpNewsid);
            final String _tmpNewsTittle;
            _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
            _item.setNewsTittle(_tmpNewsTittle);
            final String _tmpNewsbody;
            _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
            _item.setNewsbody(_tmpNewsbody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpWeekday;
            _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
            _item.setWeekday(_tmpWeekday);
            final String _tmpDate_number;
            _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
            _item.setDate_number(_tmpDate_number);
            final String _tmpHasImage;
            _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
            _item.setHasImage(_tmpHasImage);
            final String _tmpImageurl;
            _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
            _item.setImageurl(_tmpImageurl);
            final String _tmpHasvedio;
            _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
            _item.setHasvedio(_tmpHasvedio);
            final String _tmpVediourl;
            _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
            _item.setVediourl(_tmpVediourl);
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpNoticeid;
            _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
            _item.setNoticeid(_tmpNoticeid);
            final String _tmpNoticeTittle;
            _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
            _item.setNoticeTittle(_tmpNoticeTittle);
            final String _tmpHasDocument;
            _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
            _item.setHasDocument(_tmpHasDocument);
            final String _tmpDocumentUrl;
            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            _item.setDocumentUrl(_tmpDocumentUrl);
            final String _tmpNoticebody;
            _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
            _item.setNoticebody(_tmpNoticebody);
            final String _tmpNoticeFrom;
            _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
            _item.setNoticeFrom(_tmpNoticeFrom);
            _result.add(_item);
          }
          // An empty list is emitted when no notice is newer than the cutoff.
          return _result;
        } finally {
          // Closes the cursor each run, while the statement is released only by finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NewsNotice> getAllNotices(final long formUnixtime) {
    final String _sql = "select*from NewsNotice where unixtime >? and isNews=0 order by  unixtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With formUnixtime 1000, notices at 1001 or later are returned and one at 1000 is not.
    _statement.bindLong(_argIndex, formUnixtime);
    // A single read that registers no observer.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
      final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
      final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
      final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
      final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
      final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
      final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
      // Notices only. Their news fields are returned as stored, usually null.
      final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsNotice _item;
        _item = new NewsNotice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        _item.setUnixtime(_tmpUnixtime);
        final int _tmpIsNews;
        _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
        _item.setIsNews(_tmpIsNews);
        final String _tmpNewsid;
        _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
        _item.setNewsid(_tmpNewsid);
        final String _tmpNewsTittle;
        _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
        _item.setNewsTittle(_tmpNewsTittle);
        final String _tmpNewsbody;
        _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
        _item.setNewsbody(_tmpNewsbody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        final String _tmpDate_number;
        _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
        _item.setDate_number(_tmpDate_number);
        final String _tmpHasImage;
        _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
        _item.setHasImage(_tmpHasImage);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        _item.setImageurl(_tmpImageurl);
        final String _tmpHasvedio;
        _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
        _item.setHasvedio(_tmpHasvedio);
        final String _tmpVediourl;
        _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
        _item.setVediourl(_tmpVediourl);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpNoticeid;
        _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
        _item.setNoticeid(_tmpNoticeid);
        final String _tmpNoticeTittle;
        _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
        _item.setNoticeTittle(_tmpNoticeTittle);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentUrl;
        _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        _item.setDocumentUrl(_tmpDocumentUrl);
        final String _tmpNoticebody;
        _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
        _item.setNoticebody(_tmpNoticebody);
        final String _tmpNoticeFrom;
        _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
        _item.setNoticeFrom(_tmpNoticeFrom);
        _result.add(_item);
      }
      // An empty list when no notice passes the cutoff.
      return _result;
    } finally {
      // The cursor and the statement are both freed, on success and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewsNotice> getAllNewsNotices() {
    final String _sql = "select*from NewsNotice  order by  unixtime desc";
    // Zero arguments, since the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads the whole table in one cursor. Memory use grows with the number of stored rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "unixtime");
      final int _cursorIndexOfIsNews = CursorUtil.getColumnIndexOrThrow(_cursor, "isNews");
      final int _cursorIndexOfNewsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newsid");
      final int _cursorIndexOfNewsTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "newsTittle");
      final int _cursorIndexOfNewsbody = CursorUtil.getColumnIndexOrThrow(_cursor, "newsbody");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "date_number");
      final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfHasvedio = CursorUtil.getColumnIndexOrThrow(_cursor, "hasvedio");
      final int _cursorIndexOfVediourl = CursorUtil.getColumnIndexOrThrow(_cursor, "vediourl");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNoticeid = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeid");
      final int _cursorIndexOfNoticeTittle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTittle");
      final int _cursorIndexOfHasDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDocument");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfNoticebody = CursorUtil.getColumnIndexOrThrow(_cursor, "noticebody");
      final int _cursorIndexOfNoticeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeFrom");
      // Presized to the full row count of the table at the moment of the query.
      final List<NewsNotice> _result = new ArrayList<NewsNotice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsNotice _item;
        _item = new NewsNotice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUnixtime;
        _tmpUnixtime = _cursor.getLong(_cursorIndexOfUnixtime);
        _item.setUnixtime(_tmpUnixtime);
        final int _tmpIsNews;
        _tmpIsNews = _cursor.getInt(_cursorIndexOfIsNews);
        _item.setIsNews(_tmpIsNews);
        final String _tmpNewsid;
        _tmpNewsid = _cursor.getString(_cursorIndexOfNewsid);
        _item.setNewsid(_tmpNewsid);
        final String _tmpNewsTittle;
        _tmpNewsTittle = _cursor.getString(_cursorIndexOfNewsTittle);
        _item.setNewsTittle(_tmpNewsTittle);
        final String _tmpNewsbody;
        _tmpNewsbody = _cursor.getString(_cursorIndexOfNewsbody);
        _item.setNewsbody(_tmpNewsbody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpWeekday;
        _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        _item.setWeekday(_tmpWeekday);
        final String _tmpDate_number;
        _tmpDate_number = _cursor.getString(_cursorIndexOfDateNumber);
        _item.setDate_number(_tmpDate_number);
        final String _tmpHasImage;
        _tmpHasImage = _cursor.getString(_cursorIndexOfHasImage);
        _item.setHasImage(_tmpHasImage);
        final String _tmpImageurl;
        _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        _item.setImageurl(_tmpImageurl);
        final String _tmpHasvedio;
        _tmpHasvedio = _cursor.getString(_cursorIndexOfHasvedio);
        _item.setHasvedio(_tmpHasvedio);
        final String _tmpVediourl;
        _tmpVediourl = _cursor.getString(_cursorIndexOfVediourl);
        _item.setVediourl(_tmpVediourl);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpNoticeid;
        _tmpNoticeid = _cursor.getString(_cursorIndexOfNoticeid);
        _item.setNoticeid(_tmpNoticeid);
        final String _tmpNoticeTittle;
        _tmpNoticeTittle = _cursor.getString(_cursorIndexOfNoticeTittle);
        _item.setNoticeTittle(_tmpNoticeTittle);
        final String _tmpHasDocument;
        _tmpHasDocument = _cursor.getString(_cursorIndexOfHasDocument);
        _item.setHasDocument(_tmpHasDocument);
        final String _tmpDocumentUrl;
        _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        _item.setDocumentUrl(_tmpDocumentUrl);
        final String _tmpNoticebody;
        _tmpNoticebody = _cursor.getString(_cursorIndexOfNoticebody);
        _item.setNoticebody(_tmpNoticebody);
        final String _tmpNoticeFrom;
        _tmpNoticeFrom = _cursor.getString(_cursorIndexOfNoticeFrom);
        _item.setNoticeFrom(_tmpNoticeFrom);
        _result.add(_item);
      }
      // An empty list when the table has no rows.
      return _result;
    } finally {
      // Closes the cursor and then releases the statement, the same cleanup order as the other
      // one-shot readers.
      _cursor.close();
      _statement.release();
    }
  }
}
