/*
 * Shows the AdMob splash interstitial once, if interSplash.splashAd is set. It waits behind a 1.5
 * second progress indicator whose state is mirrored in interProgressShowing.
 */
package com.abc.translator

import android.view.View
import com.abc.translator.ads.AdCallback
import kotlinx.coroutines.delay

suspend fun DashboardActivity.showInterSplashAd() {
    if (wasAdShown || interSplash.splashAd == null) {
        interSplash.interProgressShowing = false
        binding.interProg72.visibility = View.GONE
        return
    }
    interSplash.interProgressShowing = true
    binding.interProg72.visibility = View.VISIBLE
    delay(1500L)
    // This is re-checked after the suspension, since another path may have shown an ad during the
    // delay.
    if (!wasAdShown) {
        interSplash.showAdMobAdSplash(this, object : AdCallback {
            override fun onAdClosed() {
                binding.interProg72.visibility = View.GONE
                interSplash.interProgressShowing = false
            }

            override fun onAdShowed() {
                // Setting the flag here makes every later call return early.
                wasAdShown = true
            }
        })
    }
}
