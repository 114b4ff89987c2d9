/*
 * Shows a language-selection screen and surrounding ad slots, then hands off to MainActivity
 * through a skip button or a continue button. onCreate either shows the LanguageFragment at once
 * or calls appStart.start(this) and waits for finished(), which shows the fragment, initializes
 * MobileAds and retries the native ad. The native ad is shared through fields on MainActivity
 * (nativeAd, isNativeLoading, isNativeLoaded, isNativeShown), so an ad loaded by one loadNativeAd
 * call is only displayed by a later call from onResume or finished(). Interstitials come from the
 * injected InterstitialSplash, and hideProgress clears the ad spinner when one closes.
 */
package com.abc.translator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import com.abc.translator.ads.AdCallback
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.ads.NativeAdUi
import com.abc.translator.databinding.ActivitySelectLangBinding
import com.abc.translator.models.Language
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.AppInitialize
import com.abc.translator.ui.language.LanguageFragment
import com.abc.translator.util.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions

import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements AppInitialize so that appStart can call finished() once its remote values have been
 * fetched.
 */
class SelectLangActivity : AppCompatActivity(), AppInitialize {
    lateinit var binding: ActivitySelectLangBinding
    private val appStart: AppInit by inject()
    private var langCode: String?=null
    private val interSplash: InterstitialSplash by inject()
    private var selectedLanguage: Language?=null
    private var flagShown = false
    /**
     * Passed to both interstitial shows. The spinner pbAds is made visible just before each show
     * and hidden only when the ad closes; onAdShowed leaves it as it is.
     */
    private val hideProgress = object : AdCallback {
        override fun onAdClosed() { binding.pbAds.visibility = View.GONE }
        override fun onAdShowed() {}
    }

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Called when the remote values arrive after appStart.start(this). This shows the language
     * list and starts the ad SDK, then retries the native ad now that its remote keys can be read.
     */
    override fun finished() {
        showLanguageFragment()
        MobileAds.initialize(applicationContext)
        loadNativeAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window lays out edge to edge, drawing content behind
        // the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Called before any other SharedPref read or write in this activity.
        SharedPref.setPrefs(this)
        SharedPref.setPref("selected_lang",1)
        binding = ActivitySelectLangBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Remote values not fetched yet: the language list is shown from the listener callback
        if(appStart.remoteConfig == null){
            appStart.start(this)
            }
        else{
            showLanguageFragment()
        }

        // Called here even when remote values are not fetched yet. finished() and onResume call it
        // again, so a first start runs it at least twice.
        loadNativeAd()
        binding.skipButton.visibility = View.INVISIBLE
        // The skip button stays hidden for the first 3000 ms. Looper.myLooper() is the main looper
        // here because onCreate runs on the UI thread.
        Handler(Looper.myLooper()!!).postDelayed({
            binding.skipButton.visibility = View.VISIBLE
        }, 3000)
        binding.skipButton.setOnClickListener { _ ->
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // Same as skip except for the "from"="language" extra passed to MainActivity.
        binding.languageButton.setOnClickListener { _ ->
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("from","language")
            })
            finish()
        }

        // Back closes every activity in this task instead of returning to an earlier screen.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })

        // The interstitial is shown on create only when all of these hold: not purchased,
        // installer verified, "splash_prem_inters" is "on", and interSplash already holds a loaded
        // splashAd.
        if(SharedPref.ADPurchased != true) {
            if (SharedPref.verifyInstallerId(this)) {
                if (SharedPref.getPref("splash_prem_inters") == "on") {
                    if (interSplash.splashAd != null) {
                        binding.pbAds.visibility = View.VISIBLE
                        lifecycleScope.launch {
                            interSplash.showAdMobAdSplash(this@SelectLangActivity, hideProgress)
                        }

                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebinds the banner into adContent1 and adLyt1 on every resume.
        appStart.setAdView(applicationContext,binding.adContent1,binding.adLyt1)
        loadNativeAd()

        // When "native_lang_key" holds a value, the button is tinted purple_700. This runs after
        // onCreate, so it overrides the teal_700 tint that showLanguageFragment sets.
        if (SharedPref.getPref("native_lang_key").isNullOrEmpty()) return

        binding.languageButton.imageTintList = ContextCompat.getColorStateList(this, R.color.purple_700)
    }

    fun showLanguageFragment() {

        SharedPref.setPref("selected_lang", 1)
        // replace swaps out any fragment already in the container, so the calls from onCreate and
        // finished() never stack two lists.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, LanguageFragment().apply {
                arguments = Bundle().apply { putString("type", "") }
            }, "MyActivity")
            .commit()
        val color = ContextCompat.getColorStateList(this, R.color.teal_700)
        binding.languageButton.imageTintList = color
        val from = intent?.extras?.getString("from","")

        // A second interstitial path applies only when this screen was opened with "from"="splash"
        // and "inapp_screen" is not "on".
        if (from == "splash") {
            if (SharedPref.ADPurchased != true) {
                if (SharedPref.verifyInstallerId(this)) {
                    if (SharedPref.getPref("inapp_screen") != "on") {
                        binding.pbAds.visibility = View.VISIBLE
                        interSplash.showAdMobAdSplash(this, hideProgress)
                        return
                    }

                }
            }
        }

    }

    /**
     * Returns early with no network, a failed installer check or a purchase, and leaves the layout
     * visibility unchanged in those cases.
     */
    fun loadNativeAd(){
        if (!SharedPref.isNetworkAvailable(applicationContext)) return
        if (!SharedPref.verifyInstallerId(applicationContext)) return
        if (SharedPref.ADPurchased == true) return


        when (SharedPref.getPref("splash_strategy")) {
            "3" -> {
                if (MainActivity.nativeAd != null) {
                    binding.nativeAdLayout.visibility = View.VISIBLE
                    binding.nativeAdContainer.visibility = View.GONE
                    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    NativeAdUi().showAd(MainActivity.nativeAd, inflater, binding.nativeAdContainer, R.layout.admob_dash)
                } else if (!MainActivity.isNativeLoading && !MainActivity.isNativeLoaded) {
                    binding.nativeAdLayout.visibility = View.GONE
                }
                // Unless "splash_native" is "on", the layout ends up GONE. For example, with an ad
                // present and "splash_native" set to "off", the layout is set VISIBLE and then
                // hidden again.
                if (SharedPref.getPref("splash_native") == "on"){

                    return
                }
                binding.nativeAdLayout.visibility = View.GONE
            }

            else -> {
                val nativeNewId = SharedPref.getPref("translator_native_id")
                if (SharedPref.isNetworkAvailable(applicationContext) && SharedPref.verifyInstallerId(applicationContext) && SharedPref.ADPurchased != true
                    && !nativeNewId.isNullOrEmpty() && SharedPref.getPref("splash_lang_native") == "on"
                ) {
                    // A loaded ad is shown only while isNativeShown is false; otherwise a new load
                    // starts.
                    if (MainActivity.nativeAd != null && !MainActivity.isNativeShown) {
                        binding.nativeAdLayout.visibility = View.VISIBLE
                        binding.nativeAdContainer.visibility = View.GONE
                        val inflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        NativeAdUi().showAd(
                        MainActivity.nativeAd,
                        inflater,
                        binding.nativeAdContainer,
                        R.layout.admob_dash
                        )
                        } else {

                        MainActivity.isNativeShown = false
                        // The loaded ad is only stored on MainActivity and is not attached to the
                        // view here. A later loadNativeAd call displays it.
                        val builder = AdLoader.Builder(applicationContext, nativeNewId)
                        builder.forNativeAd { ad ->
                            MainActivity.nativeAd = ad
                            MainActivity.isNativeLoading = false
                            MainActivity.isNativeLoaded = true
                        }
                        builder.withAdListener(object : AdListener() {})
                        // native ad options
                        try {
                            // Asks for custom mute support and AdChoices in the top-right corner.
                            // A RemoteException is logged, and the load goes on without these
                            // options.
                            builder.withNativeAdOptions(NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                        } catch (e: RemoteException) {
                            Log.w("SelectLangActivity", "Failed to specify native ad options", e)
                        }
                        val adLoader = builder.build()
                        adLoader.loadAd(AdRequest.Builder().build())
                        // These flags are set right after loadAd. The forNativeAd callback arrives
                        // asynchronously and then switches them to loaded.
                        MainActivity.isNativeLoaded = false
                        MainActivity.isNativeLoading = true
                    }
                } else if (!MainActivity.isNativeLoading && !MainActivity.isNativeLoaded) {
                    binding.nativeAdLayout.visibility = View.GONE
                }
                // Works like the "splash_native" check in strategy "3": the layout is kept only
                // when "splash_lang_native" is "on".
                if (SharedPref.getPref("splash_lang_native") == "on") {
                    return
                }
                binding.nativeAdLayout.visibility = View.GONE
            }
        }

    }
}
