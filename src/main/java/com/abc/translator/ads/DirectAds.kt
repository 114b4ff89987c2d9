/*
 * Keeps at most one interstitial per network in four slots, and loads all four only when every
 * slot is empty. showAd then shows the first ready ad in a fixed priority order. Each load method
 * reads its unit id from SharedPref and skips that network when the id is missing or equals off.
 * All listeners report to the shared callback field. Failed loads empty their slot. After a close,
 * the slot is cleared by the listener when callback is null; otherwise it is cleared by
 * removeShownAds, called with the tag passed to onAdClosed.
 */
package com.abc.translator.ads

import android.app.Activity
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.util.SharedPref
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.mbridge.msdk.MBridgeSDK
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.RewardInfo

class DirectAds {
    /**
     * Null means the slot is empty. applovinAd, mintegralAd and fbAd are filled when loading
     * starts; pangleAd is filled only once loaded.
     */
    var applovinAd: MaxInterstitialAd? = null
    var pangleAd: PAGInterstitialAd? = null
    var mintegralAd: MBInterstitialVideoHandler? = null
    var fbAd: InterstitialAd? = null

    /**
     * Set by showAd. While it is non-null, close listeners leave the slot filled and pass a tag
     * (al, fb, ml or pl) that removeShownAds accepts; while it is null, they clear the slot
     * themselves.
     */
    var callback: DirectAdCallback? = null

    fun hasAnyAd(): Boolean {
        // applovinAd and fbAd must report ready, or loaded and not invalidated, while pangleAd and
        // mintegralAd count by presence alone.
        return (applovinAd != null && applovinAd?.isReady == true) || pangleAd != null || mintegralAd != null || (fbAd?.isAdLoaded == true && fbAd?.isAdInvalidated == false)
    }

    @Suppress("DEPRECATION")
    fun loadApplovin(activity: Activity) {
        val appLovinInterstitialId = SharedPref.getPref(RemoteIds.al_inter_id)
        // A missing id or the value off disables this network; the same rule applies in each load
        // method.
        if (appLovinInterstitialId != null && appLovinInterstitialId != "off") {
            try {
                applovinAd = MaxInterstitialAd(appLovinInterstitialId, activity)
                applovinAd?.setListener(object : MaxAdListener {
                    override fun onAdClicked(p0: MaxAd?) {}

                    override fun onAdDisplayed(p0: MaxAd?) {
                        callback?.onAdShowed()
                    }

                    override fun onAdHidden(p0: MaxAd?) {
                        callback?.onAdClosed("al")
                        if (callback == null) {
                            applovinAd = null
                        }
                    }

                    override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                        // Clearing the slot on failure lets the next loadShownAds request a new
                        // ad.
                        applovinAd = null
                        FileLogger.log(activity, "applovinAd onAdLoadFailed" + p1?.message)
                    }

                    override fun onAdLoaded(p0: MaxAd?) {
                        FileLogger.log(activity, "applovinAd loaded")
                    }

                    override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                        // A display failure is reported as a close, so the caller's flow continues
                        // as if the ad had been dismissed.
                        callback?.onAdClosed("al")
                        if (callback == null) {
                            applovinAd = null
                        }
                        FileLogger.log(activity, "applovinAd onAdDisplayFailed" + p1?.message)
                    }
                })
                applovinAd?.loadAd()
            } catch (e: java.lang.IllegalArgumentException) {
                // Any exception during construction or loading leaves the slot empty.
                applovinAd = null
                FileLogger.log(activity, "applovinAd exception")
            } catch (e: Exception) {
                applovinAd = null
                FileLogger.log(activity, "applovinAd exception")
            }

        }
    }

    fun loadFb(activity: Activity) {
        val fbId = SharedPref.getPref(RemoteIds.fb_inter_id)
        if (fbId != null && fbId != "off") {
            // The slot is filled before loading finishes, so showAd and hasAnyAd also check
            // isAdLoaded and isAdInvalidated.
            fbAd = InterstitialAd(activity, fbId)

            val adLoadListener = object : InterstitialAdListener {
                override fun onAdClicked(ad: Ad?) {}

                override fun onAdLoaded(ad: Ad?) {
                    FileLogger.log(activity, "fbAd loaded")
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    // A load error empties the slot so loadShownAds can retry.
                    fbAd = null
                    FileLogger.log(
                        activity, "fbAd load error: " + adError?.errorMessage
                    )
                }

                override fun onInterstitialDismissed(ad: Ad?) {
                    callback?.onAdClosed("fb")
                    if (callback == null) {
                        fbAd = null
                    }
                }

                override fun onInterstitialDisplayed(ad: Ad?) {
                    FileLogger.log(activity, "fbAd showed")
                    callback?.onAdShowed()
                }

                override fun onLoggingImpression(ad: Ad?) {}
            }

            val loadConfig = fbAd?.buildLoadAdConfig()?.withAdListener(adLoadListener)?.build()
            fbAd?.loadAd(loadConfig)
        }
    }

    fun loadMintegral(activity: Activity) {
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        val status = sdk.status
        // Nothing is requested until the SDK reports COMPLETED; nothing here retries, so a later
        // loadShownAds call is needed.
        if (status == MBridgeSDK.PLUGIN_LOAD_STATUS.COMPLETED) {
            val mintegralId = SharedPref.getPref(RemoteIds.ml_inters_id)
            if (mintegralId != null && mintegralId != "off") {
                mintegralAd = MBInterstitialVideoHandler(activity, "", mintegralId)

                mintegralAd?.setInterstitialVideoListener(object : InterstitialVideoListener {
                    override fun onAdShow(p0: MBridgeIds?) {
                        callback?.onAdShowed()
                        FileLogger.log(activity, "mintegralAd onAdShow")
                    }

                    override fun onLoadSuccess(p0: MBridgeIds?) {
                        FileLogger.log(activity, "mintegralAd onLoadSuccess")
                    }

                    override fun onVideoLoadSuccess(p0: MBridgeIds?) {
                        FileLogger.log(activity, "mintegralAd onVideoLoadSuccess")
                    }

                    override fun onVideoLoadFail(p0: MBridgeIds?, p1: String?) {
                        // Clearing on load failure frees the slot for the next loadShownAds.
                        mintegralAd = null
                        FileLogger.log(activity, "mintegralAd onVideoLoadFail " + p1)
                    }

                    override fun onAdClose(p0: MBridgeIds?, p1: RewardInfo?) {
                        callback?.onAdClosed("ml")
                        if (callback == null) {
                            mintegralAd = null
                        }
                    }

                    override fun onShowFail(p0: MBridgeIds?, p1: String?) {
                        // A show failure is reported as a close, just as on the applovinAd
                        // display-failure path.
                        callback?.onAdClosed("ml")
                        if (callback == null) {
                            mintegralAd = null
                        }
                        FileLogger.log(activity, "mintegralAd onShowFail")
                    }

                    override fun onVideoAdClicked(p0: MBridgeIds?) {}

                    override fun onVideoComplete(p0: MBridgeIds?) {}

                    override fun onEndcardShow(p0: MBridgeIds?) {}

                    override fun onAdCloseWithIVReward(p0: MBridgeIds?, p1: RewardInfo?) {}

                })
                mintegralAd?.load()
            }
        }
    }

    fun loadPangle(activity: Activity) {
        val pangleId = SharedPref.getPref(RemoteIds.pl_inter_id)
        // Requires the Pangle SDK to have initialised successfully; otherwise the slot stays null.
        if (pangleId != null && pangleId != "off" && PAGSdk.isInitSuccess()) {
            PAGInterstitialAd.loadAd(
                pangleId,
                PAGInterstitialRequest(),
                object : PAGInterstitialAdLoadListener {
                    override fun onError(code: Int, message: String) {
                        pangleAd = null
                        FileLogger.log(activity, "pangle onError : " + message)
                    }

                    override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
                        // Only a loaded ad reaches this slot, which is why presence alone counts
                        // as ready for pangleAd.
                        pangleAd = interstitialAd
                        // Attached at load time, this listener reads callback only when events
                        // fire, so it uses whatever showAd set last.
                        pangleAd?.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
                            override fun onAdClicked() {

                            }

                            override fun onAdDismissed() {
                                callback?.onAdClosed("pl")
                                if (callback == null) {
                                    pangleAd = null
                                }
                            }

                            override fun onAdShowed() {
                                callback?.onAdShowed()
                                FileLogger.log(activity, "pangle onAdShowed")
                            }
                        })
                    }
                })
        }
    }

    fun loadShownAds(activity: Activity) {
        FileLogger.log(activity, "loadShownAds")
        // An invalidated fbAd counts as an empty slot.
        var hasFbAd = fbAd != null && fbAd?.isAdInvalidated == false
        // Reloads only when every slot is empty, and a slot still loading counts as filled. For
        // example, with applovinAd pending and the rest null, nothing is requested, which also
        // avoids duplicate requests.
        if ((applovinAd != null) || (pangleAd != null) || (mintegralAd != null) || hasFbAd) {
            FileLogger.log(activity, "some direct ad not shown yet")
        } else {
            loadApplovin(activity)
            loadPangle(activity)
            loadMintegral(activity)
            loadFb(activity)
        }
    }

    /**
     * Clears the slot named by a close tag; an unknown tag changes nothing. While a callback is
     * set, nothing else in this class empties a slot after its ad closes.
     */
    fun removeShownAds(adType: String) {
        when (adType) {
            "al" -> applovinAd = null
            "fb" -> fbAd = null
            "ml" -> mintegralAd = null
            "pl" -> pangleAd = null
        }
    }

    fun showAd(c: DirectAdCallback?, activity: Activity) {
        // Replaces the callback even when nothing is shown; in that case no onAdShowed or
        // onAdClosed follows.
        callback = c
        // Priority is applovinAd, pangleAd, mintegralAd, fbAd. For example, with applovinAd not
        // ready, pangleAd null and mintegralAd ready, mintegralAd is shown. The shown ad stays in
        // its slot until a close listener or removeShownAds clears it.
        if (applovinAd != null && applovinAd!!.isReady) {
            applovinAd!!.showAd()
            FileLogger.log(activity, "applovinAd Shown.")
        } else if (pangleAd != null) {
            pangleAd?.show(activity)
            FileLogger.log(activity, "pangleAd Shown.")
        } else if (mintegralAd != null && mintegralAd!!.isReady) {
            mintegralAd!!.show()
            FileLogger.log(activity, "mintegralAd Shown.")
        } else if (fbAd != null && fbAd?.isAdLoaded == true && fbAd?.isAdInvalidated == false) {
            fbAd!!.show()
            FileLogger.log(activity, "fbAd Shown.")
        } else {
            FileLogger.log(activity, "All direct ads empty. No direct ad Shown.")
        }
    }

}
