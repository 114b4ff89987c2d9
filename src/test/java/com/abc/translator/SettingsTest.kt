/*
 * Tests the settings screen reached through DashboardActivity: each row's action, when the premium
 * row shows, the rate and feedback dialogs, and the way back to the remote hub. settings prepares
 * the app with the given remote values and also writes them to SharedPref, as the splash's fetch
 * would, then opens the dashboard with a key. screen reads the SettingsFragment as the nav host's
 * primary navigation fragment, so it works only while settings is the current destination. Started
 * activities and shown dialogs are read back through Robolectric's shadows.
 */
package com.abc.translator

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.abc.translator.ui.dialogs.FeedbackDialog
import com.abc.translator.ui.dialogs.RateDialog
import com.abc.translator.ui.settings.SettingsFragment
import com.abc.translator.util.SharedPref
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun stop() = stopKoin()

    private val app get() = AppHost.app

    /** The settings screen as the hub's menu opens it, with remote values [prefs] stored by the splash's fetch. */
    private fun settings(vararg prefs: Pair<String, String>, key: String = "settings"): DashboardActivity {
        AppHost.prepare(prefs.toMap())
        // SharedPref is bound to the app before the values are written one by one.
        SharedPref.setPrefs(app)
        prefs.forEach { SharedPref.setPref(it.first, it.second) }
        return open(key)
    }

    private fun open(key: String) = AppHost.start(Intent(app, DashboardActivity::class.java).putExtra("key", key)) as DashboardActivity

    private fun screen(dash: DashboardActivity) = dash.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_dashboard)!!.childFragmentManager.primaryNavigationFragment as SettingsFragment


    @Test
    fun homeSettingsButtonOpensTheRowsEachDoingItsJob() {
        // With key "start" the dashboard opens elsewhere, so btnSettings is what reaches the
        // settings destination.
        val dash = settings("inapp_screen" to "on", key = "start")
        AppHost.click(dash, "btnSettings")
        assertEquals(R.id.settingsFragment, AppHost.dest(dash))
        val rows = screen(dash).binding
        // Each call consumes the next started intent, so every click must be followed by exactly
        // one read, in order.
        val started = { shadowOf(dash).nextStartedActivity }
        assertEquals(View.VISIBLE, rows.constraintLayout5.visibility)
        rows.constraintLayout5.performClick()
        // constraintLayout5, the premium row, starts PremiumActivity.
        assertEquals(PremiumActivity::class.java.name, started().component!!.className)
        rows.constraintLayout9.performClick()
        val share = started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share chooser's text ends with this app's own package id.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        rows.constraintLayout10.performClick()
        // The policy row's intent is started as an activity so its WebView's loaded address can be
        // read.
        val policy = AppHost.start(started())
        assertEquals("https://privacy-policy.example/home", shadowOf(AppHost.view(policy, "webview") as WebView).lastLoadedUrl)
        // constraintLayout6 navigates to favourites inside the same activity.
        rows.constraintLayout6.performClick()
        AppHost.idle()
        assertEquals(R.id.favouriteFragment, AppHost.dest(dash))
    }

    @Test
    fun premiumRowIsHiddenUnlessInappScreenIsOnAndUnpaid() {
        // "sub" is not "on", so the row is hidden; then "on" with ADPurchased true hides it as
        // well.
        assertEquals(View.GONE, screen(settings("inapp_screen" to "sub")).binding.constraintLayout5.visibility)
        SharedPref.setPref("inapp_screen", "on")
        SharedPref.ADPurchased = true
        // open does not prepare again, so the preferences written by the first call are kept.
        assertEquals(View.GONE, screen(open("settings")).binding.constraintLayout5.visibility)
    }

    @Test
    fun rateDialogAsksForStarsThanksForFewAndOpensTheStoreForFive() {
        val dash = settings()
        screen(dash).binding.constraintLayout7.performClick()
        val rate = ShadowDialog.getLatestDialog() as RateDialog
        // Saving with no stars shows a toast and keeps the dialog open.
        rate.binding.btnSave.performClick()
        assertEquals("Please rate.", ShadowToast.getTextOfLatestToast())
        assertTrue(rate.isShowing)
        // Three stars close the dialog without starting anything and show a thank-you AlertDialog;
        // five stars open the store page for this package.
        rate.binding.ratingBar.rating = 3f
        rate.binding.btnSave.performClick()
        assertFalse(rate.isShowing)
        assertNull(shadowOf(dash).nextStartedActivity)
        val thanks = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(thanks.isShowing)
        screen(dash).binding.constraintLayout7.performClick()
        val again = ShadowDialog.getLatestDialog() as RateDialog
        again.binding.ratingBar.rating = 5f
        again.binding.btnSave.performClick()
        assertEquals(Uri.parse("market://details?id=" + app.packageName), shadowOf(dash).nextStartedActivity.data)
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndMailsTheRest() {
        val dash = settings()
        screen(dash).binding.constraintLayout8.performClick()
        val feedback = ShadowDialog.getLatestDialog() as FeedbackDialog
        // An empty text puts an error on the field and starts nothing.
        feedback.binding.btnSave.performClick()
        assertEquals("No feedback is provided!", feedback.binding.editFeedbck.error.toString())
        assertNull(shadowOf(dash).nextStartedActivity)
        feedback.binding.editFeedbck.setText("Nice app")
        feedback.binding.btnSave.performClick()
        // A non-empty text is sent with startActivityForResult and request code 256, as an rfc822
        // message to R.string.email, aimed at one fixed mail package, and the dialog closes.
        val mail = shadowOf(dash).nextStartedActivityForResult
        assertEquals(256, mail.requestCode)
        assertEquals("message/rfc822", mail.intent.type)
        assertArrayEquals(arrayOf(app.getString(R.string.email)), mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Nice app", mail.intent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.google.android.gm", mail.intent.`package`)
        assertFalse(feedback.isShowing)
    }

    @Test
    fun feedbackWithoutGmailGoesToAnyMailAppOrSaysThereIsNone() {
        val dash = settings()
        // With activity checking on, starting an intent that no activity resolves fails as on a
        // device, so the fixed-package mail intent has no target.
        shadowOf(app).checkActivities(true)
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        screen(dash).binding.constraintLayout8.performClick()
        val feedback = ShadowDialog.getLatestDialog() as FeedbackDialog
        feedback.binding.editFeedbck.setText("Nice app")
        feedback.binding.btnSave.performClick()
        // With no mail app at all the field shows an error and the dialog stays open.
        assertEquals("No mail app is installed!", feedback.binding.editFeedbck.error.toString())
        assertTrue(feedback.isShowing)
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        // The filter needs CATEGORY_DEFAULT because implicit intents passed to startActivity match
        // only activities that declare it.
        shadowOf(app.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        feedback.binding.btnSave.performClick()
        // Once any mail app can take the message, the retry sends an intent with no package set.
        assertNull(shadowOf(dash).nextStartedActivityForResult.intent.`package`)
    }

    @Test
    fun backFromTheHubsSettingsReachesTheHubWhichShowsTheBackAd() {
        AppHost.prepare(mapOf("setting_back_inters" to "on", "all_inter_id" to "back-ad"), fromStore = true)
        // The hub's controller is kept so a new intent can later be delivered to this same
        // instance.
        val hubRun = Robolectric.buildActivity(RemoteDashActivity::class.java, Intent(app, RemoteDashActivity::class.java)).setup()
        val hub = hubRun.get()
        // imMenu opens the dashboard on the settings destination.
        AppHost.click(hub, "imMenu")
        val dash = AppHost.follow(hub) as DashboardActivity
        assertEquals(R.id.settingsFragment, AppHost.dest(dash))
        dash.onBackPressedDispatcher.onBackPressed()
        val back = shadowOf(dash).nextStartedActivity
        // Back starts the hub again with the "settings" extra set to "back" and CLEAR_TOP, and the
        // dashboard finishes.
        assertEquals("back", back.getStringExtra("settings"))
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(dash.isFinishing)
        val info = app.packageManager.getActivityInfo(ComponentName(app, RemoteDashActivity::class.java), 0)
        // The hub is singleTop, so on a device the back intent reaches the running hub as a new
        // intent; newIntent below delivers it the same way.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode)
        assertFalse(hub.wasBackAdShown)
        hubRun.newIntent(back)
        AppHost.idle()
        // Only that delivery shows the back ad, and the interProg23 progress view is hidden
        // afterwards.
        assertTrue(hub.wasBackAdShown)
        assertEquals(View.GONE, AppHost.view(hub, "interProg23").visibility)
    }
}
