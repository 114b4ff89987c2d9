package com.abc.translator.ads

/**
 * Reports that a dashboard ad finished loading, with a flag passed through unchanged.
 */
interface AdDashCallback {
    fun onAdLoaded(dashBool: Boolean)
}
