package com.abc.translator

import android.view.View
import com.abc.translator.ads.FileLogger
import kotlinx.coroutines.delay

// ============================================================
//  runBackInterAd — back press interstitial ad flow
//
//  Decision logic:
//  1. Skip if key is null or ad already shown
//  2. If AllInterAds has cached ad → show it
//  3. Else if all AllInterAds failed AND DirectAds have ad → show it
//  4. Else if both failed → hide progress and signal completion
//  5. Otherwise → set callback
// ============================================================
internal suspend fun RemoteDashActivity.runBackInterAd() {
    // Skip if key is null or back ad was already shown
    if (wasBackAdShown || cKey == null) {
        // Skipping still hides the overlay and drops the callback so no later load triggers a
        // show.
        binding.interProg23.visibility = View.GONE
        allInterAds.callbackLoaded = null
        return
    }

    when {
        // Admob has a cached ad — show it directly
        allInterAds.hasAnyAd() -> {
            // interProg18 is raised above other views so the progress overlay draws on top before
            // the ad opens.
            binding.interProg18.bringToFront()
            binding.interProg23.visibility = View.VISIBLE
            // One second of visible progress before handing the activity to showAdmob as both
            // context and callback.
            delay(1000)
            allInterAds.showAdmob(this, this)
        }

        // Admob all failed and DirectAds have an ad — show via DirectAds
        allInterAds.allAdFailed() && directAds.hasAnyAd() -> {
            // Logged only when every AllInterAds source failed, marking the switch to the
            // DirectAds fallback.
            FileLogger.log(this, "Admob All Failed")
            binding.interProg18.bringToFront()
            binding.interProg23.visibility = View.VISIBLE
            // The fallback waits 1.5 seconds, longer than the one second used for the cached
            // branch.
            delay(1500)
            directAds.showAd(BackDirectAdCallback(this), this)
        }

        // Both failed and no fallback available — clean up and release
        allInterAds.allAdFailed() && !directAds.hasAnyAd() -> {
            // With no ad anywhere, the overlay is hidden and the callback released so the back
            // action proceeds.
            binding.interProg23.visibility = View.GONE
            allInterAds.callbackLoaded = null
        }

        // Neither has ad yet — register this activity as the dash callback
        else -> {
            // Registers this activity so AllInterAds can report when a pending load finishes; the
            // branches above are checked first.
            allInterAds.callback = this
        }
    }
}
