/*
 * Picks the dashboard interstitial to show. An AdMob ad is used when one is ready, and a direct ad
 * only once every AdMob ad has failed. The wasAdShown and cKey fields gate the whole flow.
 */
package com.abc.translator

import android.view.View
import com.abc.translator.ads.DirectAdCallback
import com.abc.translator.ads.FileLogger
import kotlinx.coroutines.delay

suspend fun DashboardActivity.showAllInterAds() {
    // Once a direct ad has shown, wasAdShown is true and cKey is null, so later calls go to the
    // else branch.
    if (!wasAdShown && cKey != null) {
        if (allInterAds.hasAnyAd()) {
            binding.interProg72.visibility = View.VISIBLE
            // The progress view stays up for one second before the AdMob ad is shown.
            delay(1000L)
            allInterAds.showAdmob(this, this)
        } else if (allInterAds.allAdFailed() && directAds.hasAnyAd()) {
            // Every AdMob interstitial failed, so fall back to a direct ad
            FileLogger.log(this, "Admob All Failed")
            binding.interProg72.visibility = View.VISIBLE
            delay(1500L)
            directAds.showAd(object : DirectAdCallback {
                override fun onAdClosed(adType: String) {
                    directAds.removeShownAds(adType)
                    // afterAd runs first, and only then are ads reloaded.
                    afterAd()
                    directAds.loadShownAds(this@showAllInterAds)
                }

                override fun onAdShowed() {
                    cKey = null
                    wasAdShown = true
                }
            }, this)

        } else if (allInterAds.allAdFailed() && !directAds.hasAnyAd()) {
            // Nothing can be shown, so the progress view is hidden and callbackLoaded is cleared.
            binding.interProg72.visibility = View.GONE
            allInterAds.callbackLoaded = null
        } else {
            // This is reached when no AdMob ad is ready and not all of them have failed, so the
            // activity is kept as callback.
            allInterAds.callback = this
        }
    } else {
        if (wasAdShown) {
            binding.interProg72.visibility = View.GONE
            allInterAds.callbackLoaded = null
        } else {
            // Here cKey is null but no ad has shown yet.
            allInterAds.callback = this
        }
    }
}
