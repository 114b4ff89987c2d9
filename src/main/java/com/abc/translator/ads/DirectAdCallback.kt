/*
 * Receives show and close events from DirectAds; adType names the network.
 */
package com.abc.translator.ads

interface DirectAdCallback {
    fun onAdClosed(adType : String)

    fun onAdShowed()
}
