/*
 * Forwards a non-null selected language item to the table update, and a null item does nothing.
 */
package com.abc.translator.ui.home

import com.abc.translator.repository.SelectedLangItem

suspend fun HomeViewModel.updateSelectedLanguageItem(item: SelectedLangItem?) {
    item?.let { viewModelUpdateToSelectedLanguageTable(it) }
}
