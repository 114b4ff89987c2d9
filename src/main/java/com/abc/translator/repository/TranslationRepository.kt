/*
 * Serves translation history, favourites, the language list and selected-language rows as LiveData
 * by passing each read straight to one of five injected DAOs, with no caching or transformation.
 * Room LiveData queries re-emit when their tables change, so observers see writes made anywhere
 * through these DAOs. Writes go through the DAOs themselves: two are returned by getter methods
 * and three are public properties, also reachable through the extension getters at the end.
 */
package com.abc.translator.repository

import androidx.lifecycle.LiveData
import javax.inject.Inject

/**
 * Hilt or Dagger supplies all five DAOs through this constructor. Only the first three are public
 * properties, so the extension getters below can reach them.
 */
class TranslationRepository @Inject constructor(
    val historyTable: SingleTransDao,
    val multiLangTable: CompoundLanguageItemDao,
    val multiHistoryTable: MultipleTransDao,
    private val voiceHistoryTable: VoiceTransDao,
    private val selectedLanguageTable: SelectedLanguageDao
) {
    companion object {
        private const val TAG = "TranslationRepository"
    }

    fun getAllHistory(): LiveData<List<SingleTransItem>> = historyTable.getAllHistory()

    /**
     * This class only ever passes true, so it offers no query for the rows whose flag has the
     * other value.
     */
    fun getFavourite(): LiveData<List<SingleTransItem>> = historyTable.getAllFavourite(true)

    fun getAllMultiHistory(): LiveData<List<MultipleTransItem>> = multiHistoryTable.getAllHistory()

    fun getMultiFavourite(): LiveData<List<MultipleTransItem>> = multiHistoryTable.getAllFavourite(true)

    fun getAllVoiceHistory(): LiveData<List<VoiceTransItem>> = voiceHistoryTable.getAllHistory()

    fun getAllLanguages(): LiveData<List<CompoundLanguageItem>> = multiLangTable.getAllLangs()

    fun getSelectedLanguages(): LiveData<List<SelectedLangItem>> = selectedLanguageTable.getAllHistory()

    /**
     * The type is nullable because a single-row Room LiveData emits null when no row matches.
     */
    fun getHomeFromLang(): LiveData<SelectedLangItem?> = selectedLanguageTable.getHomeFromLang()

    fun getHomeToLang(): LiveData<SelectedLangItem?> = selectedLanguageTable.getHomeToLang()

    fun getHomeLanguages(): LiveData<List<SelectedLangItem>> = selectedLanguageTable.getHomeLanguages()

    /**
     * Returns the DAO itself so that callers can run writes that this class does not wrap.
     */
    fun getSelectedLanguagesTable(): SelectedLanguageDao = selectedLanguageTable

    fun getVoiceTable(): VoiceTransDao = voiceHistoryTable
}

// The getter forms HomeViewModel calls.
fun TranslationRepository.getHistoryTable() = historyTable
/**
 * Each extension only returns the matching property and adds no behaviour of its own.
 */
fun TranslationRepository.getMultiLangTable() = multiLangTable
fun TranslationRepository.getMultiHistoryTable() = multiHistoryTable
