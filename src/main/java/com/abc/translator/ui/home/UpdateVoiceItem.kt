/*
 * Sends a non-null voice item to the voice history update.
 */
package com.abc.translator.ui.home

import com.abc.translator.repository.VoiceTransItem

suspend fun HomeViewModel.updateVoiceItem(item: VoiceTransItem?) {
    item?.let {
        viewModelUpdateToVoiceHistoryTable(it)
    }
}
