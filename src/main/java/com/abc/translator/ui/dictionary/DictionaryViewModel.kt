/*
 * Tracks whether the repository already holds a translation and fetches word meanings off the main
 * thread, publishing each result through translatedText. enableTranslation is false while a fetch
 * runs and true again once its result has been posted.
 */
package com.abc.translator.ui.dictionary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.abc.translator.models.Resource
import com.abc.translator.repository.TranslatorRepository
import com.abc.translator.repository.getTranslation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DictionaryViewModel(private val translatorRepository: TranslatorRepository) : ViewModel() {

    private val translated = MutableLiveData<Boolean>()
    var text: String? = null
    var enableTranslation: Boolean = true
    fun getTranslated(): MutableLiveData<Boolean> {
        return translated
    }

    init {

        // The flag is true only when getTranslation returns a string that is neither null nor
        // empty.
        translated.value = !(translatorRepository.getTranslation().isNullOrEmpty())
    }

    val translatedText: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
    suspend fun getMeaningAsync(text: String) = viewModelScope.launch(Dispatchers.IO) {
        enableTranslation = false
        this@DictionaryViewModel.text = text
        val resource = translatorRepository.getMeaning(text)
        // postValue is required here because the coroutine runs on the IO dispatcher, and setValue
        // may only be called on the main thread.
        translatedText.postValue(resource)
        enableTranslation = true
    }
}
