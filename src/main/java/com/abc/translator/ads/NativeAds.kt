/*
 * Loads up to two AdMob native ads into two shared slots, decides when one can be shown, and
 * otherwise shows an in-app subscription panel whose plan buttons launch Play Billing. showNative
 * and showNativeFragment first check the installer, the network, the purchase flag and a remote
 * key; they then start loads through loadAd or reuse a loaded slot. loadAd sets each slot's
 * status, swaps in the new ad, and arms an 8-second timeout check. showAd renders slot 1, then
 * slot 2, through NativeAdUi; once neither slot is LOADING, it falls back to showSubLayout, which
 * copies prices from AppInit before building a panel. The slots, the one active container pair
 * (currentAdContent/currentAdLyt) and the selected plan are all shared state.
 */
package com.abc.translator.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.abc.translator.R
import com.abc.translator.SubscriptionActivity
import com.abc.translator.databinding.AdlytBottomBinding
import com.abc.translator.databinding.AdlytSmBinding
import com.abc.translator.databinding.AdlytTopBinding
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.AppInit
import com.abc.translator.util.SharedPref
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * One instance holds both ad slots and the subscription state, so every screen that calls it
 * shares the same loaded ads and the same active container.
 */
class NativeAds(private val appStart: AppInit) {
    /**
     * Prices stay at these placeholders until setPrices runs; showSubLayout calls it before every
     * panel is inflated.
     */
    private var monthlyPrice = "$0.0"
    private var weeklyPrice = "$0.0"
    private var lifetimePrice = "$0.0"
    /**
     * Slot 1 is preferred by showAd; slot 2 is used only when slot 1 holds no ad.
     */
    internal val nativeAd1 = NativeAdStatus(null, InterStatus.UNINITIALIZED)
    internal val nativeAd2 = NativeAdStatus(null, InterStatus.UNINITIALIZED)

    /**
     * Starts one request for the given unit id into the slot picked by type; a type other than
     * ADMOB_AD_1 or ADMOB_AD_2 still sends a request but updates no slot.
     */
    private fun loadAd(context: Context, id: String, type: InterAdType) {
        if (type == InterAdType.ADMOB_AD_1) {
            // LOADING is set before the request so that showAd holds off the subscription fallback
            // while this slot may still fill.
            nativeAd1.updateStatus(InterStatus.LOADING)
        } else if (type == InterAdType.ADMOB_AD_2) {
            nativeAd2.updateStatus(InterStatus.LOADING)
        }
        var adLoader: AdLoader = AdLoader.Builder(context, id)
            .forNativeAd { nativeAd: NativeAd ->
                if (type == InterAdType.ADMOB_AD_1) {
                    // The previous ad in the slot is destroyed before it is replaced, so a reload
                    // after a click releases the old ad's resources.
                    nativeAd1.native?.destroy()
                    nativeAd1.updateAd(nativeAd)
                } else if (type == InterAdType.ADMOB_AD_2) {
                    nativeAd2.native?.destroy()
                    nativeAd2.updateAd(nativeAd)
                }
                // The callback fires on success and on failure alike, so the caller can react to
                // either result with a single handler, typically by calling showAd.
                nativeCallback?.onNativeLoaded()
            }.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()

                    // CLICKED marks the ad as used: on the next call, showNative or
                    // showNativeFragment reloads this slot unless showOnly is set.
                    if (type == InterAdType.ADMOB_AD_1) {
                        nativeAd1.updateStatus(InterStatus.CLICKED)
                    } else if (type == InterAdType.ADMOB_AD_2) {
                        nativeAd2.updateStatus(InterStatus.CLICKED)
                    }
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    if (type == InterAdType.ADMOB_AD_1) {
                        nativeAd1.updateStatus(InterStatus.FAILED)
                    } else if (type == InterAdType.ADMOB_AD_2) {
                        nativeAd2.updateStatus(InterStatus.FAILED)
                    }
                    // A failed load also empties the slot, even when it held an earlier ad, so
                    // showAd moves on to the other slot or to the subscription panel.
                    if (type == InterAdType.ADMOB_AD_1) {
                        nativeAd1.updateAd(null)
                    } else if (type == InterAdType.ADMOB_AD_2) {
                        nativeAd2.updateAd(null)
                    }
                    nativeCallback?.onNativeLoaded()
                }

            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setRequestCustomMuteThisAd(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
        // The timer runs on the calling thread's Looper, so loadAd must be called from a thread
        // that has one, such as the main thread. The timer does not cancel the request, and a late
        // success still fills the slot. For example, a failure at 2 s sets FAILED, and at 8 s the
        // slot is still empty, so FAILED becomes TIMEOUT; both are handled the same way.
        Handler(Looper.myLooper()!!).postDelayed({
            if (type == InterAdType.ADMOB_AD_1) {
                if (nativeAd1.native == null) {
                    nativeAd1.updateStatus(InterStatus.TIMEOUT)
                }
            } else if (type == InterAdType.ADMOB_AD_2) {
                if (nativeAd2.native == null) {
                    nativeAd2.updateStatus(InterStatus.TIMEOUT)
                }
            }
        }, 8000)
    }

    /**
     * The container pair last claimed by showNative or showNativeFragment; a new claim clears and
     * hides the old pair, so only one native container is on screen at a time.
     */
    var currentAdContent: FrameLayout? = null
    var currentAdLyt: ConstraintLayout? = null
    /**
     * This callback is replaced on each showNative call, so loads started earlier report to the
     * newest callback.
     */
    var nativeCallback: NativeAdCallback? = null
    /**
     * The plan tapped in the top or bottom panel; null means buy falls back to the weekly plan.
     */
    var selectedProductDetails: ProductDetails? = null
    /**
     * Bottom panel: shows three prices and lets the user pick a plan by tapping it, highlighting
     * the choice, before button4 starts the purchase.
     */
    private fun showSubBottomLayout(
        context: Activity, adLyt: FrameLayout, layoutInflater: LayoutInflater
    ) {
        // The panel is built only when the remote in-app screen setting is SUB; in any other case
        // the container is hidden.
        if (SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            val adlytBottomBinding = AdlytBottomBinding.inflate(layoutInflater)
            adLyt.addView(adlytBottomBinding.getRoot())
            adlytBottomBinding.txtMonthly.text = monthlyPrice
            adlytBottomBinding.txtWeekly.text = weeklyPrice
            adlytBottomBinding.txtLifetime.text = lifetimePrice
            adlytBottomBinding.button4.setOnClickListener { buy(context, it) }

            adlytBottomBinding.txtMonth.setOnClickListener {
                selectedProductDetails = appStart.monthlyProductDetails
                adlytBottomBinding.txtMonth.setBackgroundResource(R.drawable.bg_selected)
                adlytBottomBinding.txtWeek.setBackgroundResource(R.drawable.bg_unselected)
                adlytBottomBinding.txtThreeMonth.setBackgroundResource(R.drawable.bg_unselected)
            }

            adlytBottomBinding.txtWeek.setOnClickListener {
                selectedProductDetails = appStart.weeklyProductDetails
                adlytBottomBinding.txtMonth.setBackgroundResource(R.drawable.bg_unselected)
                adlytBottomBinding.txtWeek.setBackgroundResource(R.drawable.bg_selected)
                adlytBottomBinding.txtThreeMonth.setBackgroundResource(R.drawable.bg_unselected)
            }

            // txtThreeMonth selects appStart.productDetails, the same details whose price fills
            // txtLifetime in showSubLayout.
            adlytBottomBinding.txtThreeMonth.setOnClickListener {
                selectedProductDetails = appStart.productDetails
                adlytBottomBinding.txtMonth.setBackgroundResource(R.drawable.bg_unselected)
                adlytBottomBinding.txtWeek.setBackgroundResource(R.drawable.bg_unselected)
                adlytBottomBinding.txtThreeMonth.setBackgroundResource(R.drawable.bg_selected)
            }
        } else {
            adLyt.visibility = View.GONE
        }
    }

    /** Buys the selected plan (weekly when none is chosen) through AppInit's billing client. */
    fun buy(context: Activity, button: View) {
        if (selectedProductDetails == null) {
            selectedProductDetails = appStart.weeklyProductDetails
        }

        // For a subscription product, the first offer's token is used; when the product has no
        // offer list, as with one-time products, the token is null and the else branch launches
        // without one.
        val offerToken =
            selectedProductDetails?.subscriptionOfferDetails?.get(0)?.offerToken

        if (selectedProductDetails != null && offerToken != null) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(selectedProductDetails ?: return)
                    .setOfferToken(offerToken).build()
            )
            // The button is disabled before launching, so a second tap cannot start another
            // billing flow.
            button.setEnabled(false)
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build()
            appStart.billingClient?.launchBillingFlow(
                context, billingFlowParams
            )
        } else {
            if (selectedProductDetails != null) {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(
                            selectedProductDetails ?: return
                        ).build()
                )

                button.setEnabled(false)

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList).build()


                appStart.billingClient?.launchBillingFlow(
                    context, billingFlowParams
                )

            }
        }
        // Cleared after every attempt, so the next buy defaults to weekly again unless a plan is
        // tapped.
        selectedProductDetails = null
    }

    /**
     * Refreshes prices and then picks a panel by layout id: admob_dash gets the bottom panel,
     * admob_remote_dash gets the top panel, and the main layout or any other id gets the small
     * panel.
     */
    private fun showSubLayout(
        context: Activity, adView: Int, adLyt2: FrameLayout, layoutInflater: LayoutInflater
    ) {
        // Prices are read from AppInit's product details at this moment, so panels built later in
        // this call show the latest values.
        appStart.run { setPrices(price(monthlyProductDetails), price(weeklyProductDetails), price(productDetails)) }
        adLyt2.visibility = View.VISIBLE
        when (adView) {
            R.layout.admob_native_main_layout -> {
                showSubSmallLayout(context, adLyt2, layoutInflater)
            }

            R.layout.admob_dash -> {
                showSubBottomLayout(context, adLyt2, layoutInflater)
            }

            R.layout.admob_remote_dash -> { // top
                showSubTopLayout(context, adLyt2, layoutInflater)
            }

            else -> {
                showSubSmallLayout(context, adLyt2, layoutInflater)
            }
        }
    }

    /**
     * Small panel: it shows no prices, and a tap on either the whole panel or button4 opens
     * SubscriptionActivity.
     */
    private fun showSubSmallLayout(
        context: Activity, adLyt: FrameLayout, layoutInflater: LayoutInflater
    ) {
        if (SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            val adLytSmBinding = AdlytSmBinding.inflate(layoutInflater)
            adLyt.addView(adLytSmBinding.getRoot())

            adLytSmBinding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context, SubscriptionActivity::class.java
                    )
                )
            }
            adLytSmBinding.button4.setOnClickListener {
                context.startActivity(
                    Intent(
                        context, SubscriptionActivity::class.java
                    )
                )
            }
        } else {
            adLyt.visibility = View.GONE
        }
    }

    /**
     * Top panel: the same plan selection and buy flow as the bottom panel, inflated from the top
     * binding.
     */
    private fun showSubTopLayout(
        context: Activity, adLyt: FrameLayout, layoutInflater: LayoutInflater
    ) {
        if (SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            val adlytTopBinding = AdlytTopBinding.inflate(layoutInflater)
            adLyt.addView(adlytTopBinding.getRoot())
            adlytTopBinding.txtMonthly.text = monthlyPrice
            adlytTopBinding.txtWeekly.text = weeklyPrice
            adlytTopBinding.txtLifetime.text = lifetimePrice
            adlytTopBinding.button4.setOnClickListener { buy(context, it) }

            adlytTopBinding.txtMonth.setOnClickListener {
                selectedProductDetails = appStart.monthlyProductDetails
                adlytTopBinding.txtMonth.setBackgroundResource(R.drawable.bg_selected)
                adlytTopBinding.txtWeek.setBackgroundResource(R.drawable.bg_unselected)
                adlytTopBinding.txtThreeMonth.setBackgroundResource(R.drawable.bg_unselected)
            }

            adlytTopBinding.txtWeek.setOnClickListener {
                selectedProductDetails = appStart.weeklyProductDetails
                adlytTopBinding.txtMonth.setBackgroundResource(R.drawable.bg_unselected)
                adlytTopBinding.txtWeek.setBackgroundResource(R.drawable.bg_selected)
                adlytTopBinding.txtThreeMonth.setBackgroundResource(R.drawable.bg_unselected)
            }

            adlytTopBinding.txtThreeMonth.setOnClickListener {
                selectedProductDetails = appStart.productDetails
                adlytTopBinding.txtMonth.setBackgroundResource(R.drawable.bg_unselected)
                adlytTopBinding.txtWeek.setBackgroundResource(R.drawable.bg_unselected)
                adlytTopBinding.txtThreeMonth.setBackgroundResource(R.drawable.bg_selected)
            }
        } else {
            adLyt.visibility = View.GONE
        }
    }

    fun setPrices(monthly: String, weekly: String, lifetime: String) {
        monthlyPrice = monthly
        weeklyPrice = weekly
        lifetimePrice = lifetime
    }

    /**
     * Renders whatever ad is available into adContent2. If neither slot has an ad and neither slot
     * is loading, it shows the subscription panel instead or hides the layout.
     */
    fun showAd(
        context: Activity,
        adLyt2: ConstraintLayout,
        adContent2: FrameLayout,
        adView: Int,
        layoutInflater: LayoutInflater
    ) {
        SharedPref.setPrefs(context)
        // Slot 2 is taken whenever slot 1 is empty, even if slot 2 is also empty; the null check
        // below covers that case.
        val nativeAd = if (nativeAd1.native != null) {
            nativeAd1
        } else {
            nativeAd2
        }.native

        if (nativeAd != null) {
            // ADPurchased is compared with true, so a null flag counts as not purchased.
            if (SharedPref.ADPurchased != true) {
                adLyt2.visibility = View.VISIBLE
                adContent2.visibility = View.VISIBLE
                // The inflater is taken from the context's system service rather than from the
                // layoutInflater parameter.
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                NativeAdUi().showAd(nativeAd, (inflater as LayoutInflater), adContent2, adView, false)
            } else {
                adLyt2.visibility = View.GONE
            }
        } else {
            adLyt2.visibility = View.VISIBLE
            adContent2.visibility = View.VISIBLE
            // Settled means any status other than LOADING, including UNINITIALIZED. For example,
            // with slot 1 FAILED and slot 2 LOADING, nothing changes here and the layout stays
            // visible but empty until a later showAd call.
            val native1Settled = nativeAd1.status != InterStatus.LOADING
            val native2Settled = !(nativeAd2.status == InterStatus.LOADING)
            // Fall back to the subscription layout only once neither ad is still loading
            if (native1Settled && native2Settled) {
                // The quit layout never gets the subscription panel; it is hidden instead, as it
                // is when offline, purchased or not set to SUB.
                if ((SharedPref.isNetworkAvailable(context) && SharedPref.ADPurchased != true && SharedPref.getPref(
                        RemoteKeys.inapp_screen
                    ) == RemoteValues.SUB) && adView != R.layout.admob_quit
                ) {
                    showSubLayout(context, adView, adContent2, layoutInflater)
                } else {
                    adLyt2.visibility = View.GONE
                }

            }
        }

    }

    /**
     * Claims the container and starts or reuses loads but never renders anything itself; rendering
     * is left to the caller's callback, which is expected to call showAd.
     */
    fun showNative(
        context: Context,
        key: String,
        adLyt2: ConstraintLayout,
        adContent2: FrameLayout,
        layoutInflater: LayoutInflater,
        adView: Int,
        callback: NativeAdCallback?,
        showOnly: Boolean,
    ) {

        nativeCallback = callback
        val nativeId1 = SharedPref.getPref(RemoteIds.native_id)
        val nativeId2 = SharedPref.getPref(RemoteIds.native_id_2)
        // Ads are used only when the installer check passes, the network is up, nothing is
        // purchased, and the remote value for key is am; otherwise the layout is hidden and no
        // callback fires.
        if (SharedPref.verifyInstallerId(context) && SharedPref.isNetworkAvailable(context) && SharedPref.ADPurchased != true && SharedPref.getPref(
                key
            ) == RemoteValues.am
        ) {

            // The old container is cleared and hidden before this one takes over as the active
            // pair.
            currentAdContent?.removeAllViews()
            currentAdLyt?.visibility = View.GONE
            currentAdContent = adContent2
            currentAdLyt = adLyt2


            adLyt2.visibility = View.VISIBLE
            adContent2.visibility = View.VISIBLE
            // When slot 1 holds an ad, it is reused unless it was clicked, in which case it is
            // reloaded. With showOnly set, no new request starts and the callback fires at once.
            if (nativeAd1.native != null) {
                if (nativeAd1.status == InterStatus.CLICKED && nativeId1 != null) {
                    if (!showOnly) {
                        loadAd(context, nativeId1, InterAdType.ADMOB_AD_1)
                    } else {
                        nativeCallback?.onNativeLoaded()
                    }
                } else {
                    nativeCallback?.onNativeLoaded()
                }
            } else if (nativeAd1.status == InterStatus.UNINITIALIZED && nativeId1 != null && nativeAd2.status == InterStatus.UNINITIALIZED && !showOnly) {
                loadAd(context, nativeId1, InterAdType.ADMOB_AD_1)
                if (nativeId2 != null) loadAd(context, nativeId2, InterAdType.ADMOB_AD_2)
            } else if (nativeAd1.status == InterStatus.FAILED || nativeAd1.status == InterStatus.TIMEOUT) {
                if (nativeAd2.status == InterStatus.FAILED || nativeAd2.status == InterStatus.TIMEOUT) {
                    if (!showOnly) {
                        if (nativeId2 != null) {
                            loadAd(context, nativeId2, InterAdType.ADMOB_AD_2)
                        } else {
                            nativeCallback?.onNativeLoaded()
                        }
                    } else {
                        nativeCallback?.onNativeLoaded()
                    }
                } else {
                    // Slot 2 is still loading: the callback fires now, and showAd will wait
                    // because slot 2 is not yet settled.
                    if (nativeAd2.status == InterStatus.LOADING) {
                        adLyt2.visibility = View.VISIBLE
                        adContent2.visibility = View.VISIBLE
                        nativeCallback?.onNativeLoaded()
                    } else {
                        // Slot 2 holds an unclicked ad, so it is ready to show; otherwise it is
                        // empty or used and is reloaded when allowed.
                        if (nativeAd2.native != null && nativeAd2.status != InterStatus.CLICKED) {
                            nativeCallback?.onNativeLoaded()
                        } else {
                            if (!showOnly) {
                                if (nativeId2 != null) {
                                    loadAd(context, nativeId2, InterAdType.ADMOB_AD_2)
                                } else {
                                    nativeCallback?.onNativeLoaded()
                                }
                            } else {
                                nativeCallback?.onNativeLoaded()
                            }
                        }
                    }
                }
            }
        } else {
            adLyt2.visibility = View.GONE
        }
    }

    /**
     * Follows the same decision tree as showNative, but calls showAd directly instead of the
     * callback. It has no UNINITIALIZED branch, so it never starts the first pair of loads, and it
     * does not set nativeCallback, so loads it starts report to the callback set by the last
     * showNative call.
     */
    fun showNativeFragment(
        context: Activity,
        key: String,
        adLyt2: ConstraintLayout,
        adContent2: FrameLayout,
        layoutInflater: LayoutInflater,
        adView: Int,
        showOnly: Boolean,
    ) {

        val nativeId1 = SharedPref.getPref(RemoteIds.native_id)
        val nativeId2 = SharedPref.getPref(RemoteIds.native_id_2)
        if (SharedPref.verifyInstallerId(context) && SharedPref.isNetworkAvailable(context) && SharedPref.ADPurchased != true && SharedPref.getPref(
                key
            ) == RemoteValues.am
        ) {
            currentAdContent?.removeAllViews()
            currentAdLyt?.visibility = View.GONE
            currentAdContent = adContent2
            currentAdLyt = adLyt2
            if (nativeAd1.native != null) {
                if (nativeAd1.status == InterStatus.CLICKED && nativeId1 != null) {
                    if (!showOnly) {
                        // The used ad is reloaded, and nothing is rendered in this call; the
                        // pending load's callback is relied on for display.
                        loadAd(context, nativeId1, InterAdType.ADMOB_AD_1)
                    } else {
                        showAd(context, adLyt2, adContent2, adView, layoutInflater)
                    }
                } else {
                    showAd(context, adLyt2, adContent2, adView, layoutInflater)
                }
            } else if (nativeAd1.status == InterStatus.FAILED || nativeAd1.status == InterStatus.TIMEOUT) {
                if (nativeAd2.status == InterStatus.FAILED || nativeAd2.status == InterStatus.TIMEOUT) {
                    // With both slots failed, showAd goes straight to the subscription fallback,
                    // since neither slot is LOADING.
                    showAd(context, adLyt2, adContent2, adView, layoutInflater)
                } else {
                    if (nativeAd2.status == InterStatus.LOADING) {
                        showAd(context, adLyt2, adContent2, adView, layoutInflater)
                    } else {
                        if (nativeAd2.native != null && nativeAd2.status != InterStatus.CLICKED) {
                            showAd(context, adLyt2, adContent2, adView, layoutInflater)
                        } else {
                            if (!showOnly) {
                                if (nativeId2 != null) {
                                    loadAd(context, nativeId2, InterAdType.ADMOB_AD_2)
                                } else {
                                    showAd(context, adLyt2, adContent2, adView, layoutInflater)
                                }
                            } else {
                                showAd(context, adLyt2, adContent2, adView, layoutInflater)
                            }
                        }
                    }
                }
            }
        } else {
            // A failed gate hides the layout but leaves the previously active container pair
            // untouched.
            adLyt2.visibility = View.GONE
        }
    }


}
