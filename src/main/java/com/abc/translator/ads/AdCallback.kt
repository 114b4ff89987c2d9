/*
 * Listener pair notified when an ad is shown and closed.
 */
package com.abc.translator.ads

interface AdCallback {
    fun onAdClosed()
    fun onAdShowed()
}
