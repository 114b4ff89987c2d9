/*
 * Removes a translation from the history table by its id.
 */
package com.abc.translator.ui.home

import com.abc.translator.repository.SingleTransItem

suspend fun HomeViewModel.deleteUnFavouriteItem(item: SingleTransItem) {
    translationRepository.historyTable.delete(item.id)
}
