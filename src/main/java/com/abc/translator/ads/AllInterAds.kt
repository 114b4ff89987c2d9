/*
 * Manages two interstitial ad slots, loading them in parallel and deciding which one to offer.
 * loadInter fills the empty slots. Each load callback records the slot's InterAdStatus and then
 * reports, either directly for slot 1 or through checkIfPriorityAdLoaded. A 10-second timeout
 * runnable settles any slot still loading. Slot 1 has priority, and slot 2 is offered only once
 * slot 1 has failed or timed out. showAdmob later shows the filled slot, slot 1 first, and empties
 * it on close so the next loadInter can refill it.
 */
package com.abc.translator.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.util.SharedPref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllInterAds {
    /**
     * Slot 1 and slot 2; null means nothing was requested yet or the ad was shown and cleared.
     */
    var inter1: InterAdStatus? = null
    var inter2: InterAdStatus? = null
    /**
     * callback receives load outcomes through onAdLoaded; callbackLoaded receives show and close
     * events and is replaced on each showAdmob call.
     */
    var callback: AdDashCallback? = null
    var callbackLoaded: AdCallback? = null

    /**
     * Bound to the calling thread's looper, which must exist or the !! throws when AllInterAds is
     * constructed; the timeout runs and is cancelled on that thread.
     */
    private var timeoutHandler: Handler? = Handler(Looper.myLooper()!!)
    // Marks ads still loading as timed out and reports which ad, if any, can be used.
    private val timeoutRunnable = Runnable {
            // Only slots still LOADING become TIMEOUT; FAILED or null slots are left as they are.
            // If inter1 was never requested (null) and inter2 times out, neither check below
            // matches null, so nothing is reported.
            if (inter1?.inter==null) {
                if (inter1?.status ==  InterStatus.LOADING){
                    inter1 = InterAdStatus(null, InterAdType.ADMOB_AD_1, InterStatus.TIMEOUT)
                }
            }
            if (inter2?.inter==null) {
                if (inter2?.status ==  InterStatus.LOADING){
                    inter2 = InterAdStatus(null, InterAdType.ADMOB_AD_2, InterStatus.TIMEOUT)
                }
            }

            if (inter1?.inter!=null){
                callback?.onAdLoaded(true)
                return@Runnable
            }
            if (inter2?.inter!=null){
                // When slot 2 is the fallback, it is marked SHOWING here before success is
                // reported.
                if (inter1?.status==InterStatus.FAILED || inter1?.status==InterStatus.TIMEOUT) {
                    inter2?.updateStatus(InterStatus.SHOWING)
                    callback?.onAdLoaded(true)
                }
                return@Runnable
            }
            if (inter2?.status==InterStatus.FAILED || inter2?.status==InterStatus.TIMEOUT){
                if (inter1?.status==InterStatus.FAILED || inter1?.status==InterStatus.TIMEOUT){
                    callback?.onAdLoaded(false)
                }
                return@Runnable
            }
    }

    /**
     * A null inter1 has null status, which is not LOADING, so a filled inter2 alone is enough;
     * while slot 1 is loading, this is false even if slot 2 is ready.
     */
    fun hasAnyAd(): Boolean {
     return (inter1?.status != InterStatus.LOADING && (inter1?.inter!=null || inter2?.inter!=null))
    }

    /**
     * True while either slot is loading or marked SHOWING. Since a slot-1 ad that loads in time is
     * stored as SHOWING, a ready slot-1 ad also counts.
     */
    val isShowingAd: Boolean get() {
        return (inter1?.status == InterStatus.SHOWING || inter1?.status == InterStatus.LOADING || inter2?.status == InterStatus.SHOWING || inter2?.status == InterStatus.LOADING)
    }

    /**
     * Applies the same priority rules as the timeout runnable and is called after each load
     * result. onAdLoaded(false) fires only once both slots have failed or timed out. A report
     * cancels the timeout, so it is not reported again.
     */
    fun checkIfPriorityAdLoaded(){
        if (inter1?.inter!=null){
            timeoutHandler?.removeCallbacks(timeoutRunnable)
            callback?.onAdLoaded(true)
            return
        }
        if (inter2?.inter!=null){
            if (inter1?.status==InterStatus.FAILED || inter1?.status==InterStatus.TIMEOUT) {
                timeoutHandler?.removeCallbacks(timeoutRunnable)
                callback?.onAdLoaded(true)
            }
            return
        }
        if (inter2?.status==InterStatus.FAILED || inter2?.status==InterStatus.TIMEOUT){
            if (inter1?.status==InterStatus.FAILED || inter1?.status==InterStatus.TIMEOUT){
                timeoutHandler?.removeCallbacks(timeoutRunnable)
                callback?.onAdLoaded(false)
            }
            return
        }
    }

    /**
     * Null slots have null status and match neither state, so an unrequested slot keeps this
     * false.
     */
    fun allAdFailed(): Boolean{
        return ((inter1?.status ==InterStatus.FAILED || inter1?.status ==InterStatus.TIMEOUT) && (inter2?.status ==InterStatus.FAILED || inter2?.status ==InterStatus.TIMEOUT))
    }
    /**
     * Starts loading any slot that is neither filled nor already loading. If inter1 is already
     * filled, success is reported after a 1 s delay on the main thread instead. Returns false when
     * inter1 neither has an ad nor loads one, so no result will be reported.
     */
    fun loadInter(activity: Activity, key:String): Boolean {
        SharedPref.setPrefs(activity)
        var startLoadingAnyAd = false
        // The return value concerns slot 1 only; whether slot 2 starts loading does not change it.
        var reports = inter1?.inter != null || inter1?.status == InterStatus.LOADING
        if (inter1?.inter!=null){
            // Already filled: success is reported after 1 s on the main thread, no timeout is
            // posted, and slot 2 is not touched.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                withContext(Dispatchers.Main){
                    callback?.onAdLoaded(true)
                }
            }

        }else {
            if (inter1?.status != InterStatus.LOADING) {

                val show_ad_id = SharedPref.getPref(RemoteIds.all_inter_id)
                // Slot 1 needs an id plus every condition here, including the key's pref equalling
                // RemoteValues.am, whereas slot 2 below needs only an id.
                if (show_ad_id != null
                    && SharedPref.ADPurchased != true
                    && SharedPref.isNetworkAvailable(activity.applicationContext)
                    && SharedPref.verifyInstallerId(activity.applicationContext)
                    && SharedPref.getPref(key) == RemoteValues.am) {
                    startLoadingAnyAd = true
                }


                if (startLoadingAnyAd) {
                    reports = true
                    inter1 = InterAdStatus(null, InterAdType.ADMOB_AD_1, InterStatus.LOADING)
                    val adRequest = AdRequest.Builder().build()
                    // show_ad_id is non-null here because startLoadingAnyAd was set only after the
                    // null check above.
                    InterstitialAd.load(activity, show_ad_id!!, adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            FileLogger.log(activity, "Admob Failed 1")
                            inter1 = InterAdStatus(null, InterAdType.ADMOB_AD_1, InterStatus.FAILED)
                            checkIfPriorityAdLoaded()
                        }

                        override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                            super.onAdLoaded(mInterstitialAd)
                            FileLogger.log(activity, "Admob Loaded 1")
                            // A late slot-1 ad arriving after TIMEOUT is kept as LOADED, an
                            // on-time one as SHOWING. Either way it cancels the timeout and
                            // reports success directly, without the checkIfPriorityAdLoaded rules.
                            if (inter1?.status == InterStatus.TIMEOUT) {
                                inter1 = InterAdStatus(mInterstitialAd, InterAdType.ADMOB_AD_1, InterStatus.LOADED)
                            } else {
                                inter1 = InterAdStatus(mInterstitialAd, InterAdType.ADMOB_AD_1, InterStatus.SHOWING)
                            }
                            timeoutHandler?.removeCallbacks(timeoutRunnable)
                            callback?.onAdLoaded(true)
                        }
                    })
                }
            }
            if (inter2?.inter==null){
                if (inter2?.status !=InterStatus.LOADING) {

                    val show_ad_id = SharedPref.getPref(RemoteIds.all_inter_id_2)

                    if (show_ad_id!=null){
                        startLoadingAnyAd = true
                        inter2 = InterAdStatus(null, InterAdType.ADMOB_AD_2, InterStatus.LOADING)
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(activity, show_ad_id, adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                FileLogger.log(activity, "Admob Failed 2")
                                inter2 = InterAdStatus(null, InterAdType.ADMOB_AD_2, InterStatus.FAILED)
                                checkIfPriorityAdLoaded()
                            }

                            override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                                super.onAdLoaded(mInterstitialAd)
                                FileLogger.log(activity, "Admob Loaded 2")
                                // Slot 2 is stored as LOADED and reported only if slot 1 already
                                // failed or timed out. For example, if slot 2 loads at 3 s and
                                // slot 1 at 5 s, the report comes from slot 1 at 5 s. If slot 1 is
                                // still loading at 10 s, the timeout reports slot 2.
                                inter2 = InterAdStatus(mInterstitialAd, InterAdType.ADMOB_AD_2, InterStatus.LOADED)
                                checkIfPriorityAdLoaded()
                            }
                        })
                    }
                }
            }
            if (startLoadingAnyAd){
                // One 10-second timeout covers both slots started by this call.
                timeoutHandler?.postDelayed(timeoutRunnable, 10000)
            }
        }
        return reports
    }


    /**
     * If neither slot holds an ad, nothing is shown and c is never called.
     */
    fun showAdmob(activity: Activity, c: AdCallback) {
        callbackLoaded = c

        if (inter1?.inter!=null){
            // Cancels the pending timeout so it cannot report a load result after the ad is shown.
            timeoutHandler?.removeCallbacks(timeoutRunnable)
            // The content callback is attached before show so every show, fail and dismiss event
            // reaches callbackLoaded.
            inter1?.inter!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    callbackLoaded?.onAdClosed()
                    // Emptying the slot lets the next loadInter request a fresh ad, since a null
                    // slot is neither filled nor loading.
                    inter1 = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    callbackLoaded?.onAdClosed()
                    inter1 = null
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is showed.
                    super.onAdShowedFullScreenContent()
                    callbackLoaded?.onAdShowed()
                    inter1?.updateStatus(InterStatus.SHOWING)
                }
            }
            inter1?.inter!!.show(activity)
        }else {
            // Slot 2 is used only when slot 1 holds no ad, matching the load priority.
            if (inter2?.inter!=null){
                timeoutHandler?.removeCallbacks(timeoutRunnable)
                inter2?.inter!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        callbackLoaded?.onAdClosed()
                        inter2 = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        super.onAdFailedToShowFullScreenContent(adError)
                        callbackLoaded?.onAdClosed()
                        // A failed show is reported as a close and frees the slot the same way a
                        // dismissal does.
                        inter2 = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is showed.
                        super.onAdShowedFullScreenContent()
                        inter2?.updateStatus(InterStatus.SHOWING)
                        callbackLoaded?.onAdShowed()
                    }
                }
                inter2?.inter!!.show(activity)
            }
        }

    }
}
