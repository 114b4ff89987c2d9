/*
 * Stores and reads voice translation history in the `voice_history_table` table of a Room
 * database, implementing VoiceTransDao. The constructor builds each SQL statement once and keeps
 * it for reuse. Insert, update, delete and clear each run on a coroutine through
 * CoroutinesRoom.execute, inside a transaction that commits only if the statement finishes without
 * throwing. The two reads turn cursor rows into VoiceTransItem in the same way: the six text
 * columns may be NULL, and the two flags are stored as 0/1 integers. insertOrUpdate is handed on
 * to the interface's default body.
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

public final class VoiceTransDao_Impl implements VoiceTransDao {
  /**
   * Database that every adapter and shared statement below is bound to, and whose transactions
   * wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once, then reused for every insert call.
   */
  private final EntityInsertionAdapter<VoiceTransItem> __insertionAdapterOfVoiceTransItem;

  private final EntityDeletionOrUpdateAdapter<VoiceTransItem> __updateAdapterOfVoiceTransItem;

  /**
   * Shared statements are compiled once and lent out through acquire and release, so the delete
   * and clear methods must always hand theirs back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only builds the statement objects; no SQL runs until a DAO method is called.
   */
  public VoiceTransDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceTransItem = new EntityInsertionAdapter<VoiceTransItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id bound as 0 into NULL and leaves any nonzero id as given, so an
        // unsaved item with id 0 does not store 0 as its key. OR ABORT makes a constraint
        // violation, such as a duplicate id, throw and undo this statement.
        return "INSERT OR ABORT INTO `voice_history_table` (`id`,`source_language`,`source_text`,`src_iso3_code`,`target_languages`,`tar_iso3_code`,`translate_texts`,`first_speaker`,`speaking`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceTransItem value) {
        // Index numbers follow the column list in the query, 1 for id through 9 for speaking, so a
        // column change needs both places edited together.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString does not take
        // null.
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
        if (value.getSrcIso3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSrcIso3());
        }
        if (value.getTarLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarLanguage());
        }
        if (value.getTarIso3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTarIso3());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranslationText());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.getFirstSpeaker() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSpeaking() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__updateAdapterOfVoiceTransItem = new EntityDeletionOrUpdateAdapter<VoiceTransItem>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten for the row whose id equals the item's id. Since
        // the same id is bound at parameters 1 and 10, the row keeps its key.
        return "UPDATE OR ABORT `voice_history_table` SET `id` = ?,`source_language` = ?,`source_text` = ?,`src_iso3_code` = ?,`target_languages` = ?,`tar_iso3_code` = ?,`translate_texts` = ?,`first_speaker` = ?,`speaking` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceTransItem value) {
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
        if (value.getSrcIso3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSrcIso3());
        }
        if (value.getTarLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarLanguage());
        }
        if (value.getTarIso3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTarIso3());
        }
        if (value.getTranslationText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranslationText());
        }
        final int _tmp;
        _tmp = value.getFirstSpeaker() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSpeaking() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Parameter 10 fills the WHERE clause. If no row has this id, nothing changes and the
        // update counts 0.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM voice_history_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every history row.
        final String _query = "DELETE FROM voice_history_table";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: each column maps straight to a long, String or int, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final VoiceTransItem voiceTran,
      final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as transactional work. The callable
    // still opens its own transaction, so the row is kept only if setTransactionSuccessful is
    // reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's id. If the insert throws, the finally block ends the transaction
          // without marking it successful, so nothing is committed and the exception goes to the
          // caller.
          long _result = __insertionAdapterOfVoiceTransItem.insertAndReturnId(voiceTran);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final VoiceTransItem voiceTran,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed: 0 when no row has the item's id, else 1, since
          // the WHERE clause matches on id.
          int _total = __updateAdapterOfVoiceTransItem.handle(voiceTran);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken and bound before the transaction opens. The finally block returns
        // it even when the delete throws. A missing id deletes nothing and is not an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern as delete, with no argument to bind.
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
    }, continuation);
  }

  @Override
  public LiveData<List<VoiceTransItem>> getAllHistory() {
    // Rows come back with the highest id first.
    final String _sql = "SELECT * FROM voice_history_table ORDER BY id DESC";
    // This query object is kept for as long as the LiveData lives and is released only in finalize
    // below, because the callable runs again many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches voice_history_table. Each write through this DAO marks the table as
    // changed, and that reruns the callable to post a fresh list. The false flag means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"voice_history_table"}, false, new Callable<List<VoiceTransItem>>() {
      @Override
      public List<VoiceTransItem> call() throws Exception {
        // Runs the query with no cancellation signal. The cursor is closed in finally, even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // the table lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
          final int _cursorIndexOfFirstSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "first_speaker");
          final int _cursorIndexOfSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<VoiceTransItem> _result = new ArrayList<VoiceTransItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VoiceTransItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSrcLanguage;
            // A NULL column becomes a null field rather than an empty string.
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
            final String _tmpSrcIso3;
            if (_cursor.isNull(_cursorIndexOfSrcIso3)) {
              _tmpSrcIso3 = null;
            } else {
              _tmpSrcIso3 = _cursor.getString(_cursorIndexOfSrcIso3);
            }
            final String _tmpTarLanguage;
            if (_cursor.isNull(_cursorIndexOfTarLanguage)) {
              _tmpTarLanguage = null;
            } else {
              _tmpTarLanguage = _cursor.getString(_cursorIndexOfTarLanguage);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTranslationText;
            if (_cursor.isNull(_cursorIndexOfTranslationText)) {
              _tmpTranslationText = null;
            } else {
              _tmpTranslationText = _cursor.getString(_cursorIndexOfTranslationText);
            }
            final boolean _tmpFirstSpeaker;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSpeaker);
            // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
            _tmpFirstSpeaker = _tmp != 0;
            final boolean _tmpSpeaking;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSpeaking);
            _tmpSpeaking = _tmp_1 != 0;
            _item = new VoiceTransItem(_tmpId,_tmpSrcLanguage,_tmpSrcText,_tmpSrcIso3,_tmpTarLanguage,_tmpTarIso3,_tmpTranslationText,_tmpFirstSpeaker,_tmpSpeaking);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the callable object is garbage-collected, as it may
        // be rerun until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final long id, final Continuation<? super VoiceTransItem> continuation) {
    final String _sql = "SELECT * from voice_history_table WHERE id = ?";
    // Acquired with room for one argument, then bound right away, before the coroutine starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancelling the calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag asks for plain, non-transactional execution, since this only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VoiceTransItem>() {
      @Override
      public VoiceTransItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
          final int _cursorIndexOfSrcText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfSrcIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
          final int _cursorIndexOfTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
          final int _cursorIndexOfTarIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
          final int _cursorIndexOfFirstSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "first_speaker");
          final int _cursorIndexOfSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking");
          final VoiceTransItem _result;
          // Only the first row is mapped. Because id is matched exactly, an unknown id leaves the
          // cursor empty and the call returns null.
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
            final String _tmpSrcIso3;
            if (_cursor.isNull(_cursorIndexOfSrcIso3)) {
              _tmpSrcIso3 = null;
            } else {
              _tmpSrcIso3 = _cursor.getString(_cursorIndexOfSrcIso3);
            }
            final String _tmpTarLanguage;
            if (_cursor.isNull(_cursorIndexOfTarLanguage)) {
              _tmpTarLanguage = null;
            } else {
              _tmpTarLanguage = _cursor.getString(_cursorIndexOfTarLanguage);
            }
            final String _tmpTarIso3;
            if (_cursor.isNull(_cursorIndexOfTarIso3)) {
              _tmpTarIso3 = null;
            } else {
              _tmpTarIso3 = _cursor.getString(_cursorIndexOfTarIso3);
            }
            final String _tmpTranslationText;
            if (_cursor.isNull(_cursorIndexOfTranslationText)) {
              _tmpTranslationText = null;
            } else {
              _tmpTranslationText = _cursor.getString(_cursorIndexOfTranslationText);
            }
            final boolean _tmpFirstSpeaker;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstSpeaker);
            _tmpFirstSpeaker = _tmp != 0;
            final boolean _tmpSpeaking;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSpeaking);
            _tmpSpeaking = _tmp_1 != 0;
            _result = new VoiceTransItem(_tmpId,_tmpSrcLanguage,_tmpSrcText,_tmpSrcIso3,_tmpTarLanguage,_tmpTarIso3,_tmpTranslationText,_tmpFirstSpeaker,_tmpSpeaking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getAllHistory, this query runs once, so it is released as soon as the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final VoiceTransItem vtItem,
      final Continuation<? super Integer> continuation) {
    // Hands the call to the interface's default body, passing this DAO so that body works through
    // the methods above. Its result comes back through the continuation.
    return VoiceTransDao.DefaultImpls.insertOrUpdate(VoiceTransDao_Impl.this, vtItem, continuation);
  }
}
