/*
 * Drives the mic, speaker, copy, share, paste and maximise buttons of the home, translated and
 * fullscreen screens, reading the results from Robolectric shadows. home sets the activity field a
 * that every helper reads, so it runs first in each test. Recogniser and share requests are
 * answered or inspected through the activity's shadow, and the speech engines are read by
 * reflection from the nav host's primary navigation fragment, which must declare both the
 * textToSpeech and textToSpeechFrom fields. pinch feeds a synthetic two-finger gesture to a view
 * to check zooming.
 */
package com.abc.translator

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.view.MotionEvent.PointerProperties
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Issue 9: speak to type, listen, copy, share, paste and the fullscreen view, from their buttons. */
@RunWith(RobolectricTestRunner::class)
class SpeakCopyShareTest {
    /**
     * Set by home at the start of each test; reading it earlier throws.
     */
    private lateinit var a: Activity

    @After fun stop() = stopKoin()

    private fun text(id: String) = AppHost.text(a, id)
    private fun box(id: String) = AppHost.view(a, id) as EditText
    /**
     * Looked up again on each access, from whichever activity a holds.
     */
    private val clipboard get() = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun home() { a = AppHost.home() }
    private fun translate(input: String, expected: String) = AppHost.translate(a, input, expected)

    private fun pickSource(name: String) = AppHost.pickLanguage(a, "languageOneDropDown", name, true)

    /** The recogniser the screen started: its language, answered with [spoken] (null: cancelled). */
    private fun recognise(spoken: String?): String? {
        val rec = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, rec.action)
        // A null spoken answers RESULT_CANCELED; the result list is attached either way.
        shadowOf(a).receiveResult(rec, if (spoken == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
        AppHost.pause()
        // Returns the language the screen asked the recogniser for, e.g. "fr" once French is the
        // source.
        return rec.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
    }

    /** The shown screen's speech engines, [field] first. */
    private fun engines(field: String = "textToSpeech") = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_dashboard)!!
        .childFragmentManager.primaryNavigationFragment!!.let { f -> listOf(field, "textToSpeechFrom", "textToSpeech").distinct()
            .map { shadowOf(f.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(f) as TextToSpeech) } }

    /** What the shown screen's engine [field] last said, and in which language. */
    private fun spoken(field: String) = engines(field)[0].let { it.lastSpokenText to it.currentLanguage.language }

    @Test
    fun micFillsTheBoxInTheSourceLanguageAndTranslatedMicAsksAgainFromHome() {
        home()
        pickSource("French")
        AppHost.click(a, "btnMic")
        // French as source makes the recogniser ask for "fr", and the spoken words fill the box.
        assertEquals("fr", recognise("le chien"))
        assertEquals("le chien", text("editTextToTranslate"))
        translate("le chien", "el perro")
        // On the translated screen the mic returns to home with an empty box and asks again in
        // French; a cancelled answer shows "Try again!".
        AppHost.click(a, "btnMic")
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home }
        assertEquals("", text("editTextToTranslate"))
        assertEquals("fr", recognise(null))
        assertEquals("Try again!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speakersReadSourceAndTranslationInTheirLanguagesAndLeavingAScreenReleasesThem() {
        home()
        pickSource("English")
        box("editTextToTranslate").setText("the dog")
        AppHost.click(a, "btnSpeakFrom")
        assertEquals("the dog" to "en", spoken("textToSpeechFrom"))
        // Home's engines are kept so they can still be checked after home is left.
        val homeEngines = engines()
        translate("the dog is happy", "el perro es feliz")
        // Moving to the translated screen shuts down every engine home held.
        assertTrue(homeEngines.all { it.isShutdown })
        AppHost.click(a, "btnSpeakFrom")
        assertEquals("the dog is happy" to "en", spoken("textToSpeechFrom"))
        AppHost.click(a, "btnSpeakTo")
        // The translated screen speaks the translation in Spanish through its textToSpeech engine.
        assertEquals("el perro es feliz" to "es", spoken("textToSpeech"))
        val translatedEngines = engines()
        (AppHost.view(a, "nav_view") as BottomNavigationView).selectedItemId = R.id.navigation_dashboard
        AppHost.idle()
        // Switching the bottom navigation to the dashboard item leaves the translated screen and
        // shuts its engines down.
        assertTrue(translatedEngines.all { it.isShutdown })
    }

    @Test
    fun copySharesAndPastesAtTheCursor() {
        home()
        translate("the dog is happy", "el perro es feliz")
        AppHost.click(a, "btnCopyTo")
        assertEquals("el perro es feliz", clipboard.primaryClip!!.getItemAt(0).text)
        AppHost.click(a, "btnShare")
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        // The shared text names both languages with their texts, then the store page for this
        // package with a trailing space.
        assertEquals("English: the dog is happy\n\nSpanish: el perro es feliz\n\nTranslation shared from: \n\n" +
            "https://play.google.com/store/apps/details?id=${a.packageName} ", send.getStringExtra(Intent.EXTRA_TEXT))
        // Translated's paste returns to Home and pastes there; Home's own pastes at the cursor.
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "happy "))
        AppHost.click(a, "btnPaste")
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home }
        assertEquals("happy the dog is happy", text("editTextToTranslate"))
        // The paste event is spent: coming back to Home from the picker does not paste again.
        AppHost.click(a, "languageTwoDropDown"); AppHost.click(a, "imageView15"); AppHost.pause()
        assertEquals("happy the dog is happy", text("editTextToTranslate"))
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "very "))
        // "happy the dog is " is 17 characters long, so the cursor sits before the last "happy"
        // and "very " goes in there.
        box("editTextToTranslate").setSelection(17)
        AppHost.click(a, "btnPaste")
        assertEquals("happy the dog is very happy", text("editTextToTranslate"))
        clipboard.clearPrimaryClip()
        // With the clipboard emptied the paste button only shows a toast.
        AppHost.click(a, "btnPaste")
        assertEquals("Nothing to paste.", ShadowToast.getTextOfLatestToast())
    }

    private fun pinch(v: View, from: Float, to: Float) {
        // Pointer ids 0 and 1; both coordinate entries are built for every event, even when only
        // one pointer is counted.
        val props = Array(2) { PointerProperties().apply { id = it } }
        // The two fingers sit on either side of x 300, span apart, e.g. span 600 puts them at 0
        // and 600.
        fun at(action: Int, span: Float, n: Int = 2) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props,
            Array(2) { PointerCoords().apply { x = 300 + (it - 0.5f) * span; y = 300f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        // The first finger goes down alone with a pointer count of 1, then the second joins with
        // its index shifted into the action.
        at(MotionEvent.ACTION_DOWN, from, 1)
        at(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from)
        // Five moves change the span in equal steps, e.g. 600 to 300 gives 540, 480, 420, 360 and
        // 300.
        for (s in 1..5) at(MotionEvent.ACTION_MOVE, from + (to - from) * s / 5)
    }

    @Test
    fun maximiseShowsBothTextsShortOnesAtTheLargerZoomAndPinchZooms() {
        home()
        translate("the dog is happy", "el perro es feliz")
        AppHost.click(a, "btnMaximize")
        assertEquals(R.id.fullscreenFragment, AppHost.dest(a))
        val tvt = AppHost.view(a, "tvt") as TextView
        // Converts a size in sp to pixels with the activity's display metrics, the unit
        // TextView.textSize reports.
        val sp = { n: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n, a.resources.displayMetrics) }
        // The fullscreen text is the source with a trailing space, a newline, then the
        // translation.
        assertEquals("the dog is happy \nel perro es feliz", tvt.text.toString())
        // A short pair opens at 72sp, and pinching in makes it smaller.
        assertEquals(sp(72f), tvt.textSize, 0.1f)
        pinch(tvt, 600f, 300f)
        assertTrue(tvt.textSize < sp(72f))
        // imageView returns to the translated screen, and imageView23 goes on from there to home.
        AppHost.click(a, "imageView")
        assertEquals(R.id.translatedFragment, AppHost.dest(a))
        AppHost.click(a, "imageView23")
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home }
        // Eight repetitions make a long pair, which opens at 24sp aligned to the start and grows
        // when pinched out.
        translate("the dog is happy ".repeat(8).trim(), "el perro es feliz ".repeat(8).trim())
        AppHost.click(a, "btnMaximize")
        val long = AppHost.view(a, "tvt") as TextView
        assertEquals(sp(24f), long.textSize, 0.1f)
        assertEquals(Gravity.START, long.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        pinch(long, 300f, 600f)
        assertTrue(long.textSize > sp(24f))
    }
}
