package com.abc.translator

import android.view.View
import kotlinx.coroutines.delay

// ============================================================
//  InterSplash (Admob/Adx) Flow for Splash Ads
//  run Admob/Adx interstitial splash ad.
//  Flow: guard checks -> delay -> showAdMobAdSplash -> signal splash ready
// ============================================================
internal suspend fun RemoteDashActivity.runInterSplash() {
    // Guard: skip if ad already shown OR no cached splash ad available
    if (wasAdShown || interSplash.splashAd == null) {
        // Progress state and overlay are cleared even on skip, so the splash never stays stuck
        // behind a visible indicator.
        interSplash.setInterProgressShowing(false)
        binding.interProg18.visibility = View.GONE
        return
    }

    // Show progress indicator while waiting for the splash ad
    interSplash.setInterProgressShowing(true)
    binding.interProg18.visibility = View.VISIBLE
    // The delay suspends the coroutine; wasAdShown is checked again afterwards because another
    // flow may have shown an ad meanwhile.
    delay(1500)

    // Only show if ad wasn't already shown during delay
    if (!wasAdShown) {
        // A fresh callback per show binds close handling to this activity instance.
        interSplash.showAdMobAdSplash(this, InterSplashAdCallback(this))
    }
}
