package com.abc.translator.ui.home

import com.abc.translator.repository.SelectedLangItem

/**
 * Sets the source language to English and records a matching selected item with an empty name,
 * as the automatic source.
 */
fun HomeViewModel.applyEnglishFromCode() {
    setFromCode("en")
    setSelectedLanguageItem(
        SelectedLangItem(
            language = "",
            code = "en",
            isAuto = true,
            isSrc = true
        )
    )
}
