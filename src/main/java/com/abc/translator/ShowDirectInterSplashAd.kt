/*
 * Shows a direct interstitial behind a 1.5 second progress indicator.
 * interSplash.interProgressShowing is kept in step with the indicator's visibility.
 */
package com.abc.translator

import android.view.View
import com.abc.translator.ads.DirectAdCallback
import kotlinx.coroutines.delay

suspend fun DashboardActivity.showDirectInterSplashAd() {
    if (wasAdShown || !directAds.hasAnyAd()) {
        interSplash.interProgressShowing = false
        binding.interProg72.visibility = View.GONE
        return
    }
    interSplash.interProgressShowing = true
    binding.interProg72.visibility = View.VISIBLE
    delay(1500L)
    // wasAdShown is checked again because it may have changed while the coroutine was suspended in
    // delay.
    if (!wasAdShown) {
        directAds.showAd(object : DirectAdCallback {
            override fun onAdClosed(adType: String) {
                directAds.removeShownAds(adType)
                binding.interProg72.visibility = View.GONE
                interSplash.interProgressShowing = false
                directAds.loadShownAds(this@showDirectInterSplashAd)
            }

            override fun onAdShowed() {
                // Once set, every later call returns early at the first check.
                wasAdShown = true
            }
        }, this)

    }
}
