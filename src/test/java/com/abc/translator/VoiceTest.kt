/*
 * Robolectric tests of the Voice tab in DashboardActivity. A speaker button starts the speech
 * recogniser for a result, and the test answers with a phrase. The phrase appears as a chat
 * bubble, translated into the other speaker's language and spoken through TextToSpeech, which is
 * checked through ShadowTextToSpeech. Bubble buttons copy, share, maximise, replay and delete.
 * Swipes open a bubble fullscreen or delete it, and imageView23 clears the chat. The tall
 * w400dp-h2000dp screen matters because rows and isRight read only the children the RecyclerView
 * has attached.
 */
package com.abc.translator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.ui.language.LanguageRecyclerViewAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class VoiceTest {
    @After fun stop() = stopKoin()

    /**
     * Resolves an id from its resource name at runtime; getIdentifier gives 0 for a name with no
     * id.
     */
    private fun id(name: String) = AppHost.app.resources.getIdentifier(name, "id", AppHost.app.packageName)
    private fun nav(a: Activity) = Navigation.findNavController(a, R.id.nav_host_fragment_activity_dashboard)
    private fun rv(a: Activity) = AppHost.view(a, "rvVoiceMessages") as RecyclerView
    /**
     * Shadow of the most recently created engine; reopening the tab creates a new one, so the
     * first test keeps the old engine to check that it was shut down.
     */
    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    private fun tab(a: Activity, tab: Int) {
        (AppHost.view(a, "nav_view") as BottomNavigationView).selectedItemId = tab
        AppHost.idle()
    }

    /**
     * Opens the dashboard directly, without the splash, then selects the Voice tab.
     */
    private fun openVoice() = AppHost.start(Intent(AppHost.app, DashboardActivity::class.java)).also {
        tab(it, R.id.navigation_dashboard)
    }

    /** Taps a speaker's button, answers the recogniser with [text], waits for the bubble; gives the language asked for. */
    private fun say(a: Activity, button: String, text: String): String? {
        // Counted before the tap, so the wait is for exactly one new bubble.
        val before = rv(a).adapter!!.itemCount
        // Looked up inside constraintLayout3 because bubbles carry buttons with the same ids, such
        // as btnSpeakTo.
        AppHost.view(a, "constraintLayout3").findViewById<View>(id(button)).performClick()
        // The recogniser request is answered with RESULT_OK and [text] as its only result. The
        // language the request carried is returned, e.g. "en" for btnSpeakFrom at the start.
        val req = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
        AppHost.waitFor { rv(a).childCount == before + 1 }
        return req.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
    }

    /**
     * One list of visible texts per attached bubble, e.g. [English - Spanish, hello friend, hola
     * amigo].
     */
    private fun rows(a: Activity) = (0 until rv(a).childCount).map { AppHost.visibleTexts(rv(a).getChildAt(it)) }
    /**
     * Only bubbles that contain constraintLayout14 count as right-side bubbles; in the first test
     * that is the btnSpeakTo bubble at index 1.
     */
    private fun isRight(a: Activity, i: Int) = rv(a).getChildAt(i).findViewById<View>(id("constraintLayout14")) != null
    private fun rowButton(a: Activity, i: Int, name: String) {
        rv(a).getChildAt(i).findViewById<View>(id(name)).performClick()
        AppHost.idle()
    }

    @Test
    fun twoSpeakersTakeTurnsEachHeardInTheOtherLanguageAndTheChatStays() {
        AppHost.prepare()
        val a = openVoice()
        assertEquals("en", say(a, "btnSpeakFrom", "hello friend"))
        // The engine's readiness is reported by hand; only after it is the spoken text checked.
        tts().onInitListener.onInit(TextToSpeech.SUCCESS)
        AppHost.idle()
        assertEquals("hola amigo", tts().lastSpokenText)
        assertEquals("es", tts().currentLanguage.language)
        // The second speaker is heard in Spanish, and the English translation is spoken with the
        // engine set to en.
        assertEquals("es", say(a, "btnSpeakTo", "gracias amigo"))
        assertEquals("thanks friend", tts().lastSpokenText)
        assertEquals("en", tts().currentLanguage.language)
        say(a, "btnSpeakFrom", "good morning")
        val chat = listOf(listOf("English - Spanish", "hello friend", "hola amigo"),
            listOf("Spanish - English", "gracias amigo", "thanks friend"), listOf("English - Spanish", "good morning", "bueno mañana"))
        assertEquals(chat, rows(a))
        assertEquals(listOf(false, true, false), (0..2).map { isRight(a, it) })
        // A bubble's speak button replays that bubble's translation in its target language.
        rowButton(a, 1, "btnSpeakTo")
        assertEquals("thanks friend" to "en", tts().lastSpokenText to tts().currentLanguage.language)
        val engine = tts()
        tab(a, R.id.navigation_home)
        // Leaving the tab shuts the engine down, yet on return the same three bubbles come back.
        assertTrue(engine.isShutdown)
        tab(a, R.id.navigation_dashboard)
        AppHost.waitFor { rows(a) == chat }
    }

    @Test
    fun bubbleButtonsSwipesAndClearActOnTheirMessages() {
        AppHost.prepare()
        val a = openVoice()
        AppHost.click(a, "btnSpeakTo")
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        // A cancelled recognition toasts "Try again!" and leaves the speaker buttons usable.
        assertTrue(ShadowToast.getTextOfLatestToast() == "Try again!" && AppHost.view(a, "btnSpeakFrom").isEnabled)
        say(a, "btnSpeakFrom", "hello friend")
        say(a, "btnSpeakTo", "gracias amigo")
        rowButton(a, 1, "btnCopyTo")
        val clip = AppHost.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("thanks friend", clip.getItemAt(0).text)
        rowButton(a, 1, "btnShare")
        // Sharing starts a chooser; the actual share intent is its EXTRA_INTENT, whose text starts
        // with the source and target lines of bubble 1.
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Spanish: gracias amigo\n\nEnglish: thanks friend"))
        rowButton(a, 0, "btnMaximize")
        assertEquals(R.id.fullscreenFragment, nav(a).currentDestination?.id)
        val full = (AppHost.view(a, "tvt") as TextView).text.toString()
        assertTrue(full.contains("hello friend") && full.contains("hola amigo"))
        nav(a).popBackStack()
        AppHost.idle()

        // ItemTouchHelper keeps its callback in the private mCallback field and attaches itself as
        // the list's first item decoration. Reading it lets the test call onSwiped directly
        // instead of faking a drag.
        val helper = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val swipe = helper.get(rv(a).getItemDecorationAt(0)) as ItemTouchHelper.Callback
        AppHost.waitFor { rv(a).childCount == 2 }
        // A right swipe on bubble 1 opens it fullscreen with its text.
        swipe.onSwiped(rv(a).findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.RIGHT)
        AppHost.idle()
        assertTrue((AppHost.view(a, "tvt") as TextView).text.contains("thanks friend"))
        nav(a).popBackStack()
        AppHost.idle()
        // After coming back, both bubbles must be laid out again before bubble 0 can be found for
        // the next swipe.
        AppHost.waitFor { rv(a).childCount == 2 }
        // A left swipe deletes bubble 0, leaving only the gracias amigo bubble.
        swipe.onSwiped(rv(a).findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        AppHost.waitFor { rows(a).map { it[1] } == listOf("gracias amigo") }
        rowButton(a, 0, "btnDelete")
        // Deleting the last bubble empties the list and shows txtEmpty.
        AppHost.waitFor { rv(a).childCount == 0 && AppHost.view(a, "txtEmpty").isShown }

        say(a, "btnSpeakFrom", "hello friend")
        say(a, "btnSpeakFrom", "good morning")
        AppHost.click(a, "imageView23")
        // imageView23 clears both new bubbles at once, and the next phrase becomes the only row.
        AppHost.waitFor { rv(a).childCount == 0 && AppHost.view(a, "txtEmpty").isShown }
        say(a, "btnSpeakTo", "gracias")
        assertEquals(listOf(listOf("Spanish - English", "gracias", "thanks")), rows(a))
    }

    @Test
    fun languageDropdownAndSwapChangeTheLanguagesSpokenAndTranslated() {
        AppHost.prepare()
        val a = openVoice()
        AppHost.click(a, "languageTwoDropDown")
        val list = AppHost.view(a, "list") as RecyclerView
        // indexOfLast picks the last row named French, passing over an earlier copy if French is
        // listed more than once.
        val i = (list.adapter as LanguageRecyclerViewAdapter).currentList.indexOfLast { it.name == "French" }
        list.scrollToPosition(i)
        AppHost.idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        AppHost.click(a, "imageButton1")
        // The tick returns to the Voice destination with French as the target.
        assertEquals(R.id.navigation_dashboard, nav(a).currentDestination?.id)
        assertEquals("en", say(a, "btnSpeakFrom", "hello friend"))
        assertEquals(listOf("English - French", "hello friend", "bonjour ami"), rows(a)[0])
        AppHost.click(a, "btnSwap")
        AppHost.idle()
        // After swap, btnSpeakFrom listens in fr and translates into English.
        assertEquals("fr", say(a, "btnSpeakFrom", "bonjour ami"))
        assertEquals(listOf("French - English", "bonjour ami", "hello friend"), rows(a)[1])
    }
}
