/*
 * Holds the state of a translation home screen and connects the views to two repositories.
 * translatorRepository keeps the chosen languages, codes and texts and performs translateText;
 * translationRepository gives the history, favourite, multi-language, voice and selected-language
 * tables, which are written on Dispatchers.IO from coroutines in _mUIScope or viewModelScope.
 * Detected source languages come from ML Kit language identification with a 0.5 confidence
 * threshold and are matched against the languages list by code, while stored preferences are
 * matched by name. For a multi-language translation, builtJsonObject and builtResultJson must run
 * before addToHistory or getMultiTransItem, because both read lingoJsonOutput and
 * userResultJsonOutput with !!. Results and events are published through LiveData fields that the
 * views observe.
 */
package com.abc.translator.ui.home

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.abc.translator.models.Language
import com.abc.translator.models.Resource
import com.abc.translator.repository.CompoundLanguageItem
import com.abc.translator.repository.DistributeElement
import com.abc.translator.repository.FinalElement
import com.abc.translator.repository.LanguageElement
import com.abc.translator.repository.MultipleTransItem
import com.abc.translator.repository.SelectedLangItem
import com.abc.translator.repository.SingleTransItem
import com.abc.translator.repository.TranslationRepository
import com.abc.translator.repository.TranslatorRepository
import com.abc.translator.repository.VoiceTransItem
import com.abc.translator.repository.WorkerScrappingJob
import com.abc.translator.repository.*
import com.abc.translator.ui.language.LanguageFragment.Companion.from_lang_key
import com.abc.translator.ui.language.LanguageFragment.Companion.native_lang_key
import com.abc.translator.ui.language.LanguageFragment.Companion.selected_lang_key
import com.abc.translator.util.Languages.Companion.languages
import com.abc.translator.util.SharedPref
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes translatorRepository for persisted settings and translation calls, and
 * translationRepository for the tables and the lists read from them.
 */
class HomeViewModel(
    private val translatorRepository: TranslatorRepository,
    val translationRepository: TranslationRepository
) : ViewModel() {

    /**
     * Written by getExistingFavItem on an IO thread just before existingFavouriteItem posts true,
     * so observers read it once that signal arrives; it holds whatever getExistingItem returned.
     */
    var _existingFavouriteItem: SingleTransItem? = null
    val collapsibleLoaded = MutableLiveData<Boolean>()
    val favToast = MutableLiveData<Boolean>()
    val speechResults = MutableLiveData<Boolean>()
    val speechResultsVoice = MutableLiveData<String?>()
    val isNavigatingShowAd = MutableLiveData<String>()
    val hideShowAd = MutableLiveData<Boolean>()
    val mutltiTranslated = MutableLiveData<Boolean>()
    val adLoaded = MutableLiveData<Boolean>()
    /**
     * Null until adFailed() or adLoaded() runs; both post true to adLoaded, so this flag is the
     * only way to tell a failure from a load.
     */
    var adFailed: Boolean? = null
    val multiLang = MutableLiveData<Boolean>()
    val showBottomNav = MutableLiveData<Boolean>()
    var multiFromLang: Language? = null
    val showInterAd = MutableLiveData<String>()
    /**
     * Read from the repository once at construction and not refreshed here.
     */
    var translationVoice: String? = translatorRepository.getTranslationVoice()
    val translatedVoice = MutableLiveData<Boolean>()
    /**
     * Cleared while a voice translation request runs and set again when its result is stored.
     */
    var enableTranslationVoice: Boolean = true
    val nativeLangVoice = MutableLiveData<Language?>()
    val fromLangVoice = MutableLiveData<Language?>()
    var textVoice: String? = null
    val translatedTextVoice = MutableLiveData<Boolean?>()
    /**
     * Holds the last voice translation result; translatedTextVoice and translatedToTextVoice only
     * carry a true signal, and observers read the result from here.
     */
    var _translatedTextVoice: Resource<String>? = null
    val translatedToTextVoice = MutableLiveData<Boolean>()
    val toTranslateChanged = MutableLiveData<String?>()
    var speaking = false
    var translation: String? = translatorRepository.getTranslation()
    /**
     * Starts true when the repository already holds a non-empty translation at construction.
     */
    private val _translated =
        MutableLiveData(!translatorRepository.getTranslation().isNullOrEmpty())
    /**
     * getTranslationAsync clears this while its request runs, and getTranslationToAsync skips its
     * own request if it finds it false after its delay.
     */
    var enableTranslation: Boolean = true
    val nativeLang = MutableLiveData<Language?>()
    val fromLang = MutableLiveData<Language?>()
    private val _autoFromLang = MutableLiveData<Language?>()
    /**
     * Read-only view of the language detected by setFromLang(text); only that method's listeners
     * write it.
     */
    val autoFromLang: LiveData<Language?> get() = _autoFromLang
    val autoToLang = MutableLiveData<Language?>()
    val translated get() = _translated
    var text: String? = null
    val translatedText = MutableLiveData<Resource<String>?>()
    val translatedToText = MutableLiveData<Resource<String>?>()
    val _mDisplaySrcLanguage = MutableLiveData<String>()
    val _mDisplayTarLanguage = MutableLiveData<String>()
    val favourite = MutableLiveData<SingleTransItem>()
    val favouriteMulti = MutableLiveData<MultipleTransItem>()
    val pronounceList = MutableLiveData<List<VoiceTransItem>>()
    val selectedLang = MutableLiveData<Language?>()
    /**
     * In-memory codes kept apart from the repository's codes; setToCode ignores empty codes and
     * setFromCode ignores null ones.
     */
    private var toCode: String? = null
    private var fromCode: String? = null
    /**
     * Languages chosen for a multi-language translation; builtJsonObject serializes it and
     * onCleared empties it.
     */
    var userCompSelectList = ArrayList<DistributeElement>()
    val userList : List<LanguageElement> = ArrayList<LanguageElement>()
    /**
     * Null until builtJsonObject runs; addToHistory and getMultiTransItem require it to be set.
     */
    var lingoJsonOutput: String? = null
    /**
     * Each element's text is serialized by builtResultJson into userResultJsonOutput.
     */
    var userResultList: List<FinalElement> = ArrayList<FinalElement>()
    var userResultJsonOutput: String? = null
    /**
     * "source" makes getSelectedLang and getSelectedLangCountry read the source fields; any other
     * value, including null, reads the target fields.
     */
    var userType: String? = "source"
    var mircoLingoCode = "None"
    /**
     * Coroutines on _mUIScope run on the main dispatcher under this job, which onCleared cancels,
     * as viewModelScope is.
     */
    private var _mViewModelJob = Job()
    private val _mUIScope = CoroutineScope(Dispatchers.Main + _mViewModelJob)
    /**
     * These are obtained from translationRepository once at construction; setVoiceItemTemp reads
     * the current value of voiceItems.
     */
    val starItems = translationRepository.getFavourite()
    val voiceItems = translationRepository.getAllVoiceHistory()
    val homeFrom = translationRepository.getHomeFromLang()
    val homeTo = translationRepository.getHomeToLang()
    val homeLanguages = translationRepository.getHomeLanguages()
    val existingFavouriteItem = MutableLiveData<Boolean?>()
    var userSelectedItemsListDb = translationRepository.getAllLanguages()
    var userSelectedItemsList = MutableLiveData<List<CompoundLanguageItem>>()
    /**
     * Assigned by doTranslation; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userRequest: OneTimeWorkRequest
    /**
     * Receives every request built by doTranslation.
     */
    val jobScheduler = WorkManager.getInstance()
    var userLingoCode = "und"
    private val _mHomeText = MutableLiveData<String?>()
    private val _mTranslatedHomeText = MutableLiveData<String?>()
    private val _mArgSource = MutableLiveData<String?>()
    private val _mArgTarget = MutableLiveData<String?>()
    private val _mNavToLangItemName = MutableLiveData<LanguageElement?>()
    var userAutoItemState = true
    /**
     * Source defaults until setSourceItemValue replaces them: country "Auto", bcp47 "en-US" and
     * userSrcIso3Code "auto". Single-translation items read _mSrcIso3Code and _mTarIso3Code, which
     * only userSetSourceItemValue and userSetTargetItemValue set, while multi-translation items
     * read userSrcIso3Code.
     */
    private var _mSrcCountry: String? = "Auto"
    private var _mSrcBcp47Code: String? = "en-US"
    private var _mTarCountry: String? = null
    var userSrcIso3Code: String? = "auto"
    private var _mSrcIso3Code: String? = null
    private var _mTarIso3Code: String? = null

    /**
     * Gives the source a label before any language is picked, so getSelectedLang and new history
     * items have a source name from the start.
     */
    init {
        _mArgSource.value = "Auto Detected"
    }

    /**
     * Packs the three strings under fixed keys; the enqueued worker receives them as its input
     * data, so the keys here and in the worker must match.
     */
    private fun createInputDataForUri(
        text: String,
        sourceIso3Code: String,
        targetIso3Code: String
    ): Data {
        val builder = Data.Builder()
        builder.putString("SourceLanguageCode", sourceIso3Code)
        builder.putString("TargetLanguageCode", targetIso3Code)
        builder.putString("SourceText", text)
        return builder.build()
    }

    /**
     * Removes every row of the selected-languages table.
     */
    private suspend fun deleteSelectedHistoryTable() {
        return withContext(Dispatchers.IO) {
            translationRepository.getSelectedLanguagesTable().clear()
        }
    }

    private suspend fun deleteToMultiTable() {
        return withContext(Dispatchers.IO) {
            translationRepository.getMultiLangTable().clear()
        }
    }

    /**
     * Deletes one voice history row by id; the overload without an id clears the whole table.
     */
    private suspend fun deleteVoiceHistoryTable(id: Long) {
        return withContext(Dispatchers.IO) {
            translationRepository.getVoiceTable().delete(id)
        }
    }

    private suspend fun deleteVoiceHistoryTable() {
        return withContext(Dispatchers.IO) {
            translationRepository.getVoiceTable().clear()
        }
    }

    /**
     * Looks up the history row for the stored id and posts it to favourite; when the id is null or
     * no row comes back, nothing is posted and favourite keeps its previous value.
     */
    private suspend fun getFav() {
        return withContext(Dispatchers.IO) {
            val id = translatorRepository.getId()
            val item = if (id != null) {
                translationRepository.getHistoryTable().get(id)
            } else {
                null
            }
            item?.let {
                favourite.postValue(it)
            }
        }
    }

    /**
     * Clears the multi-language table and then refills it from the list, so the table ends up
     * mirroring the list. An empty list leaves the table empty. Each element's iso3 is stored as
     * both bcp47 and iso3.
     */
    private suspend fun insertDeleteListToMultiTable(list: List<DistributeElement>) {
        return withContext(Dispatchers.IO) {
            translationRepository.getMultiLangTable().clear()
            // Two or more elements are written with one insertMany call; a single element uses
            // insert, and an empty list only clears.
            if (list.size > 1) {
                val insertItems = ArrayList<CompoundLanguageItem>()
                list.forEach {
                    val item = CompoundLanguageItem(langNameEN = it.langNameEN, langNameLocal = it.langNameLocal, bcp47 = it.iso3, iso3 = it.iso3)
                    insertItems.add(item)
                }
                translationRepository.getMultiLangTable().insertMany(insertItems)
            } else {
                if (list.isNotEmpty()) {
                    val item = CompoundLanguageItem(langNameEN = list[0].langNameEN, langNameLocal = list[0].langNameLocal, bcp47 = list[0].iso3, iso3 = list[0].iso3)
                    translationRepository.getMultiLangTable().insert(item)
                }
            }
        }
    }

    /**
     * Unlike insertDeleteListToMultiTable, this does not clear the table first and inserts the
     * elements one at a time, so rows from earlier calls remain.
     */
    private suspend fun insertListToMultiTable(list: List<DistributeElement>) {
        withContext(Dispatchers.IO) {
            list.forEach {
                val compoundLanguageItem = CompoundLanguageItem(langNameEN = it.langNameEN, langNameLocal = it.langNameLocal, bcp47 = it.iso3, iso3 = it.iso3)
                translationRepository.getMultiLangTable().insert(compoundLanguageItem)
            }
        }
    }

    /**
     * Plain insert; the generated id is not copied back onto the item.
     */
    private suspend fun insertToHistoryTable(item: MultipleTransItem) {
        return withContext(Dispatchers.IO) {
            translationRepository.getMultiHistoryTable().insert(item)
        }
    }

    private suspend fun viewModelInsertToHistoryTable(item: SingleTransItem) {
        return withContext(Dispatchers.IO) {
            translationRepository.getHistoryTable().insert(item)
        }
    }

    /**
     * Saves the item, then posts it to favourite and its favStatus to favToast, so the views
     * refresh the star and can show a message for the new state.
     */
    private suspend fun viewModelUpdateToHistoryTable(item: SingleTransItem) {
        return withContext(Dispatchers.IO) {
            val ids = translationRepository.getHistoryTable().insertOrUpdate(item)
            // A new row's id is copied onto the item, so the next toggle updates that row.
            if (item.id == 0L) {
                item.id = ids
            }
            favourite.postValue(item)
            favToast.postValue(item.favStatus)
        }
    }

    /**
     * Same save-and-post pattern as viewModelUpdateToHistoryTable for multi-language items,
     * without a favToast signal.
     */
    private suspend fun viewModelUpdateToMultiHistoryTable(item: MultipleTransItem) {
        return withContext(Dispatchers.IO) {
            val ids = translationRepository.getMultiHistoryTable().insertOrUpdate(item)
            if (item.id == 0L) {
                item.id = ids.toLong()
            }
            favouriteMulti.postValue(item)
        }
    }

    /**
     * Inserts or updates the row and copies a new row's id onto the item; nothing is posted.
     */
    suspend fun viewModelUpdateToSelectedLanguageTable(item: SelectedLangItem) {
        return withContext(Dispatchers.IO) {
            val ids = translationRepository.getSelectedLanguagesTable().insertOrUpdate(item)
            if (item.id == 0L) {
                item.id = ids.toLong()
            }
        }
    }

    /**
     * Same insert-or-update and id copy for voice history; the voice list comes from voiceItems,
     * not from a post here.
     */
    suspend fun viewModelUpdateToVoiceHistoryTable(item: VoiceTransItem) {
        return withContext(Dispatchers.IO) {
            val ids = translationRepository.getVoiceTable().insertOrUpdate(item)
            if (item.id == 0L) {
                item.id = ids.toLong()
            }
        }
    }

    /**
     * Both ad callbacks post true; the adFailed flag set just before tells observers which outcome
     * occurred.
     */
    fun adFailed() {
        adFailed = true
        adLoaded.postValue(true)
    }

    fun adLoaded() {
        adFailed = false
        adLoaded.postValue(true)
    }

    /**
     * Builds a favourite multi-language item from the current source fields and the two JSON
     * strings and inserts it. If builtJsonObject or builtResultJson has not run, the !! throws
     * inside the coroutine and nothing is saved.
     */
    fun addToHistory() {
        _mUIScope.launch {
            val userMultiTransItem = MultipleTransItem(
                srcLanguage = _mArgSource.value.toString(),
                srcText = _mHomeText.value.toString(),
                srcCountry = _mSrcCountry.toString(),
                srcIso3 = userSrcIso3Code.toString(),
                srcBcp47 = _mSrcBcp47Code.toString(),
                tarLanguage = lingoJsonOutput!!,
                translationText = userResultJsonOutput!!,
                favStatus = true
            )
            insertToHistoryTable(userMultiTransItem)
        }
    }

    /**
     * Serializes the chosen languages as a pretty-printed JSON array; two chosen languages give an
     * array of two objects, and an empty list gives "[]". userGetLanguageFromJson reads this
     * format back.
     */
    fun builtJsonObject() {
        Log.d(TAG, "builtJsonObject: ${userCompSelectList.size}")
        val gson = GsonBuilder().setPrettyPrinting().create()
        lingoJsonOutput = gson.toJson(userCompSelectList)
        Log.d(TAG, "builtJsonObject: $lingoJsonOutput")
    }

    /**
     * Collects each result's text into a JSON string array, for example texts "Hola" and "Bonjour"
     * give ["Hola","Bonjour"]; a null text makes the !! throw. userGetItemValueFromJson reverses
     * this.
     */
    fun builtResultJson() {
        Log.d(TAG, "builtResultJson: ${userResultList.size}")
        val list = ArrayList<String>()
        val gson = GsonBuilder().setPrettyPrinting().create()
        for (result in userResultList) {
            list.add(result.text!!)
        }
        userResultJsonOutput = gson.toJson(list)
        Log.d(TAG, "builtResultJson$userResultJsonOutput")
    }

    /**
     * Integer division of 100: size 3 gives 33, size 8 gives 12, sizes above 100 give 0, and size
     * 0 throws ArithmeticException.
     */
    fun calculateOffset(size: Int) = 100 / size

    fun clearMultiTable() {
        _mUIScope.launch {
            deleteToMultiTable()
        }
    }

    fun deleteLangItem() {
        _mUIScope.launch {
            deleteSelectedHistoryTable()
        }
    }

    fun deleteVoiceItem() {
        _mUIScope.launch {
            deleteVoiceHistoryTable()
        }
    }

    fun deleteVoiceItem(id: Long) {
        _mUIScope.launch {
            deleteVoiceHistoryTable(id)
        }
    }

    /**
     * Each call builds and enqueues a new one-time request and replaces userRequest with it;
     * earlier requests stay enqueued.
     */
    @SuppressLint("EnqueueWork")
    internal fun doTranslation(text: String, sIso3: String, tIso3: String) {
        userRequest = OneTimeWorkRequest.Builder(WorkerScrappingJob::class.java)
            .setInputData(createInputDataForUri(text, sIso3, tIso3)).build()
        jobScheduler.enqueue(userRequest)
    }

    /**
     * Returns the in-memory code, which is null until setFromCode receives a non-null code.
     */
    fun fromCode(): String? {
        Log.v("fromCode", "get=$fromCode")
        return fromCode
    }

    /**
     * On first use, the device locale's language code is stored as the voice source code, and
     * every later call returns the stored code.
     */
    fun fromCodeVoice(): String? {
        if (translatorRepository.getFromCodeVoice() == null) {
            translatorRepository.setFromCodeVoice(Locale.getDefault().language)
        }
        return translatorRepository.getFromCodeVoice()
    }

    /**
     * Runs the lookup on IO in viewModelScope and returns the Job so a caller can join it. true is
     * posted even when the lookup finds nothing, so observers must check _existingFavouriteItem
     * themselves.
     */
    fun getExistingFavItem(
        sourceLanguage: String,
        sourceText: String,
        translateLanguage: String,
        translationText: String
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _existingFavouriteItem = translationRepository.getHistoryTable()
                .getExistingItem(sourceLanguage, sourceText, translateLanguage, translationText)
            existingFavouriteItem.postValue(true)
        }
    }

    fun getFromLang() {
        // A stored from-language name takes precedence, matched by trimmed name. Without one, the
        // device locale's language code is used. An unmatched name gives null, and null is then
        // stored as the code and the language.
        val language = if (SharedPref.getPref(from_lang_key)?.trim() != null) {
            languages.firstOrNull { it.name.trim() == SharedPref.getPref(from_lang_key)?.trim() }
        } else {
            languages.firstOrNull { it.code.trim() == Locale.getDefault().language.trim() }
        }
        // The code and language are both stored in the repository, and postValue lets this run off
        // the main thread.
        translatorRepository.setFromCode(language?.code)
        translatorRepository.setFromLang(language)
        fromLang.postValue(language)
    }

    /**
     * A stored from-language name that is missing, empty or "auto" gives English ("en"); any other
     * name is matched exactly after trimming, and an unmatched name stores and posts null. Unlike
     * getFromLang, the device locale is never used here.
     */
    fun getFromLangVoice() {
        var language: Language? = null
        if ((SharedPref.getPref(from_lang_key)
                ?.trim() == "") || (SharedPref.getPref(from_lang_key)
                ?.trim() == null) || (SharedPref.getPref(from_lang_key)
                ?.trim() == "auto")
        ) {
            language = languages.firstOrNull { it.code.trim() == "en" }
            translatorRepository.setFromCodeVoice(language?.code)
            translatorRepository.setFromLangVoice(language)
            fromLangVoice.postValue(language)
        } else SharedPref.getPref(from_lang_key)?.trim()?.let {
            language = languages.firstOrNull { langItem ->
                langItem.name.trim() == it
            }
            translatorRepository.setFromCodeVoice(language?.code)
            translatorRepository.setFromLangVoice(language)
            fromLangVoice.postValue(language)
        } ?: run {
            language = languages.firstOrNull {
                it.code.trim() == "en"
            }
            translatorRepository.setFromCodeVoice(language?.code)
            translatorRepository.setFromLangVoice(language)
            fromLangVoice.postValue(language)
        }

    }

    // Reading id also reloads the favourite state of the stored id.
    var id: Long?
        get() {
            // getFav runs after the getter has returned, so favourite is updated later rather than
            // before the id is returned.
            _mUIScope.launch {
                getFav()
            }
            return translatorRepository.getId()
        }
        set(id) {
            translatorRepository.setId(id)
        }


    /**
     * Does not switch to Dispatchers.IO like the other table calls; the query runs in the caller's
     * context.
     */
    suspend fun getMultiTable() : CompoundLanguageItem? {
        return translationRepository.getMultiLangTable().getToLatest()
    }

    /**
     * Creates the item only when favouriteMulti is empty, so later calls return the same object
     * even after the text or results change. It uses setValue, so it must run on the main thread,
     * and it needs both JSON strings built first.
     */
    fun getMultiTransItem(): MutableLiveData<MultipleTransItem> {
        if (null == favouriteMulti.value) {
            val item = MultipleTransItem(
                srcLanguage = _mArgSource.value.toString(),
                srcText = _mHomeText.value.toString(),
                srcCountry = _mSrcCountry.toString(),
                srcIso3 = userSrcIso3Code.toString(),
                srcBcp47 = _mSrcBcp47Code.toString(),
                tarLanguage = lingoJsonOutput!!,
                translationText = userResultJsonOutput!!,
                favStatus = true
            )
            favouriteMulti.value = item
        }
        return favouriteMulti
    }

    /**
     * The same check is made twice; a stored non-blank native name is matched exactly after
     * trimming, otherwise the device locale code is used, so a French locale with no stored name
     * picks the language with code "fr". An unmatched name stores and posts null.
     */
    fun getNativeLang() {
        val language = if (SharedPref.getPref(native_lang_key)?.trim()
                ?.isNotEmpty() == true && SharedPref.getPref(native_lang_key)?.trim()
                ?.isNotEmpty() == true
        ) SharedPref.getPref(native_lang_key)?.trim()?.let { languages.firstOrNull { langItem -> langItem.name.trim() == it } }
        else languages.firstOrNull {
            it.code.trim() == Locale.getDefault().language.trim()
        }
        translatorRepository.setNativeLang(language)
        translatorRepository.setToCode(language?.code)
        nativeLang.postValue(language)
    }

    /**
     * A missing, empty or "auto" native name gives Spanish ("es"); otherwise the name is matched
     * ignoring case under Locale.ROOT. Unlike getNativeLang, a null result stores and posts
     * nothing, leaving the previous voice language in place.
     */
    fun getNativeLangVoice() {
        var language: Language? = null
        if ((SharedPref.getPref(native_lang_key)?.trim()?.isEmpty() ?: true) || (SharedPref.getPref(
                native_lang_key
            )?.trim() == "auto")
        ) {

            language = languages.firstOrNull {
                it.code.trim() == "es"
            }
        } else {
            language = if (SharedPref.getPref(native_lang_key)?.trim() != null) {
                languages.firstOrNull {
                    it.name.trim().lowercase(Locale.ROOT) == SharedPref.getPref(
                        native_lang_key
                    )?.trim()?.lowercase(
                        Locale.ROOT
                    )
                }
            } else {
                languages.firstOrNull {
                    it.code.trim() == "es"
                }
            }
        }
        language?.let {
            translatorRepository.setNativeLangVoice(it)
            translatorRepository.setToCodeVoice(it.code)
            nativeLangVoice.postValue(it)
        }
    }

    /**
     * Uses the same name-then-locale matching as getFromLang but only posts selectedLang and
     * persists nothing.
     */
    fun getSLang() {
        val language = if (SharedPref.getPref(
                selected_lang_key
            )?.trim() != null
        ) {
            languages.firstOrNull { it.name.trim() == SharedPref.getPref(selected_lang_key)?.trim() }
        } else {
            languages.firstOrNull { it.code.trim() == Locale.getDefault().language.trim() }
        }
        selectedLang.postValue(language)
    }

    /**
     * Creates the item only when favourite is empty, with favStatus false. Unset values become the
     * text "null" through toString, and srcToTarget joins the names, for example "English To
     * Spanish". setValue requires the main thread.
     */
    fun getSingleTransItem(): MutableLiveData<SingleTransItem> {
        if (null == favourite.value) {
            val item = SingleTransItem(
                srcLanguage = _mArgSource.value.toString(),
                tarLanguage = _mArgTarget.value.toString(),
                translationText = _mTranslatedHomeText.value.toString(),
                srcToTarget = _mArgSource.value.toString() + " To " + _mArgTarget.value.toString(),
                srcText = _mHomeText.value.toString(),
                favStatus = false,
                srcIso3 = _mSrcIso3Code.toString(),
                tarIso3 = _mTarIso3Code.toString()
            )
            favourite.value = item
        }
        return favourite
    }

    fun getSelectedLang(): String =
        if (userType == "source") _mArgSource.value.toString() else _mArgTarget.value.toString()

    fun getSelectedLangCountry(): String? =
        if (userType == "source") _mSrcCountry else _mTarCountry

    /**
     * Returns "auto" until setSourceItemValue supplies an iso3.
     */
    fun getSourceLangIso3Code(): String? {
        return userSrcIso3Code
    }

    fun getTextLang(): Language?{
        return translatorRepository.getFromLang()
    }
    fun getToLang(): Language?{
        return translatorRepository.getNativeLang()
    }
    /**
     * Backed by the repository's text. The setter is renamed for the JVM because its default name,
     * setToTranslateText, would clash with the method of the same signature below.
     */
    var toTranslateText: String?
        get() {
            return translatorRepository.getText()
        }
        @JvmName("toTranslateText") set(text) = setToTranslateText(text)

    /**
     * Holds only the latest job started by getTranslationAsync; the other translation methods do
     * not record their jobs.
     */
    private var translationJob: Job? = null
    /**
     * Although declared suspend, it only launches the work and returns the Job. Typing "ho" and
     * then "hola" cancels the first request before the second one starts.
     */
    suspend fun getTranslationAsync(from: String, to: String, text: String): Job {
        // A newer request replaces one still in flight, whose result is for the old languages.
        translationJob?.cancel()
        return viewModelScope.launch(Dispatchers.IO) {
            enableTranslation = false
            this@HomeViewModel.text = text
            val translation = translatorRepository.translateText(from, to, text)
            // A job cancelled while translateText was running stops here, so its result never
            // reaches translatedText.
            ensureActive()
            translatedText.postValue(translation)
            enableTranslation = true
        }.also { translationJob = it }
    }
    /**
     * Stores the text and detects its language, but only fixes the from-code and selected-language
     * row; it does not translate. An empty or "und" result falls back to "en". A code missing from
     * the languages list reaches setFromCode as null, which keeps the previous code and stores no
     * row.
     */
    fun getTranslationAsyncAfterFromCode(from: String?, to: String, text: String) {
        this@HomeViewModel.text = text
        val languageIdentifier = LanguageIdentification.getClient(
            LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.5f)
                .build()
        )
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                if (languageCode == "und" || languageCode.isNullOrEmpty()) {
                    setFromCode("en")
                    setSelectedLanguageItem(SelectedLangItem(0L, "", "en", true, true))
                } else {
                    val language = languages.firstOrNull { it.code.trim() == languageCode }
                    setFromCode(language?.code)
                    setSelectedLanguageItem(language?.code?.let { SelectedLangItem(0L, "", it, true, true) })
                }
            }
            .addOnFailureListener {
                // On a failure the row is written directly in viewModelScope on IO rather than
                // through setSelectedLanguageItem.
                viewModelScope.launch(Dispatchers.IO) {
                    setFromCode("en")
                    viewModelUpdateToSelectedLanguageTable(SelectedLangItem(0L, "", "en", true, true))
                }
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }
    /**
     * Stores the result in _translatedTextVoice before signalling translatedTextVoice, so
     * observers find it when the signal arrives; earlier voice requests are not cancelled.
     */
    suspend fun getTranslationAsyncVoice(from: String, to: String, text: String): Job {

        return viewModelScope.launch(Dispatchers.IO) {
            enableTranslationVoice = false
            textVoice = text
            val translation = translatorRepository.translateText(from, to, text)
            _translatedTextVoice = translation
            translatedTextVoice.postValue(true)
            enableTranslationVoice = true

        }

    }

    /**
     * Waits one second and then translates only if no getTranslationAsync request is in flight; if
     * that flag is false when the delay ends, this request does nothing.
     */
    suspend fun getTranslationToAsync(from: String, to: String, text: String): Job {

        return viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            if (enableTranslation) {
                enableTranslation = false
                this@HomeViewModel.text = text
                translatedText.postValue(translatorRepository.translateText(from, to, text))
                enableTranslation = true
            }
        }
    }


    /**
     * Same as getTranslationAsyncVoice except that the signal goes to translatedToTextVoice, which
     * lets observers tell the two directions apart.
     */
    suspend fun getTranslationToAsyncVoice(from: String, to: String, text: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            enableTranslationVoice = false
            textVoice = text
            val translation = translatorRepository.translateText(from, to, text)
            _translatedTextVoice = translation
            translatedToTextVoice.postValue(true)
            enableTranslationVoice = true
        }
    }

    /**
     * These getters hand out the private holders typed as LiveData, so observers cannot set them.
     */
    fun getUserArgSource(): LiveData<String?> {
        return _mArgSource
    }

    fun getUserArgTarget(): LiveData<String?> {
        return _mArgTarget
    }

    fun getUserDisplaySource(): LiveData<String> {
        return _mDisplaySrcLanguage
    }

    fun getUserDisplayTarget(): LiveData<String> {
        return _mDisplayTarLanguage
    }

    fun getUserHomeText(): LiveData<String?> {
        return _mHomeText
    }

    fun getUserNavToLangItemName(): LiveData<LanguageElement?> {
        return _mNavToLangItemName
    }

    fun getUserTranslatedHomeText(): LiveData<String?> {
        return _mTranslatedHomeText
    }

    fun insertDeleteToMultiLangTable(list: List<DistributeElement>) {
        _mUIScope.launch {
            insertDeleteListToMultiTable(list)
        }
    }

    fun insertToMultiLangTable(list: List<DistributeElement>) {
        _mUIScope.launch {
            insertListToMultiTable(list)
        }
    }

    /**
     * Empties the chosen-language list and cancels the job behind _mUIScope; viewModelScope is
     * cancelled by ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        Log.i(TAG, "onCleared: ")
        userCompSelectList.clear()
        _mViewModelJob.cancel()
    }

    fun onLanguageItemClicked(name: LanguageElement) {
        _mNavToLangItemName.value = name
    }

    /**
     * Reset to null once navigation has happened, so observers no longer see a pending item.
     */
    fun onLanguageItemNavigated() {
        _mNavToLangItemName.value = null
    }

    fun setFromCode(code: String?) {
        Log.v("fromCode", "set=$code")
        // A null code is ignored, so the previous code is kept; an empty one (auto) asks for
        // detection.
        if (code != null) {
            fromCode = code
        }

    }

    /**
     * Same lookup as getFromLang but with setValue, so it must be called on the main thread.
     */
    fun setFromLang() {
        val language = if (SharedPref.getPref(from_lang_key)?.trim() != null) {
            languages.firstOrNull { it.name.trim() == SharedPref.getPref(from_lang_key)?.trim() }
        } else {
            languages.firstOrNull { it.code.trim() == Locale.getDefault().language.trim() }
        }
        translatorRepository.setFromCode(language?.code)
        translatorRepository.setFromLang(language)
        fromLang.value = language
    }

    /**
     * Listeners added to the ML Kit task without an executor run on the main thread, which the
     * direct setValue calls rely on. Unlike the voice variant, no preference is written.
     */
    fun setFromLang(text: String) {
        val languageIdentifier = LanguageIdentification.getClient(
            LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.5f)
                .build()
        )
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                val language = languages.firstOrNull { it.code.trim() == languageCode }
                // An unmatched code stores no from-code.
                translatorRepository.setFromCode(language?.code)
                _autoFromLang.value = language
            }
            .addOnFailureListener {
                val language =
                    languages.firstOrNull { it.code.trim() == Locale.getDefault().language }
                translatorRepository.setFromCode(language?.code)
                _autoFromLang.value = language
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }

    /**
     * Also writes the detected language name to the from-language preference, so later getFromLang
     * and getFromLangVoice calls start from it; an unmatched code passes a null name and posts
     * null.
     */
    fun setFromLangVoice(text: String) {
        val languageIdentifier = LanguageIdentification.getClient(
            LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.5f)
                .build()
        )
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                val language = languages.firstOrNull { it.code.trim() == languageCode }
                SharedPref.setPref(from_lang_key, language?.name)
                translatorRepository.setFromCodeVoice(language?.code)
                translatorRepository.setFromLangVoice(language)
                fromLangVoice.postValue(language)
            }
            .addOnFailureListener {
                val language =
                    languages.firstOrNull { it.code.trim() == Locale.getDefault().language }
                SharedPref.setPref(from_lang_key, language?.name)
                translatorRepository.setFromCodeVoice(language?.code)
                translatorRepository.setFromLangVoice(language)
                fromLangVoice.postValue(language)
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }

    /**
     * The detected language goes into multiFromLang, and multiLang posts true in every outcome as
     * the signal to read it. An empty or "und" result and a failure give English; a matched code,
     * such as "fr", also empties the from-language preference, which getFromLangVoice then treats
     * as English.
     */
    fun setFromMultiLang(text: String) {
        val languageIdentifier = LanguageIdentification.getClient(
            LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.5f)
                .build()
        )
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                if (languageCode == "" || languageCode == "und") {
                    val language = languages.firstOrNull { it.code.trim() == "en" }
                    multiFromLang = language
                    multiLang.postValue(true)
                } else {
                    val language = languages.firstOrNull { it.code.trim() == languageCode }
                    SharedPref.setPref(from_lang_key, "")
                    multiFromLang = language
                    multiLang.postValue(true)
                }
            }
            .addOnFailureListener {
                val language = languages.firstOrNull { it.code.trim() == "en" }
                multiFromLang = language
                multiLang.postValue(true)
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }

    fun setHomeText(text: String?) {
        _mHomeText.value = text
    }

    /**
     * Stores an empty string rather than null, so items built with toString get "" instead of
     * "null".
     */
    fun setHomeTextNull() {
        _mHomeText.value = ""
    }

    /**
     * Same lookup as getNativeLang but with setValue, so it must be called on the main thread.
     */
    fun setNativeLang() {
        val language = if (SharedPref.getPref(native_lang_key)?.trim()
                ?.isNotEmpty() == true && SharedPref.getPref(native_lang_key)?.trim()
                ?.isNotEmpty() == true
        ) SharedPref.getPref(native_lang_key)?.trim()
            ?.let {
                languages.firstOrNull { it.name.trim() == SharedPref.getPref(native_lang_key)?.trim() }
            }
        else languages.firstOrNull {
            it.code.trim() == Locale.getDefault().language.trim()
        }
        translatorRepository.setNativeLang(language)
        translatorRepository.setToCode(language?.code)
        nativeLang.value = language
    }

    /**
     * Writes the detected language name to the native-language preference and stores it as the
     * voice target; a failure falls back to the device locale's language code.
     */
    fun setNativeLangVoice(text: String) {
        val languageIdentifier = LanguageIdentification.getClient(
            LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.5f)
                .build()
        )
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                val language = languages.firstOrNull { it.code.trim() == languageCode }
                SharedPref.setPref(native_lang_key, language?.name)
                translatorRepository.setToCodeVoice(language?.code)
                translatorRepository.setNativeLangVoice(language)
                nativeLangVoice.postValue(language)
            }
            .addOnFailureListener {
                val language =
                    languages.firstOrNull { it.code.trim() == Locale.getDefault().language }
                SharedPref.setPref(native_lang_key, language?.name)
                translatorRepository.setToCodeVoice(language?.code)
                translatorRepository.setNativeLangVoice(language)
                nativeLangVoice.postValue(language)
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }

    /**
     * A null item is ignored; otherwise the row is inserted or updated on IO.
     */
    fun setSelectedLanguageItem(item: SelectedLangItem?) {
        _mUIScope.launch {
            item?.let { viewModelUpdateToSelectedLanguageTable(it) }
        }
    }

    /**
     * Records the language as recent and updates userSrcIso3Code, which multi-language items use;
     * _mSrcIso3Code and the display name are left unchanged.
     */
    fun setSourceItemValue(item: LanguageElement) {
        SharedPref.saveRecentLanguage("sourceLanguageItem", item)
        _mArgSource.value = item.langNameEN
        _mSrcCountry = item.countryName
        _mSrcBcp47Code = item.bcp47
        userSrcIso3Code = item.iso3
    }

    /**
     * code is declared non-null, so only an empty string is skipped, and "" keeps the previous
     * toCode.
     */
    fun setToCode(code: String) {
        if (code.isNullOrEmpty().not()) {
            toCode = code
        }
    }

    /**
     * Only the repository's text changes; no LiveData is updated.
     */
    fun setToTranslateText(text: String?) {
        translatorRepository.setText(text)
    }

    fun setTranslatedHomeText(text: String?) {
        _mTranslatedHomeText.value = text
    }

    fun setVoiceItem(item: VoiceTransItem?) {
        _mUIScope.launch {
            item?.let { viewModelUpdateToVoiceHistoryTable(it) }
        }
    }

    // Publishes the voice history with the entry matching smodel replaced by a copy of it
    fun setVoiceItemTemp(smodel: VoiceTransItem?) {
        val newList = ArrayList<VoiceTransItem>()
        // When voiceItems has no value yet, an empty list is posted.
        voiceItems.value?.forEach {
            if (smodel != null && smodel.id == it.id) {
                val item = VoiceTransItem(
                    smodel.id,
                    smodel.srcLanguage,
                    smodel.srcText,
                    smodel.srcIso3,
                    smodel.tarLanguage,
                    smodel.tarIso3,
                    smodel.translationText,
                    smodel.firstSpeaker,
                    smodel.speaking
                )
                newList.add(item)
            } else {
                newList.add(it)
            }
        }
        pronounceList.postValue(newList.toList())
    }

    fun toCode(): String? {
        return toCode
    }

    /**
     * Works like fromCodeVoice: the device locale's language code is stored on first use and the
     * stored code is returned afterwards.
     */
    fun toCodeVoice(): String? {
        if (translatorRepository.getToCodeVoice() == null) {
            translatorRepository.setToCodeVoice(Locale.getDefault().language)
        }
        return translatorRepository.getToCodeVoice()
    }

    /**
     * Reads a JSON array of strings such as the one built by builtResultJson, so
     * ["Hola","Bonjour"] gives a list of two; input that is not an array throws from asJsonArray.
     */
    fun userGetItemValueFromJson(jsonString: String): List<String> {
        val gSon = Gson()
        val jsonArray = JsonParser.parseString(jsonString).asJsonArray
        val itemsList = ArrayList<String>()
        for (it in jsonArray) {
            val name = gSon.fromJson(it, String::class.java)
            itemsList.add(name)
        }
        return itemsList
    }

    /**
     * Reads each array element as a DistributeElement, as written by builtJsonObject, and copies
     * its eight language fields into a LanguageElement.
     */
    fun userGetLanguageFromJson(jsonString: String): List<LanguageElement> {
        val gson = Gson()
        val jsonArray = JsonParser.parseString(jsonString).asJsonArray
        val languageList = ArrayList<LanguageElement>()
        for (it in jsonArray) {
            val languageData = gson.fromJson(it, DistributeElement::class.java)
            Log.d(TAG, "getLanguageFromJson: $languageData")
            languageList.add(languageData.let {
                LanguageElement(
                    displayName = it.displayName,
                    langNameEN = it.langNameEN,
                    langNameLocal = it.langNameLocal,
                    showCountryName = it.showCountryName,
                    countryName = it.countryName,
                    countryCode = it.countryCode,
                    bcp47 = it.bcp47,
                    iso3 = it.iso3
                )
            })
        }
        return languageList
    }

    // Toggles the favourite state; a stored item (id > 0) takes precedence over the current translation
    fun userOnSetFavourite(item: SingleTransItem?) {
        // getSingleTransItem caches its item, so repeated toggles flip the same object: a new item
        // goes from false to true with favToast true, and the next toggle sets false. An item with
        // id 0 is ignored in favour of the cached one.
        _mUIScope.launch {
            var fav = getSingleTransItem().value
            if (item != null && item.id > 0) {
                fav = item
            }
            if (fav != null && fav.favStatus) {
                fav.favStatus = false
                viewModelUpdateToHistoryTable(item = fav)
            } else {
                fav?.favStatus = true
                if (fav != null) {
                    viewModelUpdateToHistoryTable(item = fav)
                }
            }
        }
    }

    fun userOnSetMultiFavourite(item: MultipleTransItem?) {
        // Same toggle as userOnSetFavourite applied to the cached multi-language item, or to a
        // stored item whose id is above 0.
        _mUIScope.launch {
            var fav = getMultiTransItem().value
            if (item != null && item.id > 0) {
                fav = item
            }
            if (fav != null && fav.favStatus) {
                fav.favStatus = false
                viewModelUpdateToMultiHistoryTable(fav)
            } else {
                fav?.favStatus = true
                if (fav != null) {
                    viewModelUpdateToMultiHistoryTable(fav)
                }
            }
        }
    }

    /**
     * A null item does nothing.
     */
    fun userOnSetUnFavourite(item: SingleTransItem?) {
        _mUIScope.launch {
            item?.let {
                // A stored item (id > 0) is deleted first; both branches then reload the favourite
                // by the stored id.
                if (it.id > 0){
                    unFavouriteInBackground(it)
                    getFav()
                } else getFav()
            }
        }
    }

    fun userSetHomeText(text: String?) {
        _mHomeText.value = text
    }

    /**
     * Persists the English name as the from-language preference, so later getFromLang calls match
     * it by name, and sets _mSrcIso3Code, which single-translation items use; a null displayName
     * becomes the text "null".
     */
    fun userSetSourceItemValue(item: LanguageElement) {
        SharedPref.setPref(from_lang_key, item.langNameEN)
        _mArgSource.value = item.langNameEN
        _mDisplaySrcLanguage.value = item.displayName.toString()
        _mSrcIso3Code = item.iso3
    }

    /**
     * Persists the English name as the native-language preference and sets _mTarIso3Code, which
     * single-translation items use.
     */
    fun userSetTargetItemValue(item: LanguageElement) {
        SharedPref.setPref(native_lang_key, item.langNameEN)
        _mArgTarget.value = item.langNameEN
        _mDisplayTarLanguage.value = item.displayName
        _mTarIso3Code = item.iso3
    }

    fun userSetTranslatedHomeText(text: String?) {
        _mTranslatedHomeText.value = text
    }

    /**
     * Builds a new item from the current fields on every call, with favStatus false, and inserts
     * it; unlike getSingleTransItem, nothing is cached in favourite.
     */
    fun userSingleAddToHistory() {
        _mUIScope.launch {
            val item = SingleTransItem(
                srcLanguage = _mArgSource.value.toString(),
                tarLanguage = _mArgTarget.value.toString(),
                translationText = _mTranslatedHomeText.value.toString(),
                srcToTarget = _mArgSource.value.toString() + " To " + _mArgTarget.value.toString(),
                srcText = _mHomeText.value.toString(),
                favStatus = false,
                srcIso3 = _mSrcIso3Code.toString(),
                tarIso3 = _mTarIso3Code.toString()
            )
            viewModelInsertToHistoryTable(item)
        }
    }

    companion object {
        /**
         * Tag used by this class's log calls, apart from the fromCode logs, which use their own
         * tag.
         */
        private const val TAG = "homeModel"
    }
}
