/*
 * After a one-second pause, re-enables the fragment's image view on the main thread.
 */
package com.abc.translator.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TranslatedFragment.enableImageAfterDelay() {
    delay(1000)
    withContext(Dispatchers.Main) {
        // Skips the update if the binding was cleared during the delay.
        _binding?.let {
            binding.imageView14.isEnabled = true
        }
    }
}
