/*
 * AppInit keeps app-wide ad, billing and remote-config state for one Context and connects it to
 * SharedPref. start runs first: it loads prefs and languages, then fetches remote settings once,
 * copies them into SharedPref and calls app.finished. The banner methods share adView and
 * adViewFailed: loadCurrentAd creates and loads one AdView, and setAdView moves that same view
 * into whichever container asks and starts a new load when none exists. queryBilling builds one
 * BillingClient; once it connects, processPurchases fills the three ProductDetails fields, and
 * completed purchases are acknowledged in handleNonConcumablePurchase, which sets
 * SharedPref.ADPurchased and notifies pListner.
 */
package com.abc.translator.repository

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.abc.translator.remoteconfig.RemoteAdSettings
import com.abc.translator.remoteconfig.RemoteDateConfig
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppInit(val context: Context) {
    /**
     * Set by the two-argument loadCurrentAd and cleared after the first onAdLoaded, so each
     * registration gets at most one bannerLoaded call; a failed load leaves it in place.
     */
    var bannerListener: BannerInitialize?=null
    var collapsibleBannerListener:BannerCollapsibleInitialize?=null
    /**
     * One banner is shared across screens; setAdView reparents it. Null means no banner exists yet
     * or the last load failed, and both loaders create a new AdView only while it is null.
     */
    var adView: AdView? = null
    var adViewCollapsible: AdView? = null
    /**
     * True after the latest banner load failed; setAdView hides the banner while it is set, and
     * onAdLoaded clears it.
     */
    var adViewFailed = false
    /**
     * The collapsible counterpart of adViewFailed, read only by setAdViewCollapsible.
     */
    var adViewFailedCollapsible = false
    var billingClient: BillingClient? = null
    /**
     * Filled by processPurchases with the first result of each query; a field stays as it was when
     * its query returns no client, no result or an empty list.
     */
    var productDetails: ProductDetails? = null
    var weeklyProductDetails: ProductDetails? = null
    var monthlyProductDetails: ProductDetails? = null
    /**
     * Told about a purchase only after its acknowledgement succeeds.
     */
    var pListner: IPurchaseListener? = null
    var messages: List<VoiceTransItem>? = ArrayList()
    var remoteConfig: RemoteAdSettings? = null
    var remoteDateConfig: RemoteDateConfig? = null
    /**
     * Only PURCHASED items that are not yet acknowledged are handled, so PENDING purchases and
     * already acknowledged ones change nothing here. The acknowledgement result arrives
     * asynchronously, and only an OK response sets ADPurchased, ends the billing connection and
     * calls pListner.
     */
    private fun handleNonConcumablePurchase(item: Purchase) {
        if (item.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!item.isAcknowledged) {
                val accParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(item.purchaseToken).build()
                if (billingClient != null)
                    billingClient!!.acknowledgePurchase(accParams) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            SharedPref.ADPurchased = true
                            billingClient?.endConnection()
                            pListner?.purchased()
                        }
                    }
            }
        }
    }

    /**
     * Shows the existing collapsible view only when every ad gate passes and the view exists
     * without a failed load; in every other case the container is hidden.
     */
    private fun setAdViewCollapsible(appContext: Context, adContent: FrameLayout) {

        if (SharedPref.verifyInstallerId(appContext) && SharedPref.isNetworkAvailable(appContext) && SharedPref.ADPurchased != true && SharedPref.getPref(
                RemoteIds.c_banner_id
            ) != null  && SharedPref.getPref(RemoteKeys.collapsible_banner) == RemoteValues.am&& adViewCollapsible != null && adViewFailedCollapsible == false
        ) {
            adContent.visibility = View.VISIBLE
            // A View can have only one parent, and addView throws if the child is still attached
            // elsewhere, so it is first detached from the previous screen's container.
            val parent = adViewCollapsible?.parent as ViewGroup?
            parent?.removeView(adViewCollapsible)
            adContent.addView(adViewCollapsible)
        }
        else
            adContent.visibility = View.GONE
    }

    /**
     * Notification channels exist only from API 26, so the channel is created only there; creating
     * a channel with an id that already exists does not add a second one. The topic subscribed to
     * is the app's package name.
     */
    fun initFirebaseAds(){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "com.text.translate.vioce.translator.photo.translation.all.languages.new",
                "TRANSLATOR NOTIFICATION CHANNEL",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        /**
         * Subscribe firebase topic
         */
        FirebaseMessaging.getInstance().subscribeToTopic(context.packageName)

    }

    /**
     * Uses the same gates as setAdView. The adView == null check means calls made while a banner
     * exists or is still loading start no second request.
     */
    fun loadCurrentAd(appContext: Context) {
        if (SharedPref.verifyInstallerId(appContext) && SharedPref.isNetworkAvailable(appContext) && SharedPref.ADPurchased != true && SharedPref.getPref(
                RemoteIds.banner_id
            ) != null  && SharedPref.getPref(RemoteKeys.home_banner) == RemoteValues.am&& adView == null
        ) {
            adView = AdView(appContext)
            adView!!.setAdSize(AdSize.BANNER)
            adView!!.adUnitId = SharedPref.getPref(RemoteIds.banner_id)!!
            val adRequest = AdRequest.Builder().build()
            adView!!.loadAd(adRequest)
            adView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // setAdView reads this flag to hide the banner container instead of showing an
                    // empty view. Dropping the failed view lets the next setAdView load again.
                    adViewFailed = true
                    adView = null
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Clears an earlier failure so setAdView shows the newly loaded banner.
                    adViewFailed = false
                }
            }
        }
    }

    /**
     * The listener is stored before the gates are checked, so it is kept even when no load starts
     * because a banner already exists. In that case bannerLoaded fires only when a later load from
     * this method succeeds.
     */
    fun loadCurrentAd(appContext: Context, app: BannerInitialize) {
        bannerListener=app
        if (SharedPref.verifyInstallerId(appContext) && SharedPref.isNetworkAvailable(appContext) && SharedPref.ADPurchased != true && SharedPref.getPref(
                RemoteIds.banner_id
            ) != null   && SharedPref.getPref(RemoteKeys.home_banner) == RemoteValues.am&& adView == null
        ) {
            adView = AdView(appContext)
            adView!!.setAdSize(AdSize.BANNER)
            adView!!.adUnitId = SharedPref.getPref(RemoteIds.banner_id)!!
            val adRequest = AdRequest.Builder().build()
            adView!!.loadAd(adRequest)
            adView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                // Same failure handling as the one-argument variant: the next gated call creates a
                // fresh AdView.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adViewFailed = true
                    adView = null
                }

                override fun onAdImpression() {
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adViewFailed = false
                    // Notifies once and then drops the listener, so a later load does not call it
                    // again.
                    bannerListener?.bannerLoaded()
                    bannerListener =null
                }
            }
        }
    }

    /**
     * Prefers the one-time purchase price. For subscriptions it takes the first pricing phase of
     * the first offer, which for an offer that starts with an introductory phase is that phase's
     * price, not the recurring one. It returns "" when p is null or has neither kind of offer, as
     * it does before processPurchases has filled the fields.
     */
    fun price(p: ProductDetails?) = p?.oneTimePurchaseOfferDetails?.formattedPrice
        ?: p?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""

    /** Queries product details for the in-app product and the weekly and monthly subscriptions. */
    suspend fun processPurchases() {

        // The in-app product id is the app's package name.
        var productId=context.packageName

        // Inapp Purchase
        val inappQueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                arrayListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)  // for in-app purchases
                        .build()
                )
            )
            .build()
        // query inapp product details
        val inappPurchaseResult = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. The result is null only when billingClient is null; the
            // response code is not checked, so an error result simply gives no list.
            billingClient?.queryProductDetails(inappQueryProductDetailsParams)
        }
        // A null or empty list leaves productDetails as it was, so a failed query never clears a
        // value found earlier.
        if (inappPurchaseResult != null) {
            val inapplist = inappPurchaseResult.productDetailsList
            if (!inapplist.isNullOrEmpty()) {
                productDetails = inapplist[0]
            }
        }

        // weekly subscription
        var weeklyProductId="product.id.weekly"
        // The three queries run one after another in the same coroutine, and each sets only its
        // own field, so one failing does not stop the next.
        val weeklySubsQueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                arrayListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(weeklyProductId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        val weeklySubsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(weeklySubsQueryProductDetailsParams)
        }
        if (weeklySubsResult != null) {
            val list = weeklySubsResult.productDetailsList
            if (!list.isNullOrEmpty()) {
                // Get the ProductDetails from the result
                weeklyProductDetails = list[0]
            }
        }

        // monthly subscription
        var monthlyProductId="product.id.monthly"
        val monthlySubsQueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                arrayListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(monthlyProductId)
                        .setProductType(BillingClient.ProductType.SUBS)  // for subscriptions
                        .build()
                )
            )
            .build()
        // Same pattern as the weekly query: a null client or empty list leaves
        // monthlyProductDetails unchanged.
        val monthlySubsPurchaseResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(monthlySubsQueryProductDetailsParams)
        }
        if (monthlySubsPurchaseResult != null) {
            val list = monthlySubsPurchaseResult.productDetailsList
            if (!list.isNullOrEmpty()) {
                // Get the ProductDetails from the result
                monthlyProductDetails = list[0]

            }
        }
    }

    /**
     * Builds the client only once; later calls do nothing even after the connection has ended.
     * Purchase updates are handled only for OK with a non-null list, so cancellations and errors
     * are ignored.
     */
    fun queryBilling() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(PurchasesUpdatedListener { billingResult, list ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                        for (item in list) {
                            handleNonConcumablePurchase(item)
                        }
                    }
                }).enablePendingPurchases().build()
            if (billingClient != null)
                billingClient!!.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                    }

                    // Product details are queried only after a successful setup; a disconnect is
                    // not retried here.
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Uses a new scope that is not tied to any lifecycle, so the product
                            // fields fill in some time after this returns, and price returns ""
                            // until then.
                            CoroutineScope(Dispatchers.IO).launch {
                                processPurchases()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Shows the shared banner in adContent when the gates pass and adView exists without a failed
     * load; an AdView still loading also passes because adViewFailed stays false until a failure.
     * Otherwise only adLyt is hidden. The second block then starts a load when no banner exists.
     * For example, on the first screen adView is null, so adLyt is hidden and a load starts; if it
     * succeeds, the next setAdView call on any screen shows it.
     */
    fun setAdView(
        appContext: Context, adContent: LinearLayout, adLyt: ConstraintLayout ,) {
        if (SharedPref.verifyInstallerId(appContext) && SharedPref.isNetworkAvailable(appContext) && SharedPref.ADPurchased != true && SharedPref.getPref(
                RemoteIds.banner_id
            ) != null  && SharedPref.getPref(RemoteKeys.home_banner) == RemoteValues.am&& adView != null && adViewFailed == false
        ) {
            adLyt.visibility= View.VISIBLE
            adContent.visibility = View.VISIBLE
            // The banner may still be attached to another screen's container, and addView would
            // throw, so it is detached first.
            val parent = adView!!.parent as ViewGroup?
            parent?.removeView(adView)
            adContent.addView(adView)
        }
        else
            adLyt.visibility = View.GONE




        // Runs after the show step, so a missing or failed banner is replaced for the next call
        // rather than shown in this one.
        if (SharedPref.verifyInstallerId(appContext) && SharedPref.isNetworkAvailable(appContext) && SharedPref.ADPurchased != true && SharedPref.getPref(
                RemoteIds.banner_id
            ) != null  && SharedPref.getPref(RemoteKeys.home_banner) == RemoteValues.am && adView == null
        ) {
            loadCurrentAd(appContext)
        }
    }
    fun showCollapsible(appContext: Context,adContent: FrameLayout){
        // The installer check uses the class context while the network check uses appContext. Any
        // failed gate turns pref into null, which hides the container below.
        val pref = if(!(SharedPref.verifyInstallerId(this.context) && SharedPref.isNetworkAvailable(appContext) && SharedPref.ADPurchased != true)) null
        else SharedPref.getPref(RemoteIds.c_banner_id)
        // An empty collapsible id is treated like a missing one.
        if (pref == null  || pref.isEmpty() ) { adContent.visibility = View.GONE
            return
        }
        // setAdViewCollapsible checks the same gates again and also needs an existing view without
        // a failed load.
        if (SharedPref.getPref(RemoteKeys.collapsible_banner) == RemoteValues.am)
            setAdViewCollapsible(appContext,adContent)
        else{
            adContent.visibility = View.GONE
        }
    }
    /**
     * The prefs and languages are loaded before the purchase check and the remote copy below.
     * app.finished runs exactly once on every path shown: at once when the user has purchased,
     * when the config was already requested or when there is no network, and otherwise after the
     * fetch callback.
     */
    fun start(app: AppInitialize) {
        SharedPref.setPrefs(context)
        Languages.setLanguages(context)

            // remoteDateConfig is set before the fetch returns, so a second start call skips fetching
            // and calls app.finished() at once.
            if (SharedPref.ADPurchased != true && remoteDateConfig == null) {
                if (SharedPref.isNetworkAvailable(context)) {
                    remoteDateConfig = RemoteDateConfig()
                    // Every remote value is copied into SharedPref under a fixed key. If
                    // remoteAdSettings is null, each call passes null, because of the safe calls.
                    remoteDateConfig!!.getSplashRemoteConfig { remoteAdSettings ->
                        remoteConfig = remoteAdSettings
                        // Logs the whole settings object as JSON at error level.
                        Log.e("RemoteConfig", Gson().toJson(remoteAdSettings))
                        SharedPref.setPrefRemote(RemoteKeys.showlogs,remoteAdSettings?.debug?.value)
                        SharedPref.setPrefRemote(RemoteIds.al_inter_id,remoteAdSettings?.al_inters_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.pl_inter_id,remoteAdSettings?.pl_inters_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.fb_inter_id,remoteAdSettings?.fb_inters_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.ml_inters_id,remoteAdSettings?.ml_inters_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.all_inter_id,remoteAdSettings?.all_inter_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.all_inter_id_2,remoteAdSettings?.all_inter_id_2?.value)
                        SharedPref.setPrefRemote(RemoteIds.banner_id,remoteAdSettings?.banner_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.c_banner_id,remoteAdSettings?.collapsible_banner_id?.value)
                        SharedPref.setPrefRemote(RemoteKeys.home_banner,remoteAdSettings?.all_banner?.value)
                        SharedPref.setPrefRemote(RemoteKeys.splash_native,remoteAdSettings?.splashNative?.value)
                        SharedPref.setPrefRemote(RemoteKeys.setting_native,remoteAdSettings?.setting_native?.value)
                        SharedPref.setPrefRemote(RemoteKeys.dash_native,remoteAdSettings?.dashNative?.value)
                        SharedPref.setPrefRemote(RemoteKeys.collapsible_banner,remoteAdSettings?.collapsible_banner?.value)
                        SharedPref.setPrefRemote(RemoteKeys.translate_native,remoteAdSettings?.translateNative?.value)
                        SharedPref.setPrefRemote(RemoteKeys.voice_native,remoteAdSettings?.voiceNative?.value)
                        SharedPref.setPrefRemote(RemoteKeys.lang_native,remoteAdSettings?.lang_native?.value)
                        SharedPref.setPrefRemote(RemoteKeys.multi_native,remoteAdSettings?.multiNative?.value)
                        SharedPref.setPrefRemote(RemoteKeys.dic_native,remoteAdSettings?.dictionaryNative?.value)
                        SharedPref.setPrefRemote(RemoteKeys.dash_screen,remoteAdSettings?.dash_screen?.value)
                        SharedPref.setPrefRemote(RemoteIds.inters_id_1,remoteAdSettings?.inters_id_1?.value)
                        SharedPref.setPrefRemote(RemoteIds.inters_id_2,remoteAdSettings?.inters_id_2?.value)
                        SharedPref.setPrefRemote(RemoteKeys.dash_counter,remoteAdSettings?.dash_counter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.openad,remoteAdSettings?.open_ad?.value)
                        SharedPref.setPrefRemote(RemoteIds.open_id,remoteAdSettings?.open_ad_id?.value)
                        SharedPref.setPrefRemote(RemoteIds.native_id_2,remoteAdSettings?.translatorNativeId2?.value)
                        SharedPref.setPrefRemote(RemoteIds.native_id,remoteAdSettings?.translatorNativeId?.value)
                        SharedPref.setPrefRemote(RemoteIds.s_native_id,remoteAdSettings?.translatorSplashNativeId?.value)
                        SharedPref.setPrefRemote(RemoteKeys.inapp_screen,remoteAdSettings?.inappScreen?.value)
                        SharedPref.setPrefRemote(RemoteKeys.splash_prem_inters,remoteAdSettings?.splash_prem_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.splash_inters,remoteAdSettings?.splash_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.tick_inters,remoteAdSettings?.tick_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.multi_trans_btn_inters,remoteAdSettings?.multi_trans_btn_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.cam_trans_btn_inters,remoteAdSettings?.cam_trans_btn_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.history_inter,remoteAdSettings?.history_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.favourite_inter,remoteAdSettings?.favourite_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.trans_btn_inters,remoteAdSettings?.trans_btn_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.setting_back_inters,remoteAdSettings?.setting_back_inters?.value)
                        SharedPref.setPrefRemote(RemoteKeys.exit_native,remoteAdSettings?.exit_native?.value)
                        SharedPref.setPrefRemote(RemoteKeys.translate_inter,remoteAdSettings?.translate_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.voice_inter,remoteAdSettings?.voice_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.camera_inter,remoteAdSettings?.camera_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.dic_inter,remoteAdSettings?.dic_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.multi_inter,remoteAdSettings?.multi_inter?.value)
                        SharedPref.setPrefRemote(RemoteKeys.screenshot_notification,remoteAdSettings?.screenshot_notification?.value)
                        SharedPref.setPrefRemote(RemoteKeys.words_notification_time,remoteAdSettings?.words_notification_time?.value)
                        SharedPref.setPrefRemote(RemoteKeys.splash_lang_native,remoteAdSettings?.splash_lang_native?.value)
                        SharedPref.setPrefRemote(RemoteKeys.splash_strategy,remoteAdSettings?.splash_strategy?.value)
                        SharedPref.setPrefRemote(RemoteKeys.lang_screen,remoteAdSettings?.lang_screen?.value)
                        // Called after all copies are made, so the caller reads the updated prefs.
                        app.finished()
                    }
                }else{
                    app.finished()
                }
            }else {
                app.finished()

            }

    }


}
