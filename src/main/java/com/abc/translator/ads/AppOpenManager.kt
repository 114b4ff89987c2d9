/*
 * Loads and shows one app-open ad, gated by remote-config values read through SharedPref and by
 * the purchase flag. loadAd fetches the ad asynchronously and stamps loadTime. isAdAvailable
 * treats the ad as usable for four hours after that. showAdIfAvailable displays it, and on
 * dismissal clears it and starts the next load through myApplication. isLoadingAd and isShowingAd
 * keep loads and displays from overlapping.
 */
package com.abc.translator.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.abc.translator.MainActivity
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.util.SharedPref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * myApplication is the context used for follow-up loads after a show or a refused show; when it is
 * null those reloads do not happen.
 */
class AppOpenManager(var myApplication: Context? = null) {
    var appOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful load; it only matters while appOpenAd is non-null.
     */
    private var loadTime: Long = 0
    private val LOG_TAG = "AppOpenManager"
    var isLoadingAd = false
    var isShowingAd = false
    var time = 0

    /** An app-open ad expires four hours after it loads; an older one counts as none. */
    fun isAdAvailable(): Boolean {
        // 4 * 3600 * 1000 = 14,400,000 ms, so an ad loaded at time t and checked at t + 14,400,000
        // is already unavailable.
        return appOpenAd != null && Date().time - loadTime < 4 * 3600 * 1000L
    }

    fun loadAd(context: Context) {
        // Skips while a request is in flight or a fresh ad is held, so repeated calls start at
        // most one request.
        if (isLoadingAd || isAdAvailable()) {
            return
        }

        val id = SharedPref.getPref(RemoteIds.open_id)
        // Loads only when the openad key equals RemoteValues.am, open_id is set and non-empty, and
        // ADPurchased is not true.
        if (SharedPref.getPref(RemoteKeys.openad) != RemoteValues.am || id == null || id.isEmpty() || SharedPref.ADPurchased == true) {
            return
        }

        // Set before the asynchronous load and cleared by both callbacks; if a failure left it
        // set, every later load would return early.
        isLoadingAd = true

        val request = AdRequest.Builder().build()
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(LOG_TAG, loadAdError.message)
                isLoadingAd = false
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d(LOG_TAG, "Ad was loaded.")
                appOpenAd = ad
                isLoadingAd = false
                // Starts the validity window that isAdAvailable checks.
                loadTime = Date().time
            }
        }
        AppOpenAd.load(context, id, request, loadCallback)
    }

    fun showAdIfAvailable(currentActivity: Activity) {
        val id = SharedPref.getPref(RemoteIds.open_id)
        // Raises showOpenAds whenever config enables open ads, whether or not an ad is shown
        // below; it is never lowered here, and unlike loadAd an empty id passes this check.
        if (SharedPref.getPref(RemoteKeys.openad) == RemoteValues.am && id != null) {
            SharedPref.showOpenAds = true;
        }

        // Shows only when nothing is on screen, the ad is fresh, the activity is not MainActivity,
        // no purchase is recorded and the network is up.
        if (!isShowingAd && isAdAvailable() && currentActivity !is MainActivity && SharedPref.ADPurchased != true && SharedPref.isNetworkAvailable(currentActivity.applicationContext)) {
            Log.d(LOG_TAG, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dropping the shown ad makes isAdAvailable false, so the loadAd call that
                        // follows can fetch a replacement.
                        appOpenAd = null
                        isShowingAd = false
                        myApplication?.let { loadAd(it) }
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        // The ad is kept, so a later call may try to show it again while it stays
                        // fresh.
                        isShowingAd = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }

                }
            // Attached before show so that the dismiss, failure and shown events above are
            // received.
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

            appOpenAd?.show(currentActivity)

        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            // A refused show still triggers a load; loadAd returns early if an ad is already
            // loading or still fresh.
            myApplication?.let { loadAd(it) }
        }
    }
}
