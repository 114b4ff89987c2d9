/*
 * Hosts the translator's bottom-navigation screens and decides which interstitial, native and
 * banner ads appear around each move between them. Intent extras ("key", "from", "title", "path")
 * choose the first destination and which interstitial key to request. An interstitial runs as
 * loadShowInter → onAdLoaded → onAdShowed/onAdClosed → afterAd, and afterAd finishes any
 * navigation still pending in page. The destination listener keeps dest and rKey current, and
 * onResume, onNativeLoaded and the back handler all branch on them. Ad callbacks are attached in
 * onResume and cleared in onPause, so ad results only reach this activity while it is resumed.
 */
package com.abc.translator

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.abc.translator.ads.AdCallback
import com.abc.translator.ads.AdDashCallback
import com.abc.translator.ads.AllInterAds
import com.abc.translator.ads.DirectAdCallback
import com.abc.translator.ads.DirectAds
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.ads.NativeAdCallback
import com.abc.translator.ads.NativeAds
import com.abc.translator.databinding.ActivityDashboardBinding
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.AppInitialize
import com.abc.translator.repository.BannerInitialize
import com.abc.translator.repository.IPurchaseListener
import com.abc.translator.repository.SelectedLangItem
import com.abc.translator.ui.home.HomeViewModel
import com.abc.translator.util.SharedPref
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

/**
 * Implements the app-start, banner, purchase, interstitial and native ad callbacks itself, so each
 * ad helper reports back through the overrides below.
 */
class DashboardActivity : AppCompatActivity(), AppInitialize, BannerInitialize,
    NavigationBarView.OnItemSelectedListener, IPurchaseListener, AdDashCallback, AdCallback,
    NativeAdCallback {
    val appStart: AppInit by inject()
    val directAds: DirectAds by inject()
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Interstitial key in progress: set by loadShowInter, cleared by afterAd and by onAdShowed
     * once the ad is on screen.
     */
    var cKey: String? = null
    lateinit var binding: ActivityDashboardBinding

    /**
     * Id of the current navigation destination, updated first in the destination listener; until
     * the first change it holds remoteDashboardFragment, for which onResume and onNativeLoaded do
     * nothing.
     */
    var dest = R.id.remoteDashboardFragment
    private val nativeAds: NativeAds by inject()
    /**
     * Remote key for the native ad of the current destination; "" for destinations with no native
     * key, and read by showNative and showSmallNative.
     */
    var rKey = ""
    /**
     * Set true when an interstitial reports it was shown, reset to false before each new
     * interstitial request.
     */
    var wasAdShown = false
    /**
     * Native format last requested: 0 none yet, 1 large (200sdp, admob_dash), 2 small (110sdp,
     * admob_native_main_layout); showAd reads it to render the loaded ad in the matching layout.
     */
    var nativeSize = 0
    var layout = 0
    /**
     * Holds settingsFragment only while backing out of settings, so the next arrival at home or
     * image can run the settings-back interstitial once.
     */
    var backFromDest: Int?=null
    /**
     * Pending target from the "key" extra; afterAd navigates to it after an interstitial, and
     * flows that have already navigated set it to null so afterAd does not navigate twice.
     */
    var page: String? = null
    /**
     * Starts an interstitial flow: shows the progress overlay and requests the ad; when loadInter
     * returns false, afterAd runs at once and hides the overlay, so the user is never left
     * waiting.
     */
    private fun loadShowInter(key: String) {
        allInterAds.callback = this
        cKey = key
        binding.interProg72.visibility = View.VISIBLE
        if (!allInterAds.loadInter(this, key)) afterAd()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is switched on before super.onCreate so the window is configured
        // before any content is attached.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val data = intent.extras
        // Preferences must be initialised here, before the getPref and ADPurchased reads below.
        SharedPref.setPrefs(this)
        page = data?.getString("key")
        // When no source language is stored yet, a default source item is written; the next
        // observer does the same for the target with Spanish ("es").
        viewModel.homeFrom.observe(this) {
            if (it == null) {
                viewModel.setSelectedLanguageItem(
                    SelectedLangItem(
                        0,
                        "",
                        "",
                        true,
                        true,
                        1
                    )
                )
            }
        }
        viewModel.homeTo.observe(this) {
            if (it == null) {
                viewModel.setSelectedLanguageItem(
                    SelectedLangItem(
                        0,
                        "Spanish",
                        "es",
                        false,
                        false,
                        1
                    )
                )
            }
        }
        // Billing is only queried for users who have not bought ad removal and are online.
        if (SharedPref.ADPurchased != true && SharedPref.isNetworkAvailable(this)) appStart.queryBilling()

        val from = intent?.extras?.getString("from", "")
        // Example: from = "remote", not purchased, online, and splash_inters equals
        // RemoteValues.am → enters. The "splash" and "prem" origins skip the purchase and network
        // checks, but every origin still needs one of the two splash keys set to am.
        if ((from == "splash" || from == "prem" || (from == "remote" && SharedPref.ADPurchased != true && SharedPref.isNetworkAvailable(this))) && (SharedPref.getPref(RemoteKeys.splash_inters) == RemoteValues.am || SharedPref.getPref(
                RemoteKeys.splash_prem_inters
            ) == RemoteValues.am)
        ) {
            // The ready splash interstitial is preferred, with direct ads as the fallback;
            // repeatOnLifecycle restarts the show call each time the activity returns to RESUMED.
            if (interSplash.getSplashAd() != null) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        showInterSplashAd()
                    }
                }
            } else if (directAds.hasAnyAd()) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        showDirectInterSplashAd()
                    }
                }
            }
        }
        // Starts app initialisation if remote config has not been loaded yet.
        outsideTheAppStart()

        val title = intent.extras?.getString("title")
        // A shared "title" pre-fills the text to translate, and the translate interstitial key is
        // recorded as the pending one.
        if (!title.isNullOrEmpty()) {
            viewModel.setToTranslateText(title)
            viewModel.toTranslateChanged.postValue(title)
            cKey = RemoteKeys.translate_inter
        }
        val navView: BottomNavigationView? = binding.content.navView
        val navController: NavController = findNavController(R.id.nav_host_fragment_activity_dashboard)
        navView!!.setupWithNavController(navController)

        // Set after setupWithNavController, this replaces the listener that call installed, so tab
        // taps go through onNavigationItemSelected.
        navView.setOnItemSelectedListener(this)

        // dest and rKey are updated before the visibility switch below, because showNative and
        // showSmallNative read rKey when requesting the ad.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            dest = destination.id
            // Native ad key for the new destination
            when (destination.id) {
                R.id.navigation_dashboard -> {
                    rKey = RemoteKeys.voice_native
                }
                R.id.languageFragment -> {
                    rKey = RemoteKeys.lang_native
                }
                R.id.navigation_notifications -> {
                    rKey = ""
                }
                R.id.navigation_home -> {
                    rKey = RemoteKeys.translate_native
                }
                R.id.navigation_multiTranslation -> {
                    rKey = RemoteKeys.multi_native
                }
                R.id.navigation_dictionary -> {
                    rKey = RemoteKeys.dic_native
                }
                R.id.settingsFragment -> {
                    rKey = RemoteKeys.setting_native
                }
                else -> {
                    rKey = ""
                }
            }

            // Refreshes the banner area on every destination change.
            appStart.setAdView(applicationContext, binding.content.adContent1, binding.content.adLyt1)
            when (destination.id) {
                // Arriving here straight after leaving settings plays the settings-back
                // interstitial; clearing "key" and page keeps afterAd from navigating again, and
                // resetting backFromDest makes it fire only once.
                R.id.imageFragment -> {
                    // back from settings
                    if (backFromDest != null && backFromDest == R.id.settingsFragment) {
                        binding.interProg72.visibility = View.VISIBLE
                        wasAdShown = false
                        intent.removeExtra("key")
                        page = null
                        loadShowInter(RemoteKeys.setting_back_inters)
                        backFromDest = null
                    }
                    navView.visibility = View.GONE
                    binding.content.adLyt.visibility = View.GONE
                }

                R.id.navigation_home -> {
                    // back from settings
                    if (backFromDest != null && backFromDest == R.id.settingsFragment) {
                        binding.interProg72.visibility = View.VISIBLE
                        wasAdShown = false
                        intent.removeExtra("key")
                        page = null
                        loadShowInter(RemoteKeys.setting_back_inters)
                        backFromDest = null
                    }
                    navView.visibility = View.VISIBLE
                    binding.content.adLyt.visibility = View.GONE
                }

                R.id.navigation_dashboard -> {
                    binding.content.adLyt.visibility = View.GONE
                    navView.visibility = View.VISIBLE
                }

                R.id.navigation_notifications -> {
                    navView.visibility = View.VISIBLE
                    binding.content.adLyt.visibility = View.GONE
                }

                // Language and settings screens get the small native ad; unlisted destinations
                // below get the large one.
                R.id.languageFragment -> {
                    navView.visibility = View.GONE
                    showSmallNative()
                }
                R.id.settingsFragment -> {
                    navView.visibility = View.GONE
                    showSmallNative()
                }
                // Only the bottom bar is hidden here; the ad container keeps whatever visibility
                // it already had.
                R.id.favouriteFragment -> navView.visibility = View.GONE
                R.id.fullscreenFragment -> {
                    navView.visibility = View.GONE
                    binding.content.adLyt.visibility = View.GONE
                }
                else -> {
                    navView.visibility = View.VISIBLE
                    showNative()
                }
            }
            // The home screen resizes its layout for the keyboard; every other screen pans
            // instead.
            if (dest == R.id.navigation_home) {
                window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE);
            } else {
                window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN);
            }
        }


        // One-shot toggle of the bottom bar, honoured only on home; resetting to null consumes the
        // event, and the observer ignores that null when it fires again.
        viewModel.showBottomNav.observe(this) {
            if (dest == R.id.navigation_home) {
                if (it == true) {
                    navView.visibility = View.VISIBLE
                    viewModel.showBottomNav.value = null
                } else if (it == false) {
                    navView.visibility = View.GONE
                    viewModel.showBottomNav.value = null
                }
            }
        }

        // Unless "from" contains "remote" (a null "from" also counts), the stack is reset to the
        // home screen.
        if (from?.contains("remote") != true) {
            navController.navigateUp()
            navController.navigate(R.id.navigation_home)
        }

        // Popping inclusively up to home means the chosen screen replaces home instead of stacking
        // on top of it.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_home, true) // true = inclusive
            .build()
        val bundle = bundleOf("from" to "remoteDash")
        if (data != null) {
            // Example: key "voice" → page becomes null, the app goes to the dashboard and requests
            // voice_inter. "cam" only requests camera_inter and keeps page = "cam", so afterAd
            // opens navigation_notifications once the ad ends. "settings" navigates without any
            // interstitial.
            when (data.getString("key")) {
                "start" -> {
                    page = null
                    navController.navigate(R.id.navigation_home, bundle, options)
                    loadShowInter(RemoteKeys.translate_inter)
                }

                "voice" -> {
                    page = null
                    navController.navigate(R.id.navigation_dashboard, bundle, options)
                    loadShowInter(RemoteKeys.voice_inter)
                }

                "cam" -> {
                    loadShowInter(RemoteKeys.camera_inter)
                }

                "multi" -> {
                    page = null
                    navController.navigate(R.id.navigation_multiTranslation, bundle, options)
                    loadShowInter(RemoteKeys.multi_inter)
                }

                "dic" -> {
                    page = null
                    navController.navigate(R.id.navigation_dictionary, bundle, options)
                    loadShowInter(RemoteKeys.dic_inter)
                }

                "fav" -> {
                    page = null
                    navController.navigate(R.id.favouriteFragment, bundle, options)
                    loadShowInter(RemoteKeys.favourite_inter)
                }
                "settings" -> {
                    navController.navigate(R.id.settingsFragment,bundle,options)
                }
            }

        }

        // On the multi-translation screen, the small native ad replaces the large one once a
        // translation exists.
        viewModel.mutltiTranslated.observe(this) {
            if (dest == R.id.navigation_multiTranslation) {
                if (it) showSmallNative() else showNative()
            }
        }

        // Back presses are ignored while an interstitial or its progress overlay is showing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!allInterAds.isShowingAd && !interSplash.isInterProgressShowing()) {
                    // Records settings as the origin so the settings branches below can add the
                    // "settings"="back" extra.
                    backFromDest = if (dest == R.id.settingsFragment) dest else null
                    val navHost =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)
                    // Counts fragments on the nav host's own back stack; zero, or a missing host,
                    // means there is nothing to pop inside this activity.
                    val backStackEntryCount = navHost?.childFragmentManager?.backStackEntryCount ?: 0
                    if (backStackEntryCount > 0) {
                        // Top-level tabs and settings leave for RemoteDashActivity, clearing the
                        // task above it; only other destinations pop within the graph.
                        when (dest) {
                            R.id.navigation_home, R.id.navigation_dashboard,
                            R.id.navigation_multiTranslation, R.id.navigation_notifications,
                                R.id.favouriteFragment, R.id.navigation_dictionary -> {
                                val intent = Intent(
                                    this@DashboardActivity, RemoteDashActivity::class.java
                                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                finish()
                            }
                            R.id.settingsFragment -> {
                                val intent = Intent(
                                    this@DashboardActivity, RemoteDashActivity::class.java
                                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // backFromDest is always set in this branch, because dest is
                                // settings; in the empty-stack branch below it is set only when
                                // leaving settings.
                                if (backFromDest != null) {
                                    intent.putExtra("settings", "back")
                                }
                                startActivity(intent)
                                finish()

                            }

                            else -> {
                                navController.popBackStack()
                            }
                        }
                    } else {
                        val intent = Intent(
                            this@DashboardActivity, RemoteDashActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (backFromDest != null) {
                            intent.putExtra("settings", "back")
                        }
                        startActivity(intent)
                        finish()
                    }
                }

            }
        })

        // A "path" extra opens the image screen with that value as "uri", on top of whatever was
        // chosen above.
        if (data != null && data.getString("path") != null) {
            val bundle = bundleOf("uri" to data.getString("path"))
            navController.navigate(R.id.imageFragment, bundle)
        }

        // The view model can ask for an interstitial by key; the request clears the pending page
        // and "key", and the value is reset to null so it runs once.
        viewModel.showInterAd.observe(this) {
            if (it != null) {
                binding.interProg72.visibility = View.VISIBLE
                wasAdShown = false
                page = null
                intent.removeExtra("key")
                loadShowInter(it)
                viewModel.showInterAd.value = null
            }
        }
        // Runs showAllInterAds each time the activity reaches RESUMED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                showAllInterAds()
            }
        }
    }

    /**
     * Renders an already loaded native ad, sizing the container to match nativeSize; with
     * nativeSize 0 nothing is rendered, but adLoaded is still posted true.
     */
    fun showAd() {
        if (nativeSize != 0) {
            if (nativeSize == 1) {
                val dimensionInPixels =
                    resources.getDimension(com.intuit.sdp.R.dimen._200sdp).roundToInt()
                val layoutParams = binding.content.adLyt.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = dimensionInPixels
                binding.content.adLyt.layoutParams = layoutParams
                nativeAds.showAd(
                    this,
                    binding.content.adLyt,
                    binding.content.adContent,
                    R.layout.admob_dash,
                    layoutInflater
                )
            }
            if (nativeSize == 2) {
                val dimensionInPixels =
                    resources.getDimension(com.intuit.sdp.R.dimen._110sdp).roundToInt()
                val layoutParams = binding.content.adLyt.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = dimensionInPixels
                binding.content.adLyt.layoutParams = layoutParams
                nativeAds.showAd(
                    this,
                    binding.content.adLyt,
                    binding.content.adContent,
                    R.layout.admob_native_main_layout,
                    layoutInflater
                )
            }
        }
        viewModel.adLoaded.postValue(true)
    }

    /**
     * Sets nativeSize to 1 before requesting, so showAd picks the large layout when onNativeLoaded
     * fires; the container is resized first so the ad lands in the right height.
     */
    private fun showNative() {
        nativeSize = 1
        val dimensionInPixels =
            resources.getDimension(com.intuit.sdp.R.dimen._200sdp).roundToInt()
        val layoutParams = binding.content.adLyt.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = dimensionInPixels
        binding.content.adLyt.layoutParams = layoutParams
        nativeAds.showNative(
            this,
            rKey,
            binding.content.adLyt,
            binding.content.adContent,
            layoutInflater,
            R.layout.admob_dash,
            this,
            showOnly = false
        )
    }

    /**
     * Small version of showNative: nativeSize 2, 110sdp height and the compact native layout.
     */
    private fun showSmallNative() {
        nativeSize = 2
        val dimensionInPixels =
            resources.getDimension(com.intuit.sdp.R.dimen._110sdp).roundToInt()
        val layoutParams = binding.content.adLyt.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = dimensionInPixels
        binding.content.adLyt.layoutParams = layoutParams
        nativeAds.showNative(
            this,
            rKey,
            binding.content.adLyt,
            binding.content.adContent,
            layoutInflater,
            R.layout.admob_native_main_layout,
            this,
            showOnly = false
        )
    }

    /**
     * Reattaches the callbacks dropped in onPause and brings the keyboard mode, banner and native
     * ad back in line with dest.
     */
    override fun onResume() {
        super.onResume()
        nativeAds.nativeCallback = this
        appStart.pListner = this
        appStart.setAdView(applicationContext, binding.content.adContent1, binding.content.adLyt1)
        if (dest == R.id.navigation_home) {
            window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        } else {
            window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        }
        when (dest) {
            R.id.imageFragment, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.favouriteFragment, R.id.navigation_home, R.id.fullscreenFragment -> {
                binding.content.adLyt.visibility = View.GONE
            }

            // These cases mirror the destination listener, except remoteDashboardFragment, which
            // leaves the ad area untouched.
            R.id.languageFragment -> showSmallNative()
            R.id.navigation_dictionary -> showNative()
            R.id.navigation_multiTranslation -> if (viewModel.mutltiTranslated.value == true) showSmallNative() else showNative()
            R.id.remoteDashboardFragment -> {
            }

            R.id.settingsFragment -> showSmallNative()
            else -> showNative()
        }
    }

    /**
     * Common end of every interstitial flow, whether it was shown, closed, failed or skipped:
     * hides the overlay, clears the load callback and key, then opens page's target, replacing
     * home. A null or unknown page navigates nowhere.
     */
    fun afterAd() {
        binding.interProg72.visibility = View.GONE
        allInterAds.callbackLoaded = null
        cKey = null
        val bundle = bundleOf("from" to "remoteDash")
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_home, true)
            .build()
        val navController = findNavController(R.id.nav_host_fragment_activity_dashboard)
        when (page) {
            "start" -> {
                navController.navigate(R.id.navigation_home, bundle, options)
            }

            "voice" -> {
                navController.navigate(R.id.navigation_dashboard, bundle, options)
            }

            "cam" -> {
                navController.navigate(R.id.navigation_notifications, bundle, options)
            }

            "multi" -> {
                navController.navigate(R.id.navigation_multiTranslation, bundle, options)
            }

            "dic" -> {
                navController.navigate(R.id.navigation_dictionary, bundle, options)
            }
            "fav" ->{
                navController.navigate(R.id.favouriteFragment,bundle, options)
            }
            "settings" ->{
                navController.navigate(R.id.settingsFragment,bundle, options)
            }
        }

    }


    /**
     * Clears the pending key once the ad is visible; navigation waits until onAdClosed.
     */
    override fun onAdShowed() {
        cKey = null
        wasAdShown = true
    }

    override fun onAdClosed() {
        afterAd()
    }

    /**
     * The banner is not placed while the remote dashboard destination is current.
     */
    override fun bannerLoaded() {
        if (dest != R.id.remoteDashboardFragment) {
            appStart.setAdView(applicationContext, binding.content.adContent1, binding.content.adLyt1)
        }
    }

    override fun finished() {}

    /**
     * After a purchase the app restarts in MainActivity and this activity finishes.
     */
    override fun purchased() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Leaves the current destination before opening the tapped one, and returns true so the tab
     * shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val navcontroller = findNavController(R.id.nav_host_fragment_activity_dashboard)
        navcontroller.navigateUp()
        navcontroller.navigate(id)
        return true
    }

    val interSplash: InterstitialSplash by inject()
    internal val allInterAds: AllInterAds by inject()
    /**
     * Fallback chain after the load attempt: AdMob interstitial first, then a direct ad, else
     * afterAd; the isLoaded argument is not consulted.
     */
    override fun onAdLoaded(isLoaded: Boolean) {
        if (allInterAds.hasAnyAd()) {
            allInterAds.showAdmob(this, this)
        } else if (directAds.hasAnyAd()) {
            directAds.showAd(object : DirectAdCallback{
                override fun onAdClosed(adType: String) {
                    // The shown direct ad type is removed before afterAd, then the shown ads are
                    // loaded again for later use.
                    directAds.removeShownAds(adType)
                    afterAd()
                    directAds.loadShownAds(this@DashboardActivity)
                }

                override fun onAdShowed() {
                    cKey = null
                    wasAdShown = true
                }

            }, this)
        } else afterAd()
    }

    /**
     * For a reused activity, "key" navigates with no options and no interstitial, so the target is
     * pushed onto the existing stack. "fav" and "settings" still set page but cause no navigation
     * here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent?.extras
        outsideTheAppStart()
        val navController = findNavController(R.id.nav_host_fragment_activity_dashboard)

        page = data?.getString("key")
        if (data != null) {
            when (data.getString("key")) {
                "start" -> navController.navigate(R.id.navigation_home)
                "voice" -> {
                    navController.navigate(R.id.navigation_dashboard)
                }

                "cam" -> {
                    navController.navigate(R.id.navigation_notifications)
                }

                "multi" -> {
                    navController.navigate(R.id.navigation_multiTranslation)
                }

                "dic" -> {
                    navController.navigate(R.id.navigation_dictionary)
                }
            }
            // As in onCreate, a "path" extra opens the image screen with that "uri".
            if (data.getString("path") != null) {
                val bundle = bundleOf("uri" to data.getString("path"))
                navController.navigate(R.id.imageFragment, bundle)
            }
        }
    }

    /**
     * Called when a native ad finishes loading: screens without ads keep the container hidden, the
     * remote dashboard is left alone, and all others render the ad through showAd.
     */
    override fun onNativeLoaded() {
        when (dest) {
            R.id.fullscreenFragment, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.favouriteFragment, R.id.imageFragment, R.id.navigation_home -> {
                binding.content.adLyt.visibility = View.GONE
            }

            R.id.languageFragment, R.id.navigation_multiTranslation -> {
                showAd()
            }

            R.id.settingsFragment -> showAd()
            R.id.remoteDashboardFragment -> {

            }

            else -> showAd()
        }
    }

    /**
     * Detaching these listeners stops ad or purchase results from driving UI changes while the
     * activity is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        nativeAds.nativeCallback = null
        allInterAds.callback = null
        appStart.pListner = null
    }

    /**
     * Guarded on remoteConfig being null, so the repeated calls from onCreate and onNewIntent
     * start initialisation only while no config is present.
     */
    private fun outsideTheAppStart() {
        if ((appStart.remoteConfig == null)) {
            appStart.start(this)
        }
    }
}
