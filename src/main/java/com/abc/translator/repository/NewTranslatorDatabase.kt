/*
 * Room database with six entity tables, each reached through an abstract DAO property that Room
 * implements; version 1 is fixed, so changing any entity's columns requires raising it and adding
 * a migration.
 */
package com.abc.translator.repository

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SelectedLangItem::class, SingleTransItem::class, MultipleTransItem::class, VoiceTransItem::class, CompoundLanguageItem::class, OneLanguageItem::class], version = 1, exportSchema = false)
abstract class NewTranslatorDatabase: RoomDatabase() {
    abstract val selectedLanguageDao: SelectedLanguageDao
    abstract val singleTransDao: SingleTransDao
    abstract val multipleTransDao: MultipleTransDao
    abstract val voiceTransDao: VoiceTransDao
    abstract val compoundLanguageItemDao: CompoundLanguageItemDao
    abstract val oneLanguageItemDao: OneLanguageItemDao


}
