package com.abc.translator

import android.view.View
import com.abc.translator.ads.DirectAdCallback

// ============================================================
//  BackDirectAdCallback
//  DirectAds lifecycle callbacks for backpress interstitial.
//  Handles: onAdClosed  → cleanup, remove from trackers, reload shown ads
//           onAdShowed  → mark the ad as shown
// ============================================================
internal class BackDirectAdCallback(private val activity: RemoteDashActivity) : DirectAdCallback {

    override fun onAdClosed(adType: String) {
        // The shown ad type is removed before loadShownAds, so the reload treats that slot as
        // empty and fetches a replacement.
        activity.directAds.removeShownAds(adType)
        activity.binding.interProg23.visibility = View.GONE
        // Clearing the loaded callback stops AllInterAds from calling back into this activity once
        // the fallback ad has closed.
        activity.allInterAds.callbackLoaded = null
        activity.directAds.loadShownAds(activity)
    }

    override fun onAdShowed() {
        // Marks the shared flag, which also suppresses later splash ads.
        activity.wasAdShown = true
    }
}
