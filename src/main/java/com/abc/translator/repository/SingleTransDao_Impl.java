/*
 * Stores and reads translation history rows of single_translation_history_table for the
 * SingleTransDao interface, mapping each SingleTransItem to seventeen columns and back. Writes
 * (insert, update, delete, clear) are suspending calls run through CoroutinesRoom.execute. Each is
 * wrapped in its own database transaction, committed only if its statement finishes without
 * throwing. Reads come in two kinds: getAllHistory and getAllFavourite return LiveData that reruns
 * its query whenever the table is invalidated, while get, getExistingItem and getTonight run once
 * and yield a single item or null. All paths share the one RoomDatabase passed to the constructor,
 * and the delete and clear statements are pooled objects that must be acquired and released around
 * each use.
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
 * Holds no per-call state: every query binds its own arguments into a statement obtained for that
 * call, and the adapters and shared statements built in the constructor are reused by every call
 * on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SingleTransDao_Impl implements SingleTransDao {
  // Database that every adapter, shared statement and query here is bound to; transactions begin
  // and end on it, and its invalidation tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // Writes one new row per call; built in the constructor and used only by insert.
  private final EntityInsertionAdapter<SingleTransItem> __insertionAdapterOfSingleTransItem;

  // Rewrites an existing row matched by id; used only by update, where its handle result is the
  // changed-row count.
  private final EntityDeletionOrUpdateAdapter<SingleTransItem> __updateAdapterOfSingleTransItem;

  // Pooled DELETE-by-id statement; delete acquires it, binds the id and releases it after the
  // transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pooled DELETE of every row, used by clear with the same acquire and release pairing as the
  // delete statement.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the two adapters and two shared statements against the given database; none of them
  // runs SQL here, each only supplies its text through createQuery for when the statement is
  // needed.
  public SingleTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleTransItem = new EntityInsertionAdapter<SingleTransItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list, so bind below must use indices 1 to 17 in
        // exactly this order. nullif(?, 0) turns a bound id of 0 into SQL NULL instead of a
        // literal 0 key, while any other id, say 42, is inserted as 42. OR ABORT makes a
        // conflicting row raise an error rather than replace the existing one.
        return "INSERT OR ABORT INTO `single_translation_history_table` (`id`,`source_to_target`,`display_src_language`,`source_language`,`source_text`,`show_src_country`,`src_country`,`src_iso3_code`,`src_bcp47_code`,`display_tar_language`,`target_language`,`translate_text`,`show_tar_country`,`tar_country`,`tar_iso3_code`,`tar_bcp47_code`,`favourite_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one item into the insert statement; insertAndReturnId calls it before executing.
      @Override
      public void bind(SupportSQLiteStatement stmt, SingleTransItem value) {
        // The id is bound as a plain long; the nullif in the SQL, not this code, decides how an id
        // of 0 is stored.
        stmt.bindLong(1, value.getId());
        // Each text column checks for null first and binds SQL NULL explicitly, because Android's
        // statement binding rejects a null passed to bindString; the same pattern repeats for
        // indices 2 to 16.
        if (value.getSrcToTarget() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcToTarget());
        }
        if (value.getDisplaySrcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplaySrcName());
        }
        if (value.getSrcLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSrcLanguage());
        }
        if (value.getSrcText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcText());
        }
        if (value.getShowSrcCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShowSrcCountry());
        }
        if (value.getSrcCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSrcCountry());
        }
        if (value.getSrcIso3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSrcIso3());
        }
        if (value.getSrcBcp47() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrcBcp47());
        }
        if (value.getDisplayTarName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayTarName());
        }
        if (value.getTarLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTarLanguage());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTranslationText());
        }
        if (value.getShowTarCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowTarCountry());
        }
        if (value.getTarCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTarCountry());
        }
        if (value.getTarIso3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTarIso3());
        }
        if (value.getTarBcp47() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTarBcp47());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below turn
        // any nonzero value back into true, and getExistingItem filters on the literal 1.
        final int _tmp = value.getFavStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    // Uses the same seventeen column values as the insertion adapter plus one trailing key
    // argument, so any column added to the entity must be added to both bind methods at matching
    // positions.
    this.__updateAdapterOfSingleTransItem = new EntityDeletionOrUpdateAdapter<SingleTransItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list also assigns id, so the key is rewritten from index 1 while the row is
        // located by the WHERE id at index 18; OR ABORT raises an error on a constraint conflict
        // instead of silently skipping the row.
        return "UPDATE OR ABORT `single_translation_history_table` SET `id` = ?,`source_to_target` = ?,`display_src_language` = ?,`source_language` = ?,`source_text` = ?,`show_src_country` = ?,`src_country` = ?,`src_iso3_code` = ?,`src_bcp47_code` = ?,`display_tar_language` = ?,`target_language` = ?,`translate_text` = ?,`show_tar_country` = ?,`tar_country` = ?,`tar_iso3_code` = ?,`tar_bcp47_code` = ?,`favourite_status` = ? WHERE `id` = ?";
      }

      // Binds eighteen arguments: the seventeen column values in the same order as the insert,
      // then the key for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SingleTransItem value) {
        // Index 1 feeds SET id and index 18 feeds WHERE id; both read getId, so the key a row is
        // found by equals the key it keeps. For example, an item with id 7 updates the row with id
        // 7 and leaves its id at 7.
        stmt.bindLong(1, value.getId());
        // As in the insert binding, null text becomes SQL NULL, so updating with a null field
        // clears that column rather than keeping its old value.
        if (value.getSrcToTarget() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcToTarget());
        }
        if (value.getDisplaySrcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplaySrcName());
        }
        if (value.getSrcLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSrcLanguage());
        }
        if (value.getSrcText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcText());
        }
        if (value.getShowSrcCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShowSrcCountry());
        }
        if (value.getSrcCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSrcCountry());
        }
        if (value.getSrcIso3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSrcIso3());
        }
        if (value.getSrcBcp47() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrcBcp47());
        }
        if (value.getDisplayTarName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayTarName());
        }
        if (value.getTarLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTarLanguage());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTranslationText());
        }
        if (value.getShowTarCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowTarCountry());
        }
        if (value.getTarCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTarCountry());
        }
        if (value.getTarIso3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTarIso3());
        }
        if (value.getTarBcp47() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTarBcp47());
        }
        // Same 1/0 encoding as the insert, so flipping the favourite flag on an item and updating
        // it flips the stored integer.
        final int _tmp = value.getFavStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // The WHERE key; an id that matches no row makes the update change nothing, and update
        // then reports 0.
        stmt.bindLong(18, value.getId());
      }
    };
    // Statement text has one placeholder, which delete binds at index 1.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM single_translation_history_table WHERE id = ?";
        return _query;
      }
    };
    // No placeholders, so clear binds nothing before executing.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM single_translation_history_table";
        return _query;
      }
    };
  }

  // Suspends the caller while CoroutinesRoom runs the callable as a write, then resumes with the
  // row id from insertAndReturnId. If the insert throws, for example on an OR ABORT conflict, the
  // exception reaches the caller and the row is not kept.
  @Override
  public Object insert(final SingleTransItem item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps the single insert; setTransactionSuccessful is reached only after
        // insertAndReturnId returns, so a thrown error leaves it unset and endTransaction in
        // finally rolls the insert back.
        __db.beginTransaction();
        try {
          // Row id of the inserted row, boxed to Long to match the Continuation type.
          final Long _result = __insertionAdapterOfSingleTransItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the row whose id equals the item's id is rewritten, then resumes with the
  // number of rows the UPDATE changed, 0 when no row has that id. No row is inserted for an
  // unknown id.
  @Override
  public Object update(final SingleTransItem item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0 and receives the count reported by handle, so a missing row leaves the
        // result at 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the item through the update adapter and executes it, returning how many
          // rows the statement changed.
          _total +=__updateAdapterOfSingleTransItem.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Always runs and commits only if setTransactionSuccessful was reached; an exception
          // from handle therefore rolls back and propagates to the suspended caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default insertOrUpdate body, passing this instance as the receiver so
  // that body works against the methods of this class; no SQL runs here directly.
  @Override
  public Object insertOrUpdate(final SingleTransItem item, final Continuation<? super Long> $completion) {
    return SingleTransDao.DefaultImpls.insertOrUpdate(SingleTransDao_Impl.this, item, $completion);
  }

  // Suspends until rows with the given id are removed, then resumes with Unit. An id that matches
  // no row deletes nothing and raises no error, since the affected-row count is discarded.
  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The pooled statement is acquired before the transaction starts, and the matching release
        // sits in finally after endTransaction, so it goes back to the pool even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The id is bound before beginTransaction; the statement has one placeholder, so index 1
        // is the only one.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which this method ignores.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so another call cannot reacquire and rebind the
          // same statement while this one is still using it.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends until every row of the table is deleted, then resumes with Unit; on an empty table it
  // succeeds with nothing removed. Observers of getAllHistory then receive an empty list once the
  // invalidation tracker reruns their query.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, in the same order as in delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Removes all rows in one statement inside the transaction, so a failure leaves the
          // table unchanged.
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

  // Returns LiveData that runs the query below while observed and reruns it each time
  // single_translation_history_table is invalidated by a write. Inserts, updates, deletes and
  // clears made through this DAO therefore push a fresh list to observers. Rows come highest id
  // first: with ids 1, 2 and 3 stored, the list is 3, 2, 1.
  @Override
  public LiveData<List<SingleTransItem>> getAllHistory() {
    final String _sql = "SELECT * FROM single_translation_history_table ORDER BY id DESC";
    // Acquired once with zero arguments and reused by every rerun of the callable, so it is
    // released only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes trigger a rerun; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"single_translation_history_table"}, false, new Callable<List<SingleTransItem>>() {
      @Override
      public List<SingleTransItem> call() throws Exception {
        // Runs the query with no cancellation signal and without copying the cursor, so the cursor
        // must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException if a named column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
          final int _cursorIndexOfDisplaySrcName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfDisplayTarName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
          final int _cursorIndexOfShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
          final int _cursorIndexOfTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTarBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          // Presized with the row count so the list does not grow while filling; an empty table
          // yields an empty list, not null.
          final List<SingleTransItem> _result = new ArrayList<SingleTransItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SingleTransItem _item;
            final long _tmpId;
            // The id column is read without a null check and becomes a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcToTarget;
            // isNull is tested before getString so a NULL column yields a Java null for the
            // matching constructor parameter; the same test guards each text column below.
            if (_cursor.isNull(_cursorIndexOfSrcToTarget)) {
              _tmpSrcToTarget = null;
            } else {
              _tmpSrcToTarget = _cursor.getString(_cursorIndexOfSrcToTarget);
            }
            final String _tmpDisplaySrcName;
            if (_cursor.isNull(_cursorIndexOfDisplaySrcName)) {
              _tmpDisplaySrcName = null;
            } else {
              _tmpDisplaySrcName = _cursor.getString(_cursorIndexOfDisplaySrcName);
            }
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
            final String _tmpShowSrcCountry;
            if (_cursor.isNull(_cursorIndexOfShowSrcCountry)) {
              _tmpShowSrcCountry = null;
            } else {
              _tmpShowSrcCountry = _cursor.getString(_cursorIndexOfShowSrcCountry);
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
            final String _tmpDisplayTarName;
            if (_cursor.isNull(_cursorIndexOfDisplayTarName)) {
              _tmpDisplayTarName = null;
            } else {
              _tmpDisplayTarName = _cursor.getString(_cursorIndexOfDisplayTarName);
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
            final String _tmpShowTarCountry;
            if (_cursor.isNull(_cursorIndexOfShowTarCountry)) {
              _tmpShowTarCountry = null;
            } else {
              _tmpShowTarCountry = _cursor.getString(_cursorIndexOfShowTarCountry);
            }
            final String _tmpTarCountry;
            if (_cursor.isNull(_cursorIndexOfTarCountry)) {
              _tmpTarCountry = null;
            } else {
              _tmpTarCountry = _cursor.getString(_cursorIndexOfTarCountry);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTarBcp47;
            if (_cursor.isNull(_cursorIndexOfTarBcp47)) {
              _tmpTarBcp47 = null;
            } else {
              _tmpTarBcp47 = _cursor.getString(_cursorIndexOfTarBcp47);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
            _tmpFavStatus = _tmp != 0;
            // Arguments are passed by position in the entity's constructor order; all five read
            // methods build the item with the same seventeen arguments, so a new column needs
            // changes in each of them.
            _item = new SingleTransItem(_tmpId,_tmpSrcToTarget,_tmpDisplaySrcName,_tmpSrcLanguage,_tmpSrcText,_tmpShowSrcCountry,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpDisplayTarName,_tmpTarLanguage,_tmpTranslationText,_tmpShowTarCountry,_tmpTarCountry,_tmpTarIso3,_tmpTarBcp47,_tmpFavStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on success or exception; the statement stays
          // acquired because the LiveData may run this callable again.
          _cursor.close();
        }
      }

      // Returns the pooled statement to Room once the callable itself is garbage collected, which
      // happens only after nothing references this LiveData's query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of rows whose favourite_status equals the argument encoded as 1 or 0, rerun
  // on every table invalidation like getAllHistory. The SQL has no ORDER BY, so list order is
  // whatever SQLite returns and should not be relied on.
  @Override
  public LiveData<List<SingleTransItem>> getAllFavourite(final boolean favStatus) {
    final String _sql = "SELECT * FROM single_translation_history_table WHERE favourite_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is fixed into the statement once, here, and every rerun of the returned LiveData
    // filters on that value, so a different flag needs another call. For example, true binds 1 and
    // matches rows that insert or update stored with 1.
    final int _tmp = favStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"single_translation_history_table"}, false, new Callable<List<SingleTransItem>>() {
      @Override
      public List<SingleTransItem> call() throws Exception {
        // Reuses the statement bound above, so each rerun reads with the same argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
          final int _cursorIndexOfDisplaySrcName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfDisplayTarName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
          final int _cursorIndexOfShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
          final int _cursorIndexOfTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTarBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          // No ordering is imposed here either; rows are appended in cursor order.
          final List<SingleTransItem> _result = new ArrayList<SingleTransItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SingleTransItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcToTarget;
            if (_cursor.isNull(_cursorIndexOfSrcToTarget)) {
              _tmpSrcToTarget = null;
            } else {
              _tmpSrcToTarget = _cursor.getString(_cursorIndexOfSrcToTarget);
            }
            final String _tmpDisplaySrcName;
            if (_cursor.isNull(_cursorIndexOfDisplaySrcName)) {
              _tmpDisplaySrcName = null;
            } else {
              _tmpDisplaySrcName = _cursor.getString(_cursorIndexOfDisplaySrcName);
            }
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
            final String _tmpShowSrcCountry;
            if (_cursor.isNull(_cursorIndexOfShowSrcCountry)) {
              _tmpShowSrcCountry = null;
            } else {
              _tmpShowSrcCountry = _cursor.getString(_cursorIndexOfShowSrcCountry);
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
            final String _tmpDisplayTarName;
            if (_cursor.isNull(_cursorIndexOfDisplayTarName)) {
              _tmpDisplayTarName = null;
            } else {
              _tmpDisplayTarName = _cursor.getString(_cursorIndexOfDisplayTarName);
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
            final String _tmpShowTarCountry;
            if (_cursor.isNull(_cursorIndexOfShowTarCountry)) {
              _tmpShowTarCountry = null;
            } else {
              _tmpShowTarCountry = _cursor.getString(_cursorIndexOfShowTarCountry);
            }
            final String _tmpTarCountry;
            if (_cursor.isNull(_cursorIndexOfTarCountry)) {
              _tmpTarCountry = null;
            } else {
              _tmpTarCountry = _cursor.getString(_cursorIndexOfTarCountry);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTarBcp47;
            if (_cursor.isNull(_cursorIndexOfTarBcp47)) {
              _tmpTarBcp47 = null;
            } else {
              _tmpTarBcp47 = _cursor.getString(_cursorIndexOfTarBcp47);
            }
            final boolean _tmpFavStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp_1 != 0;
            _item = new SingleTransItem(_tmpId,_tmpSrcToTarget,_tmpDisplaySrcName,_tmpSrcLanguage,_tmpSrcText,_tmpShowSrcCountry,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpDisplayTarName,_tmpTarLanguage,_tmpTranslationText,_tmpShowTarCountry,_tmpTarCountry,_tmpTarIso3,_tmpTarBcp47,_tmpFavStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed on every path; the statement is kept for reruns and freed in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends until the row with the given id is read, then resumes with it, or with null when no
  // row has that id. Unlike the LiveData reads, this runs once and does not observe later changes.
  @Override
  public Object get(final long key, final Continuation<? super SingleTransItem> $completion) {
    final String _sql = "SELECT * from single_translation_history_table WHERE id = ?";
    // Acquired per call and released in finally after the single query, since nothing reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the cancellation signal is handed to
    // CoroutinesRoom.execute together with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SingleTransItem>() {
      @Override
      public SingleTransItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
          final int _cursorIndexOfDisplaySrcName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfDisplayTarName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
          final int _cursorIndexOfShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
          final int _cursorIndexOfTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTarBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          final SingleTransItem _result;
          // moveToFirst is false on an empty result, which selects the null branch; when it is
          // true, only the first row is read.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcToTarget;
            if (_cursor.isNull(_cursorIndexOfSrcToTarget)) {
              _tmpSrcToTarget = null;
            } else {
              _tmpSrcToTarget = _cursor.getString(_cursorIndexOfSrcToTarget);
            }
            final String _tmpDisplaySrcName;
            if (_cursor.isNull(_cursorIndexOfDisplaySrcName)) {
              _tmpDisplaySrcName = null;
            } else {
              _tmpDisplaySrcName = _cursor.getString(_cursorIndexOfDisplaySrcName);
            }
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
            final String _tmpShowSrcCountry;
            if (_cursor.isNull(_cursorIndexOfShowSrcCountry)) {
              _tmpShowSrcCountry = null;
            } else {
              _tmpShowSrcCountry = _cursor.getString(_cursorIndexOfShowSrcCountry);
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
            final String _tmpDisplayTarName;
            if (_cursor.isNull(_cursorIndexOfDisplayTarName)) {
              _tmpDisplayTarName = null;
            } else {
              _tmpDisplayTarName = _cursor.getString(_cursorIndexOfDisplayTarName);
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
            final String _tmpShowTarCountry;
            if (_cursor.isNull(_cursorIndexOfShowTarCountry)) {
              _tmpShowTarCountry = null;
            } else {
              _tmpShowTarCountry = _cursor.getString(_cursorIndexOfShowTarCountry);
            }
            final String _tmpTarCountry;
            if (_cursor.isNull(_cursorIndexOfTarCountry)) {
              _tmpTarCountry = null;
            } else {
              _tmpTarCountry = _cursor.getString(_cursorIndexOfTarCountry);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTarBcp47;
            if (_cursor.isNull(_cursorIndexOfTarBcp47)) {
              _tmpTarBcp47 = null;
            } else {
              _tmpTarBcp47 = _cursor.getString(_cursorIndexOfTarBcp47);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp != 0;
            _result = new SingleTransItem(_tmpId,_tmpSrcToTarget,_tmpDisplaySrcName,_tmpSrcLanguage,_tmpSrcText,_tmpShowSrcCountry,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpDisplayTarName,_tmpTarLanguage,_tmpTranslationText,_tmpShowTarCountry,_tmpTarCountry,_tmpTarIso3,_tmpTarBcp47,_tmpFavStatus);
          } else {
            // A missing id is reported as null, not as an exception, so callers must handle a null
            // item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, returning the statement to the pool; this call
          // does not use it again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the highest-id favourite row whose source code, source text, target code and translated
  // text all equal the arguments, or null when none matches. Only rows with favourite_status 1 are
  // candidates, so an otherwise identical non-favourite row is not returned.
  @Override
  public Object getExistingItem(final String srcIso3, final String srcText, final String tarIso3,
      final String translateText, final Continuation<? super SingleTransItem> $completion) {
    // All four equality conditions must hold; ORDER BY id DESC LIMIT 1 keeps only the highest id,
    // so if rows 4 and 9 both match, row 9 is returned.
    final String _sql = "SELECT * FROM single_translation_history_table WHERE src_iso3_code = ? AND source_text = ? AND tar_iso3_code = ? AND translate_text = ? AND favourite_status = 1  ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and column = NULL is never true in SQL, so passing
    // null for any of the four arguments makes the query match no row and the method return null.
    if (srcIso3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, srcIso3);
    }
    // Indices are set explicitly to follow the placeholder order in the WHERE clause: source code,
    // source text, target code, translated text.
    _argIndex = 2;
    if (srcText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, srcText);
    }
    _argIndex = 3;
    if (tarIso3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tarIso3);
    }
    _argIndex = 4;
    if (translateText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, translateText);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SingleTransItem>() {
      @Override
      public SingleTransItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
          final int _cursorIndexOfDisplaySrcName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfDisplayTarName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
          final int _cursorIndexOfShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
          final int _cursorIndexOfTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTarBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          final SingleTransItem _result;
          // LIMIT 1 leaves at most one row to read here; an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcToTarget;
            if (_cursor.isNull(_cursorIndexOfSrcToTarget)) {
              _tmpSrcToTarget = null;
            } else {
              _tmpSrcToTarget = _cursor.getString(_cursorIndexOfSrcToTarget);
            }
            final String _tmpDisplaySrcName;
            if (_cursor.isNull(_cursorIndexOfDisplaySrcName)) {
              _tmpDisplaySrcName = null;
            } else {
              _tmpDisplaySrcName = _cursor.getString(_cursorIndexOfDisplaySrcName);
            }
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
            final String _tmpShowSrcCountry;
            if (_cursor.isNull(_cursorIndexOfShowSrcCountry)) {
              _tmpShowSrcCountry = null;
            } else {
              _tmpShowSrcCountry = _cursor.getString(_cursorIndexOfShowSrcCountry);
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
            final String _tmpDisplayTarName;
            if (_cursor.isNull(_cursorIndexOfDisplayTarName)) {
              _tmpDisplayTarName = null;
            } else {
              _tmpDisplayTarName = _cursor.getString(_cursorIndexOfDisplayTarName);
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
            final String _tmpShowTarCountry;
            if (_cursor.isNull(_cursorIndexOfShowTarCountry)) {
              _tmpShowTarCountry = null;
            } else {
              _tmpShowTarCountry = _cursor.getString(_cursorIndexOfShowTarCountry);
            }
            final String _tmpTarCountry;
            if (_cursor.isNull(_cursorIndexOfTarCountry)) {
              _tmpTarCountry = null;
            } else {
              _tmpTarCountry = _cursor.getString(_cursorIndexOfTarCountry);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTarBcp47;
            if (_cursor.isNull(_cursorIndexOfTarBcp47)) {
              _tmpTarBcp47 = null;
            } else {
              _tmpTarBcp47 = _cursor.getString(_cursorIndexOfTarBcp47);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp != 0;
            _result = new SingleTransItem(_tmpId,_tmpSrcToTarget,_tmpDisplaySrcName,_tmpSrcLanguage,_tmpSrcText,_tmpShowSrcCountry,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpDisplayTarName,_tmpTarLanguage,_tmpTranslationText,_tmpShowTarCountry,_tmpTarCountry,_tmpTarIso3,_tmpTarBcp47,_tmpFavStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single query run; the statement is not reused by this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends until the row with the highest id is read, then resumes with it, or with null on an
  // empty table. With ids 2, 5 and 8 stored, it returns row 8 whatever its favourite flag.
  @Override
  public Object getTonight(final Continuation<? super SingleTransItem> $completion) {
    // Ordering is by id alone, not by any time column, so highest id means most recent insert only
    // while newly assigned ids keep increasing.
    final String _sql = "SELECT * FROM single_translation_history_table ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SingleTransItem>() {
      @Override
      public SingleTransItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
          final int _cursorIndexOfDisplaySrcName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
          final int _cursorIndexOfSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfSrcBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
          final int _cursorIndexOfDisplayTarName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
          final int _cursorIndexOfShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
          final int _cursorIndexOfTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTarBcp47 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
          final int _cursorIndexOfFavStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
          final SingleTransItem _result;
          // The null branch covers an empty table, for example right after clear.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcToTarget;
            if (_cursor.isNull(_cursorIndexOfSrcToTarget)) {
              _tmpSrcToTarget = null;
            } else {
              _tmpSrcToTarget = _cursor.getString(_cursorIndexOfSrcToTarget);
            }
            final String _tmpDisplaySrcName;
            if (_cursor.isNull(_cursorIndexOfDisplaySrcName)) {
              _tmpDisplaySrcName = null;
            } else {
              _tmpDisplaySrcName = _cursor.getString(_cursorIndexOfDisplaySrcName);
            }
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
            final String _tmpShowSrcCountry;
            if (_cursor.isNull(_cursorIndexOfShowSrcCountry)) {
              _tmpShowSrcCountry = null;
            } else {
              _tmpShowSrcCountry = _cursor.getString(_cursorIndexOfShowSrcCountry);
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
            final String _tmpDisplayTarName;
            if (_cursor.isNull(_cursorIndexOfDisplayTarName)) {
              _tmpDisplayTarName = null;
            } else {
              _tmpDisplayTarName = _cursor.getString(_cursorIndexOfDisplayTarName);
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
            final String _tmpShowTarCountry;
            if (_cursor.isNull(_cursorIndexOfShowTarCountry)) {
              _tmpShowTarCountry = null;
            } else {
              _tmpShowTarCountry = _cursor.getString(_cursorIndexOfShowTarCountry);
            }
            final String _tmpTarCountry;
            if (_cursor.isNull(_cursorIndexOfTarCountry)) {
              _tmpTarCountry = null;
            } else {
              _tmpTarCountry = _cursor.getString(_cursorIndexOfTarCountry);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTarBcp47;
            if (_cursor.isNull(_cursorIndexOfTarBcp47)) {
              _tmpTarBcp47 = null;
            } else {
              _tmpTarBcp47 = _cursor.getString(_cursorIndexOfTarBcp47);
            }
            final boolean _tmpFavStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavStatus);
            _tmpFavStatus = _tmp != 0;
            _result = new SingleTransItem(_tmpId,_tmpSrcToTarget,_tmpDisplaySrcName,_tmpSrcLanguage,_tmpSrcText,_tmpShowSrcCountry,_tmpSrcCountry,_tmpSrcIso3,_tmpSrcBcp47,_tmpDisplayTarName,_tmpTarLanguage,_tmpTranslationText,_tmpShowTarCountry,_tmpTarCountry,_tmpTarIso3,_tmpTarBcp47,_tmpFavStatus);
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

  // Returns an empty list because the bind and read code above converts every column itself:
  // longs, strings, and a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
