package com.abc.translator.ads

/**
 * Reports that a dashboard ad finished loading; isLoaded tells whether an ad is there to show.
 */
interface AdDashCallback {
    fun onAdLoaded(isLoaded: Boolean)
}
