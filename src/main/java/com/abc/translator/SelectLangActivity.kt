package com.abc.translator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.abc.translator.models.Language
import com.abc.translator.ui.language.LanguageFragment
import com.google.android.gms.internal.ads.cg

import adloader.LoadRequest
import adloader.NativeLoaderBuilder

import ads.AdController
import ads.AdManager
import ads.SplashListener

import base.BaseActivity

import compat.ColorCompat

import config.RemoteConfigCache

import databinding.SelectLangBinding

import display.WindowHelper

import interstitial.InterstitialManager

import kotlinx.coroutines.launch

import listeners.AdListenerStub

import logging.AdLog

import nativead.NativeAdInflater

import request.RequestBuilder

import utils.canShowAds
import utils.getRemoteString
import utils.isConnected
import utils.isPremium
import utils.saveInt

import viewmodel.TranslateViewModel

class SelectLangActivity : BaseActivity(), SplashListener {
    lateinit var binding: SelectLangBinding
    /**
     * NONE skips synchronization, so the view model must only be touched from the main thread.
     */
    private val viewModel: TranslateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TranslateViewModel::class.java]
    }
    private val adManager: AdManager by lazy { AdManager(applicationContext) }
    private var langCode: String?=null
    private val interstitialManager: InterstitialManager by lazy { InterstitialManager(applicationContext) }
    private var selectedLanguage: Language?=null
    private lateinit var adController: AdController
    private var flagShown = false

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Called when the remote values arrive after adManager.load(this). This shows the language
     * list and starts the ad SDK, then retries the native ad now that its remote keys can be read.
     */
    override fun onSplashFinished() {
        showLanguageFragment()
        adManager.initialize(applicationContext)
        loadNativeAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowHelper.setFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Stored every time this screen opens, before any language is chosen.
        saveInt("selected_lang",1)
        binding = SelectLangBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras
         var intent: Intent?=intent
        if (intent != null) {
            val bundleExtras = intent.extras
            if(bundleExtras != null){
                val bnum = bundleExtras.getString("from","")
            }
        }

        // Remote values not fetched yet: the language list is shown from the listener callback
        if(RemoteConfigCache.values.isEmpty()){
            adManager.load(this)
            }
        else{
            showLanguageFragment()
        }

        loadNativeAd()
        binding.skipButton.visibility = View.INVISIBLE
        // The skip button stays hidden for the first 3000 ms so the screen cannot be left right
        // away.
        Handler(Looper.myLooper()!!).postDelayed({
            binding.skipButton.visibility = View.VISIBLE
        }, 3000)
        viewModel.languageState.observe(this) {
            it?.let { res ->
                if(res){
                    showLanguageFragment()
                }
            }

        }
        binding.skipButton.setOnClickListener { _ ->
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        binding.languageButton.setOnClickListener { _ ->
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("from","language")
            })
            finish()
        }

        // Back closes every activity in the task rather than returning to the splash screen.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })

        // The interstitial shows only for non-premium users with ads allowed, with
        // "splash_prem_inters" set to "on" and an ad already loaded. The progress bar stays up
        // until the dismiss callback hides it.
        if(isPremium() != true) {
            if (canShowAds(this)) {
                if (getRemoteString("splash_prem_inters") == "on") {
                    if (interstitialManager.isReady()) {
                        binding.pbAds.visibility = View.VISIBLE
                        lifecycleScope.launch {
                            interstitialManager.show(this@SelectLangActivity, {
                                binding.pbAds.visibility = View.GONE
                            }, "splash_prem_inters")
                        }

                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        adManager.showBanner(applicationContext,binding.adContent1,binding.adLyt1)
        // Runs again on every resume so a native ad cached in MainActivity by an earlier request
        // gets displayed once it has loaded.
        loadNativeAd()

        val selectedPosition = LanguageFragment.selectedPosition

        // An empty "native_lang_key" returns early and leaves the button tint from
        // showLanguageFragment unchanged.
        if (getRemoteString("native_lang_key").isNullOrEmpty()) return

        binding.languageButton.imageTintList = ColorCompat.getColorStateList(this, 2131099766)
    }

    fun showLanguageFragment() {

        saveInt("selected_lang", 1)
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, LanguageFragment().apply {
                arguments = Bundle().apply { putString("type", "") }
            }, "MyActivity")
            .commit()
        val color = ColorCompat.getColorStateList(this, R.color.andro_lang)
        binding.languageButton.imageTintList = color
        var intent: Intent?=intent
        val bnum = intent?.extras?.getString("from","")

        // The splash interstitial is tried only when this screen was started with "from" =
        // "splash". It is skipped when "inapp_screen" is "on".
        if (bnum == "splash") {
            if (isPremium() != true) {
                if (canShowAds(this)) {
                    if (getRemoteString("inapp_screen") != "on") {
                        binding.pbAds.visibility = View.VISIBLE
                        interstitialManager.show(this, {
                            binding.pbAds.visibility = View.GONE
                        }, "splash_inter")
                        return
                    }

                }
            }
        }

    }

    fun loadNativeAd(){
        // Nothing is requested or shown when offline, when ads are not allowed, or for premium
        // users.
        if (!isConnected(applicationContext)) return
        if (!canShowAds(applicationContext)) return
        if (isPremium() == true) return


        when (getRemoteString("splash_strategy")) {
            "3" -> {
                // The native ad lives in static MainActivity fields, so one loaded elsewhere is
                // reused here without a new request.
                if (MainActivity.nativeAd != null) {
                    binding.nativeAdLayout.visibility = View.VISIBLE
                    binding.nativeAdContainer.visibility = View.GONE
                    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    NativeAdInflater.inflateInto(MainActivity.nativeAd, inflater, binding.nativeAdContainer, R.layout.ad_native_big)
                } else if (!MainActivity.isNativeLoading && !MainActivity.isNativeLoaded) {
                    binding.nativeAdLayout.visibility = View.GONE
                }
                // With "splash_native" set to "on", the visibility chosen above is kept. Otherwise
                // the native ad area is always hidden.
                if (getRemoteString("splash_native") == "on"){

                    return
                }
                binding.nativeAdLayout.visibility = View.GONE
            }

            else -> {
                val nativeNewId = getRemoteString("translator_native_id")
                if (isConnected(applicationContext) && canShowAds(applicationContext) && isPremium() != true
                    && !nativeNewId.isNullOrEmpty() && getRemoteString("splash_lang_native") == "on"
                ) {
                    if (MainActivity.nativeAd != null && !MainActivity.isNativeShown) {
                        binding.nativeAdLayout.visibility = View.VISIBLE
                        binding.nativeAdContainer.visibility = View.GONE
                        val inflater =
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        NativeAdInflater.inflateInto(
                        MainActivity.nativeAd,
                        inflater,
                        binding.nativeAdContainer,
                        R.layout.ad_native_big
                        )
                        } else {

                        // The shown flag is cleared so that the ad arriving from this request
                        // counts as not yet displayed.
                        MainActivity.isNativeShown = false
                        val builder = NativeLoaderBuilder(applicationContext, nativeNewId)
                        // The callback only caches the ad and updates the flags. It is displayed
                        // on a later loadNativeAd call, for example from onResume.
                        builder.forNativeAd { ad ->
                            MainActivity.nativeAd = ad
                            MainActivity.isNativeLoading = false
                            MainActivity.isNativeLoaded = true
                        }
                        builder.withAdListener(AdListenerStub())
                        // native ad options
                        try {
                            builder.delegate.u3(cg(4, false, -1, false, 1, null, true, 0, 0, false))
                        } catch (e: RemoteException) {
                            AdLog.warn("Failed to specify native ad options", e)
                        }
                        val adLoader = builder.build()
                        adLoader.loadAd(LoadRequest(RequestBuilder(20)))
                        // The request is marked as pending so later calls do not hide the layout
                        // or treat an old ad as loaded while this load runs.
                        MainActivity.isNativeLoaded = false
                        MainActivity.isNativeLoading = true
                    }
                } else if (!MainActivity.isNativeLoading && !MainActivity.isNativeLoaded) {
                    binding.nativeAdLayout.visibility = View.GONE
                }
                // As in the other branch, the layout keeps its state only when
                // "splash_lang_native" is "on". Otherwise it is hidden.
                if (getRemoteString("splash_lang_native") == "on") {
                    return
                }
                binding.nativeAdLayout.visibility = View.GONE
            }
        }

    }
}
