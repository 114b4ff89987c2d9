/*
 * An abstract BaseDatabase subclass with five abstract getters, one per Dao type, each of which a
 * concrete implementation must supply.
 */
package com.abc.translator.repository;

import dao.CompoundLanguageDao;
import dao.LanguageDao;
import dao.SelectedLangDao;
import dao.SingleTranslationDao;
import dao.VoiceHistoryDao;

import storage.BaseDatabase;

public abstract class NewTranslatorDatabase extends BaseDatabase {

    public abstract SelectedLangDao getSelectedLangDao();

    public abstract SingleTranslationDao getSingleTranslationDao();

    public abstract LanguageDao getLanguageDao();

    public abstract CompoundLanguageDao getCompoundLanguageDao();

    public abstract VoiceHistoryDao getVoiceHistoryDao();
}
