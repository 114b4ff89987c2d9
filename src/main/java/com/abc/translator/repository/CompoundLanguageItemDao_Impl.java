/*
 * Stores and reads CompoundLanguageItem rows in compound_language_table through a RoomDatabase.
 * The constructor builds the SQL objects once: two insert adapters that differ only in conflict
 * handling, an update adapter, and two shared DELETE statements that clear and delete borrow per
 * call. Every suspending method wraps its work in a Callable given to CoroutinesRoom.execute,
 * which resumes the caller's continuation with the Callable's result. insertMany instead runs
 * directly on the calling thread. The three reads map cursor columns to items the same way, and
 * getAllLangs returns LiveData that re-queries when the table is written.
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
public final class CompoundLanguageItemDao_Impl implements CompoundLanguageItemDao {
  // Every adapter, shared statement and query here runs against this database, and the write
  // methods open and end their transactions on it.
  private final RoomDatabase __db;

  // Backs insert. Its INSERT OR ABORT means a constraint conflict aborts the statement and the
  // insert throws, leaving the stored row unchanged.
  private final EntityInsertionAdapter<CompoundLanguageItem> __insertionAdapterOfCompoundLanguageItem;

  // Backs insertMany. Its INSERT OR REPLACE deletes a conflicting row and writes the new one in
  // its place instead of failing.
  private final EntityInsertionAdapter<CompoundLanguageItem> __insertionAdapterOfCompoundLanguageItem_1;

  // Backs update. It overwrites all seven columns of the row whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter<CompoundLanguageItem> __updateAdapterOfCompoundLanguageItem;

  // Shared statements are lent out by acquire and must be handed back by release, so clear and
  // delete release theirs in finally.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Creates every adapter and shared statement once per DAO. Each is tied to __db and supplies its
  // SQL through createQuery.
  public CompoundLanguageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompoundLanguageItem = new EntityInsertionAdapter<CompoundLanguageItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0, so 0 stands for an item with no id
        // yet. An item with id 12 is written with 12.
        return "INSERT OR ABORT INTO `compound_language_table` (`id`,`english_lang_name`,`local_lang_name`,`lang_country`,`country_code`,`lang_bcp47_code`,`lan_iso3_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompoundLanguageItem value) {
        // Parameter indexes follow the column list, from 1 for id through 7 for lan_iso3_code.
        // Each string property that is null is bound as SQL NULL instead of going through
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getLangNameEN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangNameEN());
        }
        if (value.getLangNameLocal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangNameLocal());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBcp47());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIso3());
        }
      }
    };
    this.__insertionAdapterOfCompoundLanguageItem_1 = new EntityInsertionAdapter<CompoundLanguageItem>(__db) {
      @Override
      public String createQuery() {
        // Same columns, nullif rule and bindings as the insert adapter above; only the OR REPLACE
        // conflict clause differs.
        return "INSERT OR REPLACE INTO `compound_language_table` (`id`,`english_lang_name`,`local_lang_name`,`lang_country`,`country_code`,`lang_bcp47_code`,`lan_iso3_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompoundLanguageItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getLangNameEN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangNameEN());
        }
        if (value.getLangNameLocal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangNameLocal());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBcp47());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIso3());
        }
      }
    };
    this.__updateAdapterOfCompoundLanguageItem = new EntityDeletionOrUpdateAdapter<CompoundLanguageItem>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, and both take the item's id, so the row keeps its key.
        // An id with no matching row updates nothing.
        return "UPDATE OR ABORT `compound_language_table` SET `id` = ?,`english_lang_name` = ?,`local_lang_name` = ?,`lang_country` = ?,`country_code` = ?,`lang_bcp47_code` = ?,`lan_iso3_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompoundLanguageItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getLangNameEN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangNameEN());
        }
        if (value.getLangNameLocal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLangNameLocal());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        if (value.getBcp47() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBcp47());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIso3());
        }
        // Parameter 8 fills WHERE id = ?, which chooses the row that the first seven values
        // overwrite.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE from compound_language_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from compound_language_table WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends until a single row is inserted, then returns the id the insertion adapter reports for
  // it.
  @Override
  public Object insert(final CompoundLanguageItem item, final Continuation<? super Long> $completion) {
    // true tells CoroutinesRoom.execute that the Callable writes in a transaction, so Room runs it
    // on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
        // endTransaction in finally rolls back and the exception reaches the suspended caller.
        try {
          final Long _result = __insertionAdapterOfCompoundLanguageItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Not a suspending method, so it blocks the calling thread. The assert throws if that thread is
  // inside a suspending Room transaction.
  @Override
  public List<Long> insertMany(final List<CompoundLanguageItem> raws) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so if any insert throws, none of the inserts stay.
      // Ids come back in list order. With OR REPLACE, an item whose row already exists replaces
      // it: an item with id 5 removes the stored row 5 and is written in its place.
      final List<Long> _result = __insertionAdapterOfCompoundLanguageItem_1.insertAndReturnIdsList(raws);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final CompoundLanguageItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but the count is not used. An item with no
          // matching row therefore still completes with Unit.
          __updateAdapterOfCompoundLanguageItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction, so
        // it goes back to the pool whether the DELETE succeeds or throws.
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

  // Removes the row whose id equals key. A key with no row changes nothing and completes normally.
  @Override
  public Object delete(final long key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // key fills the single ? in WHERE id = ?, which is the only parameter, hence index 1.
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

  // Suspends until the row with this id is read, then returns it as an item, or null when no row
  // has that id.
  @Override
  public Object get(final long key, final Continuation<? super CompoundLanguageItem> $completion) {
    final String _sql = "SELECT * from compound_language_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // The cancellation signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read with no transaction, so Room runs it as a plain query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CompoundLanguageItem>() {
      @Override
      public CompoundLanguageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if a column is missing from the result, for example after
          // a column in the table is renamed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "english_lang_name");
          final int _cursorIndexOfLangNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local_lang_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_bcp47_code");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_iso3_code");
          final CompoundLanguageItem _result;
          // Only the first row is used. moveToFirst returns false on an empty result, which gives
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLangNameEN;
            // Each string column is tested with isNull first, so a SQL NULL becomes a null
            // property on the item.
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
            // Arguments follow the item constructor's order: id first, then the six strings in the
            // same order as the table's columns.
            _result = new CompoundLanguageItem(_tmpId,_tmpLangNameEN,_tmpLangNameLocal,_tmpCountryName,_tmpCountryCode,_tmpBcp47,_tmpIso3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled query released
          // on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the row with the highest id, or null when the table is empty.
  @Override
  public Object getToLatest(final Continuation<? super CompoundLanguageItem> $completion) {
    // ORDER BY id DESC puts the largest id first and LIMIT 1 keeps only that row. With ids 3, 7
    // and 5 stored, the result is the row with id 7.
    final String _sql = "SELECT * FROM compound_language_table ORDER BY id DESC LIMIT 1";
    // Acquired with 0 arguments because the query has no ? to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CompoundLanguageItem>() {
      @Override
      public CompoundLanguageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "english_lang_name");
          final int _cursorIndexOfLangNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local_lang_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_bcp47_code");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_iso3_code");
          final CompoundLanguageItem _result;
          // Same row mapping as get; only the query that chose the row differs.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _result = new CompoundLanguageItem(_tmpId,_tmpLangNameEN,_tmpLangNameLocal,_tmpCountryName,_tmpCountryCode,_tmpBcp47,_tmpIso3);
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

  // Returns LiveData holding every row, and observers get a new list each time the table changes.
  @Override
  public LiveData<List<CompoundLanguageItem>> getAllLangs() {
    final String _sql = "SELECT * from compound_language_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, the invalidation tracker watches
    // compound_language_table and re-runs this Callable after each write to it. false means the
    // query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"compound_language_table"}, false, new Callable<List<CompoundLanguageItem>>() {
      @Override
      public List<CompoundLanguageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLangNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "english_lang_name");
          final int _cursorIndexOfLangNameLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local_lang_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_bcp47_code");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_iso3_code");
          // Sized from the row count so the list does not need to grow. An empty table yields an
          // empty list, not null.
          final List<CompoundLanguageItem> _result = new ArrayList<CompoundLanguageItem>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once. The query has no
          // ORDER BY, so rows come in whatever order SQLite returns.
          while(_cursor.moveToNext()) {
            final CompoundLanguageItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _item = new CompoundLanguageItem(_tmpId,_tmpLangNameEN,_tmpLangNameLocal,_tmpCountryName,_tmpCountryCode,_tmpBcp47,_tmpIso3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for later
          // re-runs of the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run reuses the one statement, so it is released only when this Callable object
        // is finalized.
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to a long or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
