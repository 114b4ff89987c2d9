package com.abc.translator.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Re-enables imageView14 after one second, if the view still exists. */
internal suspend fun HomeFragment.enableImageView14AfterDelay() {
    delay(1000)
    withContext(Dispatchers.Main) {
        // The view may have been destroyed during the one-second wait; touching binding then would
        // throw.
        if (_binding != null) {
            binding.imageView14.isEnabled = true
        }
    }
}
