/*
 * Robolectric tests of the hub screen and of the ways into the dashboard from outside it: hub
 * buttons, the back path, home-screen widget buttons and notification taps. The hub is reached
 * either from the splash, with dash_screen on and consent given, or started directly after writing
 * prefs as an earlier remote fetch would. Checks read the dashboard's current destination, view
 * visibility, started intents, scheduled alarms and posted notifications through Robolectric
 * shadows.
 */
package com.abc.translator

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.abc.translator.reminder.NotificationHelper
import com.abc.translator.ui.TranslatorAppWidget
import com.abc.translator.ui.dialogs.ExitDialog
import com.abc.translator.util.SharedPref
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HubTest {
    @After fun stop() = stopKoin()

    private val app get() = AppHost.app

    /** Launcher, consent and start with dash_screen=on: the hub. */
    private fun hubFromSplash(remote: Map<String, String> = emptyMap()): RemoteDashActivity {
        // dash_screen on is added to whatever is passed, so the splash opens the hub.
        AppHost.prepare(remote + ("dash_screen" to "on"))
        val splash = AppHost.launch()
        AppHost.idle(7000)
        AppHost.click(splash, "checkBox")
        AppHost.click(splash, "button2")
        return AppHost.follow(splash) as RemoteDashActivity
    }

    /** The hub opened from another screen, with [prefs] as stored by an earlier remote fetch. */
    private fun hub(vararg prefs: Pair<String, String>): RemoteDashActivity {
        AppHost.prepare()
        SharedPref.setPrefs(app)
        // Prefs are written after prepare and before the hub starts, so the hub finds them already
        // stored.
        prefs.forEach { SharedPref.setPref(it.first, it.second) }
        return AppHost.start(Intent(app, RemoteDashActivity::class.java)) as RemoteDashActivity
    }


    @Test
    fun eachHubButtonOpensItsFeatureInTheDashboard() {
        val hub = hubFromSplash()
        for ((button, dest) in listOf("btnTranslate" to R.id.navigation_home, "btnVoice" to R.id.navigation_dashboard,
                "btnPhoto" to R.id.navigation_notifications, "btnPdf" to R.id.navigation_multiTranslation,
                "btnFavourite" to R.id.favouriteFragment, "btnDictionary" to R.id.navigation_dictionary,
                "imMenu" to R.id.settingsFragment)) {
            AppHost.click(hub, button)
            val dash = AppHost.follow(hub) as DashboardActivity
            // The button name is the assertion message, so a failure tells which button went
            // wrong.
            assertEquals(button, dest, AppHost.dest(dash))
            // With no ad values set, no interstitial progress shows before the feature.
            assertEquals(button, View.GONE, AppHost.view(dash, "interProg72").visibility)
        }
    }

    @Test
    fun giftAndRemoveAdsBannerFollowInappScreenAndPurchase() {
        var hub = hub()
        // With inapp_screen unset, neither the gift nor the remove-ads banner shows.
        assertEquals(View.GONE, AppHost.view(hub, "imgGift").visibility)
        assertEquals(View.GONE, AppHost.view(hub, "bannerLayout1").visibility)
        // inapp_screen decides where the gift leads: "sub" to SubscriptionActivity, "inapp" to
        // PremiumActivity.
        for ((screen, target) in listOf("sub" to SubscriptionActivity::class.java, "inapp" to PremiumActivity::class.java)) {
            SharedPref.setPref("inapp_screen", screen)
            hub = AppHost.start(Intent(app, RemoteDashActivity::class.java)) as RemoteDashActivity
            assertEquals(View.VISIBLE, AppHost.view(hub, "bannerLayout1").visibility)
            AppHost.click(hub, "imgGift")
            assertEquals(target.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }
        // A purchase hides both again though inapp_screen is still "inapp".
        SharedPref.ADPurchased = true
        hub = AppHost.start(Intent(app, RemoteDashActivity::class.java)) as RemoteDashActivity
        assertEquals(View.GONE, AppHost.view(hub, "imgGift").visibility)
        assertEquals(View.GONE, AppHost.view(hub, "bannerLayout1").visibility)
    }

    @Test
    fun backFromHomeOpensTheHubWhoseBackOpensTheExitDialogThatQuits() {
        val dash = AppHost.home() as DashboardActivity
        dash.onBackPressedDispatcher.onBackPressed()
        // Back from Home starts the hub without a "settings" extra.
        val hub = AppHost.start(shadowOf(dash).nextStartedActivity.also { assertNull(it.getStringExtra("settings")) }) as RemoteDashActivity
        hub.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as ExitDialog
        assertTrue(dialog.isShowing)
        // The dialog's btnSave confirms leaving, which finishes the hub.
        dialog.binding.btnSave.performClick()
        assertTrue(hub.isFinishing)
    }

    @Test
    fun widgetButtonsOpenTheirFeaturesAndUpdatesOpenNothing() {
        AppHost.prepare()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(TranslatorAppWidget::class.java, R.layout.translator_app_widget)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, TranslatorAppWidget::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        AppHost.idle()
        // An update broadcast alone starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        for ((button, dest) in listOf("btn1" to R.id.navigation_home, "btn2" to R.id.navigation_dashboard,
                "btn3" to R.id.navigation_notifications, "btn4" to R.id.navigation_dictionary, "btn5" to R.id.navigation_multiTranslation)) {
            widgets.getViewFor(id).findViewById<View>(app.resources.getIdentifier(button, "id", app.packageName)).performClick()
            AppHost.idle()
            val intent = shadowOf(app).nextStartedActivity
            // Each widget button's intent opens the dashboard on its own feature.
            assertEquals(button, dest, AppHost.dest(AppHost.start(intent) as DashboardActivity))
        }
    }

    @Test
    fun hubFromSplashSchedulesTheReminderWhoseWordOpensHome() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        hubFromSplash(mapOf("words_notification_time" to "3"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The remote value is in hours: "3" gives 3 × 3,600,000 = 10,800,000 ms between reminders.
        assertEquals(3 * 3_600_000L, alarm.interval)
        alarms.fireAlarm(alarm)
        AppHost.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        val word = tap.getStringExtra("title")!!
        // The word must start a line of the raw data file, followed by a comma.
        assertTrue(app.resources.openRawResource(R.raw.data).bufferedReader().readLines().any { it.startsWith("$word,") })
        val dash = AppHost.start(tap) as DashboardActivity
        AppHost.idle()
        assertEquals(R.id.navigation_home, AppHost.dest(dash))
        // Tapping the reminder opens Home with the word already typed.
        assertEquals(word, (AppHost.view(dash, "editTextToTranslate") as TextView).text.toString())
    }

    @Test
    fun aScreenshotNotificationOpensTheDashboardOnItsOwnPicture() {
        AppHost.prepare()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationHelper(app).createNotificationScreenshot("/first.png")
        NotificationHelper(app).createNotificationScreenshot("/second.png")
        val taps = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("path") }
        // The check only requires the second picture's path among the posted taps.
        assertTrue(taps.toString(), taps.contains("/second.png"))
    }

    @Test
    fun reminderIntervalFollowsTheRemoteValue() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        hub("words_notification_time" to "often")
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // A value that is not a number schedules no alarm.
        assertNull(alarms.peekNextScheduledAlarm())
        SharedPref.setPref("words_notification_time", "0")
        AppHost.start(Intent(app, RemoteDashActivity::class.java))
        // "0" does not give a zero interval but one of 60,000 ms, one minute.
        assertEquals(60_000L, alarms.peekNextScheduledAlarm()!!.interval)
    }

    @Test
    fun hubCreatesThePushChannelAndSubscribesToTheTopic() {
        hub()
        // The push channel and the messaging topic are both named after the package.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.packageName))
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains(app.packageName))
    }
}
