/*
 * Runs the home dashboard screen. On entry it picks which splash interstitial, if any, to show,
 * and it schedules a repeating reminder alarm. Each feature button opens DashboardActivity with a
 * key naming the feature. Ads come from shared injected helpers: the native-ad callback is set in
 * onResume, and both native and interstitial callbacks are cleared in onPause. One collapsible
 * banner per screen is kept in appStart, and its load result reaches the UI through
 * viewModel.collapsibleLoaded. onCreate and onNewIntent both re-apply the purchase and
 * remote-config visibility rules and reload the native ad and banner; onNewIntent also shows an
 * interstitial when its "settings" extra equals "back".
 */
package com.abc.translator

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.abc.translator.ads.AdCallback
import com.abc.translator.ads.AdDashCallback
import com.abc.translator.ads.AllInterAds
import com.abc.translator.ads.DirectAdCallback
import com.abc.translator.ads.DirectAds
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.ads.NativeAdCallback
import com.abc.translator.ads.NativeAds
import com.abc.translator.databinding.ActivityRemoteDashBinding
import com.abc.translator.reminder.MyAlarmReceiver
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.BannerCollapsibleInitialize
import com.abc.translator.ui.dialogs.ExitDialog
import com.abc.translator.ui.home.HomeViewModel
import com.abc.translator.util.SharedPref
import com.android.billingclient.api.BillingFlowParams
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

/**
 * Acts as its own listener for the collapsible banner, interstitial and native ad helpers, so each
 * ad result comes back into one of the override methods below.
 */
class RemoteDashActivity : AppCompatActivity(), BannerCollapsibleInitialize, AdCallback, AdDashCallback, NativeAdCallback {

    /**
     * Assigned in onCreate before any view access; every listener and ad callback below reads
     * views through it.
     */
    internal lateinit var binding: ActivityRemoteDashBinding
    /**
     * Registered in onCreate and released in onDestroy; it is null outside that span, which is why
     * launch is called through a safe call.
     */
    private var pushNotificationPermissionLauncher: ActivityResultLauncher<String>? = null
    //check the immediate ads show
    var wasAdShown = false
    //key of the interstitial being loaded
    var cKey: String? = null
    //check the on back ad pressed show
    var wasBackAdShown = false

    //value of the "settings" extra of the last intent
    var backFromDest:String? = null
        //app start util class
        val appStart: AppInit by inject()
        //initials direct ads
        internal val directAds: DirectAds by inject()
        //initials all inter ads
        internal val allInterAds: AllInterAds by inject()
        //viewmodel instance
        private val viewModel: HomeViewModel by viewModel()
        //boolean live data for inter ad
        val interAd = MutableLiveData<Boolean>()
        //boolean live data that triggers the notification reminder setup
        val appStartOnLifeCycle = MutableLiveData<Boolean>()
        //splash interstitial ad
        internal val interSplash: InterstitialSplash by inject()
        //native ads util class
        private val nativeAds : NativeAds by inject()


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivityRemoteDashBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)

            // Runs before any SharedPref.getPref or ADPurchased read in this method.
            SharedPref.setPrefs(this)

            //initialize firebase and ads
            appStart.initFirebaseAds()

            //screen that opened the dashboard
            val pos = intent.extras?.getString("from", "")

            //show the splash ad when opened from splash or remote, otherwise set up the reminder
            if(pos == "splash" || pos == "premremote" || (pos == "remote" && SharedPref.ADPurchased != true && SharedPref.isNetworkAvailable(this))){
                // The splash ad path is taken when either the splash_inters or the
                // splash_prem_inters config equals am. A loaded splashAd is preferred, then a
                // direct ad, and with neither the reminder is set up at once.
                if(SharedPref.getPref(RemoteKeys.splash_inters)== RemoteValues.am || SharedPref.getPref(RemoteKeys.splash_prem_inters) == RemoteValues.am) {
                    if (interSplash.splashAd != null) {
                        // repeatOnLifecycle starts the block each time the activity reaches
                        // RESUMED and cancels it when it drops below, so runInterSplash is called
                        // again on every resume, not only once.
                        lifecycleScope.launch {
                            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                runInterSplash()
                            }
                        }
                    } else {
                        if (directAds.hasAnyAd())
                            lifecycleScope.launch {
                                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                    // Same resume-bound launch as above, used when no splash
                                    // interstitial is ready but the direct ad helper has an ad.
                                    runDirectSplash()
                                }

                            }
                        else appStartOnLifeCycle.postValue(true)
                    }
                } else appStartOnLifeCycle.postValue(true)
            }
            else {
                // Opened from other screens, the reminder is set up right away; on the splash path
                // the splash ad's close posts it, or the lines above when no ad is shown.
                appStartOnLifeCycle.postValue(true)
            }

            //ask for the notification permission, then schedule the reminder
            pushNotificationPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) {
                // The result of the permission request is not read, so the alarm is scheduled
                // whether the user grants or denies notifications.
                createWorkRequest()
            }
            // postValue delivers later on the main thread, and LiveData passes the latest value to
            // an observer once the activity is started, so posts made above, before this observer
            // exists, still reach it.
            appStartOnLifeCycle.observe(this) { t ->
                if (t == true) {
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                    // older versions skip the prompt and schedule directly.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        pushNotificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    else {
                        createWorkRequest()
                    }
                    // Resetting to false means only a later true, such as one posted when the
                    // splash ad closes, can trigger the prompt and scheduling again.
                    appStartOnLifeCycle.value = false
                }
            }
            //check if ads is purchased
            if (SharedPref.ADPurchased != true && SharedPref.isNetworkAvailable(this)) {
                //check the purchasing
                appStart.queryBilling()
            }

            //load the ads
            appStart.loadCurrentAd(this.applicationContext)
            // Passes this activity as both the screen the AdView is built on and the listener; the
            // container is the layout that holds the banner.
            loadCurrentAdCollapsible(this, this.applicationContext, this@RemoteDashActivity, binding.lytBannerCollapsible)

            // The gift entry is shown only when the inapp_screen config is SUB or INAPP.
            if (SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.SUB && SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.INAPP) {
                binding.imgGift.visibility = View.GONE
            }
            if(SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.SUB && SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.INAPP){
                binding.bannerLayout1.visibility = View.GONE
                binding.imgGift.visibility = View.GONE
            }
            // A purchase hides every ad and upsell view and shows imageView12, overriding the
            // config checks above.
            if(SharedPref.ADPurchased == true) {
                binding.imageView12.visibility = View.VISIBLE
                binding.bannerLayout1.visibility = View.GONE
                binding.imgGift.visibility = View.GONE
                binding.adLyt2.visibility = View.GONE
                binding.lytBannerCollapsible.visibility = View.GONE
            }

            binding.imMenu.setOnClickListener {
                // The menu opens DashboardActivity with key "settings"; the feature buttons below
                // differ only in the key they pass.
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","settings"))
            }

            // With a purchase the gift always opens PremiumActivity. Without one,
            // SubscriptionActivity opens only when online and inapp_screen is SUB; any other case
            // falls back to PremiumActivity.
            binding.imgGift.setOnClickListener {
                if  (SharedPref.ADPurchased == true){
                    val intent = Intent(this,PremiumActivity::class.java)
                    intent.putExtra("from","remoteDash")
                    startActivity(intent)
                }
                else if(SharedPref.isNetworkAvailable(this) && SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
                        val intent = Intent(this,SubscriptionActivity::class.java)
                        intent.putExtra("from","remoteDash")
                        startActivity(intent)
                    }
                else {
                        val intent = Intent(this,PremiumActivity::class.java)
                        intent.putExtra("from","remoteDash")
                        startActivity(intent)
                    }
                }

            binding.btnTranslate.setOnClickListener {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","start"))
            }
            binding.btnVoice.setOnClickListener {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","voice"))
            }
            binding.btnPhoto.setOnClickListener {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","cam"))
            }
            binding.btnPdf.setOnClickListener {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","multi"))
            }
            binding.btnFavourite.setOnClickListener {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","fav"))
            }
            binding.btnDictionary.setOnClickListener {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("key","dic"))
            }

            binding.bannerLayout1.setOnClickListener {
                    // Nothing happens until appStart.productDetails has been filled. The banner is
                    // disabled while the purchase sheet is launched so repeated taps start only
                    // one flow, and onResume enables it again.
                    appStart.productDetails?.let { productDetails ->
                    binding.bannerLayout1.isEnabled = false
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    appStart.billingClient?.launchBillingFlow(this, billingFlowParams)
                }
            }



            // bannerCollapsibleLoaded posts true after both a successful and a failed load, so
            // showCollapsible runs in either case; appStart.adViewFailedCollapsible records which
            // one happened.
            viewModel.collapsibleLoaded.observe(this) { t ->
                if(t == true) {
                    appStart.showCollapsible(this@RemoteDashActivity, binding.lytBannerCollapsible)
                }
            }

            // The callback is always enabled, so back never finishes the activity directly; it
            // opens the exit dialog instead.
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        quit()
                    }
                })

            showNative()

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    outsideTheAppStart()
                }
            }
        }
        /**
         * Reached through nativeAds once an ad loads for the callback passed in showNative or set
         * in onResume; it fills adLyt2 using the admob_remote_dash layout.
         */
        override fun onNativeLoaded() {
            //show the native on the container
            nativeAds.showAd(this, binding.adLyt2, binding.adContent2, R.layout.admob_remote_dash, layoutInflater)
        }
        override fun onDestroy() {
            super.onDestroy()
            pushNotificationPermissionLauncher = null
            // The shared holder lets go of this screen: its load callback and the banner built on it.
            if (appStart.collapsibleBannerListener === this) appStart.collapsibleBannerListener = null
            if (appStart.adViewCollapsible?.context === this) appStart.adViewCollapsible = null
        }
        /**
         * The dialog is given a transparent background and then stretched to the full screen after
         * show(). When it is dismissed, the native ad is requested again for this screen.
         */
        fun quit() {
            val dialog = ExitDialog(this).apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    showNative()
                }
                show()
            }
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        /**
         * Passes this activity as the NativeAdCallback, so a finished load is displayed through
         * onNativeLoaded.
         */
        private fun showNative(){
            //show the native on the container with layout inflater
            nativeAds.showNative(this, RemoteKeys.dash_native, binding.adLyt2, binding.adContent2, layoutInflater, R.layout.admob_remote_dash, this, false)

        }
        private fun outsideTheAppStart() {

        }
        /**
         * Schedules the reminder alarm from the words_notification_time config, read as a number
         * of hours.
         */
        private fun createWorkRequest() {
            // A missing or non-numeric value matches null and schedules nothing. The later !! and
            // toInt() rely on this check having already passed.
            when (SharedPref.getPref(RemoteKeys.words_notification_time)?.toIntOrNull()) {
                null -> {
                }

                else -> {
                    val notificationIntervalHours =
                        SharedPref.getPref(RemoteKeys.words_notification_time)!!.toInt()
                    val notificationIntervalMilis =
                        (notificationIntervalHours * 60 * 60 * 1000).toLong()
                    // Example: "24" gives 24*60*60*1000 = 86,400,000 ms, one alarm per day. "0"
                    // would give a zero interval, so it becomes 60,000 ms, one alarm per minute.
                    val interval =
                        if (notificationIntervalHours == 0) 60 * 1000L else notificationIntervalMilis
                    val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                    // FLAG_IMMUTABLE meets the explicit mutability flag that PendingIntent
                    // requires from Android 12. The receiver needs nothing filled in at fire time.
                    val pendingIntent =
                        PendingIntent.getBroadcast(
                            this,
                            0,
                            Intent(this, MyAlarmReceiver::class.java),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    // The first alarm fires one interval from now and then repeats every interval;
                    // the zero request code means a later call replaces the earlier alarm instead
                    // of adding another.
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + interval,
                        interval,
                        pendingIntent
                    )
                }
            }
        }
        /**
         * Mirrors onPause. It restores the native callback and the banner visibility, enables the
         * purchase banner disabled by its click handler, and asks for a fresh native ad and banner
         * display.
         */
        override fun onResume() {
            super.onResume()
            nativeAds.nativeCallback = this@RemoteDashActivity
            appStart.adViewCollapsible?.visibility = View.VISIBLE
            binding.bannerLayout1.isEnabled = true
            showNative()
            appStart.showCollapsible(this, binding.lytBannerCollapsible)
        }
        /**
         * Ends an interstitial round: clears the pending key, hides the loading spinner and drops
         * the loaded callback, so a later load starts clean.
         */
        override fun onAdClosed() {
            cKey = null
            binding.interProg23.visibility = View.GONE
            allInterAds.callbackLoaded = null
        }
        /**
         * Registers this screen for the load result, then shows the spinner. If
         * allInterAds.loadInter returns false, no callback will arrive, so onAdClosed runs at once
         * to hide the spinner.
         */
        private fun loadInter(key: String){
            allInterAds.callback = this
            cKey = key
            binding.interProg23.visibility = View.VISIBLE
            if (!allInterAds.loadInter(this, key)) onAdClosed()
        }
        /**
         * Sets wasBackAdShown, which onNewIntent resets before each settings-back load.
         */
        override fun onAdShowed() {
            wasBackAdShown = true
        }
        /**
         * Tries the sources in order: an AdMob interstitial, then a direct ad, and with neither it
         * just hides the spinner. The choice comes from hasAnyAd on each helper.
         */
        override fun onAdLoaded(isLoaded: Boolean) {
            if (allInterAds.hasAnyAd()) {
                allInterAds.showAdmob(this, this)
            }
            else {
                if (directAds.hasAnyAd()){
                    directAds.showAd(object : DirectAdCallback{
                        override fun onAdShowed() {
                            wasAdShown = true
                            cKey = null
                        }

                        // After a direct ad closes, the shown ad type is removed and the shown ads
                        // are loaded again, and the spinner and loaded callback are cleared as in
                        // the screen's own onAdClosed.
                        override fun onAdClosed(adType: String) {
                            cKey = null
                            binding.interProg23.visibility = View.GONE
                            allInterAds.callbackLoaded = null

                            directAds.removeShownAds(adType)
                            directAds.loadShownAds(this@RemoteDashActivity)
                        }
                    }, this)
                }
                else {
                    binding.interProg23.visibility = View.GONE
                    allInterAds.callbackLoaded = null
                }
            }
        }
        /**
         * Clearing both callbacks while paused means a load that finishes off-screen is not shown
         * over another activity; the banner is also hidden until onResume.
         */
        override fun onPause() {
            super.onPause()
            nativeAds.nativeCallback = null
            allInterAds.callback = null
            appStart.adViewCollapsible?.visibility = View.GONE
        }
        /**
         * Called by the banner listener below on both load success and failure; postValue is used
         * because the caller does not guarantee which thread it runs on.
         */
        override fun bannerCollapsibleLoaded() {
            viewModel.collapsibleLoaded.postValue(true)
        }
        /**
         * Builds and loads the collapsible banner when every condition holds: verified installer,
         * network, no purchase, a banner id present, and the collapsible_banner config equal to
         * am.
         */
        private fun loadCurrentAdCollapsible(activity: Activity, appContext: Context, app: BannerCollapsibleInitialize, adContainer: FrameLayout) {
            // collapsibleBannerListener receives the load result and is cleared after the first
            // success or failure, so only one callback is delivered per load.
            appStart.collapsibleBannerListener = app
            // The final check means a banner is created once per screen; later calls from
            // onNewIntent reuse this screen's view and only update the listener target through
            // collapsibleBannerListener.
            if (SharedPref.verifyInstallerId(appContext) &&
                SharedPref.isNetworkAvailable(appContext) &&
                SharedPref.ADPurchased != true &&
                SharedPref.getPref(RemoteIds.c_banner_id) != null &&
                SharedPref.getPref(RemoteKeys.collapsible_banner) == RemoteValues.am &&
                appStart.adViewCollapsible?.context !== activity) {

                // A banner built on another screen is detached before this screen builds its own.
                if (appStart.adViewCollapsible != null) {
                    (appStart.adViewCollapsible?.parent as? ViewGroup)?.removeView(appStart.adViewCollapsible)
                }
                // The AdView is created with the activity, not appContext, which is what lets the
                // context check above and in onDestroy identify the screen that owns it.
                appStart.adViewCollapsible = AdView(activity)
                adContainer.addView(appStart.adViewCollapsible)
                //window metrics are available on API 30 and onwards
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    appStart.adViewCollapsible!!.setAdSize(getAdSize())
                }
                else {
                    // Below API 30 the size is computed from the display metrics and the container
                    // passed in.
                    appStart.adViewCollapsible!!.setAdSize(getAdSize(activity, adContainer))
                }
                // The !! cannot fail here because the condition above already required a non-null
                // c_banner_id.
                appStart.adViewCollapsible!!.setAdUnitId(SharedPref.getPref(RemoteIds.c_banner_id)!!)

                val newAdRequestBuilder = AdRequest.Builder()
                val extras = Bundle()
                // The "collapsible" extra set to "bottom" asks AdMob for a collapsible banner
                // anchored at the bottom edge.
                extras.putString("collapsible", "bottom")
                val adRequest = newAdRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
                // Start loading the ad in the background.
                appStart.adViewCollapsible!!.loadAd(adRequest)
                appStart.adViewCollapsible?.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Code to be executed when an ad request fails.
                        appStart.adViewFailedCollapsible = true
                        // Calls the current listener once and clears it, so a later load callback
                        // with no new listener set does nothing.
                        appStart.collapsibleBannerListener?.bannerCollapsibleLoaded()
                        appStart.collapsibleBannerListener = null
                    }
                    override fun onAdImpression() {
                    }
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        appStart.adViewFailedCollapsible = false
                        appStart.collapsibleBannerListener?.bannerCollapsibleLoaded()
                        appStart.collapsibleBannerListener = null
                    }
                    override fun onAdOpened() {
                        super.onAdOpened()
                        // While the banner is expanded, constraintLayout6 loses its bottom
                        // constraint and gets a fixed height of 240sdp. onAdClosed below undoes
                        // this.
                        val prnt = binding.constraintLayout6.parent as ConstraintLayout
                        val set = ConstraintSet()
                        set.clone(prnt)
                        set.clear(R.id.constraintLayout6, ConstraintSet.BOTTOM)
                        set.applyTo(prnt)

                        val height = resources.getDimension(com.intuit.sdp.R.dimen._240sdp).roundToInt()
                        binding.constraintLayout6.layoutParams.height = height
                    }
                    override fun onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    override fun onAdClosed() {

                        // Reconnects the bottom of constraintLayout6 to the top of imageView12 and
                        // sets MATCH_CONSTRAINT height, replacing the fixed height set in
                        // onAdOpened.
                        val prnt = binding.constraintLayout6.parent as ConstraintLayout
                        val set = ConstraintSet()
                        set.clone(prnt)
                        set.connect(R.id.constraintLayout6, ConstraintSet.BOTTOM, R.id.imageView12, ConstraintSet.TOP)
                        set.constrainHeight(R.id.constraintLayout6, ConstraintSet.MATCH_CONSTRAINT)
                        set.applyTo(prnt)
                    }
                }
            }
        }
        /**
         * Works out the adaptive banner width in dp for versions before API 30.
         */
        private fun getAdSize(mActivity: Activity, adContainer: FrameLayout): AdSize {
            val display: Display = mActivity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            // The container has width 0 until it is laid out, which is the case during onCreate,
            // so the display width is used then. Example: 1080 px at density 2.75 gives 392 dp.
            val widthPixels = if(adContainer.width.toFloat() == 0f) outMetrics.widthPixels.toFloat() else adContainer.width.toFloat()
            val adWidth = (widthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(  /* context = */mActivity, /* width = */adWidth)
        }
        /**
         * From API 30 the width comes from currentWindowMetrics. It measures lytBannerCollapsible
         * directly, not a container argument.
         */
        @RequiresApi(Build.VERSION_CODES.R)
        private fun getAdSize(): AdSize {
            // Determine the screen width (dp) to use for ad width.
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            var adWidth = binding.lytBannerCollapsible.width.toFloat()
            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidth == 0f) {
                adWidth = bounds.width().toFloat()
            }
            val density = resources.displayMetrics.density
            // The division gives dp despite the name. Example: an unlaid-out banner on a 1440 px
            // window at density 3.5 passes 411.
            val adWidthPixels = (adWidth / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidthPixels
            )
        }
    /**
     * Runs when a new intent reaches this existing instance. It repeats the billing query and the
     * visibility rules from onCreate, because the purchase state or config may have changed while
     * other screens were open.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        //check the billing process
        if (SharedPref.ADPurchased != true && SharedPref.isNetworkAvailable(this)) {
            appStart.queryBilling()
        }

        outsideTheAppStart()
        if(SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.SUB && SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.INAPP){
            binding.imgGift.visibility = View.GONE
        }
        if(SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.SUB && SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.INAPP){
            binding.bannerLayout1.visibility = View.GONE
            binding.imgGift.visibility = View.GONE
        }
        if(SharedPref.ADPurchased == true) {
            binding.imageView12.visibility = View.VISIBLE
            binding.bannerLayout1.visibility = View.GONE
            binding.imgGift.visibility = View.GONE
            binding.adLyt2.visibility = View.GONE
            binding.lytBannerCollapsible.visibility = View.GONE
        }

        //show native on container
        showNative()

        //load collapsible on bottom
        loadCurrentAdCollapsible(this, this.applicationContext, this@RemoteDashActivity, binding.lytBannerCollapsible)
        // Read from the intent passed in, not from getIntent(), which still holds the intent that
        // started the activity.
        backFromDest = intent?.extras?.getString("settings")

        //show an interstitial when coming back from settings
        if(backFromDest == "back") {
            //reset the back ad flag
            wasBackAdShown = false

            //show the loading
            binding.interProg23.visibility = View.VISIBLE
            //load the settings back interstitial
            loadInter(RemoteKeys.setting_back_inters)

            // Clearing the field and removing the extra from the delivered intent keeps this
            // intent from triggering the back interstitial a second time.
            backFromDest = null
            intent?.removeExtra("settings")
        }
    }

}
