/*
 * Holds the state of a screen that translates one text into several target languages, and moves
 * that state between the UI, a background worker and the repository tables. The source language,
 * home text and navigation target live in LiveData, while the chosen targets and the results sit
 * in plain lists. doTranslation hands the text and codes to a WorkManager job. builtJsonObject and
 * builtResultJson turn the target list and the returned texts into JSON strings, and addToHistory
 * stores those strings as one history row. Two parser methods read such JSON back into lists, and
 * database writes run on Dispatchers.IO inside coroutines launched on a Main-thread scope that
 * onCleared cancels.
 */
package com.abc.translator.ui.multi

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.abc.translator.models.Language
import com.abc.translator.repository.CompoundLanguageItem
import com.abc.translator.repository.DistributeElement
import com.abc.translator.repository.FinalElement
import com.abc.translator.repository.LanguageElement
import com.abc.translator.repository.MultipleTransItem
import com.abc.translator.repository.TranslationRepository
import com.abc.translator.repository.WorkerScrappingJob
import com.abc.translator.ui.language.LanguageFragment
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is the only source of the table handles and LiveData queries used below, so it
 * must be usable before construction ends, because several fields call it during initialisation.
 */
class MultiTranslationViewModel(internal
val translationRepository: TranslationRepository): ViewModel() {

    // push and pull recent languages from/inside the db
    private suspend fun deleteToMultiTable() {
        // Empties the multi-language table on the IO dispatcher and inserts nothing afterwards.
        withContext(Dispatchers.IO) {
            translationRepository.multiLangTable.clear()
        }
    }

    /**
     * Replaces the table's contents: the clear runs first in the same IO block, so rows from
     * earlier calls are removed before the new rows go in, and an empty list leaves the table
     * empty.
     */
    private suspend fun insertDeleteListToMultiTable(list: List<DistributeElement>) {
        withContext(Dispatchers.IO) {
            translationRepository.multiLangTable.clear() // delete old items
            // Two or more elements go through one insertMany call, a single element goes through
            // insert, and each row is built with id 0 from the element's names, country and codes.
            if(list.size > 1) {
                val usercompRecordItems : MutableList<CompoundLanguageItem> = ArrayList()
                for(i in list) {
                    usercompRecordItems.add(
                        CompoundLanguageItem(
                            0,i.langNameEN,
                            i.langNameLocal,i.countryName, i.countryCode,
                            i.bcp47,i.iso3
                        )
                    )
                }
                translationRepository.multiLangTable.insertMany(usercompRecordItems)
            }
            else if(list.isNotEmpty()) {
                val compoundItem =
                    CompoundLanguageItem(
                        0,
                        list[0].langNameEN,
                        list[0].langNameLocal,
                        list[0].countryName, list[0].countryCode,
                        list[0].bcp47, list[0].iso3
                    )
                translationRepository.multiLangTable.insert(compoundItem)
            }
        }
    }

    @VisibleForTesting
    private suspend fun insertListToMultiTable(list: List<DistributeElement>) {
        // Uses the same mapping as insertDeleteListToMultiTable but does not clear first, so new
        // rows are added next to the existing ones.
        withContext(Dispatchers.IO) {
            if(list.size > 1) {
                val usercompRecordItems : MutableList<CompoundLanguageItem> = ArrayList()
                for(i in list) {
                    usercompRecordItems.add(
                        CompoundLanguageItem(
                            0,i.langNameEN,
                            i.langNameLocal,i.countryName, i.countryCode,
                            i.bcp47,i.iso3
                        )
                    )
                }
                translationRepository.multiLangTable.insertMany(usercompRecordItems)
            }
            else if(list.isNotEmpty()) {
                val compoundItem =
                    CompoundLanguageItem(
                        0,
                        list[0].langNameEN,
                        list[0].langNameLocal,
                        list[0].countryName, list[0].countryCode,
                        list[0].bcp47, list[0].iso3
                    )

                translationRepository.multiLangTable.insert(compoundItem)
            }
        }
    }

    @VisibleForTesting
    suspend fun getMultiTable(): CompoundLanguageItem? {
        // Unlike the other table helpers, this does not switch to Dispatchers.IO, so it runs in
        // whatever context the caller uses.
        return translationRepository.multiLangTable.getToLatest()
    }

    // push to multiHistoryTable
    @VisibleForTesting
    private suspend fun insertToHistoryTable(multipleTransItem: MultipleTransItem) {
        withContext(Dispatchers.IO) {
            translationRepository.multiHistoryTable.insert(multipleTransItem)
        }
    }

    @VisibleForTesting
    internal suspend fun viewModelUpdateToMultiHistoryTable(multipleTransItem: MultipleTransItem) {
        withContext(Dispatchers.IO) {
            // userOnSetMultiFavourite relies on this update to save its flipped favStatus.
            translationRepository.multiHistoryTable.update(multipleTransItem)
        }
    }

    private var _mTarCountry: String? = null

    /**
     * This is assigned only in doTranslation, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userRequest: OneTimeWorkRequest  // main request to scrap data

    private fun createInputDataForUri(text: String, sourceIso: String
                              , targetIso: String): Data {
        // Packs the text and both language codes under fixed keys; the worker receives them as its
        // input Data.
        val builder = Data.Builder()
        builder.apply {
            putString("SourceLanguageCode", sourceIso)
            putString("TargetLanguageCode", targetIso)
            putString("SourceText", text)
        }
        return builder.build()
    }

    /**
     * builtJsonObject serialises this list into lingoJsonOutput, and onCleared empties it.
     */
    var userCompSelectList: ArrayList<DistributeElement> = arrayListOf()

    var lingoJsonOutput : String? = null // lingo linked json output

    var userResultJsonOutput : String? = null // result json output

    /**
     * Precondition: builtJsonObject and builtResultJson must already have run, because the two !!
     * reads below throw a NullPointerException while either output is still null.
     */
    fun addToHistory() {
        _mUIScope.launch {
            // Kotlin's toString on a null value gives the text "null", so an unset home text would
            // be stored as "null" rather than failing.
            val srcLanguage = _mArgSource.value.toString() // source language name
            val srcText = _mHomeText.value.toString() // source text
            val srcCountry = _mSrcCountry.toString() // source country name
            val srcIso3 = userSrcIso3Code.toString() // source code
            val srcBcp47 = _mSrcBcp47Code.toString() // source bcp47 code
            val tarLanguage = lingoJsonOutput!! // lingo json output
            val translationText = userResultJsonOutput!! // result json output
            insertToHistoryTable(
                MultipleTransItem(0, srcLanguage, srcText, srcCountry, srcIso3,
                srcBcp47, tarLanguage, translationText, true)
            )
        }
    }

    @VisibleForTesting
    internal fun doTranslation(text: String, sourceIso: String, targetIso:String) {
        userRequest =
            OneTimeWorkRequest.Builder(WorkerScrappingJob::class.java)
                .setInputData(createInputDataForUri(text,sourceIso, targetIso)).build()
        jobScheduler.enqueue(userRequest)
    }

    val userList: List<LanguageElement> = arrayListOf()

    val userCompRecordItems = translationRepository.getAllMultiHistory()

    val compoundStarItems = translationRepository.getMultiFavourite()

    val starItems = translationRepository.getFavourite()

    var userResultList : List<FinalElement> = arrayListOf()

    var userType : String? = "source" // get source or target from user click

    /**
     * Integer division with no rounding: a dataSize of 3 gives 100/3 = 33, a size above 100 gives
     * 0, and a size of 0 throws ArithmeticException.
     */
    fun calculateOffset(dataSize: Int): Int {
        return 100/dataSize
    }

    val fromLang = MutableLiveData<Language?>()

    fun getFromLang() {
        // postValue allows this to be called from any thread. firstOrNull posts null when no
        // language matches the saved name or the device's language code.
        if(SharedPref.getPref(LanguageFragment.from_lang_key)?.trim() != null){
            //this will pick selected language in from screen when user select to screen
            fromLang.postValue(Languages.languages.firstOrNull{it.name.trim() == SharedPref.getPref(LanguageFragment.from_lang_key)?.trim()})
        } else {
            // this will pick default language code during select from screen load
            fromLang.postValue(Languages.languages.firstOrNull{it.code.trim() == Locale.getDefault().language.trim()})
        }
    }

    val selectedLang = MutableLiveData<Language?>()

    /**
     * Does the same as getFromLang but reads selected_lang_key and posts to selectedLang.
     */
    fun getSLang() {
        // The saved selection is matched by name, and the device's language code is the
        // fallback when nothing is saved.
        if(SharedPref.getPref(LanguageFragment.selected_lang_key)?.trim() != null){
            //this will pick selected language in from screen when user select to screen
            selectedLang.postValue(Languages.languages.firstOrNull{it.name.trim() == SharedPref.getPref(LanguageFragment.selected_lang_key)?.trim()})
        } else {
            // this will pick default language code during select from screen load
            selectedLang.postValue(Languages.languages.firstOrNull{it.code.trim() == Locale.getDefault().language.trim()})
        }
    }


    var userSelectedItemsListDb =  translationRepository.getAllLanguages()

    var userSelectedItemsList : MutableLiveData<List<CompoundLanguageItem>> = MutableLiveData()

    val jobScheduler = WorkManager.getInstance()

    var userLingoCode : String = "und"

    /**
     * onCleared cancels this job, and the cancellation stops every coroutine launched on
     * _mUIScope, including pending history writes.
     */
    private var _mViewModelJob: CompletableJob = Job()

    /**
     * Coroutines start on the main thread, so the favStatus flip and field reads happen there, and
     * each table helper moves its own write to IO.
     */
    private val _mUIScope = CoroutineScope(Dispatchers.Main + _mViewModelJob)

    var mircoLingoCode = "None" // default value will none

    var userAutoItemState: Boolean = true

    override fun onCleared() {
        super.onCleared()
        Log.i(TAG,"onCleared: ")
        // The selection list is emptied and work launched on _mUIScope is cancelled. Repository
        // LiveData fields need no cleanup in this class.
        userCompSelectList.clear()
        _mViewModelJob.cancel()
    }

    private val _mHomeText = MutableLiveData<String>()

    private val _mTranslatedHomeText = MutableLiveData<String>()

    private val _mArgSource = MutableLiveData<String>()

    private val _mArgTarget = MutableLiveData<String>()

    private val _mNavToLangItemName = MutableLiveData<LanguageElement?>()

    /**
     * This default, "en-US" and userSrcIso3Code's "auto" are what addToHistory records until
     * setSourceItemValue replaces all three.
     */
    private var _mSrcCountry: String? = "Auto"

    private var _mSrcBcp47Code: String? = "en-US"

    val userArgSource: LiveData<String>
        get() = _mArgSource

    val userArgTarget: LiveData<String>
        get() = _mArgTarget

    val userHomeText: LiveData<String>
        get() = _mHomeText

    val userTranslatedHomeText: LiveData<String>
        get() = _mTranslatedHomeText

    val userNavToLangItemName: LiveData<LanguageElement?>
        get() = _mNavToLangItemName

    var userSrcIso3Code: String? = "auto"

    init {
        // With this value, getSelectedLang in source mode returns "Auto Detected" before any
        // language is picked.
        _mArgSource.value = "Auto Detected"

    }

    //function to return LanguageName string
    fun getSelectedLang(): String {
        // Any userType other than "source" selects the target branch. An unset target returns the
        // text "null" through toString.
        if(userType == "source") {
            return userArgSource.value.toString()
        } else {
            return userArgTarget.value.toString()
        }
    }


    // function to return LanguageName country
    fun getSelectedLangCountry(): String? {
        return if(userType == "source") {
            _mSrcCountry
        } else {
            _mTarCountry
        }

    }

    // function to return LanguageName Iso3Code
    fun getSourceLangIso3Code(): String? {
        return userSrcIso3Code
    }

    /**
     * Setting .value directly means this and the other setters must be called on the main thread.
     */
    fun setHomeText(text: String?) {
        _mHomeText.value = text
    }

    //to reset the home text
    fun setHomeTextNull() {
        _mHomeText.value = ""
    }

    fun setTranslatedHomeText(text: String?) {
        _mTranslatedHomeText.value = text
    }

    /**
     * Saves the item as the recent source language, then updates the name, country, bcp47 and iso3
     * fields together so that addToHistory and the getters stay consistent.
     */
    fun setSourceItemValue(item: LanguageElement) {
        SharedPref.saveRecentLanguage("sourceLanguageItem",item)
        _mArgSource.value = item.langNameEN
        _mSrcCountry =item.countryName
        _mSrcBcp47Code = item.bcp47
        userSrcIso3Code = item.iso3
    }


    /**
     * The output is a pretty-printed JSON array of the DistributeElement objects.
     * userGetLanguageFromJson reads this shape back.
     */
    fun builtJsonObject() {
        Log.d(TAG, "builtJsonObject: ${userCompSelectList.size}")
        val gsonObject = GsonBuilder().setPrettyPrinting().create()
        lingoJsonOutput = gsonObject.toJson(userCompSelectList) // outPut Json
        Log.d(TAG, "builtJsonObject: $lingoJsonOutput")
    }

    /**
     * Each FinalElement's text becomes one array entry. For example, results "Hola" and "Bonjour"
     * give ["Hola", "Bonjour"]. A null text makes the !! throw.
     */
    fun builtResultJson() {
        Log.d(TAG, "builtResultJson: ${userResultList.size}")
        val resultTexts : ArrayList<String> = arrayListOf()
        for( i in userResultList) {
            resultTexts.add(i.text!!)
        }
        val gsonObject = GsonBuilder().setPrettyPrinting().create()
        userResultJsonOutput = gsonObject.toJson(resultTexts) // outPut Json
        Log.d(TAG, "builtResultJson$userResultJsonOutput")
    }

    /**
     * Reverses builtResultJson: the input must be a JSON array, or asJsonArray throws
     * IllegalStateException, and each element is converted to a String in order.
     */
    fun userGetItemValueFromJson(text: String): List<String> {
        val gson = Gson()
        val jsonTutorials  = JsonParser.parseString(text).asJsonArray

        val tutList: ArrayList<String> = ArrayList() //define an array list to get user array list

        for(js in jsonTutorials) {
            val tut = gson.fromJson(js, String::class.java)
            tutList.add(tut)
        }
        return tutList
    }

    /**
     * Each array element is read with DistributeElement's shape, the one builtJsonObject writes,
     * and copied into a LanguageElement with null in the sixth argument.
     */
    fun userGetLanguageFromJson(text: String): List<LanguageElement> {
        val gson = Gson()
        val jsonTutorials  = JsonParser.parseString(text).asJsonArray

        val tutList: ArrayList<LanguageElement> = ArrayList()

        for(js in jsonTutorials) {
            val tut = gson.fromJson(js, DistributeElement::class.java)
            Log.d(TAG, "getLanguageFromJson: $tut")
            tutList.add(LanguageElement(tut.displayName,tut.langNameEN,
                tut.langNameLocal,tut.showCountryName,tut.countryName,
                null,tut.countryCode,tut.bcp47,tut.iso3))
        }
        return tutList
    }


    companion object {
        private const val TAG = "multiModel"
    }

    fun onLanguageItemClicked(name: LanguageElement) {
        // Observers of userNavToLangItemName react to this value. onLanguageItemNavigated resets
        // it to null, so the handled item is not delivered again.
        _mNavToLangItemName.value = name
    }

    fun onLanguageItemNavigated() {
        _mNavToLangItemName.value = null
    }

     /**
      * Flips favStatus on the caller's own object before the write, so whoever holds that item
      * sees the new state at once. Both branches then save it through
      * viewModelUpdateToMultiHistoryTable.
      */
     fun userOnSetMultiFavourite(item: MultipleTransItem) {
         _mUIScope.launch {
             if (item.favStatus) {
                 item.favStatus = false
                 viewModelUpdateToMultiHistoryTable(item)
             } else {
                 item.favStatus = true
                 viewModelUpdateToMultiHistoryTable(item)
             }
         }
    }

}
