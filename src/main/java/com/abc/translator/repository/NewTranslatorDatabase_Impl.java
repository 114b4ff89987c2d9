/*
 * Implements the translator's Room database: it creates or checks six tables of translation
 * history, language lists and selected languages, sets up change tracking on them, and hands out
 * six DAOs that are each built once on first use. Room drives the flow. createOpenHelper supplies
 * a RoomOpenHelper delegate whose callbacks create, drop, open and validate the schema at version
 * 1, and createInvalidationTracker lists the tables whose writes observers can watch. The table
 * names appear in the CREATE, DROP, validation, tracker and DELETE code, and the column lists
 * appear in both the CREATE statements and the validation maps, so a change to one copy must be
 * made to all of them. The DAO getters all lock on this instance and cache their results in
 * volatile fields.
 */
package com.abc.translator.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for NewTranslatorDatabase; the DAO fields below
 * start null and are filled in by their getters, so no DAO is built until something asks for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewTranslatorDatabase_Impl extends NewTranslatorDatabase {
  // Each of the six DAO fields is volatile so that the unlocked null check in its getter sees a
  // fully constructed DAO once another thread has published it inside the synchronized block.
  private volatile SingleTransDao _singleTransDao;

  private volatile OneLanguageItemDao _oneLanguageItemDao;

  private volatile CompoundLanguageItemDao _compoundLanguageItemDao;

  private volatile MultipleTransDao _multipleTransDao;

  private volatile VoiceTransDao _voiceTransDao;

  private volatile SelectedLanguageDao _selectedLanguageDao;

  // No automatic migrations are declared, so the spec map passed in is not read and the returned
  // list is empty; with schema version 1 there is no earlier version to migrate from.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // An empty set means Room needs no AutoMigrationSpec instances supplied on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, which
  // lets Room check that those converters were registered before the DAOs are used; a new DAO
  // needs its own entry here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SingleTransDao.class, SingleTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OneLanguageItemDao.class, OneLanguageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompoundLanguageItemDao.class, CompoundLanguageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MultipleTransDao.class, MultipleTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceTransDao.class, VoiceTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedLanguageDao.class, SelectedLanguageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version is 1; the two strings passed after this delegate are the identity hash
    // written into room_master_table and a legacy hash, and on open Room compares the stored hash
    // with the first one and refuses to open on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes re-running creation harmless, and every NOT NULL here must match a
        // true notNull flag in onValidateSchema, or validation fails for that table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `single_translation_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_to_target` TEXT NOT NULL, `display_src_language` TEXT NOT NULL, `source_language` TEXT NOT NULL, `source_text` TEXT NOT NULL, `show_src_country` TEXT NOT NULL, `src_country` TEXT NOT NULL, `src_iso3_code` TEXT NOT NULL, `src_bcp47_code` TEXT NOT NULL, `display_tar_language` TEXT NOT NULL, `target_language` TEXT NOT NULL, `translate_text` TEXT NOT NULL, `show_tar_country` TEXT NOT NULL, `tar_country` TEXT NOT NULL, `tar_iso3_code` TEXT NOT NULL, `tar_bcp47_code` TEXT NOT NULL, `favourite_status` INTEGER NOT NULL)");
        // Unlike the history tables, the columns of this table have no NOT NULL, which is why its
        // validation entries pass false for notNull.
        db.execSQL("CREATE TABLE IF NOT EXISTS `one_language_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT, `english_lang_name` TEXT, `local_lang_name` TEXT, `show_country_name` TEXT, `lang_country` TEXT, `country_code` TEXT, `lang_bcp47_code` TEXT, `lan_iso3_code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `compound_translation_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_language` TEXT NOT NULL, `source_text` TEXT NOT NULL, `src_country` TEXT NOT NULL, `src_iso3_code` TEXT NOT NULL, `src_bcp47_code` TEXT NOT NULL, `target_languages` TEXT NOT NULL, `translate_texts` TEXT NOT NULL, `favourite_status` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `compound_language_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `english_lang_name` TEXT, `local_lang_name` TEXT, `lang_country` TEXT, `country_code` TEXT, `lang_bcp47_code` TEXT, `lan_iso3_code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `voice_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_language` TEXT NOT NULL, `source_text` TEXT NOT NULL, `src_iso3_code` TEXT NOT NULL, `target_languages` TEXT NOT NULL, `tar_iso3_code` TEXT NOT NULL, `translate_texts` TEXT NOT NULL, `first_speaker` INTEGER NOT NULL, `speaking` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `selected_lang_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, `is_auto` INTEGER NOT NULL, `is_src` INTEGER NOT NULL, `screen` INTEGER NOT NULL)");
        // The master table records which schema the file holds, so Room can detect a database
        // built for a different schema on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with key 42, so running creation again after a
        // destructive drop overwrites the stored hash rather than adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3487fd043965eb7c1b517b36c1bb45d5')");
      }

      // Room calls this when it falls back to destroying data instead of migrating;
      // room_master_table is not dropped here, because createAllTables recreates or overwrites it
      // afterwards.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `single_translation_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `one_language_table`");
        db.execSQL("DROP TABLE IF EXISTS `compound_translation_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `compound_language_table`");
        db.execSQL("DROP TABLE IF EXISTS `voice_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `selected_lang_table`");
        // The callback list can be null, so it is guarded; each registered callback is told about
        // the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Tables already exist at this point, since createAllTables runs first; this only forwards
      // the event to registered callbacks.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works against this database, and callbacks run last so they see a fully set up
        // instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Drops any FTS content-sync triggers before migrations run, so that a migration that
      // rebuilds tables does not trip over stale triggers.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each entity's expected table shape with what is actually in the file and stops at
      // the first table that differs; RoomOpenHelper turns a false result into an exception
      // carrying the Expected/Found message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity is only a size hint. Each Column gives name, declared type, notNull,
        // position in the primary key (0 means not part of it), default value, and where the
        // definition came from.
        final HashMap<String, TableInfo.Column> _columnsSingleTranslationHistoryTable = new HashMap<String, TableInfo.Column>(17);
        // id is position 1 of the primary key and the only key column, which matches the INTEGER
        // PRIMARY KEY AUTOINCREMENT declaration.
        _columnsSingleTranslationHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("source_to_target", new TableInfo.Column("source_to_target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("display_src_language", new TableInfo.Column("display_src_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("source_language", new TableInfo.Column("source_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("source_text", new TableInfo.Column("source_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("show_src_country", new TableInfo.Column("show_src_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("src_country", new TableInfo.Column("src_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("src_iso3_code", new TableInfo.Column("src_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("src_bcp47_code", new TableInfo.Column("src_bcp47_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("display_tar_language", new TableInfo.Column("display_tar_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("target_language", new TableInfo.Column("target_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("translate_text", new TableInfo.Column("translate_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("show_tar_country", new TableInfo.Column("show_tar_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("tar_country", new TableInfo.Column("tar_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("tar_iso3_code", new TableInfo.Column("tar_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("tar_bcp47_code", new TableInfo.Column("tar_bcp47_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleTranslationHistoryTable.put("favourite_status", new TableInfo.Column("favourite_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none of either; adding an
        // index in SQL without adding it here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleTranslationHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleTranslationHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleTranslationHistoryTable = new TableInfo("single_translation_history_table", _columnsSingleTranslationHistoryTable, _foreignKeysSingleTranslationHistoryTable, _indicesSingleTranslationHistoryTable);
        // Reads the table's actual columns, foreign keys and indices from the open database.
        final TableInfo _existingSingleTranslationHistoryTable = TableInfo.read(db, "single_translation_history_table");
        // Equality is checked column by column; for example, if the file stored favourite_status
        // without NOT NULL, the read column would have notNull false against true here, and
        // opening would fail with this message.
        if (!_infoSingleTranslationHistoryTable.equals(_existingSingleTranslationHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "single_translation_history_table(com.abc.translator.repository.SingleTransItem).\n"
                  + " Expected:\n" + _infoSingleTranslationHistoryTable + "\n"
                  + " Found:\n" + _existingSingleTranslationHistoryTable);
        }
        // All of these columns except id are expected to be nullable, matching the CREATE
        // statement for one_language_table.
        final HashMap<String, TableInfo.Column> _columnsOneLanguageTable = new HashMap<String, TableInfo.Column>(9);
        _columnsOneLanguageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("english_lang_name", new TableInfo.Column("english_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("local_lang_name", new TableInfo.Column("local_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("show_country_name", new TableInfo.Column("show_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("lang_country", new TableInfo.Column("lang_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("lang_bcp47_code", new TableInfo.Column("lang_bcp47_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneLanguageTable.put("lan_iso3_code", new TableInfo.Column("lan_iso3_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOneLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOneLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOneLanguageTable = new TableInfo("one_language_table", _columnsOneLanguageTable, _foreignKeysOneLanguageTable, _indicesOneLanguageTable);
        final TableInfo _existingOneLanguageTable = TableInfo.read(db, "one_language_table");
        if (!_infoOneLanguageTable.equals(_existingOneLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "one_language_table(com.abc.translator.repository.OneLanguageItem).\n"
                  + " Expected:\n" + _infoOneLanguageTable + "\n"
                  + " Found:\n" + _existingOneLanguageTable);
        }
        // Same check for compound_translation_history_table; its nine expected columns must match
        // its CREATE statement exactly, with favourite_status being the only non-key INTEGER
        // column.
        final HashMap<String, TableInfo.Column> _columnsCompoundTranslationHistoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCompoundTranslationHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("source_language", new TableInfo.Column("source_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("source_text", new TableInfo.Column("source_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("src_country", new TableInfo.Column("src_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("src_iso3_code", new TableInfo.Column("src_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("src_bcp47_code", new TableInfo.Column("src_bcp47_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("target_languages", new TableInfo.Column("target_languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("translate_texts", new TableInfo.Column("translate_texts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundTranslationHistoryTable.put("favourite_status", new TableInfo.Column("favourite_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompoundTranslationHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompoundTranslationHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompoundTranslationHistoryTable = new TableInfo("compound_translation_history_table", _columnsCompoundTranslationHistoryTable, _foreignKeysCompoundTranslationHistoryTable, _indicesCompoundTranslationHistoryTable);
        final TableInfo _existingCompoundTranslationHistoryTable = TableInfo.read(db, "compound_translation_history_table");
        if (!_infoCompoundTranslationHistoryTable.equals(_existingCompoundTranslationHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "compound_translation_history_table(com.abc.translator.repository.MultipleTransItem).\n"
                  + " Expected:\n" + _infoCompoundTranslationHistoryTable + "\n"
                  + " Found:\n" + _existingCompoundTranslationHistoryTable);
        }
        // compound_language_table, like one_language_table, expects nullable text columns except
        // for the id key.
        final HashMap<String, TableInfo.Column> _columnsCompoundLanguageTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCompoundLanguageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundLanguageTable.put("english_lang_name", new TableInfo.Column("english_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundLanguageTable.put("local_lang_name", new TableInfo.Column("local_lang_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundLanguageTable.put("lang_country", new TableInfo.Column("lang_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundLanguageTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundLanguageTable.put("lang_bcp47_code", new TableInfo.Column("lang_bcp47_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompoundLanguageTable.put("lan_iso3_code", new TableInfo.Column("lan_iso3_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompoundLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompoundLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompoundLanguageTable = new TableInfo("compound_language_table", _columnsCompoundLanguageTable, _foreignKeysCompoundLanguageTable, _indicesCompoundLanguageTable);
        final TableInfo _existingCompoundLanguageTable = TableInfo.read(db, "compound_language_table");
        if (!_infoCompoundLanguageTable.equals(_existingCompoundLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "compound_language_table(com.abc.translator.repository.CompoundLanguageItem).\n"
                  + " Expected:\n" + _infoCompoundLanguageTable + "\n"
                  + " Found:\n" + _existingCompoundLanguageTable);
        }
        // first_speaker and speaking are INTEGER NOT NULL, so a boolean or int value in the entity
        // must be stored without nulls.
        final HashMap<String, TableInfo.Column> _columnsVoiceHistoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsVoiceHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("source_language", new TableInfo.Column("source_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("source_text", new TableInfo.Column("source_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("src_iso3_code", new TableInfo.Column("src_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("target_languages", new TableInfo.Column("target_languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("tar_iso3_code", new TableInfo.Column("tar_iso3_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("translate_texts", new TableInfo.Column("translate_texts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("first_speaker", new TableInfo.Column("first_speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceHistoryTable.put("speaking", new TableInfo.Column("speaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceHistoryTable = new TableInfo("voice_history_table", _columnsVoiceHistoryTable, _foreignKeysVoiceHistoryTable, _indicesVoiceHistoryTable);
        final TableInfo _existingVoiceHistoryTable = TableInfo.read(db, "voice_history_table");
        if (!_infoVoiceHistoryTable.equals(_existingVoiceHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "voice_history_table(com.abc.translator.repository.VoiceTransItem).\n"
                  + " Expected:\n" + _infoVoiceHistoryTable + "\n"
                  + " Found:\n" + _existingVoiceHistoryTable);
        }
        // Last table checked; reaching the end of this block means all six tables matched.
        final HashMap<String, TableInfo.Column> _columnsSelectedLangTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectedLangTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedLangTable.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedLangTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedLangTable.put("is_auto", new TableInfo.Column("is_auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedLangTable.put("is_src", new TableInfo.Column("is_src", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedLangTable.put("screen", new TableInfo.Column("screen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedLangTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedLangTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedLangTable = new TableInfo("selected_lang_table", _columnsSelectedLangTable, _foreignKeysSelectedLangTable, _indicesSelectedLangTable);
        final TableInfo _existingSelectedLangTable = TableInfo.read(db, "selected_lang_table");
        if (!_infoSelectedLangTable.equals(_existingSelectedLangTable)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_lang_table(com.abc.translator.repository.SelectedLangItem).\n"
                  + " Expected:\n" + _infoSelectedLangTable + "\n"
                  + " Found:\n" + _existingSelectedLangTable);
        }
        // A valid result with no message lets Room finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3487fd043965eb7c1b517b36c1bb45d5", "30daf927f7431265c66c49da92866709");
    // The helper configuration carries the app context, file name and the RoomOpenHelper callback,
    // so every create, upgrade and open event goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation used is
    // chosen there rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist in this schema, so both maps are empty and only the six
    // listed tables can be observed; a table missing from this list cannot be registered with an
    // observer.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "single_translation_history_table","one_language_table","compound_translation_history_table","compound_language_table","voice_history_table","selected_lang_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs run in one transaction, so a failure leaves every table as it was instead
      // of half cleared.
      super.beginTransaction();
      // DELETE empties the rows but does not reset AUTOINCREMENT counters; if the highest id was
      // 10 before clearing, the next insert still gets 11.
      _db.execSQL("DELETE FROM `single_translation_history_table`");
      _db.execSQL("DELETE FROM `one_language_table`");
      _db.execSQL("DELETE FROM `compound_translation_history_table`");
      _db.execSQL("DELETE FROM `compound_language_table`");
      _db.execSQL("DELETE FROM `voice_history_table`");
      _db.execSQL("DELETE FROM `selected_lang_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, and it rolls back if setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      // A full WAL checkpoint copies the logged deletions into the main file before the VACUUM
      // that follows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; if the caller holds an outer transaction,
      // ending the nested one above leaves it open, so the file is not compacted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SingleTransDao getSingleTransDao() {
    // Double-checked locking: the unlocked read handles the common case, and the second check
    // inside the lock ensures only one SingleTransDao_Impl is ever created for this database.
    if (_singleTransDao != null) {
      return _singleTransDao;
    } else {
      // All six getters lock on this same instance, so first-time creation of different DAOs is
      // serialised, though it happens only once for each.
      synchronized(this) {
        if(_singleTransDao == null) {
          _singleTransDao = new SingleTransDao_Impl(this);
        }
        return _singleTransDao;
      }
    }
  }

  @Override
  public OneLanguageItemDao getOneLanguageItemDao() {
    // Same lazy, single-instance pattern; the DAO is bound to this database through the
    // constructor argument.
    if (_oneLanguageItemDao != null) {
      return _oneLanguageItemDao;
    } else {
      synchronized(this) {
        if(_oneLanguageItemDao == null) {
          _oneLanguageItemDao = new OneLanguageItemDao_Impl(this);
        }
        return _oneLanguageItemDao;
      }
    }
  }

  @Override
  public CompoundLanguageItemDao getCompoundLanguageItemDao() {
    // Built once on first request and reused afterwards.
    if (_compoundLanguageItemDao != null) {
      return _compoundLanguageItemDao;
    } else {
      synchronized(this) {
        if(_compoundLanguageItemDao == null) {
          _compoundLanguageItemDao = new CompoundLanguageItemDao_Impl(this);
        }
        return _compoundLanguageItemDao;
      }
    }
  }

  @Override
  public MultipleTransDao getMultipleTransDao() {
    // Built once on first request; later calls return the cached instance without taking the lock.
    if (_multipleTransDao != null) {
      return _multipleTransDao;
    } else {
      synchronized(this) {
        if(_multipleTransDao == null) {
          _multipleTransDao = new MultipleTransDao_Impl(this);
        }
        return _multipleTransDao;
      }
    }
  }

  @Override
  public VoiceTransDao getVoiceTransDao() {
    // Same double-checked creation as the other getters.
    if (_voiceTransDao != null) {
      return _voiceTransDao;
    } else {
      synchronized(this) {
        if(_voiceTransDao == null) {
          _voiceTransDao = new VoiceTransDao_Impl(this);
        }
        return _voiceTransDao;
      }
    }
  }

  @Override
  public SelectedLanguageDao getSelectedLanguageDao() {
    // Same double-checked creation; after the first call it always returns the cached DAO.
    if (_selectedLanguageDao != null) {
      return _selectedLanguageDao;
    } else {
      synchronized(this) {
        if(_selectedLanguageDao == null) {
          _selectedLanguageDao = new SelectedLanguageDao_Impl(this);
        }
        return _selectedLanguageDao;
      }
    }
  }
}
