package com.abc.translator

import android.view.View
import kotlinx.coroutines.delay

// ============================================================
//  DirectSplash Flow for Splash Ads
//  run DirectAds fallback for splash screen.
//  Shows a progress indicator and displays the cached splash ad after 1.5s delay.
// ============================================================
suspend fun RemoteDashActivity.runDirectSplash() {
    // Guard: skip if ad already shown OR no cached direct ad available
    if (wasAdShown || !directAds.hasAnyAd()) {
        // Resetting progress on skip keeps the splash from waiting on an ad that will never show.
        interSplash.setInterProgressShowing(false)
        binding.interProg18.visibility = View.GONE
        return
    }

    // Show progress indicator while waiting for the splash ad
    interSplash.setInterProgressShowing(true)
    binding.interProg18.visibility = View.VISIBLE
    // The 1.5 second wait matches runInterSplash; wasAdShown is rechecked afterwards because it
    // can change during the suspension.
    delay(1500)

    // Only show if ad wasn't already shown during delay
    if (!wasAdShown) {
        // A new SplashDirectAdCallback handles close and reload for this activity.
        directAds.showAd(SplashDirectAdCallback(this), this)
    }
}
