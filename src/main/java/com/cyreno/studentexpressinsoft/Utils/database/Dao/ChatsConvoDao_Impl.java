/*
 * Maps ChatConversation objects to and from the ChatConversation table through one RoomDatabase.
 * The constructor builds reusable insert, delete-by-id, update-by-id and delete-all statements
 * once. Each write method wraps its statement in a transaction that commits only if the statement
 * finishes without throwing. Two readers return LiveData whose query reruns whenever the table is
 * invalidated, and a third runs its query at once on the calling thread. All three readers build
 * each ChatConversation the same way: thirteen columns go to the constructor and id is set
 * afterwards.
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

import com.cyreno.studentexpressinsoft.Utils.database.tables.ChatConversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the ChatsConvoDao operations on one shared __db, so every write made here invalidates
 * the same table that the two LiveData readers observe, and their queries run again.
 */
public final class ChatsConvoDao_Impl implements ChatsConvoDao {
  /**
   * The database that owns every statement and transaction below; it is passed in once and never
   * replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement, and its bind method copies all fourteen ChatConversation fields
   * into the statement's parameters in column order.
   */
  private final EntityInsertionAdapter<ChatConversation> __insertionAdapterOfChatConversation;

  /**
   * Deletes a row by id alone, so every field other than id in the object passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatConversation> __deletionAdapterOfChatConversation;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatConversation> __updateAdapterOfChatConversation;

  /**
   * A single compiled "delete all" statement that deleteAllConversation borrows with acquire and
   * must hand back with release on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversation;

  public ChatsConvoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatConversation = new EntityInsertionAdapter<ChatConversation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that has not yet been given an id
        // does not store the literal key 0 and the table supplies the key instead. OR ABORT makes
        // a constraint clash, such as a duplicate id, throw and stop the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `ChatConversation`(`id`,`isSeen`,`message`,`messageId`,`messageType`,`attachment_url`,`attachment_type`,`is_read`,`isedited`,`c_date`,`time`,`msgstatus`,`convoSatus`,`byMe`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversation value) {
        // The raw id goes into parameter 1; the nullif in the SQL decides whether it is kept, so a
        // positive id is inserted as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIsSeen());
        // Each nullable String field is written as SQL NULL when it is null, and otherwise bound
        // as text.
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageType());
        }
        if (value.getAttachment_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttachment_url());
        }
        if (value.getAttachment_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttachment_type());
        }
        if (value.getIs_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_read());
        }
        if (value.getIsedited() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsedited());
        }
        if (value.getC_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getC_date());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        if (value.getMsgstatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsgstatus());
        }
        if (value.getConvoSatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getConvoSatus());
        }
        // byMe is stored as an integer, true as 1 and false as 0; the readers below turn it back
        // into a boolean.
        final int _tmp;
        _tmp = value.isByMe() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfChatConversation = new EntityDeletionOrUpdateAdapter<ChatConversation>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, nothing is deleted and no error is raised.
        return "DELETE FROM `ChatConversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversation value) {
        // Only the id is bound because it is the sole parameter of the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChatConversation = new EntityDeletionOrUpdateAdapter<ChatConversation>(__db) {
      @Override
      public String createQuery() {
        // The statement has fifteen parameters: fourteen SET values followed by the id used in
        // WHERE.
        return "UPDATE OR ABORT `ChatConversation` SET `id` = ?,`isSeen` = ?,`message` = ?,`messageId` = ?,`messageType` = ?,`attachment_url` = ?,`attachment_type` = ?,`is_read` = ?,`isedited` = ?,`c_date` = ?,`time` = ?,`msgstatus` = ?,`convoSatus` = ?,`byMe` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversation value) {
        // Parameter 1 writes the id back into the row. Because parameter 15 matches on that same
        // id, the key of the matched row stays the same.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIsSeen());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageType());
        }
        if (value.getAttachment_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttachment_url());
        }
        if (value.getAttachment_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttachment_type());
        }
        if (value.getIs_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_read());
        }
        if (value.getIsedited() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsedited());
        }
        if (value.getC_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getC_date());
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        if (value.getMsgstatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsgstatus());
        }
        if (value.getConvoSatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getConvoSatus());
        }
        final int _tmp;
        _tmp = value.isByMe() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // The WHERE id comes from the same object as the SET values, so the update touches only
        // the row that already carries this id. If no row has it, the update changes nothing and
        // does not throw.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from ChatConversation";
        return _query;
      }
    };
  }

  @Override
  public void insertConvoList(final List<ChatConversation> conversationList) {
    // Each write uses the same pattern: begin, run, mark successful, then end in finally. If the
    // statement throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. If any element hits an OR ABORT
      // conflict, the exception skips the commit, so none of the list is kept. An empty list
      // commits with no change.
      __insertionAdapterOfChatConversation.insert(conversationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConversation(final ChatConversation conversations) {
    __db.beginTransaction();
    try {
      // Inserts a single object under the same rollback-on-throw rule.
      __insertionAdapterOfChatConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConvoList(final List<ChatConversation> conversations) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete-by-id statement once for each element in the list. The
      // count of deleted rows it returns is discarded here.
      __deletionAdapterOfChatConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleletCoversation(final ChatConversation conversations) {
    __db.beginTransaction();
    try {
      // Deletes the one row whose id matches; the affected-row count is not returned to the
      // caller.
      __deletionAdapterOfChatConversation.handle(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatConvo(final ChatConversation conversations) {
    __db.beginTransaction();
    try {
      // Runs the fifteen-parameter UPDATE for this object. If the new values clash with a
      // constraint, OR ABORT throws and the transaction rolls back.
      __updateAdapterOfChatConversation.handle(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllConversation() {
    // The statement is acquired before the transaction starts and released in finally only after
    // endTransaction. The shared statement is therefore returned for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversation.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but the count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllConversation.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChatConversation>> getChatsLive() {
    // The SQL has no spaces around the asterisk, which SQLite still parses as a plain select of
    // every column.
    final String _sql = "select*from ChatConversation";
    // Zero arguments are requested because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. Any write to
    // ChatConversation makes the LiveData run call again and deliver a fresh list while it has
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatConversation"}, new Callable<List<ChatConversation>>() {
      @Override
      public List<ChatConversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per run, before the loop. getColumnIndexOrThrow
          // throws if the result lacks one of these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfIsedited = CursorUtil.getColumnIndexOrThrow(_cursor, "isedited");
          final int _cursorIndexOfCDate = CursorUtil.getColumnIndexOrThrow(_cursor, "c_date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
          final int _cursorIndexOfConvoSatus = CursorUtil.getColumnIndexOrThrow(_cursor, "convoSatus");
          final int _cursorIndexOfByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "byMe");
          // The cursor's row count is used as the list's starting capacity. An empty table yields
          // an empty list, never null.
          final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatConversation _item;
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpAttachment_url;
            _tmpAttachment_url = _cursor.getString(_cursorIndexOfAttachmentUrl);
            final String _tmpAttachment_type;
            _tmpAttachment_type = _cursor.getString(_cursorIndexOfAttachmentType);
            final String _tmpIs_read;
            _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
            final String _tmpIsedited;
            _tmpIsedited = _cursor.getString(_cursorIndexOfIsedited);
            final String _tmpC_date;
            _tmpC_date = _cursor.getString(_cursorIndexOfCDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpMsgstatus;
            _tmpMsgstatus = _cursor.getString(_cursorIndexOfMsgstatus);
            final String _tmpConvoSatus;
            _tmpConvoSatus = _cursor.getString(_cursorIndexOfConvoSatus);
            final boolean _tmpByMe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfByMe);
            // Any non-zero value in byMe reads as true, so a stored 1 becomes true and a 0 becomes
            // false.
            _tmpByMe = _tmp != 0;
            _item = new ChatConversation(_tmpIsSeen,_tmpMessage,_tmpMessageId,_tmpMessageType,_tmpAttachment_url,_tmpAttachment_type,_tmpIs_read,_tmpIsedited,_tmpC_date,_tmpTime,_tmpMsgstatus,_tmpConvoSatus,_tmpByMe);
            // id is not a constructor argument, so it is set after construction from an int read
            // of the column.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but _statement is kept open because the LiveData
          // may run call many more times.
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is finalized, since it must stay
      // valid for every rerun of the LiveData query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatConversation>> getChatConversationUnseen() {
    // Keeps only rows whose byMe and isSeen columns are both 0. A row with byMe = 1 is excluded
    // whatever its isSeen value.
    final String _sql = "select*from ChatConversation where byMe= 0 and isSeen= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatConversation"}, new Callable<List<ChatConversation>>() {
      @Override
      public List<ChatConversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfIsedited = CursorUtil.getColumnIndexOrThrow(_cursor, "isedited");
          final int _cursorIndexOfCDate = CursorUtil.getColumnIndexOrThrow(_cursor, "c_date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
          final int _cursorIndexOfConvoSatus = CursorUtil.getColumnIndexOrThrow(_cursor, "convoSatus");
          final int _cursorIndexOfByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "byMe");
          final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatConversation _item;
            final int _tmpIsSeen;
            _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpAttachment_url;
            _tmpAttachment_url = _cursor.getString(_cursorIndexOfAttachmentUrl);
            final String _tmpAttachment_type;
            _tmpAttachment_type = _cursor.getString(_cursorIndexOfAttachmentType);
            final String _tmpIs_read;
            _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
            final String _tmpIsedited;
            _tmpIsedited = _cursor.getString(_cursorIndexOfIsedited);
            final String _tmpC_date;
            _tmpC_date = _cursor.getString(_cursorIndexOfCDate);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final String _tmpMsgstatus;
            _tmpMsgstatus = _cursor.getString(_cursorIndexOfMsgstatus);
            final String _tmpConvoSatus;
            _tmpConvoSatus = _cursor.getString(_cursorIndexOfConvoSatus);
            final boolean _tmpByMe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfByMe);
            _tmpByMe = _tmp != 0;
            _item = new ChatConversation(_tmpIsSeen,_tmpMessage,_tmpMessageId,_tmpMessageType,_tmpAttachment_url,_tmpAttachment_type,_tmpIs_read,_tmpIsedited,_tmpC_date,_tmpTime,_tmpMsgstatus,_tmpConvoSatus,_tmpByMe);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<ChatConversation> getChatConversation(final String messageId) {
    // Unlike the two LiveData readers, this query runs at once on the calling thread and returns a
    // plain list, which reflects only the table's state at the moment of the call.
    final String _sql = "select * from ChatConversation where messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds SQL NULL. Since messageId = NULL is never true in SQL, the result is
    // then an empty list, even for rows whose messageId is NULL.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url");
      final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsedited = CursorUtil.getColumnIndexOrThrow(_cursor, "isedited");
      final int _cursorIndexOfCDate = CursorUtil.getColumnIndexOrThrow(_cursor, "c_date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
      final int _cursorIndexOfConvoSatus = CursorUtil.getColumnIndexOrThrow(_cursor, "convoSatus");
      final int _cursorIndexOfByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "byMe");
      // Several rows may share one messageId, so every match is returned, in whatever order the
      // database yields them.
      final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatConversation _item;
        final int _tmpIsSeen;
        _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpMessageType;
        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        final String _tmpAttachment_url;
        _tmpAttachment_url = _cursor.getString(_cursorIndexOfAttachmentUrl);
        final String _tmpAttachment_type;
        _tmpAttachment_type = _cursor.getString(_cursorIndexOfAttachmentType);
        final String _tmpIs_read;
        _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
        final String _tmpIsedited;
        _tmpIsedited = _cursor.getString(_cursorIndexOfIsedited);
        final String _tmpC_date;
        _tmpC_date = _cursor.getString(_cursorIndexOfCDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpMsgstatus;
        _tmpMsgstatus = _cursor.getString(_cursorIndexOfMsgstatus);
        final String _tmpConvoSatus;
        _tmpConvoSatus = _cursor.getString(_cursorIndexOfConvoSatus);
        final boolean _tmpByMe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfByMe);
        _tmpByMe = _tmp != 0;
        _item = new ChatConversation(_tmpIsSeen,_tmpMessage,_tmpMessageId,_tmpMessageType,_tmpAttachment_url,_tmpAttachment_type,_tmpIs_read,_tmpIsedited,_tmpC_date,_tmpTime,_tmpMsgstatus,_tmpConvoSatus,_tmpByMe);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is used only once here, so it is released straight after the cursor is
      // closed, in the same finally block.
      _statement.release();
    }
  }
}
