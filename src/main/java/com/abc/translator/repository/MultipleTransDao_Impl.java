/*
 * Stores and reads rows of compound_translation_history_table as MultipleTransItem objects through
 * a Room RoomDatabase. Writes (insert, update, delete, clear) run through CoroutinesRoom.execute
 * inside an explicit transaction, using adapters and shared statements built once in the
 * constructor and kept for the object's lifetime. The two single-row reads also suspend, while the
 * two list reads return LiveData that re-runs its query whenever the table is invalidated. Every
 * read maps the same nine columns into the nine-argument MultipleTransItem constructor, and every
 * write binds them in one fixed order, so the column list, the bind indexes and the constructor
 * order must change together.
 */
package com.abc.translator.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance is bound to the single RoomDatabase passed to its constructor, and every statement
 * it builds targets that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MultipleTransDao_Impl implements MultipleTransDao {
  // Used for every query, transaction and invalidation-tracker lookup below; the adapters and
  // shared statements are created on it, so they all act on the same database.
  private final RoomDatabase __db;

  // Built once and reused by each insert call; it supplies both the INSERT text and the per-item
  // binding.
  private final EntityInsertionAdapter<MultipleTransItem> __insertionAdapterOfMultipleTransItem;

  // Built once and reused by each update call; its WHERE clause keys the update on the item's id.
  private final EntityDeletionOrUpdateAdapter<MultipleTransItem> __updateAdapterOfMultipleTransItem;

  // Shared statements are compiled lazily and handed out through acquire and release, so the same
  // DELETE is reused across calls instead of being prepared each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Same acquire and release reuse as the single-row delete, for the statement that empties the
  // whole table.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MultipleTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultipleTransItem = new EntityInsertionAdapter<MultipleTransItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the row id itself: an item
        // with id 0 gets a fresh id, while an item with id 7 is inserted as 7. OR ABORT means a
        // constraint conflict aborts the statement and the resulting exception leaves insert, so
        // the transaction is rolled back.
        return "INSERT OR ABORT INTO `compound_translation_history_table` (`id`,`source_language`,`source_text`,`src_country`,`src_iso3_code`,`src_bcp47_code`,`target_languages`,`translate_texts`,`favourite_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultipleTransItem value) {
        // Bind indexes 1 to 9 must follow the column order in the INSERT text above; id is always
        // bound as a number and the SQL decides whether it becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string goes through bindNull when absent, so a null field is stored as SQL
        // NULL and read back as null by the read methods.
        if (value.getSrcLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcLanguage());
        }
        if (value.getSrcText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSrcText());
        }
        if (value.getSrcCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSrcCountry());
        }
        if (value.getSrcIso3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcIso3());
        }
        if (value.getSrcBcp47() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSrcBcp47());
        }
        if (value.getTarLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTarLanguage());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTranslationText());
        }
        final int _tmp;
        // The flag is stored as an integer, 1 for true and 0 for false; the read methods treat any
        // nonzero value as true.
        _tmp = value.getFavStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfMultipleTransItem = new EntityDeletionOrUpdateAdapter<MultipleTransItem>(__db) {
      @Override
      public String createQuery() {
        // SET id = ? and WHERE id = ? both receive the item's own id, so the matched row keeps its
        // id and only the other eight columns change.
        return "UPDATE OR ABORT `compound_translation_history_table` SET `id` = ?,`source_language` = ?,`source_text` = ?,`src_country` = ?,`src_iso3_code` = ?,`src_bcp47_code` = ?,`target_languages` = ?,`translate_texts` = ?,`favourite_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultipleTransItem value) {
        // Indexes 1 to 9 mirror the insert binding; index 10 feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getSrcLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcLanguage());
        }
        if (value.getSrcText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSrcText());
        }
        if (value.getSrcCountry() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSrcCountry());
        }
        if (value.getSrcIso3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcIso3());
        }
        if (value.getSrcBcp47() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSrcBcp47());
        }
        if (value.getTarLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTarLanguage());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTranslationText());
        }
        final int _tmp;
        _tmp = value.getFavStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The 10th parameter selects the row to update; if no row has this id, nothing changes and
        // the update count is 0.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single positional parameter carries the id to remove; delete binds it on each acquire.
        final String _query = "DELETE FROM compound_translation_history_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM compound_translation_history_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MultipleTransItem item,
      final Continuation<? super Long> $completion) {
    // The true flag tells Room the work is transactional; the Callable runs off the calling thread
    // and the caller suspends until it returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the write to commit; if the
        // insert throws, that call is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id of the new row, so an item passed with id 0 comes back with the id
          // SQLite assigned.
          long _result = __insertionAdapterOfMultipleTransItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and failure alike, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MultipleTransItem item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the number of rows it changed, so for one item the total is 1 when the id
        // matched and 0 otherwise.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfMultipleTransItem.handle(item);
          // Marks the update for commit; an exception from handle skips this and the update is
          // rolled back.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released in the
        // finally block after the transaction ends, so it goes back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; deleting an id that does not exist succeeds
          // silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction must come before release so the statement is not handed to another
          // caller while this transaction is still open.
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters are bound; the acquired statement is the whole-table delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Like delete, the affected row count is dropped, and clearing an empty table is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally keeps the shared statement reusable even if the delete throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final MultipleTransItem item,
      final Continuation<? super Integer> $completion) {
    // The body comes from the interface's default implementation via DefaultImpls; passing this
    // makes that body call this object's own DAO methods.
    return MultipleTransDao.DefaultImpls.insertOrUpdate(MultipleTransDao_Impl.this, item, $completion);
  }

  @Override
  public Object getTonight(
      final Continuation<? super MultipleTransItem> $completion) {
    // Picks the single row with the largest id; LIMIT 1 means at most one row reaches the cursor.
    final String _sql = "SELECT * FROM compound_translation_history_table ORDER BY id DESC LIMIT 1";
    // Pooled query object with zero bound arguments; it is returned to the pool in the finally
    // block after the one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MultipleTransItem>() {
      @Override
      public MultipleTransItem call() throws Exception {
        // The false argument asks DBUtil.query not to wrap the cursor, and the null passes no
        // cancellation signal into this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the mapping stays correct whatever order
          // SELECT * returns; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          final MultipleTransItem _result;
          // moveToFirst returns false on an empty table, which makes the method return null rather
          // than throw.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcLanguage;
            if (_cursor.isNull(_cursorIndexOfSrcLanguage)) {
              _tmpSrcLanguage = null;
            } else {
              _tmpSrcLanguage = _cursor.getString(_cursorIndexOfSrcLanguage);
            }
            final String _tmpSrcText;
            if (_cursor.isNull(_cursorIndexOfSrcText)) {
              _tmpSrcText = null;
            } else {
              _tmpSrcText = _cursor.getString(_cursorIndexOfSrcText);
            }
            final String _tmpSrcCountry;
            if (_cursor.isNull(_cursorIndexOfSrcCountry)) {
              _tmpSrcCountry = null;
            } else {
              _tmpSrcCountry = _cursor.getString(_cursorIndexOfSrcCountry);
            }
            final String _tmpSrcIso3;
            if (_cursor.isNull(_cursorIndexOfSrcIso3)) {
              _tmpSrcIso3 = null;
            } else {
              _tmpSrcIso3 = _cursor.getString(_cursorIndexOfSrcIso3);
            }
            final String _tmpSrcBcp47;
            if (_cursor.isNull(_cursorIndexOfSrcBcp47)) {
              _tmpSrcBcp47 = null;
            } else {
              _tmpSrcBcp47 = _cursor.getString(_cursorIndexOfSrcBcp47);
            }
            final String _tmpTarLanguage;
            if (_cursor.isNull(_cursorIndexOfTarLanguage)) {
              _tmpTarLanguage = null;
            } else {
              _tmpTarLanguage = _cursor.getString(_cursorIndexOfTarLanguage);
            }
            final String _tmpTranslationText;
            if (_cursor.isNull(_cursorIndexOfTranslationText)) {
              _tmpTranslationText = null;
            } else {
              _tmpTranslationText = _cursor.getString(_cursorIndexOfTranslationText);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            // Any nonzero stored value becomes true, e.g. 1 gives true and 0 gives false.
            _tmpFavStatus = _tmp != 0;
            _result = new MultipleTransItem(_tmpId,_tmpSrcLanguage,_tmpSrcText,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpTarLanguage,_tmpTranslationText,_tmpFavStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final long key,
      final Continuation<? super MultipleTransItem> $completion) {
    // Looks up one row by id; the method returns null when no row has that id.
    final String _sql = "SELECT * from compound_translation_history_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound before the Callable is built, so the same bound query is what runs on the
    // background thread.
    _statement.bindLong(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MultipleTransItem>() {
      @Override
      public MultipleTransItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          final MultipleTransItem _result;
          // Only the first matching row is mapped; any further rows in the cursor are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcLanguage;
            if (_cursor.isNull(_cursorIndexOfSrcLanguage)) {
              _tmpSrcLanguage = null;
            } else {
              _tmpSrcLanguage = _cursor.getString(_cursorIndexOfSrcLanguage);
            }
            final String _tmpSrcText;
            if (_cursor.isNull(_cursorIndexOfSrcText)) {
              _tmpSrcText = null;
            } else {
              _tmpSrcText = _cursor.getString(_cursorIndexOfSrcText);
            }
            final String _tmpSrcCountry;
            if (_cursor.isNull(_cursorIndexOfSrcCountry)) {
              _tmpSrcCountry = null;
            } else {
              _tmpSrcCountry = _cursor.getString(_cursorIndexOfSrcCountry);
            }
            final String _tmpSrcIso3;
            if (_cursor.isNull(_cursorIndexOfSrcIso3)) {
              _tmpSrcIso3 = null;
            } else {
              _tmpSrcIso3 = _cursor.getString(_cursorIndexOfSrcIso3);
            }
            final String _tmpSrcBcp47;
            if (_cursor.isNull(_cursorIndexOfSrcBcp47)) {
              _tmpSrcBcp47 = null;
            } else {
              _tmpSrcBcp47 = _cursor.getString(_cursorIndexOfSrcBcp47);
            }
            final String _tmpTarLanguage;
            if (_cursor.isNull(_cursorIndexOfTarLanguage)) {
              _tmpTarLanguage = null;
            } else {
              _tmpTarLanguage = _cursor.getString(_cursorIndexOfTarLanguage);
            }
            final String _tmpTranslationText;
            if (_cursor.isNull(_cursorIndexOfTranslationText)) {
              _tmpTranslationText = null;
            } else {
              _tmpTranslationText = _cursor.getString(_cursorIndexOfTranslationText);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp != 0;
            _result = new MultipleTransItem(_tmpId,_tmpSrcLanguage,_tmpSrcText,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpTarLanguage,_tmpTranslationText,_tmpFavStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here is safe because this query object runs only once; the LiveData reads
          // below must keep theirs.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<MultipleTransItem>> getAllHistory() {
    // Lists rows newest id first; the query is re-run on each invalidation, so the order is
    // recomputed each time.
    final String _sql = "SELECT * FROM compound_translation_history_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the table whose changes trigger a re-query while the LiveData is active, and
    // false means the query runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"compound_translation_history_table"}, false, new Callable<List<MultipleTransItem>>() {
      @Override
      public List<MultipleTransItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          // The list is pre-sized to the cursor's row count so adding rows does not grow it.
          final List<MultipleTransItem> _result = new ArrayList<MultipleTransItem>(_cursor.getCount());
          // With no rows the loop never runs and observers get an empty list, not null.
          while(_cursor.moveToNext()) {
            final MultipleTransItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcLanguage;
            if (_cursor.isNull(_cursorIndexOfSrcLanguage)) {
              _tmpSrcLanguage = null;
            } else {
              _tmpSrcLanguage = _cursor.getString(_cursorIndexOfSrcLanguage);
            }
            final String _tmpSrcText;
            if (_cursor.isNull(_cursorIndexOfSrcText)) {
              _tmpSrcText = null;
            } else {
              _tmpSrcText = _cursor.getString(_cursorIndexOfSrcText);
            }
            final String _tmpSrcCountry;
            if (_cursor.isNull(_cursorIndexOfSrcCountry)) {
              _tmpSrcCountry = null;
            } else {
              _tmpSrcCountry = _cursor.getString(_cursorIndexOfSrcCountry);
            }
            final String _tmpSrcIso3;
            if (_cursor.isNull(_cursorIndexOfSrcIso3)) {
              _tmpSrcIso3 = null;
            } else {
              _tmpSrcIso3 = _cursor.getString(_cursorIndexOfSrcIso3);
            }
            final String _tmpSrcBcp47;
            if (_cursor.isNull(_cursorIndexOfSrcBcp47)) {
              _tmpSrcBcp47 = null;
            } else {
              _tmpSrcBcp47 = _cursor.getString(_cursorIndexOfSrcBcp47);
            }
            final String _tmpTarLanguage;
            if (_cursor.isNull(_cursorIndexOfTarLanguage)) {
              _tmpTarLanguage = null;
            } else {
              _tmpTarLanguage = _cursor.getString(_cursorIndexOfTarLanguage);
            }
            final String _tmpTranslationText;
            if (_cursor.isNull(_cursorIndexOfTranslationText)) {
              _tmpTranslationText = null;
            } else {
              _tmpTranslationText = _cursor.getString(_cursorIndexOfTranslationText);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp != 0;
            _item = new MultipleTransItem(_tmpId,_tmpSrcLanguage,_tmpSrcText,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpTarLanguage,_tmpTranslationText,_tmpFavStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive because every
          // invalidation runs this Callable again.
          _cursor.close();
        }
      }

      // The shared query object is released only when the Callable is garbage-collected, which is
      // after the LiveData can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MultipleTransItem>> getAllFavourite(final boolean status) {
    // No ORDER BY, so SQL does not fix the order of the returned rows.
    final String _sql = "SELECT * FROM compound_translation_history_table WHERE favourite_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Booleans are compared as 1 or 0; the insert and update paths here store only those two
    // values, so true matches rows saved with the flag set.
    _tmp = status ? 1 : 0;
    // The status is bound once, so this LiveData keeps filtering by the same value; a different
    // status needs a new call.
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"compound_translation_history_table"}, false, new Callable<List<MultipleTransItem>>() {
      @Override
      public List<MultipleTransItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          // Pre-sized from the cursor count; an empty match produces an empty list.
          final List<MultipleTransItem> _result = new ArrayList<MultipleTransItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MultipleTransItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcLanguage;
            if (_cursor.isNull(_cursorIndexOfSrcLanguage)) {
              _tmpSrcLanguage = null;
            } else {
              _tmpSrcLanguage = _cursor.getString(_cursorIndexOfSrcLanguage);
            }
            final String _tmpSrcText;
            if (_cursor.isNull(_cursorIndexOfSrcText)) {
              _tmpSrcText = null;
            } else {
              _tmpSrcText = _cursor.getString(_cursorIndexOfSrcText);
            }
            final String _tmpSrcCountry;
            if (_cursor.isNull(_cursorIndexOfSrcCountry)) {
              _tmpSrcCountry = null;
            } else {
              _tmpSrcCountry = _cursor.getString(_cursorIndexOfSrcCountry);
            }
            final String _tmpSrcIso3;
            if (_cursor.isNull(_cursorIndexOfSrcIso3)) {
              _tmpSrcIso3 = null;
            } else {
              _tmpSrcIso3 = _cursor.getString(_cursorIndexOfSrcIso3);
            }
            final String _tmpSrcBcp47;
            if (_cursor.isNull(_cursorIndexOfSrcBcp47)) {
              _tmpSrcBcp47 = null;
            } else {
              _tmpSrcBcp47 = _cursor.getString(_cursorIndexOfSrcBcp47);
            }
            final String _tmpTarLanguage;
            if (_cursor.isNull(_cursorIndexOfTarLanguage)) {
              _tmpTarLanguage = null;
            } else {
              _tmpTarLanguage = _cursor.getString(_cursorIndexOfTarLanguage);
            }
            final String _tmpTranslationText;
            if (_cursor.isNull(_cursorIndexOfTranslationText)) {
              _tmpTranslationText = null;
            } else {
              _tmpTranslationText = _cursor.getString(_cursorIndexOfTranslationText);
            }
            final boolean _tmpFavStatus;
            final int _tmp_1;
            // Named _tmp_1 because _tmp already holds the bound status in the enclosing method.
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp_1 != 0;
            _item = new MultipleTransItem(_tmpId,_tmpSrcLanguage,_tmpSrcText,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpTarLanguage,_tmpTranslationText,_tmpFavStatus);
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

  // Returns an empty list because every column maps directly to long, String or int and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
