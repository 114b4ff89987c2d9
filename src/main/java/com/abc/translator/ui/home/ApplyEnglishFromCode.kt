package com.abc.translator.ui.home

import com.abc.translator.repository.SelectedLangItem

/**
 * Sets the source language to English and records a matching selected item with an empty name,
 * marking speech and study as supported.
 */
fun HomeViewModel.applyEnglishFromCode() {
    setFromCode("en")
    setSelectedLanguageItem(
        SelectedLangItem(
            name = "",
            code = "en",
            isTextToSpeechSupport = true,
            isLanguageStudySupported = true
        )
    )
}
