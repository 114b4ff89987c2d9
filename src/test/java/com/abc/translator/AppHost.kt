package com.abc.translator

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.abc.translator.repository.SelectedLanguageDao
import com.abc.translator.ui.language.LanguageRecyclerViewAdapter
import kotlinx.coroutines.runBlocking
import localpages.PagesServer
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What Android does around the app, under Robolectric: the host part shared by the tests and StartApp. */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Points the page hosts at the local pages server, hands the remote-config stand-in its values
     * (none: every key keeps its default), sets the installer as a store install would, and starts
     * androidx.startup (WorkManager, ProcessLifecycleOwner) as the system does from the manifest.
     */
    fun prepare(remote: Map<String, String> = emptyMap(), fromStore: Boolean = false) {
        val base = PagesServer.start()
        System.setProperty("translator.translate.url", base)
        System.setProperty("translator.dictionary.url", base)
        if (remote.isEmpty()) System.clearProperty("translator.remote.config")
        else System.setProperty("translator.remote.config", File.createTempFile("remote", ".json")
            .apply { deleteOnExit(); writeText(JSONObject(remote as Map<*, *>).toString()) }.path)
        if (fromStore) shadowOf(app.packageManager)
            .setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        app.applicationInfo.processName = app.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    /** Starts the launcher activity, as the home screen does. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Starts the app's activity that [from] asked for, if any (a system dialog's intent names none). */
    fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.let { start(it) }

    /** Lets the main looper run, [ms] of clock time included. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs the main looper until [done] holds: background work (pages, Room, workers) runs on real threads. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle(20)
        }
    }

    fun click(activity: Activity, idName: String) {
        view(activity, idName).performClick()
        idle()
    }

    fun view(activity: Activity, idName: String): View =
        activity.findViewById(app.resources.getIdentifier(idName, "id", app.packageName))

    /** The text a view shows, or null while the view is not on screen. */
    fun text(activity: Activity, idName: String): String? =
        activity.findViewById<TextView?>(app.resources.getIdentifier(idName, "id", app.packageName))?.text?.toString()

    /** The dashboard's current screen. */
    fun dest(activity: Activity) =
        activity.findNavController(R.id.nav_host_fragment_activity_dashboard).currentDestination?.id

    /** A user's pause: lets pending page and database work finish. */
    fun pause() = repeat(10) { Thread.sleep(50); idle(50) }

    /** Home as the dashboard opens it, once the default languages are shown. */
    fun home(): Activity {
        prepare()
        return start(Intent(app, DashboardActivity::class.java)).also { a -> waitFor { text(a, "languageTwoDropDown") == "Spanish" } }
    }

    /**
     * Opens the language picker from [opener] and taps [name]; once it is stored as the screen's
     * source ([src]) or target language, as a user's pause allows, confirms with the tick.
     */
    fun pickLanguage(a: Activity, opener: String, name: String, src: Boolean) {
        click(a, opener)
        val list = view(a, "list") as RecyclerView
        val i = (list.adapter as LanguageRecyclerViewAdapter).currentList.indexOfFirst { it.name == name }
        list.scrollToPosition(i); idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        waitFor { runBlocking { GlobalContext.get().get<SelectedLanguageDao>().getSrc(src, 1)?.language } == name }
        click(a, "imageButton1"); pause()
    }

    /** Types [input] on Home and translates it, until [expected] shows on the Translated screen. */
    fun translate(a: Activity, input: String, expected: String) {
        (view(a, "editTextToTranslate") as EditText).setText(input)
        click(a, "btnTranslate2")
        waitFor { dest(a) == R.id.translatedFragment && text(a, "editTextTranslation") == expected }
    }

    /** The texts a user sees on screen. */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        root is TextView && root.text.isNotBlank() -> listOf(root.text.toString())
        else -> emptyList()
    }
}
