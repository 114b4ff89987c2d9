package com.abc.translator

import android.view.View
import com.abc.translator.ads.AdCallback

// ============================================================
//  InterSplashAdCallback
//  InterstitialSplash (Admob/Adx) splash ad lifecycle callbacks.
//  Handles: onAdClosed  → hide progress, update splash state, signal UI
//           onAdShowed  → mark the ad as shown
// ============================================================
internal class InterSplashAdCallback(private val activity: RemoteDashActivity) : AdCallback {

    /**
     * Runs after the user dismisses the splash interstitial; the progress overlay is hidden before
     * appStartOnLifeCycle is posted so the next screen starts without it.
     */
    override fun onAdClosed() {
        activity.binding.interProg18.visibility = View.GONE
        activity.interSplash.setInterProgressShowing(false)
        // postValue delivers on the main thread, so observers run after this callback returns.
        activity.appStartOnLifeCycle.postValue(true)
    }

    override fun onAdShowed() {
        // Setting this stops runInterSplash from showing a second ad after its delay.
        activity.wasAdShown = true
    }
}
