/*
 * Robolectric tests of the dictionary screen, which the dashboard opens when started with key
 * "dic". AppHost.prepare points lookups at the local pages server, and each result is read from
 * the HTML last loaded into the dicText WebView.
 */
package com.abc.translator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    @After fun stop() = stopKoin()

    private fun open() = AppHost.start(Intent(AppHost.app, DashboardActivity::class.java).putExtra("key", "dic")).also {
        assertEquals(R.id.navigation_dictionary, it.findNavController(R.id.nav_host_fragment_activity_dashboard).currentDestination?.id)
    }

    private fun field(a: Activity) = AppHost.view(a, "textFieldWord") as EditText
    /**
     * Robolectric's shadow keeps the data and base URL of the WebView's last loadDataWithBaseURL
     * call.
     */
    private fun page(a: Activity) = shadowOf(AppHost.view(a, "dicText") as WebView).lastLoadDataWithBaseURL

    private fun search(a: Activity, word: String) {
        field(a).setText(word)
        AppHost.click(a, "btnSearch")
    }

    @Test
    fun wordsShowTheirMeaningsStyledAndClearEmptiesTheField() {
        AppHost.prepare()
        val a = open()
        // Opening style.css proves the asset the page links to exists, since open throws
        // otherwise.
        a.assets.open("style.css").close()
        for ((word, gloss) in listOf("house" to "dwelling", "river" to "stream")) {
            search(a, word)
            AppHost.waitFor { page(a).data.contains("hword") }
            // With the asset folder as base URL, the relative href style.css resolves to that
            // asset.
            assertEquals("file:///android_asset/", page(a).baseUrl)
            assertTrue(page(a).data.startsWith("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"))
            assertTrue(page(a).data.contains(">$word</b>") && page(a).data.contains(gloss))
            AppHost.click(a, "btnClear")
            assertEquals("", field(a).text.toString())
            assertTrue(AppHost.view(a, "btnSearch").isShown)
        }
    }

    @Test
    fun emptyUnknownAndOfflineEndInTheirMessages() {
        AppHost.prepare()
        val a = open()
        AppHost.click(a, "btnSearch")
        // An empty field is rejected at once, before any lookup.
        assertEquals("No Word!", ShadowToast.getTextOfLatestToast())
        search(a, "qzxwv")
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Invalid word!" }
        // An unknown word empties the field and leaves search usable.
        assertEquals("", field(a).text.toString())
        assertTrue(AppHost.view(a, "btnSearch").isEnabled)
        AppHost.click(a, "btnClear")
        // A null active network leaves the device offline, so the message comes without waiting.
        shadowOf(a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        search(a, "house")
        assertEquals("No internet access!", ShadowToast.getTextOfLatestToast())
    }
}
