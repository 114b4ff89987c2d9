/*
 * Persists OneLanguageItem rows in one_language_table through Room and maps cursor rows back into
 * items. Writes (insert, update, clear, delete) each run inside a database transaction through
 * CoroutinesRoom.execute and suspend the caller until they finish. The one-shot reads (get,
 * getToRecent) are cancellable suspend queries that yield null when no row matches. getAllRecent
 * instead returns LiveData that re-runs its query whenever Room's invalidation tracker reports a
 * change to one_language_table. Cursors are closed, and pooled queries released, in finally
 * blocks, except for the LiveData query, whose statement is released in finalize.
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
public final class OneLanguageItemDao_Impl implements OneLanguageItemDao {
  // Database that every method opens transactions on and runs queries against; its invalidation
  // tracker drives getAllRecent.
  private final RoomDatabase __db;

  // Binds an item into the INSERT below; it is held for the life of the DAO so its compiled
  // statement can be reused across calls.
  private final EntityInsertionAdapter<OneLanguageItem> __insertionAdapterOfOneLanguageItem;

  private final EntityDeletionOrUpdateAdapter<OneLanguageItem> __updateAdapterOfOneLanguageItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OneLanguageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so an item with the default id 0 is inserted
    // without an explicit key and SQLite can assign one if id is an integer primary key. An item
    // with id 5 is inserted as 5, and OR ABORT makes the insert throw if a row with that key
    // already exists.
    this.__insertionAdapterOfOneLanguageItem = new EntityInsertionAdapter<OneLanguageItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `one_language_table` (`id`,`display_name`,`english_lang_name`,`local_lang_name`,`show_country_name`,`lang_country`,`country_code`,`lang_bcp47_code`,`lan_iso3_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneLanguageItem value) {
        // Parameter indexes follow the INSERT column list: 1 is id, and 2 through 9 are the eight
        // text columns in declared order, so reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        // Each text field is checked for null because bindString does not accept null; a null
        // field is stored as SQL NULL instead.
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getLangNameEN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangNameEN());
        }
        if (value.getLangNameLocal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangNameLocal());
        }
        if (value.getShowCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShowCountryName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBcp47());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIso3());
        }
      }
    };
    // Rewrites every column of the row whose id equals the item's id. Because id appears both in
    // SET and in WHERE, an item with id 7 runs SET id = 7, ... WHERE id = 7, and the key never
    // changes.
    this.__updateAdapterOfOneLanguageItem = new EntityDeletionOrUpdateAdapter<OneLanguageItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `one_language_table` SET `id` = ?,`display_name` = ?,`english_lang_name` = ?,`local_lang_name` = ?,`show_country_name` = ?,`lang_country` = ?,`country_code` = ?,`lang_bcp47_code` = ?,`lan_iso3_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OneLanguageItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getLangNameEN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangNameEN());
        }
        if (value.getLangNameLocal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangNameLocal());
        }
        if (value.getShowCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShowCountryName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBcp47());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIso3());
        }
        // The tenth parameter feeds the WHERE clause; if no row has this id, the update matches
        // nothing and raises no error.
        stmt.bindLong(10, value.getId());
      }
    };
    // Shared statements compile their SQL once and lend out one reusable statement; each caller
    // must acquire it and release it when done.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM one_language_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM one_language_table WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written; a constraint violation surfaces as an exception from the
  // insert adapter, and the transaction is then rolled back.
  @Override
  public Object insert(final OneLanguageItem item, final Continuation<? super Unit> $completion) {
    // true selects Room's transaction dispatcher; if the calling thread already holds a
    // transaction on this database, the callable runs directly instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; any exception from the insert skips that call, so the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOneLanguageItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Follows the same transaction pattern as insert. An item whose id matches no row leaves the
  // table unchanged, and the method still completes normally because the row count from handle is
  // discarded here.
  @Override
  public Object update(final OneLanguageItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOneLanguageItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row of one_language_table in one transaction; on an empty table it deletes
  // nothing and completes normally.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // endTransaction in finally, so it goes back for reuse even when the delete throws.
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

  // Deletes the row whose id equals key; a key with no matching row is a no-op, not an error.
  @Override
  public Object delete(final long key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The DELETE has a single placeholder, so key is bound at index 1.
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

  // Looks up one item by primary key and yields null when no row has that id.
  @Override
  public Object get(final long key, final Continuation<? super OneLanguageItem> $completion) {
    final String _sql = "SELECT * from one_language_table WHERE id = ?";
    // The query object is taken from Room's pool with room for one argument and must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the awaiting coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OneLanguageItem>() {
      @Override
      public OneLanguageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so SELECT * maps correctly
          // whatever the table's column order. A missing column makes getColumnIndexOrThrow throw
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfLangNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "english_lang_name");
          final int _cursorIndexOfLangNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local_lang_name");
          final int _cursorIndexOfShowCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_country_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_bcp47_code");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_iso3_code");
          final OneLanguageItem _result;
          // At most one row is read; on an empty cursor moveToFirst returns false and the result
          // is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id is read without a null check, unlike the text columns below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDisplayName;
            // A NULL text column becomes a null field rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpLangNameEN;
            if (_cursor.isNull(_cursorIndexOfLangNameEN)) {
              _tmpLangNameEN = null;
            } else {
              _tmpLangNameEN = _cursor.getString(_cursorIndexOfLangNameEN);
            }
            final String _tmpLangNameLocal;
            if (_cursor.isNull(_cursorIndexOfLangNameLocal)) {
              _tmpLangNameLocal = null;
            } else {
              _tmpLangNameLocal = _cursor.getString(_cursorIndexOfLangNameLocal);
            }
            final String _tmpShowCountryName;
            if (_cursor.isNull(_cursorIndexOfShowCountryName)) {
              _tmpShowCountryName = null;
            } else {
              _tmpShowCountryName = _cursor.getString(_cursorIndexOfShowCountryName);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpBcp47;
            if (_cursor.isNull(_cursorIndexOfBcp47)) {
              _tmpBcp47 = null;
            } else {
              _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            // Constructor arguments follow the same order as the bind indexes in the adapters, id
            // first and iso3 last.
            _result = new OneLanguageItem(_tmpId,_tmpDisplayName,_tmpLangNameEN,_tmpLangNameLocal,_tmpShowCountryName,_tmpCountryName,_tmpCountryCode,_tmpBcp47,_tmpIso3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a
          // column lookup throws; this query object serves only this one call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the row with the smallest id, using ascending order with LIMIT 1. With ids 3, 8 and 12
  // it yields the item with id 3; on an empty table it yields null.
  @Override
  public Object getToRecent(final Continuation<? super OneLanguageItem> $completion) {
    final String _sql = "SELECT * FROM one_language_table ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OneLanguageItem>() {
      @Override
      public OneLanguageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfLangNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "english_lang_name");
          final int _cursorIndexOfLangNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local_lang_name");
          final int _cursorIndexOfShowCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_country_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_bcp47_code");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_iso3_code");
          final OneLanguageItem _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpLangNameEN;
            if (_cursor.isNull(_cursorIndexOfLangNameEN)) {
              _tmpLangNameEN = null;
            } else {
              _tmpLangNameEN = _cursor.getString(_cursorIndexOfLangNameEN);
            }
            final String _tmpLangNameLocal;
            if (_cursor.isNull(_cursorIndexOfLangNameLocal)) {
              _tmpLangNameLocal = null;
            } else {
              _tmpLangNameLocal = _cursor.getString(_cursorIndexOfLangNameLocal);
            }
            final String _tmpShowCountryName;
            if (_cursor.isNull(_cursorIndexOfShowCountryName)) {
              _tmpShowCountryName = null;
            } else {
              _tmpShowCountryName = _cursor.getString(_cursorIndexOfShowCountryName);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpBcp47;
            if (_cursor.isNull(_cursorIndexOfBcp47)) {
              _tmpBcp47 = null;
            } else {
              _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            _result = new OneLanguageItem(_tmpId,_tmpDisplayName,_tmpLangNameEN,_tmpLangNameLocal,_tmpShowCountryName,_tmpCountryName,_tmpCountryCode,_tmpBcp47,_tmpIso3);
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

  // Returns LiveData that runs the query when observed and again each time one_language_table
  // changes, emitting the full list each time.
  @Override
  public LiveData<List<OneLanguageItem>> getAllRecent() {
    // Descending id order puts the highest id first, so ids 3, 8 and 12 come out as 12, 8, 3.
    final String _sql = "SELECT * FROM one_language_table ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table's changes trigger a
    // re-query; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"one_language_table"}, false, new Callable<List<OneLanguageItem>>() {
      @Override
      public List<OneLanguageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfLangNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "english_lang_name");
          final int _cursorIndexOfLangNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local_lang_name");
          final int _cursorIndexOfShowCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_country_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_bcp47_code");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_iso3_code");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // not null.
          final List<OneLanguageItem> _result = new ArrayList<OneLanguageItem>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is mapped
          // exactly once.
          while(_cursor.moveToNext()) {
            final OneLanguageItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpLangNameEN;
            if (_cursor.isNull(_cursorIndexOfLangNameEN)) {
              _tmpLangNameEN = null;
            } else {
              _tmpLangNameEN = _cursor.getString(_cursorIndexOfLangNameEN);
            }
            final String _tmpLangNameLocal;
            if (_cursor.isNull(_cursorIndexOfLangNameLocal)) {
              _tmpLangNameLocal = null;
            } else {
              _tmpLangNameLocal = _cursor.getString(_cursorIndexOfLangNameLocal);
            }
            final String _tmpShowCountryName;
            if (_cursor.isNull(_cursorIndexOfShowCountryName)) {
              _tmpShowCountryName = null;
            } else {
              _tmpShowCountryName = _cursor.getString(_cursorIndexOfShowCountryName);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpBcp47;
            if (_cursor.isNull(_cursorIndexOfBcp47)) {
              _tmpBcp47 = null;
            } else {
              _tmpBcp47 = _cursor.getString(_cursorIndexOfBcp47);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            _item = new OneLanguageItem(_tmpId,_tmpDisplayName,_tmpLangNameEN,_tmpLangNameLocal,_tmpShowCountryName,_tmpCountryName,_tmpCountryCode,_tmpBcp47,_tmpIso3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays alive because the
          // LiveData runs it again on every change.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, since it may be re-run
      // any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps to a long or a String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
