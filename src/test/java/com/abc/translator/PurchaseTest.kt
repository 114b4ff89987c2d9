/*
 * Tests buying ad removal on the premium screen, the subscription screen and the upsell card in an
 * empty native slot, and what happens when no purchase completes. Most tests begin at the splash
 * through fromSplash, which waits for AppInit's products, consents, starts, and returns the screen
 * the remote values named; assertRestartedWithoutAds then checks the purchased flag and the
 * restarted splash. A purchase succeeds only when BillingTestHooks.approveNextPurchaseFlow is
 * called before the buy button is tapped.
 */
package com.abc.translator

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import com.abc.translator.repository.AppInit
import com.abc.translator.util.SharedPref
import com.android.billingclient.api.BillingTestHooks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * Remote values that turn on the splash native ad; fromSplash adds them to every test's
     * values.
     */
    private val ads = mapOf("splash_native" to "on", "splash_native_id" to "splash-native")

    @After fun stop() = stopKoin()

    /** From the launcher, consent and start, once AppInit has the products; returns the screen it opened. */
    private fun fromSplash(remote: Map<String, String>): Activity {
        // In a map sum the right-hand side wins on equal keys, so these ad values override any in
        // remote.
        AppHost.prepare(remote + ads, fromStore = true)
        val splash = AppHost.launch()
        // The splash is used only after the monthly product details have loaded, so the later
        // screens have prices to show.
        AppHost.waitFor { GlobalContext.get().get<AppInit>().monthlyProductDetails != null }
        AppHost.idle(7000)
        AppHost.click(splash, "checkBox")
        AppHost.click(splash, "button2")
        return AppHost.follow(splash)!!
    }

    /** The screen restarted after a purchase: the splash again, with ads gone and start on a dashboard. */
    private fun assertRestartedWithoutAds(from: Activity) {
        // ADPurchased is compared with true, so a null value counts as not bought.
        assertTrue(SharedPref.ADPurchased == true && from.isFinishing)
        val splash = AppHost.follow(from) as MainActivity
        assertEquals(View.GONE, AppHost.view(splash, "adLyt").visibility)
        AppHost.idle(7000)
        AppHost.click(splash, "button2")
        assertTrue(AppHost.follow(splash) is DashboardActivity)
    }

    @Test
    fun premiumBuyRemovesAds() {
        val premium = fromSplash(mapOf("inapp_screen" to "inapp")) as PremiumActivity
        BillingTestHooks.approveNextPurchaseFlow()
        AppHost.click(premium, "button")
        assertRestartedWithoutAds(premium)
    }

    @Test
    fun subscriptionShowsPricesAndBuysTheChosenPlan() {
        val sub = fromSplash(mapOf("inapp_screen" to "sub")) as SubscriptionActivity
        // Every visible text of the window, in order, with the test billing's prices.
        assertEquals(listOf("Remove ads", "Weekly $1.00", "Monthly $1.00", "Lifetime $5.00", "Continue"),
            AppHost.visibleTexts(sub.window.decorView))
        AppHost.click(sub, "txtMonthlyPrice")
        BillingTestHooks.approveNextPurchaseFlow()
        AppHost.click(sub, "button")
        assertRestartedWithoutAds(sub)
    }

    @Test
    fun upsellCardInAnEmptyNativeSlotShowsPricesAndBuys() {
        val sub = fromSplash(mapOf("inapp_screen" to "sub"))
        AppHost.click(sub, "btnClose")
        val dash = AppHost.follow(sub) as DashboardActivity
        // Closing the subscription screen opened from the splash starts the dashboard with "from"
        // set to "prem".
        assertEquals("prem", dash.intent.getStringExtra("from"))
        dash.findNavController(R.id.nav_host_fragment_activity_dashboard).navigate(R.id.navigation_dictionary)
        AppHost.idle()
        dash.onNativeLoaded() // the native load ended with no ad
        val card = AppHost.view(dash, "adContent")
        // The upsell card in adContent shows the test prices before its monthly option is chosen
        // and bought.
        assertTrue(AppHost.visibleTexts(card).containsAll(listOf("$1.00", "$5.00")))
        AppHost.click(dash, "txtMonth")
        BillingTestHooks.approveNextPurchaseFlow()
        AppHost.click(dash, "button4")
        assertRestartedWithoutAds(dash)
    }

    @Test
    fun unpaidAttemptLeavesAdsOnAndContinueReturnsToTheCaller() {
        AppHost.prepare(fromStore = true)
        val premium = AppHost.start(android.content.Intent(AppHost.app, PremiumActivity::class.java))
        // No approval was armed, so this tap ends without a purchase or a restart.
        AppHost.click(premium, "button")
        assertFalse(SharedPref.ADPurchased == true)
        assertNull(shadowOf(premium).nextStartedActivity)
        // The continue button starts invisible and is tapped only after idling 3000.
        assertEquals(View.INVISIBLE, AppHost.view(premium, "btnContinueWithAds").visibility)
        AppHost.idle(3000)
        AppHost.click(premium, "btnContinueWithAds")
        assertEquals(Activity.RESULT_OK, shadowOf(premium).resultCode)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun premiumCloseFromSplashShowsTheSplashPathAdOnTheDashboard() {
        // With splash_inter on and an ad id, closing premium shows an ad on premium and again on
        // the dashboard it opens.
        val premium = fromSplash(mapOf("inapp_screen" to "inapp", "splash_inter" to "on", "d_al_id" to "direct-ad")) as PremiumActivity
        AppHost.idle(3000)
        AppHost.click(premium, "imageView2")
        val dash = AppHost.follow(premium) as DashboardActivity
        AppHost.idle(2000)
        assertTrue(premium.wasAdShown && dash.wasAdShown)
    }

    @Test
    fun premiumCloseFromSplashOpensTheDashboardTheConfigNames() {
        // dash_screen set to "on" sends the close to RemoteDashActivity, with "from" set to
        // "premremote", instead of DashboardActivity.
        val premium = fromSplash(mapOf("inapp_screen" to "inapp", "dash_screen" to "on"))
        AppHost.idle(3000)
        AppHost.click(premium, "imageView2")
        val next = shadowOf(premium).nextStartedActivity
        assertEquals(RemoteDashActivity::class.java.name, next.component!!.className)
        assertEquals("premremote", next.getStringExtra("from"))
    }
}
