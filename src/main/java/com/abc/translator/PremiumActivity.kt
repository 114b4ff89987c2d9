/*
 * Shows a purchase screen that may first show one interstitial, sells an item through Play Billing
 * and then sends the user on. The "from" extra read in onCreate decides whether an ad is tried and
 * where startActivity leads afterwards. The billing client is built with purchasesUpdatedListener
 * and connected through BillingClientStateListenerImpl2, and the buy button starts a flow only
 * while skuDetails is non-null. Back presses, from the system or the two close controls, are
 * ignored for three seconds and then run startActivity, which ends the billing connection.
 */
package com.abc.translator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.abc.translator.ads.AdCallback
import com.abc.translator.ads.DirectAdCallback
import com.abc.translator.ads.DirectAds
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.billing.BillingClientStateListenerImpl2
import com.abc.translator.billing.PurchasesUpdatedListenerImpl2
import com.abc.translator.databinding.ActivityPremiumBinding
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.AppInit
import com.abc.translator.util.SharedPref
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PremiumActivity : AppCompatActivity() {
    /**
     * Product the buy button offers; nothing in this class assigns it, so while it stays null no
     * billing flow starts.
     */
    var skuDetails: SkuDetails? = null
    private val appStart by inject<AppInit>()
    lateinit var purchasesUpdatedListener: PurchasesUpdatedListener
    var billingClient: BillingClient? = null
    internal lateinit var binding: ActivityPremiumBinding
    /**
     * Entry tag from the launching intent; "splash" sends the user to a dashboard on exit, and any
     * other value returns RESULT_OK to the caller.
     */
    var from: String? = ""
    /**
     * Set by the ad callbacks once an interstitial appears, so the resume loops below never show a
     * second one.
     */
    var wasAdShown = false
    private val interSplash: InterstitialSplash by inject()
    private val directAds: DirectAds by inject()

    private fun setUpBillingClient() {
        // Registers purchasesUpdatedListener for purchase results, then connects; the state
        // listener is handed this activity.
        billingClient =
            BillingClient.newBuilder(applicationContext).enablePendingPurchases()
                .setListener(purchasesUpdatedListener).build()
        startConnection()

    }

    private fun startConnection() {
        billingClient?.startConnection(BillingClientStateListenerImpl2(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the content draw behind the system bars; it is set before the layout is inflated.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        from = intent?.extras?.getString("from", "")
        // Must run before the SharedPref.getPref check below that reads the splash inters key.
        SharedPref.setPrefs(this)
        if (intent?.extras?.getString("from", "") == "splash" || (intent?.extras?.getString(
                "from",
                ""
            ) == "remoteDash" && SharedPref.getPref(RemoteKeys.splash_inters) == RemoteValues.am)
        ) {
            // A loaded splash interstitial takes priority; direct ads are tried only when none is
            // loaded.
            if (interSplash.splashAd != null) {
                // Shows one interstitial when this screen follows the splash, or follows "remoteDash"
                // with the splash inters key set to am. The loop re-runs on each resume, so the
                // checks must also stop a second ad after the user returns.
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (wasAdShown || interSplash.splashAd == null) {
                            interSplash.interProgressShowing = false
                            binding.interProg.visibility = View.GONE
                            return@repeatOnLifecycle
                        }
                        interSplash.interProgressShowing = true
                        binding.interProg.visibility = View.VISIBLE
                        // Waits 1.5 s with the progress overlay visible; if the activity leaves
                        // RESUMED meanwhile, the block is cancelled and starts again from the top
                        // on the next resume.
                        delay(1500L)
                        if (wasAdShown) return@repeatOnLifecycle
                        interSplash.showAdMobAdSplash(
                            this@PremiumActivity,
                            object : AdCallback {
                                override fun onAdClosed() {
                                    binding.interProg.visibility = View.GONE
                                    interSplash.interProgressShowing = false
                                }

                                override fun onAdShowed() {
                                    wasAdShown = true
                                }
                            })
                    }
                }
            } else if (directAds.hasAnyAd()) {
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // Same one-shot guarded flow as the splash branch, but using the direct ad
                        // source.
                        if (wasAdShown || !directAds.hasAnyAd()) {
                            interSplash.interProgressShowing = false
                            binding.interProg.visibility = View.GONE
                            return@repeatOnLifecycle
                        }
                        interSplash.interProgressShowing = true
                        binding.interProg.visibility = View.VISIBLE
                        delay(1500L)
                        if (wasAdShown) return@repeatOnLifecycle
                        directAds.showAd(object : DirectAdCallback {
                            override fun onAdClosed(adType: String) {
                                // Drops the ad type just shown and asks directAds to load ads
                                // again for this activity.
                                directAds.removeShownAds(adType)
                                binding.interProg.visibility = View.GONE
                                interSplash.interProgressShowing = false
                                directAds.loadShownAds(this@PremiumActivity)
                            }

                            override fun onAdShowed() {
                                wasAdShown = true
                            }
                        }, this@PremiumActivity)
                    }
                }
            }
        }
        appStart.loadCurrentAd(this.applicationContext)
        // Assigned here because setUpBillingClient reads this lateinit field; calling it before
        // this line would throw UninitializedPropertyAccessException.
        purchasesUpdatedListener = PurchasesUpdatedListenerImpl2(this)
        binding.imageView2.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnContinueWithAds.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.button.setOnClickListener {
            // Disabled before launching to block repeated taps; onResume turns it back on,
            // including when skuDetails was null and no flow started.
            binding.button.isEnabled = false
            val billingFlowParams =
                skuDetails?.let { it1 ->
                    BillingFlowParams.newBuilder().setSkuDetails(
                        it1
                    ).build()
                }
            val responseCode = billingFlowParams?.let { it1 ->
                billingClient?.launchBillingFlow(this, it1)?.responseCode
            }
        }
        // Both exit controls stay hidden and back presses are ignored until the 3000 ms post below
        // sets isBack; a back press at 1 s, for example, does nothing.
        binding.imageView2.visibility = View.INVISIBLE
        binding.btnContinueWithAds.visibility = View.INVISIBLE
        // onCreate runs on the main thread, so myLooper is non-null here and the runnable changes
        // the views on that thread.
        Handler(Looper.myLooper()!!).postDelayed({
            binding.imageView2.visibility = View.VISIBLE
            binding.btnContinueWithAds.visibility = View.VISIBLE
            isBack = true
        }, 3000)
        setUpBillingClient()
        val billingFlowParams =
            skuDetails?.let { it1 ->
                BillingFlowParams.newBuilder().setSkuDetails(
                    it1
                ).build()
            }
        val responseCode = billingFlowParams?.let { it1 ->
            billingClient?.launchBillingFlow(this, it1)?.responseCode
        }
        binding.textView3.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy-site.example/home")
                )
            )
        }
        val string = "All language translator Terms and Conditions and Privacy policy."
        val spannableString = SpannableString(string)
        // "Terms" starts at index 24 and "Terms and Conditions" is 20 characters, ending at 44;
        // "Privacy policy" runs 14 characters from 49 to 63. Any change to the text needs these
        // offsets recomputed.
        spannableString.setSpan(UnderlineSpan(), 24, 44, 0) //terms
        spannableString.setSpan(UnderlineSpan(), 49, 63, 0) //privacy
        binding.textView3.text = spannableString
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Before the delay passes, the press is swallowed, because this enabled callback
                // consumes it without finishing.
                if (isBack) startActivity()
            }
        })

    }

    /**
     * Declared after onCreate but set at construction, so it is already false when onCreate
     * starts.
     */
    private var isBack = false

    override fun onResume() {
        super.onResume()
        // Re-enables the buy button disabled by its click handler once the user returns from the
        // billing flow or another screen.
        binding.button.isEnabled = true
        // Calls appStart.setAdView with the two ad containers on every resume, not only the first.
        appStart.setAdView(
            applicationContext,
            binding.adContent1,
            binding.adLyt1
        )
    }

    /**
     * No-argument overload used as the exit path; it closes the billing connection before leaving.
     */
    fun startActivity() {
        billingClient?.endConnection()
        if (from == "splash") {
            val selectedLang = SharedPref.getIntPref("selected_lang")
            // Whatever selected_lang holds, the destination comes from the dash_screen key: am
            // opens RemoteDashActivity with from=premremote, and any other value opens
            // DashboardActivity with from=prem.
            if (selectedLang == null || selectedLang != 1) {
                if (SharedPref.getPref(RemoteKeys.dash_screen) == RemoteValues.am) {
                    startActivity(
                        Intent(
                            this,
                            RemoteDashActivity::class.java
                        ).putExtra("from", "premremote")
                    )
                } else
                    startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "prem"))
            } else
                if (SharedPref.getPref(RemoteKeys.dash_screen) == RemoteValues.am)
                    startActivity(
                        Intent(this, RemoteDashActivity::class.java).putExtra(
                            "from",
                            "premremote"
                        )
                    )
                else
                    startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "prem"))
            // Finishing here keeps this screen out of the back stack behind the dashboard.
            finish()
        } else {
            // When opened from anywhere other than the splash, the caller gets RESULT_OK whether
            // or not a purchase was made.
            setResult(RESULT_OK)
            finish()
        }
    }
}
