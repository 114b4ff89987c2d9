/*
 * Robolectric tests of favourites: one drives the screens from the hub, the other checks the Room
 * DAO alone on an in-memory database. The screen test translates a sentence on Home, toggles its
 * star three times and moves the target to French. It then opens the favourites list from the hub,
 * opens the row back in Home and removes it with its heart. The now extension reads a LiveData by
 * observing it forever until a value arrives.
 */
package com.abc.translator

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.abc.translator.repository.NewTranslatorDatabase
import com.abc.translator.repository.SingleTransItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Issue 10: star a translation, list the favourites, open one back in Home, unfavourite it. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    @After fun stop() = stopKoin()

    private fun <T> LiveData<T>.now(): T {
        var v: T? = null
        observeForever { v = it }
        // waitFor runs the main looper, where LiveData delivers its values.
        AppHost.waitFor { v != null }
        // A LiveData that holds null counts as empty here and ends in the waitFor timeout.
        return v!!
    }

    /** The favourites screen as the hub's Favourite button opens it. */
    private fun favourites(hub: Activity): Activity = AppHost.click(hub, "btnFavourite").let { AppHost.follow(hub)!! }.also { AppHost.pause() }
    /**
     * The first visible row; each check here has a single favourite.
     */
    private fun row(a: Activity) = (AppHost.view(a, "rv") as RecyclerView).getChildAt(0)

    @Test
    fun starredTranslationIsListedOpensBackInHomeAndItsHeartRemovesIt() {
        AppHost.prepare()
        val hub = AppHost.start(Intent(AppHost.app, RemoteDashActivity::class.java))
        AppHost.click(hub, "btnTranslate")
        val a = AppHost.follow(hub)!!
        AppHost.waitFor { AppHost.text(a, "languageTwoDropDown") == "Spanish" }
        AppHost.translate(a, "the dog is happy", "el perro es feliz")
        // The star toggles the one stored row, each time with its toast.
        for (toast in listOf("Favourite", "UnFavourite", "Favourite")) {
            // The star is clicked only once it is enabled again after the last toggle.
            AppHost.waitFor { AppHost.view(a, "imageView14").isEnabled }
            AppHost.click(a, "imageView14")
            AppHost.waitFor { ShadowToast.getTextOfLatestToast() == toast }
        }
        // The user moves on to French; the favourite keeps its own pair.
        AppHost.pickLanguage(a, "languageTwoDropDown", "French", false)
        // Home translates the same text again into French.
        AppHost.waitFor { AppHost.text(a, "editTextTranslation") == "le chien est heureux" }

        val fav = favourites(hub)
        assertEquals(R.id.favouriteFragment, AppHost.dest(fav))
        assertEquals(1, (AppHost.view(fav, "rv") as RecyclerView).adapter!!.itemCount)
        // The row keeps English to Spanish although French was picked last.
        assertEquals(listOf("English To Spanish", "the dog is happy", "el perro es feliz"), AppHost.visibleTexts(row(fav)))
        row(fav).performClick()
        AppHost.waitFor { AppHost.dest(fav) == R.id.navigation_home && AppHost.text(fav, "languageTwoDropDown") == "Spanish" }
        assertEquals("the dog is happy", AppHost.text(fav, "editTextToTranslate"))
        // Translated again, the pair is found and marked as the favourite it is.
        val toasts = ShadowToast.shownToastCount()
        AppHost.translate(fav, "the dog is happy", "el perro es feliz")
        AppHost.waitFor { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == "Favourite" }

        val fav2 = favourites(hub)
        row(fav2).findViewById<View>(R.id.imageView21).performClick()
        AppHost.waitFor { (AppHost.view(fav2, "rv") as RecyclerView).adapter!!.itemCount == 0 }
        // With the list empty, the placeholder text is shown.
        assertEquals("No favourites yet", AppHost.text(fav2, "textView11"))
        assertEquals(View.VISIBLE, AppHost.view(fav2, "textView11").visibility)
    }

    @Test
    fun historyTableRulesTheFavouritesRestOn() {
        // A fresh in-memory database starts ids at 1 and is gone after close.
        val db = Room.inMemoryDatabaseBuilder(AppHost.app, NewTranslatorDatabase::class.java).build()
        val dao = db.singleTransDao
        runBlocking {
            // A new item (id 0) is inserted; a stored one is updated in place.
            val item = SingleTransItem(srcText = "the dog", translationText = "el perro", favStatus = true)
            // The returned row id is kept on the item, so the next call updates instead of
            // inserting.
            item.id = dao.insertOrUpdate(item)
            dao.insertOrUpdate(SingleTransItem(srcText = "the cat", translationText = "el gato"))
            // Updating the stored item returns its id, 1, not a new one.
            assertEquals(1L, dao.insertOrUpdate(item.copy(translationText = "el perro!")))
            assertEquals("el perro!", dao.get(item.id)!!.translationText)
            // Only starred rows are favourites and found again by language pair and texts.
            assertEquals(listOf("the dog"), dao.getAllFavourite(true).now().map { it.srcText })
            // Items made without languages are found under "en" and "es".
            assertEquals(item.id, dao.getExistingItem("en", "the dog", "es", "el perro!")!!.id)
            // The cat row matches its texts but is not starred, so it is not found.
            assertNull(dao.getExistingItem("en", "the cat", "es", "el gato"))
            assertNull(dao.getExistingItem("fr", "the dog", "es", "el perro!"))
            dao.delete(item.id)
            assertNull(dao.get(item.id))
            // The history still holds the unstarred cat row after the dog is deleted.
            assertEquals(listOf("the cat"), dao.getAllHistory().now().map { it.srcText })
        }
        db.close()
    }
}
