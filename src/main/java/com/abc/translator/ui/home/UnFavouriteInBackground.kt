/*
 * Deletes an item from history on the IO dispatcher.
 */
package com.abc.translator.ui.home

import com.abc.translator.repository.SingleTransItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.unFavouriteInBackground(item: SingleTransItem?) {
    // Null items and ids of zero or below are ignored.
    if (item != null && item.id > 0) {
        withContext(Dispatchers.IO) {
            deleteUnFavouriteItem(item)
        }
    }
}
