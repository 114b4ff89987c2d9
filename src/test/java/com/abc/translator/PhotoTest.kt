/*
 * Tests the camera screen's photo path: a text image drawn with the JDK is fed through the gallery
 * picker, and its recognised text must reach the home screen and translate. The camera screen asks
 * for the camera permission on entry, so each test first answers that request with a denial and
 * only then uses the gallery. Permission and pick results are delivered through the activity's
 * shadow, so each answer must follow the click or screen that started its request.
 */
package com.abc.translator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    @After fun stop() = stopKoin()

    /** A photo of [text], drawn with the JDK (Robolectric's native canvas has no Linux Arm build). */
    private fun photo(text: String) = File(AppHost.app.cacheDir, "photo.png").also {
        // Every call writes the same cache file, so a later photo replaces the earlier one; a
        // 40-point font drawn at baseline 80 stays inside the 120-pixel height.
        val img = BufferedImage(1200, 120, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().run {
            color = Color.WHITE; fillRect(0, 0, 1200, 120)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 40); drawString(text, 20, 80)
        }
        ImageIO.write(img, "png", it)
    }

    /**
     * Each pair becomes a string extra, e.g. "key" to "cam" opens the camera screen directly.
     */
    private fun dashboard(vararg extras: Pair<String, String>) = AppHost.start(Intent(AppHost.app, DashboardActivity::class.java)
        .apply { extras.forEach { putExtra(it.first, it.second) } })



    /** Answers the camera screen's permission request with a denial, as the system's dialog does. */
    private fun deny(a: Activity) {
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
        // Only the camera permission may be requested.
        assertEquals(listOf(android.Manifest.permission.CAMERA), names!!.toList())
        // The result array holds -1, the platform's value for a denied permission.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent(asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(-1)))
        AppHost.idle()
        assertEquals("Camera permission denied!", ShadowToast.getTextOfLatestToast())
    }

    /** Answers the gallery pick that [opener] asked for. */
    private fun pick(a: Activity, uri: Uri?, opener: String = "btnGallery") {
        AppHost.click(a, opener)
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.action)
        // A null uri is answered with RESULT_CANCELED, as when the user backs out of the picker.
        shadowOf(a).receiveResult(req.intent, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(uri))
        AppHost.idle()
    }

    @Test
    fun pickedPhotoTextGoesToHomeAndTranslatesAndDeniedCameraSaysSo() {
        AppHost.prepare()
        val a = dashboard()
        AppHost.click(a, "btnCam")
        // btnCam shows the camera destination, which requests the permission at once.
        assertEquals(R.id.navigation_notifications, AppHost.dest(a))
        deny(a)
        pick(a, Uri.fromFile(photo("The house is very big and the dog is happy")))
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home }
        // The recognised text lands in editTextToTranslate on home, and btnTranslate2 then opens
        // translatedFragment with the Spanish result.
        assertEquals("The house is very big and the dog is happy", AppHost.text(a, "editTextToTranslate"))
        AppHost.click(a, "btnTranslate2")
        AppHost.waitFor { AppHost.dest(a) == R.id.translatedFragment && AppHost.text(a, "editTextTranslation") == "El casa es muy grande y el perro es feliz" }
        // After the round trip the camera button still opens the camera destination.
        AppHost.click(a, "btnCam")
        assertEquals(R.id.navigation_notifications, AppHost.dest(a))
    }

    @Test
    fun targetPickedOnTheCameraScreenIsWhatThePhotoIsTranslatedInto() {
        AppHost.prepare()
        val a = dashboard("key" to "cam")
        deny(a)
        // The camera screen starts with Spanish as target and "Auto Detect" as source.
        AppHost.waitFor { AppHost.text(a, "targetText") == "Spanish" }
        assertEquals("Auto Detect", AppHost.text(a, "sourceText"))
        // Choosing French returns to the camera screen, which asks for the permission again, so a
        // second denial is needed.
        AppHost.pickLanguage(a, "targetText", "French", false)
        assertEquals(R.id.navigation_notifications, AppHost.dest(a))
        AppHost.waitFor { AppHost.text(a, "targetText") == "French" }
        deny(a)
        // This time the gallery is opened through galleryLabel instead of btnGallery.
        pick(a, Uri.fromFile(photo("the dog is happy")), "galleryLabel")
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home }
        AppHost.click(a, "btnTranslate2")
        AppHost.waitFor { AppHost.dest(a) == R.id.translatedFragment && AppHost.text(a, "editTextTranslation") == "le chien est heureux" }
    }

    @Test
    fun noPhotoOrNoTextSaySo() {
        AppHost.prepare()
        val a = dashboard("key" to "cam")
        deny(a)
        pick(a, null)
        assertEquals("No photo selected!", ShadowToast.getTextOfLatestToast())
        // A file holding plain text under a .png name is no image, so no text is found and the
        // camera screen stays.
        pick(a, Uri.fromFile(File(AppHost.app.cacheDir, "note.png").apply { writeText("not an image") }))
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "No text found!" }
        assertEquals(R.id.navigation_notifications, AppHost.dest(a))
    }

    @Test
    fun screenshotPathOpensItsTextInHome() {
        AppHost.prepare()
        // The "path" extra names an image file whose text opens straight in home.
        val a = dashboard("path" to photo("good morning").path)
        AppHost.waitFor { AppHost.dest(a) == R.id.navigation_home && AppHost.text(a, "editTextToTranslate") == "good morning" }
    }
}
