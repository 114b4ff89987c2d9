/*
 * Robolectric tests of the launcher splash screen. Each test prepares the app with a remote-config
 * map, may store prefs or drop the network first, launches, and lets 7000 ms of clock pass before
 * reading the screen. Starting is always a tick on checkBox and then a tap on button2, and the
 * destination is read from the next started intent. The tests show the next screen following the
 * fetched or stored inapp_screen and dash_screen values and SharedPref.ADPurchased. Koin is
 * stopped after every test so the next launch can start it again.
 */
package com.abc.translator

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After fun stop() = stopKoin()

    /** Launches from the launcher, with [before] run first, and lets the splash timers run out. */
    private fun splash(remote: Map<String, String> = emptyMap(), before: () -> Unit = {}): Activity {
        // prepare runs ahead of [before], so the prefs and network state that [before] sets are
        // already in place when launch runs.
        AppHost.prepare(remote)
        before()
        return AppHost.launch().also { AppHost.idle(7000) }
    }

    /**
     * Ticks consent first; without the tick, button2 only toasts, as startWithoutConsentOnlyToasts
     * shows.
     */
    private fun consentAndStart(splash: Activity): Intent? {
        AppHost.click(splash, "checkBox")
        AppHost.click(splash, "button2")
        return shadowOf(splash).nextStartedActivity
    }

    private fun stored(key: String, value: String) = SharedPref.run { setPrefs(AppHost.app); setPref(key, value) }

    @Test
    fun launcherFetchesConfigOpensPolicyPagesAndStartFollowsInappScreen() {
        val splash = splash(mapOf("inapp_screen" to "inapp"))
        assertTrue(Languages.languages.isNotEmpty())
        assertEquals("inapp", SharedPref.getPref("inapp_screen"))
        assertEquals(View.VISIBLE, AppHost.view(splash, "button2").visibility)
        // Robolectric's nextStartedActivity removes the intent it returns, so each link is checked
        // against just the intent its own click started.
        for ((link, page) in listOf("textView14" to "home", "textView25" to "home2")) {
            AppHost.click(splash, link)
            assertEquals("https://policy.example/$page", shadowOf(splash).nextStartedActivity.dataString)
        }
        val premium = AppHost.start(consentAndStart(splash)!!)
        assertTrue(premium is PremiumActivity)
        assertEquals("splash", premium.intent.getStringExtra("from"))
    }

    @Test
    fun subOpensSubscription() {
        assertEquals(SubscriptionActivity::class.java.name, consentAndStart(splash(mapOf("inapp_screen" to "sub")))!!.component!!.className)
    }

    @Test
    fun dashScreenOnOpensTheHub() {
        assertEquals(RemoteDashActivity::class.java.name, consentAndStart(splash(mapOf("dash_screen" to "on")))!!.component!!.className)
    }

    @Test
    fun offlineTheButtonStillShowsAndSkipsThePremiumScreen() {
        // With no network the splash toasts. Start still goes straight to the dashboard, even
        // though inapp is stored.
        val splash = splash {
            stored("inapp_screen", "inapp")
            shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, AppHost.view(splash, "button2").visibility)
        assertEquals(DashboardActivity::class.java.name, consentAndStart(splash)!!.component!!.className)
    }

    @Test
    fun paidSkipsTheSubscriptionScreen() {
        // A paid user reaches the dashboard even with sub stored.
        val splash = splash { stored("inapp_screen", "sub"); SharedPref.ADPurchased = true }
        assertEquals(DashboardActivity::class.java.name, consentAndStart(splash)!!.component!!.className)
    }

    @Test
    fun startWithoutConsentOnlyToasts() {
        val splash = splash()
        AppHost.click(splash, "button2")
        assertEquals("Accept privacy policy!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
