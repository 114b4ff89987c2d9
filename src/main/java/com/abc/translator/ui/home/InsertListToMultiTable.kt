/*
 * Turns distribute elements into compound language rows and stores them in the multi-language
 * table.
 */
package com.abc.translator.ui.home

import com.abc.translator.repository.CompoundLanguageItem
import com.abc.translator.repository.DistributeElement

/**
 * Returns what the table's insert call returns, or Unit for an empty list.
 */
suspend fun HomeViewModel.insertListToMultiTable(listOfLangCode: List<DistributeElement>): Any? {
    // Two or more elements go in one insertMany call, with country name and code stored as null.
    return if (listOfLangCode.size > 1) {
        val languageItems = listOfLangCode.map { item ->
            CompoundLanguageItem(
                langNameEN = item.langNameEN,
                langNameLocal = item.langNameLocal,
                countryName = null,
                countryCode = null,
                bcp47 = item.bcp47,
                iso3 = item.iso3
            )
        }
        translationRepository.multiLangTable.insertMany(languageItems)
    } else if (listOfLangCode.isNotEmpty()) {
        // A single element keeps its country name and code.
        val item = listOfLangCode[0]
        translationRepository.multiLangTable.insert(
            CompoundLanguageItem(
                langNameEN = item.langNameEN,
                langNameLocal = item.langNameLocal,
                countryName = item.countryName,
                countryCode = item.countryCode,
                bcp47 = item.bcp47,
                iso3 = item.iso3
            )
        )
    } else Unit
}
