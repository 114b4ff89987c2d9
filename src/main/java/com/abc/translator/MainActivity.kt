/*
 * Splash screen that starts several ad SDKs, waits for app initialisation, then loads a splash
 * interstitial, direct interstitials and an AdMob native ad while a progress bar is shown. The
 * start button appears once the native step is settled, which is tracked by nativeDone and two
 * countdown timers: a 6 s fallback and a 4 s wait that starts when the interstitial loads. Control
 * runs onCreate, then initAdsSDKs and appStart.start, then finished(), which calls showNative, and
 * the interstitial reports back through onAdLoaded. The start button works only after the privacy
 * checkbox is ticked, and then routes to a premium, subscription or dashboard screen.
 */
package com.abc.translator

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.abc.translator.ads.AdDashCallback
import com.abc.translator.ads.DirectAds
import com.abc.translator.ads.FileLogger
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.ads.NativeAdUi
import com.abc.translator.databinding.ActivityMainBinding
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.AppInitialize
import com.abc.translator.util.SharedPref
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import org.koin.android.ext.android.inject

/**
 * Implements AppInitialize so that finished() receives the init result, and AdDashCallback so that
 * the splash interstitial can call onAdLoaded on this instance.
 */
class MainActivity : AppCompatActivity(), AppInitialize, AdDashCallback {
    private val appStart: AppInit by inject()
    private val interSplash: InterstitialSplash by inject()
    private val directAds : DirectAds by inject()
    private lateinit var binding: ActivityMainBinding
    val TAG = "MainActivity"
    /**
     * True once the native step is settled: the ad loaded or failed while no interstitial was
     * pending, or a timer ran out. It is read by nativeWaitTimer, onAdLoaded and onResume.
     */
    var nativeDone = false
    var timerCanceled = false
    /**
     * The native ad shown on this screen. It is destroyed before being replaced and again in
     * startActivity, so at most one is held.
     */
    var admobNativeADNext : NativeAd? = null
    /**
     * Fallback timer of 6 s with an empty onTick. If nothing else reveals the button first,
     * onFinish marks the native step done and shows it. showStartButton cancels it.
     */
    private var timer: CountDownTimer? = object : CountDownTimer(6000,1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            nativeDone = true
            showStartButton()
        }
    }
    /**
     * Runs only after the interstitial has loaded. It polls nativeDone about once a second and
     * shows the button early, or shows it at 4 s regardless. For example, if the native ad settles
     * 1.5 s into this wait, the button appears on the next tick, at about 2 s.
     */
    private var nativeWaitTimer : CountDownTimer? = object : CountDownTimer(4000,1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (nativeDone) {
                showStartButton()
                cancel()
            }
        }

        override fun onFinish() {
            nativeDone = true
            showStartButton()
        }
    }
    var isAdmobLoading = false
    var isAdmobFailed = false
    var isAdmobClicked = false
    // Native ad shared with SelectLangActivity
    companion object {
        var nativeAd: NativeAd? = null
        var isNativeLoading = false
        var isNativeLoaded = false
        var isNativeShown = false
    }
    /**
     * Initialises AdMob, Audience Network, AppLovin with MAX mediation, Pangle and Mintegral, and
     * records each outcome through FileLogger. It is called from onCreate before
     * SharedPref.setPrefs and before appStart.start.
     */
    private fun initAdsSDKs(){
        MobileAds.initialize(this) // Admob
        AdSettings.setDebugBuild(false)
        AdSettings.clearTestDevices()
        AudienceNetworkAds
            .buildInitSettings(this)
            .withInitListener { initResult ->
                if (initResult.isSuccess) {
                    FileLogger.log(this,"Facebook Successfully initializated.")
                } else {
                    FileLogger.log(this,"Facebook not initializated. ${initResult.message}")
                }
            }
            .initialize()
        AdSettings.setTestMode(false)
        AdSettings.clearTestDevices()
        AppLovinSdk.initializeSdk(this)
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        PAGSdk.init(this,PAGConfig.Builder().appId(this.resources.getString(R.string.app_pangle_id)).appIcon(R.mipmap.ic_launcher).build(),object :
            PAGSdk.PAGInitCallback{
            override fun success() { // pangle
                Log.i(TAG,"pangle init success: ")
                FileLogger.log(this@MainActivity,"Pangle Successfully initialized.")
                // finished() may already have requested a Pangle interstitial. The null check
                // keeps the success callback from starting a second load.
                if (directAds.pangleAd == null) directAds.loadPangle(this@MainActivity) // PANGLE INTER
            }
            override fun fail(code: Int, msg: String) {
                Log.i(TAG,"pangle init fail: $code")
                FileLogger.log(this@MainActivity,"Pangle initialization Failed. $code")
                FileLogger.log(this@MainActivity, msg)
                FileLogger.log(this@MainActivity,"Failed for id = ${this@MainActivity.resources.getString(R.string.app_pangle_id)}")
            }
        })
        MBridgeSDKFactory.getMBridgeSDK().apply {
            setConsentStatus(this@MainActivity, 1)
            init(
                getMBConfigurationMap(
                    this@MainActivity.resources.getString(R.string.app_mintegral_id),
                    this@MainActivity.resources.getString(R.string.app_mintegral_key)
                ), this@MainActivity, object :
                    SDKInitStatusListener { // MINTEGRAL
                    override fun onInitSuccess() {
                        FileLogger.log(this@MainActivity,"Mintegral Successfully initialized.")
                        // Same guard as for Pangle: a Mintegral interstitial is loaded here only
                        // if directAds does not hold one yet.
                        if (directAds.mintegralAd == null) directAds.loadMintegral(this@MainActivity) // MINTEGRAL INTER
                    }

                    override fun onInitFail(msg: String?) {
                        FileLogger.log(this@MainActivity,"Mintegral initialization Failed.")
                        msg?.let { FileLogger.log(this@MainActivity, it) }
                        FileLogger.log(this@MainActivity,"Failed for id = ${this@MainActivity.resources.getString(R.string.app_mintegral_id)} ${this@MainActivity.resources.getString(R.string.app_mintegral_key)}")
                    }
                }
            )
        }
    }
    /**
     * Shows a native ad only when the installer is verified, a network is present, ads are not
     * purchased, the remote native id is non-empty and splash_native equals am. If any of these
     * checks fails, the ad area is hidden and the 6 s timer alone reveals the button. A native ad
     * already held is reused rather than requested again.
     */
    private fun showNative(){

        if (SharedPref.verifyInstallerId(applicationContext) && SharedPref.isNetworkAvailable(applicationContext) && SharedPref.ADPurchased != true) {
            val nativeID = SharedPref.getPref(RemoteIds.s_native_id)
            if (nativeID != null && nativeID.length != 0) {
                if(SharedPref.getPref(RemoteKeys.splash_native) == RemoteValues.am) {
                    if (admobNativeADNext == null) {
                        val adLoaderBuilder = AdLoader.Builder(applicationContext, nativeID)
                            .forNativeAd { nativeAd ->
                                isAdmobLoading = false
                                isAdmobFailed = false
                                // Frees the previous native ad before the reference is
                                // overwritten.
                                admobNativeADNext?.destroy()
                                admobNativeADNext = nativeAd
                                // A non-null intent means the interstitial has not reported yet,
                                // so the 6 s fallback is started. A null intent is what onAdLoaded
                                // leaves, and then setting nativeDone lets a running
                                // nativeWaitTimer show the button on its next tick.
                                if (interSplash.intent != null) {
                                    timer?.start()
                                }else{
                                    nativeDone = true
                                }
                                binding.adLyt.visibility = View.VISIBLE
                                binding.adContent.visibility = View.GONE
                                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val adHelper = NativeAdUi()
                                adHelper.showAd(
                                    admobNativeADNext,
                                    inflater,
                                    binding.adContent,
                                    R.layout.admob_splash,
                                    false
                                )
                            }
                            .withAdListener(object : AdListener() {
                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    isAdmobClicked = true
                                }

                                // A failed load follows the same pending-interstitial branching as
                                // a successful one, but it hides the ad area instead of filling
                                // it.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    super.onAdFailedToLoad(adError)
                                    isAdmobFailed = true
                                    isAdmobLoading = false
                                    binding.adLyt.visibility = View.INVISIBLE
                                    if (interSplash.intent != null) {
                                        timer?.start()
                                    } else {
                                        nativeDone = true
                                    }
                                }
                            }).withNativeAdOptions(
                                NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                    .build()
                            )
                            .build()
                            .also { adLoader = it }
                        // The loading flags are set after loadAd returns, so a callback that runs
                        // synchronously would have its values overwritten here.
                        adLoader?.loadAd(AdRequest.Builder().build())
                        isAdmobFailed = false
                        isAdmobLoading = true
                    } else {
                        // if admobAd ready
                        timer?.start()
                        // A cached ad always starts the 6 s timer, whatever the state of the
                        // interstitial.
                        binding.adLyt.visibility = View.VISIBLE
                        binding.adContent.visibility = View.GONE
                        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val adHelper = NativeAdUi()
                        adHelper.showAd(
                            admobNativeADNext,
                            inflater,
                            binding.adContent,
                            R.layout.admob_splash,
                            false
                        )
                    }
                }else {
                    // Remote config chose a network other than AdMob for the splash native, so the
                    // ad area is hidden here.
                    timer?.start()
                    binding.adLyt.visibility = View.INVISIBLE
                }
            } else {
                timer?.start()
                binding.adLyt.visibility = View.INVISIBLE
            }

        } else {
            timer?.start()
            binding.adLyt.visibility = View.INVISIBLE
        }
    }
    /**
     * Keeps the built loader in a field so it outlives the builder chain in showNative.
     */
    var adLoader : AdLoader? = null
    /**
     * AppInitialize callback. Ads are requested only when a network is present. Offline, a toast
     * appears and the fallback timer alone reveals the start button.
     */
    override fun finished() {
        if (!SharedPref.isNetworkAvailable(applicationContext)) {
            Toast.makeText(this,"No Internet!",Toast.LENGTH_SHORT).show()
            timer?.start()
        }else{
            // load inter ads
            interSplash.loadAdSplash(this@MainActivity,this@MainActivity,RemoteKeys.splash_inters)

            FileLogger.log(this,"loading direct ads")
            // load direct ads
            directAds.loadApplovin(this) // max
            // Pangle and Mintegral are also loaded from their SDK init callbacks, and the null
            // checks there avoid a second request.
            directAds.loadPangle(this) // pan
            directAds.loadMintegral(this) // min
            directAds.loadFb(this) // fb
            showNative()
        }

    }

    override fun onAdLoaded(isLoaded : Boolean) {
        // Clearing intent tells the native callbacks in showNative that the interstitial is no
        // longer pending.
        interSplash.intent = null
        // If the native step is still pending, nativeWaitTimer gives it up to 4 more seconds. Otherwise the
        // button is shown at once.
        if (!nativeDone) {
            nativeWaitTimer?.start()
        }else{
            showStartButton()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that the window draws edge to edge from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        interSplash.setActivityAlive(true)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdsSDKs()
        // Preferences are loaded after initAdsSDKs but before appStart.start and the SharedPref
        // reads that follow.
        SharedPref.setPrefs(this)
        appStart.start(this@MainActivity)

        // Billing is queried only when online and not purchased. Otherwise the ad area is
        // collapsed at once.
        if (SharedPref.ADPurchased == true || !SharedPref.isNetworkAvailable(this)) {
            binding.adLyt.visibility = View.GONE
        } else {
            appStart.queryBilling()
        }
        // The same three checks that showNative uses decide whether the ad area stays visible.
        if (!(SharedPref.isNetworkAvailable(applicationContext) &&
                    SharedPref.verifyInstallerId(applicationContext) &&
                    SharedPref.ADPurchased != true)) {
            binding.adLyt.visibility = View.GONE
        }
        if (!SharedPref.isNetworkAvailable(applicationContext)) Toast.makeText(this, "No Internet!", Toast.LENGTH_SHORT).show()
        // ui stuff
        val content = SpannableString("I agreed to privacy policy & ")
        content.setSpan(UnderlineSpan(), 12, 26, 0)
        binding.textView14.text = content

        val content2 = SpannableString("terms of service")
        // The range 0 to 16 underlines all 16 characters of "terms of service".
        content2.setSpan(UnderlineSpan(), 0, 16, 0)
        binding.textView25.text = content2

        binding.textView25.setOnClickListener {
            // If no app can open the link, the exception is swallowed and the tap does nothing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home2")))
            } catch (_: ActivityNotFoundException) {
            }
        }
        // The checkbox state is stored as the int pref "checked_splash". Only 1 restores it as
        // checked, and any other value leaves it unchecked.
        binding.checkBox.isChecked = SharedPref.getIntPref("checked_splash") == 1

        // isActivated mirrors the checkbox, with a purple_700 tint when accepted and teal_700
        // otherwise. The change listener below repeats this logic for later toggles.
        binding.button2.isActivated = binding.checkBox.isChecked
        if (binding.button2.isActivated) binding.button2.backgroundTintList = ContextCompat.getColorStateList(this,
            R.color.purple_700
        )
        else binding.button2.backgroundTintList = ContextCompat.getColorStateList(this,
            R.color.teal_700
        )

        // Each toggle writes 1 or 0 to "checked_splash", so the choice survives the next launch.
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                SharedPref.setPref("checked_splash", 1)
            } else {
                SharedPref.setPref("checked_splash", 0)
            }
            binding.button2.isActivated = checked
            if (binding.button2.isActivated) binding.button2.backgroundTintList = ContextCompat.getColorStateList(this,
                R.color.purple_700
            )
            else binding.button2.backgroundTintList = ContextCompat.getColorStateList(this,
                R.color.teal_700
            )
        }

        binding.textView14.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")))
            } catch (_: ActivityNotFoundException) {
            }
        }

        binding.button2.setOnClickListener {
            if (binding.checkBox.isChecked) {
               // The button is disabled first so that a second tap cannot start navigation twice.
               binding.button2.isEnabled = false
                startActivity()
            } else Toast.makeText(this, "Accept privacy policy!", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onPause() {
        super.onPause()
        // Reports to interSplash that this screen is no longer in the foreground. onResume reports
        // it alive again.
        interSplash.setActivityAlive(false)
    }

    override fun onResume() {
        super.onResume()
        if (!SharedPref.isNetworkAvailable(applicationContext)) Toast.makeText(this, "No Internet!", Toast.LENGTH_SHORT).show()
        interSplash.setActivityAlive(true)
        // If the native step settled while the screen was paused, the button is revealed on
        // return.
        if (nativeDone) showStartButton()
    }

     /**
      * Only hides the progress views and shows the button, so repeated calls from timers,
      * callbacks and onResume leave the same state.
      */
     fun showStartButton() {
        // Cancelling the 6 s timer here stops onFinish from calling this again. nativeWaitTimer cancels
        // itself in onTick.
        timer?.cancel()
        binding.roundedProgressBar.visibility = View.GONE
        binding.textView28.visibility = View.GONE
        binding.button2.visibility = View.VISIBLE
     }

    /**
     * Takes no arguments, unlike Activity.startActivity(Intent), which it calls. It releases the
     * native ad, detaches interSplash and routes by remote config. When ads are not purchased and
     * a network is present, inapp_screen INAPP opens PremiumActivity and SUB opens
     * SubscriptionActivity. Otherwise dash_screen am opens RemoteDashActivity and any other value
     * opens DashboardActivity.
     */
    fun startActivity() {
        admobNativeADNext?.destroy()
        admobNativeADNext = null
        timerCanceled = true
        // Marks the activity as not alive and clears the pending intent before leaving the splash.
        interSplash.setActivityAlive(false)
        interSplash.intent = null
        if (SharedPref.ADPurchased != true &&
            SharedPref.isNetworkAvailable(this) &&
            SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.INAPP) {
            startActivity(Intent(this, PremiumActivity::class.java).putExtra("from","splash"))
            finishAfterTransition()
            finishAfterTransition()
        } else if (SharedPref.ADPurchased != true &&
            SharedPref.isNetworkAvailable(this) &&
            SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            startActivity(Intent(this, SubscriptionActivity::class.java).putExtra("from","splash"))
            finishAfterTransition()
            finishAfterTransition()
        } else {
            if(SharedPref.getPref(RemoteKeys.dash_screen) == RemoteValues.am) {
                startActivity(Intent(this, RemoteDashActivity::class.java).putExtra("from","remote"))
            } else {
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("from","splash"))
            }
            finishAfterTransition()
        }

    }
}
