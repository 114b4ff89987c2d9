/*
 * Robolectric tests of where the app shows ads and where it must not, driven through AppHost with
 * remote-config values handed in as a map. Most tests start with next, which launches the splash,
 * lets its ad time pass, ticks consent, taps start and returns the screen the splash opens. The on
 * map switches every placement on and names each unit id. Checks read activities' wasAdShown
 * flags, the visibility of ad and progress layouts, texts inside ad containers and fields of
 * objects taken from the Koin graph, which stopKoin clears after each test.
 */
package com.abc.translator

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import com.abc.translator.ads.AppOpenManager
import com.abc.translator.ads.InterStatus
import com.abc.translator.ads.InterstitialSplash
import com.abc.translator.ads.NativeAds
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.AppInitialize
import com.abc.translator.remoteconfig.RemoteIds
import com.abc.translator.util.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After fun stop() = stopKoin()

    private val app get() = AppHost.app
    /**
     * Fetches a T from the global Koin context that the app has started.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Each placement switch set to "on" with its unit id; tests drop or filter keys to turn parts
     * off, and ad texts are matched against these ids.
     */
    private val on = mapOf("dash_screen" to "on", "splash_inter" to "on", "splash_inters_id_1" to "splash-ad",
        "d_al_id" to "direct-ad", "translate_inter" to "on", "camera_inter" to "on", "all_inter_id" to "inter-ad",
        "dash_native" to "on", "setting_native" to "on", "native_id" to "native-1", "native_id_2" to "native-2",
        "all_banner" to "on", "banner_id" to "banner", "collapsible_banner" to "on", "collapsible_banner_id" to "c-banner",
        "open_ad" to "on", "open_ad_id" to "open-ad")

    /** Launcher, consent and start: the screen the splash opens, after its ad time. */
    private fun next(remote: Map<String, String> = on, fromStore: Boolean = true, before: () -> Unit = {}): Activity {
        AppHost.prepare(remote, fromStore)
        before()
        val splash = AppHost.launch()
        // 7000 ms of clock time lets the splash's timed wait run out before the consent box and
        // start button are used.
        AppHost.idle(7000)
        AppHost.click(splash, "checkBox")
        AppHost.click(splash, "button2")
        // follow starts whatever the splash asked for; the extra 2000 ms lets that screen's ad
        // work run.
        return AppHost.follow(splash)!!.also { AppHost.idle(2000) }
    }

    private fun shown(root: View, text: String) = AppHost.visibleTexts(root).any { it.contains(text) }

    @Test
    fun splashInterstitialShowsOnceOnTheNextScreenThenTheDirectAd() {
        val hub = next() as RemoteDashActivity
        assertTrue(hub.wasAdShown)
        // Once shown, the splash interstitial is no longer held by InterstitialSplash.
        assertNull(koin<InterstitialSplash>().splashAd)
        assertEquals(View.GONE, AppHost.view(hub, "interProg18").visibility)
    }

    @Test
    fun withoutTheSplashInterstitialTheDirectAdShows() {
        // Swaps splash_inter for splash_prem_inters; the hub still reports a shown ad with its
        // progress hidden.
        val hub = next(on - "splash_inter" + ("splash_prem_inters" to "on")) as RemoteDashActivity
        assertTrue(hub.wasAdShown)
        assertEquals(View.GONE, AppHost.view(hub, "interProg18").visibility)
    }

    @Test
    fun inAppInterstitialShowsBeforeTheFeatureWhichThenOpens() {
        val hub = next() as RemoteDashActivity
        AppHost.click(hub, "btnPhoto")
        val dash = AppHost.follow(hub) as DashboardActivity
        AppHost.idle()
        assertTrue(dash.wasAdShown)
        assertEquals(View.GONE, AppHost.view(dash, "interProg72").visibility)
        // The ad comes first, yet the dashboard still lands on the photo feature.
        assertEquals(R.id.navigation_notifications,
            dash.findNavController(R.id.nav_host_fragment_activity_dashboard).currentDestination?.id)
    }

    @Test
    fun theFeatureInterstitialIsNotShownAgainWhenTheScreenIsRecreatedAfterAnInAppOne() {
        next()
        // A dashboard started with key "start" after the splash flow shows its in-app
        // interstitial.
        val run = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(app, DashboardActivity::class.java).putExtra("key", "start")).setup()
        AppHost.idle(2000)
        assertTrue(run.get().wasAdShown)
        AppHost.waitFor { AppHost.text(run.get(), "languageTwoDropDown") == "Spanish" }
        AppHost.translate(run.get(), "the dog", "el perro")
        // Recreating gives a new activity instance whose wasAdShown stays false, so the ad is not
        // repeated.
        run.recreate()
        AppHost.idle(2000)
        assertFalse(run.get().wasAdShown)
    }

    @Test
    fun anInAppInterstitialThatLoadsWhileAwayShowsOnReturnThenTheFeatureOpens() {
        val hub = next() as RemoteDashActivity
        AppHost.click(hub, "btnPhoto")
        val run = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(hub).nextStartedActivity)
        // Pausing before the clock runs keeps the screen in the background while the ad loads.
        run.create().start().resume().pause() // away before the ad has loaded
        AppHost.idle(2000)
        val dash = run.resume().get().also { AppHost.idle(2000) }
        assertTrue(dash.wasAdShown)
        assertEquals(View.GONE, AppHost.view(dash, "interProg72").visibility)
        assertEquals(R.id.navigation_notifications, AppHost.dest(dash))
    }

    @Test
    fun splashNativeShowsOnTheSplash() {
        // No next here: only the splash is launched, with just the splash native values set.
        AppHost.prepare(mapOf("splash_native" to "on", "splash_native_id" to "splash-native"), fromStore = true)
        assertTrue(shown(AppHost.view(AppHost.launch(), "adLyt"), "splash-native"))
    }

    @Test
    fun nativeAdsAndBannersShowPerScreen() {
        val hub = next() as RemoteDashActivity
        assertTrue(shown(AppHost.view(hub, "adLyt2"), "native-"))
        assertTrue(shown(AppHost.view(hub, "lytBannerCollapsible"), "Ad c-banner"))
        AppHost.click(hub, "imMenu")
        val dash = AppHost.follow(hub) as DashboardActivity
        AppHost.idle()
        assertTrue(shown(AppHost.view(dash, "adLyt"), "native-"))
        assertTrue(shown(AppHost.view(dash, "adLyt1"), "Ad banner"))
    }

    @Test
    fun theFirstNativeIdAloneFillsTheHub() {
        AppHost.prepare(fromStore = true)
        SharedPref.setPrefs(app)
        // Only native_id is stored, so the hub must fill adLyt2 without native_id_2.
        for ((k, v) in listOf("dash_native" to "on", RemoteIds.native_id to "native-1")) SharedPref.setPref(k, v)
        val hub = AppHost.start(Intent(app, RemoteDashActivity::class.java))
        assertTrue(shown(AppHost.view(hub, "adLyt2"), "native-1"))
    }

    @Test
    fun eachHubBuildsItsOwnCollapsibleBannerAndLetsGoOfItWhenClosed() {
        next()
        val appInit = koin<AppInit>()
        val run = Robolectric.buildActivity(RemoteDashActivity::class.java, Intent(app, RemoteDashActivity::class.java)).setup()
        AppHost.idle()
        // The banner's context is the hub itself, so each hub builds its own banner.
        assertSame(run.get(), appInit.adViewCollapsible!!.context)
        run.pause().stop().destroy()
        // Destroying the hub clears both the banner and its listener from AppInit.
        assertNull(appInit.adViewCollapsible)
        assertNull(appInit.collapsibleBannerListener)
    }

    @Test
    fun withoutANativeAdTheHubShowsTheUpsellCardWhenInappScreenIsSub() {
        AppHost.prepare(fromStore = true)
        SharedPref.setPrefs(app)
        for ((k, v) in listOf("dash_native" to "on", "native_id" to "native-1", "inapp_screen" to "sub")) SharedPref.setPref(k, v)
        val run = Robolectric.buildActivity(RemoteDashActivity::class.java, Intent(app, RemoteDashActivity::class.java)).setup()
        // Both native slots are marked failed, and the pause and resume let the hub react to that.
        koin<NativeAds>().run { nativeAd1.updateStatus(InterStatus.FAILED); nativeAd2.updateStatus(InterStatus.FAILED) }
        run.pause().resume()
        AppHost.idle()
        assertEquals(View.VISIBLE, AppHost.view(run.get(), "adLyt2").visibility)
        // adLyt2 stays visible, now holding the upsell card with txtMonthly.
        assertTrue(AppHost.view(run.get(), "txtMonthly").isShown)
    }

    /** No ad on the screen the splash opened, nor before the camera feature, which still opens. */
    private fun assertNoAds(screen: Activity) {
        // Only the hub has its native and collapsible banner checked; any screen then opens the
        // camera feature.
        if (screen is RemoteDashActivity) {
            assertFalse(screen.wasAdShown)
            assertEquals(View.GONE, AppHost.view(screen, "adLyt2").visibility)
            assertEquals(View.GONE, AppHost.view(screen, "lytBannerCollapsible").visibility)
        }
        val dash = AppHost.start(Intent(app, DashboardActivity::class.java).putExtra("key", "cam")) as DashboardActivity
        AppHost.idle(2000)
        assertFalse(dash.wasAdShown)
        assertEquals(View.GONE, AppHost.view(dash, "interProg72").visibility)
        assertEquals(View.GONE, AppHost.view(dash, "adLyt1").visibility)
        assertEquals(R.id.navigation_notifications,
            dash.findNavController(R.id.nav_host_fragment_activity_dashboard).currentDestination?.id)
        // Going away and back must not load an open ad either.
        awayAndBack()
        assertNull(koin<AppOpenManager>().appOpenAd)
    }

    @Test
    fun noAdWithTheValuesOff() = assertNoAds(next(on.filterKeys { it == "dash_screen" || it.contains("_id") }))

    @Test
    fun noAdOutsideTheStore() = assertNoAds(next(on - "d_al_id" - "open_ad", fromStore = false))

    @Test
    fun noAdWhenPaid() = assertNoAds(next {
        koin<AppInit>().start(object : AppInitialize { override fun finished() {} }) // the values an earlier run fetched
        AppHost.idle()
        // Set after the earlier fetch and before the splash launches.
        SharedPref.ADPurchased = true
    })

    /** The app goes out of view and comes back, as ProcessLifecycleOwner reports it. */
    private fun awayAndBack() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).run {
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        AppHost.idle()
    }

    /** The dashboard, which fetches the remote config itself. */
    private fun dashboard(fromStore: Boolean) {
        AppHost.prepare(on, fromStore)
        // No splash or consent: the dashboard starts directly with the on values.
        AppHost.start(Intent(app, DashboardActivity::class.java))
    }

    @Test
    fun appOpenAdShowsOnReturnToTheAppButNeverOverTheSplash() {
        dashboard(fromStore = true)
        val manager = koin<AppOpenManager>()
        awayAndBack()
        val ad = manager.appOpenAd!!
        AppHost.start(Intent(app, MainActivity::class.java))
        awayAndBack()
        // Returning with MainActivity in front leaves the ad without a content callback, so it was
        // not shown.
        assertNull(ad.fullScreenContentCallback)
        AppHost.start(Intent(app, DashboardActivity::class.java))
        awayAndBack()
        // With the dashboard in front it gets a callback, the sign it was shown, and isShowingAd
        // is false again afterwards.
        assertNotNull(ad.fullScreenContentCallback)
        assertFalse(manager.isShowingAd)
        // Four hours after it loaded, an ad is no longer shown but replaced.
        AppHost.idle()
        val stale = manager.appOpenAd!!
        // Setting loadTime to 0 by reflection makes the held ad look loaded long ago.
        AppOpenManager::class.java.getDeclaredField("loadTime").apply { isAccessible = true }.setLong(manager, 0L)
        awayAndBack()
        assertNull(stale.fullScreenContentCallback)
        // The stale ad gets no callback and a different ad takes its place.
        assertNotSame(stale, manager.appOpenAd)
    }
}
