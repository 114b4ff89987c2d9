/*
 * Drives the multi-language screen of DashboardActivity end to end under Robolectric: languages
 * are picked from a list, a text is translated into each, and the result cards' buttons and star
 * are used. The helpers run in a fixed order: openMulti starts the screen, pick fills the targets,
 * translate waits for them and then for one card per language, and cardButton or favourites read
 * back what the cards did. cards and cardButton see only the RecyclerView's attached children,
 * which is why the class asks for a very tall screen.
 */
package com.abc.translator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.ui.language.LanguageRecyclerViewAdapter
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MultiTranslationTest {
    /**
     * Stops the global Koin context after each test so the next test's app start does not find one
     * still running.
     */
    @After fun stop() = stopKoin()

    private fun nav(a: Activity) = Navigation.findNavController(a, R.id.nav_host_fragment_activity_dashboard)
    private fun cardsView(a: Activity) = AppHost.view(a, "result_view_id") as RecyclerView
    /**
     * One list of visible texts per attached card, in layout order; the tests read each card's
     * translation as the last entry of its list.
     */
    private fun cards(a: Activity) = (0 until cardsView(a).childCount).map { AppHost.visibleTexts(cardsView(a).getChildAt(it)) }
    private fun openMulti() = AppHost.start(Intent(AppHost.app, DashboardActivity::class.java).putExtra("key", "multi"))

    /** Opens the language list from [button] and taps each of [names], then confirms. */
    private fun pick(a: Activity, button: String, vararg names: String) {
        AppHost.click(a, button)
        val rv = AppHost.view(a, "list") as RecyclerView
        for (n in names) {
            // indexOfLast takes the last row with that name if the list shows a language twice; an
            // absent name gives -1, no holder is found, and the test fails at the non-null
            // assertion.
            val i = (rv.adapter as LanguageRecyclerViewAdapter).currentList.indexOfLast { it.name == n }
            // The row must be scrolled in and laid out before it has a view holder to click.
            rv.scrollToPosition(i)
            AppHost.idle()
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            Thread.sleep(200) // the choice is stored in the background, as between a user's taps
            AppHost.idle()
        }
        AppHost.click(a, "imageButton1")
    }

    private fun translate(a: Activity, text: String, count: Int) {
        // Typing waits until smRv shows exactly count texts, so the translation starts only once
        // every pick is on screen.
        AppHost.waitFor { AppHost.visibleTexts(AppHost.view(a, "smRv")).size == count }
        (AppHost.view(a, "textField") as EditText).setText(text)
        AppHost.click(a, "btnTranslate")
        AppHost.waitFor { cards(a).size == count }
    }

    private fun cardButton(a: Activity, lang: String, name: String) {
        // Takes the first attached card whose texts contain the language, e.g. "French", then
        // resolves name as a view id at run time.
        val card = (0 until cardsView(a).childCount).map { cardsView(a).getChildAt(it) }
            .first { lang in AppHost.visibleTexts(it) }
        card.findViewById<View>(AppHost.app.resources.getIdentifier(name, "id", AppHost.app.packageName)).performClick()
        AppHost.idle()
    }

    private fun favourites(): List<String> {
        // A second DashboardActivity opened with the "fav" key lands on the favourites
        // destination, and its rv texts are read once any are shown.
        val fav = AppHost.start(Intent(AppHost.app, DashboardActivity::class.java).putExtra("key", "fav"))
        assertEquals(R.id.favouriteFragment, nav(fav).currentDestination?.id)
        AppHost.waitFor { AppHost.visibleTexts(AppHost.view(fav, "rv")).isNotEmpty() }
        return AppHost.visibleTexts(AppHost.view(fav, "rv"))
    }

    @Test
    fun textIsTranslatedIntoThreeChosenLanguagesAndStarredIntoFavourites() {
        AppHost.prepare()
        val a = openMulti()
        assertEquals(R.id.navigation_multiTranslation, nav(a).currentDestination?.id)
        pick(a, "btnLang", "French", "German", "Italian")
        translate(a, "hello friend", 3)
        val done = setOf("bonjour ami", "hallo Freund", "ciao amico")
        // Compared as sets because the order of the cards is not asserted.
        assertEquals(done, cards(a).map { it.last() }.toSet())
        // imageView14 stars the translation; the favourite then lists the source first, two of the
        // three translations, and the "more languages..." label at index 3.
        AppHost.click(a, "imageView14")
        val fav = favourites()
        assertTrue(fav[0] == "hello friend" && done.containsAll(fav.subList(1, 3)) && fav[3] == "more languages...")
    }

    @Test
    fun cardButtonsSpeakCopyShowFullscreenShareAndCloseWhatIsKept() {
        AppHost.prepare()
        val a = openMulti()
        pick(a, "btnLang", "French", "German")
        translate(a, "good morning", 2)
        cardButton(a, "French", "speaker_view_id")
        // The last created TextToSpeech instance is the one the speaker button used; its shadow
        // records the spoken text and the language set on it.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("bon matin", tts.lastSpokenText)
        assertEquals("fr", tts.currentLanguage.language)
        cardButton(a, "German", "copied_view_id")
        val clip = AppHost.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("gut Morgen", clip.getItemAt(0).text)
        cardButton(a, "French", "imageView8")
        // The share button starts a chooser whose EXTRA_INTENT carries the French translation.
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("bon matin", shared.getStringExtra(Intent.EXTRA_TEXT))
        cardButton(a, "German", "expand_view_id")
        assertEquals(R.id.fullscreenFragment, nav(a).currentDestination?.id)
        val full = (AppHost.view(a, "tvt") as TextView).text.toString()
        assertTrue(full.contains("good morning") && full.contains("gut Morgen"))
        // Popping the back stack leaves fullscreen; the two cards are awaited again before another
        // card button is used.
        nav(a).popBackStack()
        AppHost.idle()
        AppHost.waitFor { cards(a).size == 2 }
        // textView19 closes the French card, so only German is left and the favourite starred
        // afterwards holds just the source and "gut Morgen".
        cardButton(a, "French", "textView19")
        assertEquals(listOf("gut Morgen"), cards(a).map { it.last() })
        AppHost.click(a, "imageView14")
        assertEquals(listOf("good morning", "gut Morgen"), favourites().take(2))
    }

    @Test
    fun autoDetectedSourceIsTranslatedFromTheLanguageFound() {
        AppHost.prepare()
        val a = openMulti()
        pick(a, "languageOneDropDown", "Auto Select")
        // The list entry "Auto Select" appears on the source button as "Auto Detect".
        assertEquals("Auto Detect", (AppHost.view(a, "languageOneDropDown") as TextView).text)
        pick(a, "btnLang", "English")
        // The Spanish input reaches English although no source language was picked.
        translate(a, "mi amigo tiene un perro y un gato en su casa", 1)
        assertEquals("my friend has a dog and a cat in his house", cards(a)[0].last())
    }
}
