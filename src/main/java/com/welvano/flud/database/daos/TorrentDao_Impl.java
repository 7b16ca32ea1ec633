/*
 * Stores and reads torrent records in the t_torrents table through Room. Insert and update
 * adapters bind each TorrentDatabaseInfo field to a positional parameter, and two shared prepared
 * statements delete rows by sha1 and bump queue_no in bulk. The query methods map cursor rows back
 * into TorrentDatabaseInfo objects, with dates passing through one DateConverter in both
 * directions as strings. Methods that defer to the superclass run the inherited logic inside one
 * transaction, so its statements commit or roll back together. Several queries filter on state = 1
 * and order by queue_no, so queue neighbours and the maximum are found only among rows with that
 * state.
 */
package com.welvano.flud.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvano.flud.database.converters.DateConverter;
import com.welvano.flud.database.entities.TorrentDatabaseInfo;

import java.util.Date;

public final class TorrentDao_Impl extends TorrentDao {
  /**
   * Database every statement, query and transaction in this class runs against; set once by the
   * constructor.
   */
  public final RoomDatabase __db;

  /**
   * Single converter shared by both adapters and every read path. Dates are written as the strings
   * it returns and read back by passing the stored string to it, so both directions must stay in
   * step.
   */
  public final DateConverter __dateConverter = new DateConverter();

  /**
   * Built once in the constructor. Its INSERT OR ABORT means a constraint conflict aborts the
   * statement and raises an error rather than replacing an existing row.
   */
  public final EntityInsertionAdapter<TorrentDatabaseInfo> __insertionAdapterOfTorrentDatabaseInfo;

  /**
   * Update adapter that rewrites every column of the row whose _id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<TorrentDatabaseInfo> __updateAdapterOfTorrentDatabaseInfo;

  /**
   * Reusable DELETE statement keyed by sha1; callers must pair acquire with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveTorrent;

  /**
   * Reusable bulk UPDATE on queue_no; callers must pair acquire with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfIncrementQueueNumbers;

  /**
   * Only builds the adapters and statement holders; no SQL runs until a method is called.
   */
  public TorrentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTorrentDatabaseInfo = new EntityInsertionAdapter<TorrentDatabaseInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `t_torrents` (`_id`,`name`,`state`,`filepath`,`savepath`,`sha1`,`a_timestamp`,`f_timestamp`,`queue_no`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentDatabaseInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getState());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSavePath());
        }
        if (value.getSha1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSha1());
        }
        // Timestamps are bound as text from the converter; a null result from the converter is
        // stored as NULL.
        final String _tmp = __dateConverter.dateToTimestamp(value.getAddedTimestamp());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __dateConverter.dateToTimestamp(value.getFinishedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getQueueNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQueueNumber());
        }
      }
    };
    this.__updateAdapterOfTorrentDatabaseInfo = new EntityDeletionOrUpdateAdapter<TorrentDatabaseInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column, _id included, is rewritten, and the row is matched on _id. For that reason
        // the id is bound twice: at position 1 as the new value and at position 10 as the key.
        return "UPDATE OR ABORT `t_torrents` SET `_id` = ?,`name` = ?,`state` = ?,`filepath` = ?,`savepath` = ?,`sha1` = ?,`a_timestamp` = ?,`f_timestamp` = ?,`queue_no` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TorrentDatabaseInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getState());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSavePath());
        }
        if (value.getSha1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSha1());
        }
        final String _tmp = __dateConverter.dateToTimestamp(value.getAddedTimestamp());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __dateConverter.dateToTimestamp(value.getFinishedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getQueueNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQueueNumber());
        }
        // WHERE clause key
        if (value.getId() == null) {
          // With a null id the WHERE clause becomes _id = NULL, which matches no row, so the
          // update changes nothing.
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveTorrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given sha1, not just the first one; a NULL argument matches
        // nothing.
        final String _query = "DELETE FROM t_torrents WHERE sha1 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementQueueNumbers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to queue_no only for rows with state 1, so rows in other states keep their
        // numbers. For example, queue numbers 0, 1 and 2 become 1, 2 and 3. A NULL queue_no stays
        // NULL because NULL + 1 is NULL.
        final String _query = "UPDATE t_torrents SET queue_no = queue_no + 1 WHERE state = 1";
        return _query;
      }
    };
  }

  @Override
  public long addNewTorrent(final TorrentDatabaseInfo entry, final boolean force) {
    // The transaction opens before the inherited logic runs. If that logic throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back every
    // statement it issued.
    __db.beginTransaction();
    try {
      long _result = TorrentDao_Impl.super.addNewTorrent(entry, force);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TorrentDatabaseInfo[] getAllTorrents() {
    // Each row sorts on a single key: queue_no when f_timestamp is NULL, otherwise f_timestamp.
    // With the types bound here (integer queue_no, text timestamp), SQLite sorts NULL first, then
    // numbers, then text. Rows with no finish time therefore come first in queue order, followed
    // by finished rows in the string order of their timestamps.
    final String _sql = "SELECT `t_torrents`.`_id` AS `_id`, `t_torrents`.`name` AS `name`, `t_torrents`.`state` AS `state`, `t_torrents`.`filepath` AS `filepath`, `t_torrents`.`savepath` AS `savepath`, `t_torrents`.`sha1` AS `sha1`, `t_torrents`.`a_timestamp` AS `a_timestamp`, `t_torrents`.`f_timestamp` AS `f_timestamp`, `t_torrents`.`queue_no` AS `queue_no` FROM t_torrents ORDER BY CASE WHEN f_timestamp IS NULL THEN queue_no ELSE f_timestamp END";
    // No placeholders, so zero arguments are acquired from Room's pooled query objects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that refuses to run this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by alias before the loop; a missing column throws
      // immediately instead of yielding wrong data per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "a_timestamp");
      final int _cursorIndexOfFinishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "f_timestamp");
      final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
      // The array is sized from the row count, so each row fills exactly one slot and _index never
      // exceeds the array bounds; an empty table yields an empty array rather than null.
      final TorrentDatabaseInfo[] _result = new TorrentDatabaseInfo[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Byte _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          // The stored value is read as a short and narrowed to a byte, so anything outside -128
          // to 127 wraps, for example 200 becomes -56.
          _tmpState = (byte) _cursor.getShort(_cursorIndexOfState);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        final String _tmpSha1;
        _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        final Date _tmpAddedTimestamp;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAddedTimestamp);
        // The text column is turned back into a Date by the same converter that wrote it.
        _tmpAddedTimestamp = __dateConverter.fromTimestamp(_tmp);
        final Date _tmpFinishedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFinishedTimestamp);
        _tmpFinishedTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpQueueNumber;
        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
          _tmpQueueNumber = null;
        } else {
          _tmpQueueNumber = _cursor.getInt(_cursorIndexOfQueueNumber);
        }
        final TorrentDatabaseInfo _item;
        // The constructor takes no id, so the primary key is attached afterwards with setId.
        _item = new TorrentDatabaseInfo(_tmpName,_tmpState,_tmpFilePath,_tmpSavePath,_tmpSha1,_tmpAddedTimestamp,_tmpFinishedTimestamp,_tmpQueueNumber);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both resources even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TorrentDatabaseInfo getTorrent(final String id) {
    // Looks up by sha1 rather than by _id. There is no ORDER BY, so if several rows share a hash,
    // the row returned is whichever the cursor yields first.
    final String _sql = "SELECT `t_torrents`.`_id` AS `_id`, `t_torrents`.`name` AS `name`, `t_torrents`.`state` AS `state`, `t_torrents`.`filepath` AS `filepath`, `t_torrents`.`savepath` AS `savepath`, `t_torrents`.`sha1` AS `sha1`, `t_torrents`.`a_timestamp` AS `a_timestamp`, `t_torrents`.`f_timestamp` AS `f_timestamp`, `t_torrents`.`queue_no` AS `queue_no` FROM t_torrents WHERE sha1 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, and sha1 = NULL is never true, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "a_timestamp");
      final int _cursorIndexOfFinishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "f_timestamp");
      final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
      final TorrentDatabaseInfo _result;
      // An empty result returns null rather than throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Byte _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = (byte) _cursor.getShort(_cursorIndexOfState);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        final String _tmpSha1;
        _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        final Date _tmpAddedTimestamp;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAddedTimestamp);
        _tmpAddedTimestamp = __dateConverter.fromTimestamp(_tmp);
        final Date _tmpFinishedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFinishedTimestamp);
        _tmpFinishedTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpQueueNumber;
        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
          _tmpQueueNumber = null;
        } else {
          _tmpQueueNumber = _cursor.getInt(_cursorIndexOfQueueNumber);
        }
        _result = new TorrentDatabaseInfo(_tmpName,_tmpState,_tmpFilePath,_tmpSavePath,_tmpSha1,_tmpAddedTimestamp,_tmpFinishedTimestamp,_tmpQueueNumber);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TorrentDatabaseInfo getTorrentAbove(final int queueNumber) {
    // Finds the nearest smaller queue number among state-1 rows. For example, with queue numbers
    // 2, 5 and 7, an argument of 7 returns the row at 5.
    final String _sql = "SELECT `t_torrents`.`_id` AS `_id`, `t_torrents`.`name` AS `name`, `t_torrents`.`state` AS `state`, `t_torrents`.`filepath` AS `filepath`, `t_torrents`.`savepath` AS `savepath`, `t_torrents`.`sha1` AS `sha1`, `t_torrents`.`a_timestamp` AS `a_timestamp`, `t_torrents`.`f_timestamp` AS `f_timestamp`, `t_torrents`.`queue_no` AS `queue_no` FROM t_torrents WHERE queue_no < ? AND state = 1 ORDER BY queue_no DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, so any int value is accepted without narrowing.
    _statement.bindLong(_argIndex, queueNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "a_timestamp");
      final int _cursorIndexOfFinishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "f_timestamp");
      final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
      final TorrentDatabaseInfo _result;
      // No state-1 row with a smaller queue_no, for example an argument of 2 in the 2, 5, 7 case,
      // gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Byte _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = (byte) _cursor.getShort(_cursorIndexOfState);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        final String _tmpSha1;
        _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        final Date _tmpAddedTimestamp;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAddedTimestamp);
        _tmpAddedTimestamp = __dateConverter.fromTimestamp(_tmp);
        final Date _tmpFinishedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFinishedTimestamp);
        _tmpFinishedTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpQueueNumber;
        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
          _tmpQueueNumber = null;
        } else {
          _tmpQueueNumber = _cursor.getInt(_cursorIndexOfQueueNumber);
        }
        _result = new TorrentDatabaseInfo(_tmpName,_tmpState,_tmpFilePath,_tmpSavePath,_tmpSha1,_tmpAddedTimestamp,_tmpFinishedTimestamp,_tmpQueueNumber);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TorrentDatabaseInfo getTorrentBelow(final int queueNumber) {
    // Mirror of getTorrentAbove: finds the nearest larger queue number among state-1 rows. With
    // queue numbers 2, 5 and 7, an argument of 2 returns the row at 5.
    final String _sql = "SELECT `t_torrents`.`_id` AS `_id`, `t_torrents`.`name` AS `name`, `t_torrents`.`state` AS `state`, `t_torrents`.`filepath` AS `filepath`, `t_torrents`.`savepath` AS `savepath`, `t_torrents`.`sha1` AS `sha1`, `t_torrents`.`a_timestamp` AS `a_timestamp`, `t_torrents`.`f_timestamp` AS `f_timestamp`, `t_torrents`.`queue_no` AS `queue_no` FROM t_torrents WHERE queue_no > ? AND state = 1 ORDER BY queue_no ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queueNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "a_timestamp");
      final int _cursorIndexOfFinishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "f_timestamp");
      final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
      final TorrentDatabaseInfo _result;
      // When the argument is at or above the largest state-1 queue number, no row matches and null
      // is returned.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Byte _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = (byte) _cursor.getShort(_cursorIndexOfState);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        final String _tmpSha1;
        _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        final Date _tmpAddedTimestamp;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAddedTimestamp);
        _tmpAddedTimestamp = __dateConverter.fromTimestamp(_tmp);
        final Date _tmpFinishedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFinishedTimestamp);
        _tmpFinishedTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpQueueNumber;
        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
          _tmpQueueNumber = null;
        } else {
          _tmpQueueNumber = _cursor.getInt(_cursorIndexOfQueueNumber);
        }
        _result = new TorrentDatabaseInfo(_tmpName,_tmpState,_tmpFilePath,_tmpSavePath,_tmpSha1,_tmpAddedTimestamp,_tmpFinishedTimestamp,_tmpQueueNumber);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TorrentDatabaseInfo getTorrentWithMaxQueueNumber() {
    // Takes the state-1 row with the highest queue_no. Because SQLite sorts NULL lowest, a
    // descending order puts NULL queue numbers last, and such a row is returned only when every
    // state-1 row has a NULL queue_no.
    final String _sql = "SELECT `t_torrents`.`_id` AS `_id`, `t_torrents`.`name` AS `name`, `t_torrents`.`state` AS `state`, `t_torrents`.`filepath` AS `filepath`, `t_torrents`.`savepath` AS `savepath`, `t_torrents`.`sha1` AS `sha1`, `t_torrents`.`a_timestamp` AS `a_timestamp`, `t_torrents`.`f_timestamp` AS `f_timestamp`, `t_torrents`.`queue_no` AS `queue_no` FROM t_torrents WHERE state = 1 ORDER BY queue_no DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savepath");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "a_timestamp");
      final int _cursorIndexOfFinishedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "f_timestamp");
      final int _cursorIndexOfQueueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
      final TorrentDatabaseInfo _result;
      // No state-1 rows at all gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Byte _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = (byte) _cursor.getShort(_cursorIndexOfState);
        }
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        final String _tmpSha1;
        _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        final Date _tmpAddedTimestamp;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAddedTimestamp);
        _tmpAddedTimestamp = __dateConverter.fromTimestamp(_tmp);
        final Date _tmpFinishedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFinishedTimestamp);
        _tmpFinishedTimestamp = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpQueueNumber;
        if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
          _tmpQueueNumber = null;
        } else {
          _tmpQueueNumber = _cursor.getInt(_cursorIndexOfQueueNumber);
        }
        _result = new TorrentDatabaseInfo(_tmpName,_tmpState,_tmpFilePath,_tmpSavePath,_tmpSha1,_tmpAddedTimestamp,_tmpFinishedTimestamp,_tmpQueueNumber);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void incrementQueueNumbers() {
    // The statement is acquired before the transaction begins. It is released in finally only
    // after endTransaction, so a failed update still returns it to the shared pool.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementQueueNumbers.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; zero matching rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementQueueNumbers.release(_stmt);
    }
  }

  @Override
  public long insertTorrentInner(final TorrentDatabaseInfo entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row. A constraint conflict raised by INSERT
      // OR ABORT throws here, and the transaction is rolled back.
      final long _result = __insertionAdapterOfTorrentDatabaseInfo.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void queueDown(final String torrentHash) {
    // Runs the inherited queue move inside one transaction so its reads and writes commit together
    // or not at all.
    __db.beginTransaction();
    try {
      TorrentDao_Impl.super.queueDown(torrentHash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void queueUp(final String torrentHash) {
    // Same wrapping as queueDown: the inherited logic commits only if it returns without throwing.
    __db.beginTransaction();
    try {
      TorrentDao_Impl.super.queueUp(torrentHash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeTorrent(final String id) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts; a null id binds NULL and deletes
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTorrent.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Deletes all rows with that hash; zero matches is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be reused by the next call even
      // after a failure.
      __preparedStmtOfRemoveTorrent.release(_stmt);
    }
  }

  @Override
  public void unFinishTorrent(final String torrentId) {
    // The inherited logic runs in one transaction, so a throw leaves the row unchanged.
    __db.beginTransaction();
    try {
      TorrentDao_Impl.super.unFinishTorrent(torrentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTorrent(final TorrentDatabaseInfo entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows returned by handle is discarded, so an entry whose id matches no
      // row changes nothing and raises no error.
      __updateAdapterOfTorrentDatabaseInfo.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTorrentState(final String torrentId, final byte state) {
    // Wraps the inherited state change in a transaction; setTransactionSuccessful is reached only
    // when super returns normally, otherwise endTransaction rolls back.
    __db.beginTransaction();
    try {
      TorrentDao_Impl.super.updateTorrentState(torrentId, state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
