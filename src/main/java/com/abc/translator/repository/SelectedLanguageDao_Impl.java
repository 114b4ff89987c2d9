/*
 * Stores SelectedLangItem rows in selected_lang_table; each row holds a language and code, two
 * flags saved as 1/0 integers, and an integer screen. Writes run in transactions through
 * CoroutinesRoom.execute: insert returns the row id, update returns the number of rows changed,
 * and delete and clear return nothing. The suspend reads (get, getSrc) return the first matching
 * row or null. The LiveData reads re-run whenever Room reports a change to selected_lang_table,
 * and three of them fix screen to 1. insertOrUpdate is forwarded to the interface's own default
 * body.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedLanguageDao_Impl implements SelectedLanguageDao {
  // Database shared by every method for transactions and queries; its invalidation tracker drives
  // the LiveData reads.
  private final RoomDatabase __db;

  // Reused insert statement; its bind method must match the INSERT column order.
  private final EntityInsertionAdapter<SelectedLangItem> __insertionAdapterOfSelectedLangItem;

  // Reused update statement; its handle call reports how many rows it changed.
  private final EntityDeletionOrUpdateAdapter<SelectedLangItem> __updateAdapterOfSelectedLangItem;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the four statements once; no SQL runs until a method is called.
  public SelectedLanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedLangItem = new EntityInsertionAdapter<SelectedLangItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an item whose id is 0 with a NULL id, so SQLite can choose the key
        // if id is an integer primary key. A non-zero id is inserted as given, and OR ABORT turns
        // a duplicate key into an exception.
        return "INSERT OR ABORT INTO `selected_lang_table` (`id`,`language`,`code`,`is_auto`,`is_src`,`screen`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedLangItem value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a null language or code is bound as SQL NULL.
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        final int _tmp;
        // The flags are bound as integers: isAuto true becomes 1 and false becomes 0, and isSrc is
        // handled the same way at index 5.
        _tmp = value.isAuto() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSrc() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // screen is bound as a plain integer; the home-screen queries below match only rows whose
        // screen is 1.
        stmt.bindLong(6, value.getScreen());
      }
    };
    this.__updateAdapterOfSelectedLangItem = new EntityDeletionOrUpdateAdapter<SelectedLangItem>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row with the item's id and rebinds that same id in SET,
        // so the key stays unchanged; for id 4 it runs SET id = 4, ... WHERE id = 4.
        return "UPDATE OR ABORT `selected_lang_table` SET `id` = ?,`language` = ?,`code` = ?,`is_auto` = ?,`is_src` = ?,`screen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedLangItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        final int _tmp;
        _tmp = value.isAuto() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSrc() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getScreen());
        // The seventh parameter is the WHERE key; if no row has that id, the statement changes
        // nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // The delete-by-id and delete-all statements are compiled once and lent out by acquire; each
    // caller must release its statement afterwards.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selected_lang_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selected_lang_table";
        return _query;
      }
    };
  }

  // Writes the item and resumes with its row id, either the key SQLite assigned or the explicit
  // non-zero id; a duplicate key throws and the transaction rolls back.
  @Override
  public Object insert(final SelectedLangItem item, final Continuation<? super Long> $completion) {
    // true selects Room's transaction dispatcher; if this thread already holds a transaction on
    // the database, the callable runs at once instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The commit happens in endTransaction only after setTransactionSuccessful; an exception
        // before that call leaves the write rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSelectedLangItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with the number of rows changed: 1 when a row has the item's id, 0 when none does.
  @Override
  public Object update(final SelectedLangItem item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns the affected-row count, which is added to _total starting from 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSelectedLangItem.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the given id; a missing id deletes nothing and raises no error.
  @Override
  public Object delete(final long key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row in selected_lang_table in one transaction, whatever its screen or flags.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Forwards to the interface's default implementation and passes this instance, so that body runs
  // against this DAO; its logic lives in the interface, not here.
  @Override
  public Object insertOrUpdate(final SelectedLangItem item, final Continuation<? super Integer> $completion) {
    return SelectedLanguageDao.DefaultImpls.insertOrUpdate(SelectedLanguageDao_Impl.this, item, $completion);
  }

  // Reads one item by primary key, or null if no row has that id.
  @Override
  public Object get(final long key, final Continuation<? super SelectedLangItem> $completion) {
    final String _sql = "SELECT * from selected_lang_table WHERE id = ?";
    // Pooled query with one argument slot; it is released in the finally block once the cursor is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // The signal goes to CoroutinesRoom.execute, which cancels it if the awaiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SelectedLangItem>() {
      @Override
      public SelectedLangItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps SELECT * correct whatever the column order, and a
          // missing column throws rather than being misread.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
          final int _cursorIndexOfIsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_src");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final SelectedLangItem _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsAuto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuto);
            // Any non-zero stored value counts as true, so 1 and 2 both read back as true and only
            // 0 reads as false.
            _tmpIsAuto = _tmp != 0;
            final boolean _tmpIsSrc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSrc);
            _tmpIsSrc = _tmp_1 != 0;
            final int _tmpScreen;
            _tmpScreen = _cursor.getInt(_cursorIndexOfScreen);
            // Constructor arguments follow the same order as the adapters' bind indexes, from id
            // through screen.
            _result = new SelectedLangItem(_tmpId,_tmpLanguage,_tmpCode,_tmpIsAuto,_tmpIsSrc,_tmpScreen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the query released on every path; this query object serves
          // only this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds an item by its is_src flag and screen number. getSrc(true, 1) binds 1 and 1, so it
  // selects the same rows as getHomeFromLang.
  @Override
  public Object getSrc(final boolean is_src, final int screen, final Continuation<? super SelectedLangItem> $completion) {
    final String _sql = "SELECT * from selected_lang_table WHERE is_src = ? AND screen =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    // The boolean parameter is converted to 1 or 0 to match how the adapters store is_src.
    _tmp = is_src ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // screen goes to the second placeholder, matching the order of the conditions in the SQL.
    _statement.bindLong(_argIndex, screen);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SelectedLangItem>() {
      @Override
      public SelectedLangItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
          final int _cursorIndexOfIsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_src");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final SelectedLangItem _result;
          // Only the first row is used; the query has no ORDER BY, so if several rows match,
          // SQLite decides which one comes back.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsAuto;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuto);
            _tmpIsAuto = _tmp_1 != 0;
            final boolean _tmpIsSrc;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSrc);
            _tmpIsSrc = _tmp_2 != 0;
            final int _tmpScreen;
            _tmpScreen = _cursor.getInt(_cursorIndexOfScreen);
            _result = new SelectedLangItem(_tmpId,_tmpLanguage,_tmpCode,_tmpIsAuto,_tmpIsSrc,_tmpScreen);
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

  // LiveData of every row, re-queried each time selected_lang_table changes; an empty table emits
  // an empty list.
  @Override
  public LiveData<List<SelectedLangItem>> getAllHistory() {
    // Without ORDER BY, the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM selected_lang_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"selected_lang_table"}, false, new Callable<List<SelectedLangItem>>() {
      @Override
      public List<SelectedLangItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
          final int _cursorIndexOfIsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_src");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final List<SelectedLangItem> _result = new ArrayList<SelectedLangItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedLangItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsAuto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuto);
            _tmpIsAuto = _tmp != 0;
            final boolean _tmpIsSrc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSrc);
            _tmpIsSrc = _tmp_1 != 0;
            final int _tmpScreen;
            _tmpScreen = _cursor.getInt(_cursorIndexOfScreen);
            _item = new SelectedLangItem(_tmpId,_tmpLanguage,_tmpCode,_tmpIsAuto,_tmpIsSrc,_tmpScreen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query object is kept because the LiveData
          // runs it again on every change.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, since it may be re-run
      // any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the source-language row for screen 1. It emits null while no such row exists, and
  // it emits a new value after any change to the table, including changes to other rows.
  @Override
  public LiveData<SelectedLangItem> getHomeFromLang() {
    // LIMIT 1 keeps a single row even if several rows have screen 1 and is_src 1.
    final String _sql = "SELECT * FROM selected_lang_table WHERE screen = 1 AND is_src = 1 LIMIT  1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"selected_lang_table"}, false, new Callable<SelectedLangItem>() {
      @Override
      public SelectedLangItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
          final int _cursorIndexOfIsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_src");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final SelectedLangItem _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsAuto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuto);
            _tmpIsAuto = _tmp != 0;
            final boolean _tmpIsSrc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSrc);
            _tmpIsSrc = _tmp_1 != 0;
            final int _tmpScreen;
            _tmpScreen = _cursor.getInt(_cursorIndexOfScreen);
            _result = new SelectedLangItem(_tmpId,_tmpLanguage,_tmpCode,_tmpIsAuto,_tmpIsSrc,_tmpScreen);
          } else {
            _result = null;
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

  // Like getHomeFromLang but for the screen 1 row with is_src 0; it emits null when no such row
  // exists.
  @Override
  public LiveData<SelectedLangItem> getHomeToLang() {
    final String _sql = "SELECT * FROM selected_lang_table WHERE screen = 1 AND is_src = 0 LIMIT  1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"selected_lang_table"}, false, new Callable<SelectedLangItem>() {
      @Override
      public SelectedLangItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
          final int _cursorIndexOfIsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_src");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final SelectedLangItem _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsAuto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuto);
            _tmpIsAuto = _tmp != 0;
            final boolean _tmpIsSrc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSrc);
            _tmpIsSrc = _tmp_1 != 0;
            final int _tmpScreen;
            _tmpScreen = _cursor.getInt(_cursorIndexOfScreen);
            _result = new SelectedLangItem(_tmpId,_tmpLanguage,_tmpCode,_tmpIsAuto,_tmpIsSrc,_tmpScreen);
          } else {
            _result = null;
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

  // LiveData of all screen 1 rows, both source and target, re-queried on any change to
  // selected_lang_table.
  @Override
  public LiveData<List<SelectedLangItem>> getHomeLanguages() {
    final String _sql = "SELECT * FROM selected_lang_table WHERE screen = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"selected_lang_table"}, false, new Callable<List<SelectedLangItem>>() {
      @Override
      public List<SelectedLangItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auto");
          final int _cursorIndexOfIsSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_src");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          // Sized from the row count; with no screen 1 rows the LiveData emits an empty list
          // rather than null.
          final List<SelectedLangItem> _result = new ArrayList<SelectedLangItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedLangItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final boolean _tmpIsAuto;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuto);
            _tmpIsAuto = _tmp != 0;
            final boolean _tmpIsSrc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSrc);
            _tmpIsSrc = _tmp_1 != 0;
            final int _tmpScreen;
            _tmpScreen = _cursor.getInt(_cursorIndexOfScreen);
            _item = new SelectedLangItem(_tmpId,_tmpLanguage,_tmpCode,_tmpIsAuto,_tmpIsSrc,_tmpScreen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime as the other LiveData queries: the pooled query is freed only on
        // finalization, because every table change re-runs it.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps to a long, int, boolean or String without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
