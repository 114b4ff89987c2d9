/*
 * Robolectric tests of typed translation on Home and of the Voice tab's language picker. Each test
 * opens home through AppHost, drives views by their id names and checks texts, toasts, SharedPref
 * and rows read from the DAOs held in Koin's global context. Language picks go through pick, which
 * waits until SelectedLanguageDao holds the choice before confirming, so the following steps see
 * it stored. A failed fetch is forced by pointing translator.translate.url at a closed local port,
 * and Koin is stopped after every test.
 */
package com.abc.translator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.repository.SelectedLanguageDao
import com.abc.translator.repository.SingleTransDao
import com.abc.translator.ui.language.LanguageFragment
import com.abc.translator.ui.language.LanguageRecyclerViewAdapter
import com.abc.translator.util.SharedPref
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 8: translate typed text, auto-detect, pick and swap languages. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    /**
     * Set by home() at the start of every test and read by all the helpers; reading it before
     * home() throws UninitializedPropertyAccessException.
     */
    private lateinit var a: Activity

    @After fun stop() = stopKoin()

    private fun text(id: String) = AppHost.text(a, id)
    private fun home() { a = AppHost.home() }
    private fun translate(input: String, expected: String) = AppHost.translate(a, input, expected)

    /** Whether a single-language choice is stored (Home and Voice rows). */
    private fun saved(name: String) = runBlocking {
        val dao = GlobalContext.get().get<SelectedLanguageDao>()
        // Reads the four rows: source (true) and target (false) for slots 1 and 2. The tests read
        // slot 1 as Home's pair and slot 2 as Voice's, e.g. French as Home target gives
        // getSrc(false, 1) = French. True if any of the four matches, so a name already stored
        // elsewhere passes at once.
        listOf(true, false).flatMap { src -> listOf(1, 2).map { dao.getSrc(src, it)?.language } }.contains(name)
    }

    /** Taps a language in the picker, gives the choice time to be stored as a user would, then taps the tick. */
    private fun pick(dropDown: String, name: String) {
        AppHost.click(a, dropDown)
        val list = AppHost.view(a, "list") as RecyclerView
        // A name missing from the list gives -1, and the lookup below then throws on !!.
        val i = pickerRows().indexOf(name)
        // findViewHolderForAdapterPosition returns null for a row not attached, so the row is
        // scrolled into view and laid out first.
        list.scrollToPosition(i)
        AppHost.idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Waits for the stored choice before the tick, so the tick never comes before the row is
        // saved.
        AppHost.waitFor { saved(name) }
        AppHost.click(a, "imageButton1")
        AppHost.pause()
    }

    /**
     * Includes the picker's heading rows such as "Auto Select" and "Recent languages", not only
     * language names.
     */
    private fun pickerRows(): List<String> =
        ((AppHost.view(a, "list") as RecyclerView).adapter as LanguageRecyclerViewAdapter).currentList.map { it.name }

    @Test
    fun typedTextIsDetectedTranslatedAndKeptInHistory() {
        home()
        // A fresh Home shows no source text, only the Auto Detect hint, and the translate button
        // starts disabled.
        assertEquals("", text("languageOneDropDown"))
        assertEquals("Auto Detect", (AppHost.view(a, "languageOneDropDown") as TextView).hint)
        assertFalse(AppHost.view(a, "btnTranslate2").isEnabled)
        translate("The house is very big and the dog is happy", "El casa es muy grande y el perro es feliz")
        // A lambda, so each poll of waitFor does a fresh read of the row getTonight returns.
        val latest = { runBlocking { GlobalContext.get().get<SingleTransDao>().getTonight() } }
        AppHost.waitFor { latest() != null }
        val row = latest()!!
        assertEquals("The house is very big and the dog is happy", row.srcText)
        assertEquals("El casa es muy grande y el perro es feliz", row.translationText)
        // The source was never picked, so "en" here is the detected language stored with the row.
        assertEquals("en" to "es", row.srcIso3 to row.tarIso3)
        assertFalse(row.favStatus)
    }

    @Test
    fun pickedLanguagesAreSavedShownAndSwappedAndAutoSelectDetectsAgain() {
        home()
        translate("The house is very big", "El casa es muy grande")
        AppHost.click(a, "languageTwoDropDown")
        // After one English to Spanish translation, Spanish sits under Recent languages right
        // after Auto Select.
        assertEquals(listOf("Auto Select", "Recent languages", "Spanish"), pickerRows().take(3))
        AppHost.click(a, "imageView15")
        AppHost.pause()
        pick("languageTwoDropDown", "French")
        // Changing only the target retranslates the text already in the box into French.
        AppHost.waitFor { text("editTextTranslation") == "Le maison est très grand" }
        assertEquals("French", text("languageTwoDropDown"))
        // The target pick is also kept in SharedPref under native_lang_key.
        assertEquals("French", SharedPref.getPref(LanguageFragment.native_lang_key))
        pick("languageOneDropDown", "English")
        AppHost.waitFor { text("languageOneDropDown") == "English" && text("editTextTranslation") == "Le maison est très grand" }
        // Slot 1 now holds both picks: source English (en) and target French (fr).
        val rows = runBlocking { GlobalContext.get().get<SelectedLanguageDao>().getSrc(true, 1) to GlobalContext.get().get<SelectedLanguageDao>().getSrc(false, 1) }
        assertEquals(listOf("English", "en", "French", "fr"), listOf(rows.first!!.language, rows.first!!.code, rows.second!!.language, rows.second!!.code))
        AppHost.click(a, "imageView14")
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Favourite" }
        // Swap exchanges the languages and the two texts; the translation then is what the box shows.
        AppHost.click(a, "btnSwap")
        AppHost.waitFor { listOf("French", "English", "Le maison est très grand", "The house is very big") ==
            listOf("languageOneDropDown", "languageTwoDropDown", "editTextToTranslate", "editTextTranslation").map { text(it) } }
        AppHost.click(a, "btnCopyTo")
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("The house is very big", clip)
        // The star now marks the swapped pair, not the pair starred before.
        val toasts = ShadowToast.shownToastCount()
        AppHost.click(a, "imageView14")
        AppHost.waitFor { ShadowToast.shownToastCount() > toasts }
        // The starred row is the swapped pair: French source, swapped texts, favStatus true.
        val fav = runBlocking { GlobalContext.get().get<SingleTransDao>().getTonight()!! }
        assertEquals(listOf("French", "Le maison est très grand", "The house is very big", true),
            listOf(fav.srcLanguage, fav.srcText, fav.translationText, fav.favStatus))
        // Back to "Auto Select": a Spanish text is detected again, not read as the French picked before.
        AppHost.click(a, "imageView23")
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home }
        // Returning the source to Auto Select must make the Spanish input below be detected again,
        // giving English instead of treating it as French.
        pick("languageOneDropDown", "Auto Select")
        AppHost.waitFor { text("languageOneDropDown") == "Auto Select" }
        translate("el perro es feliz", "the dog is happy")
    }

    @Test
    fun homeSwapNeedsBothLanguagesAndOfflineOrFailedFetchShowNoTranslation() {
        home()
        // With no source language chosen, swap only toasts.
        AppHost.click(a, "btnSwap")
        assertEquals("Select language first!", ShadowToast.getTextOfLatestToast())
        pick("languageOneDropDown", "English")
        AppHost.click(a, "btnSwap")
        // The target already showed Spanish, so after English is picked, swap yields Spanish to
        // English.
        AppHost.waitFor { text("languageOneDropDown") == "Spanish" && text("languageTwoDropDown") == "English" }
        (AppHost.view(a, "editTextToTranslate") as EditText).setText("el perro")
        val cm = a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored after the offline check; a null active network reads
        // as offline.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        AppHost.click(a, "btnTranslate2")
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_home, AppHost.dest(a))
        // After the offline toast the screen stays on Home and the button is enabled again for a
        // retry.
        assertTrue(AppHost.view(a, "btnTranslate2").isEnabled)
        shadowOf(cm).setActiveNetworkInfo(online)
        // Nothing listens on loopback port 1, so the translation request fails. The wait below
        // expects the translated screen with no translation text and with textView27 hidden.
        System.setProperty("translator.translate.url", "http://127.0.0.1:1")
        AppHost.click(a, "btnTranslate2")
        AppHost.waitFor { AppHost.dest(a) == R.id.translatedFragment && AppHost.view(a, "textView27").visibility != View.VISIBLE }
        AppHost.pause()
        assertEquals("el perro" to "", text("editTextToTranslate") to text("editTextTranslation"))
        // With no translation shown, the favourite star is hidden.
        assertEquals(View.GONE, AppHost.view(a, "imageView14").visibility)
    }

    @Test
    fun voiceSourcePickerOffersNoAutoSelectAndSetsTheVoiceLanguage() {
        home()
        (AppHost.view(a, "nav_view") as BottomNavigationView).selectedItemId = R.id.navigation_dashboard
        AppHost.idle()
        AppHost.click(a, "languageOneDropDown")
        // The Voice source list offers no Auto Select; imageView15 then leaves the picker so pick
        // can open it again.
        assertFalse(pickerRows().contains("Auto Select"))
        AppHost.click(a, "imageView15")
        pick("languageOneDropDown", "French")
        AppHost.waitFor { text("languageOneDropDown") == "French" }
        // The Voice source pick is stored in slot 2 with its code.
        assertEquals("fr", runBlocking { GlobalContext.get().get<SelectedLanguageDao>().getSrc(true, 2)!!.code })
    }

    @Test
    fun onlyBackIsHeldBeforeTheKeyboardOtherKeysReachTheBox() {
        home()
        val box = AppHost.view(a, "editTextToTranslate")
        box.requestFocus()
        assertFalse(box.dispatchKeyEventPreIme(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        // dispatchKeyEventPreIme returns true when the view consumes the key before the keyboard.
        // A letter passes through (false); Back is consumed (true).
        assertTrue(box.dispatchKeyEventPreIme(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
    }
}
