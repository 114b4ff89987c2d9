/*
 * Runs the fragment's translate call on the main dispatcher and suspends until it returns.
 */
package com.abc.translator.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TranslatedFragment.startTranslateOnMain() {
    withContext(Dispatchers.Main) {
        translate()
    }
}
