package com.abc.translator

import android.view.View
import com.abc.translator.ads.DirectAdCallback

// ============================================================
//  SplashDirectAdCallback
//  DirectAds lifecycle callbacks for splash direct fallback.
//  Handles: onAdClosed  → cleanup, remove from trackers, signal splash
//           onAdShowed  → mark the ad as shown
// ============================================================
internal class SplashDirectAdCallback(private val activity: RemoteDashActivity) : DirectAdCallback {

    override fun onAdClosed(adType: String) {
        // Removes the shown type before reloading, so loadShownAds refills it.
        activity.directAds.removeShownAds(adType)
        activity.binding.interProg18.visibility = View.GONE
        // Progress state is cleared before the splash is signalled, matching the inter splash
        // close order.
        activity.interSplash.setInterProgressShowing(false)
        activity.directAds.loadShownAds(activity)
        // Signals that the splash finished, which lets the app start continue.
        activity.appStartOnLifeCycle.postValue(true)
    }

    override fun onAdShowed() {
        // Prevents a second splash ad after the delay in runDirectSplash.
        activity.wasAdShown = true
    }
}
