package com.abc.translator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app from its launcher under Robolectric, prints what is on
 * screen and writes it to target/screen-N.png, then taps the views named in -Dtaps (comma
 * separated view ids, e.g. checkBox,button2), letting [wait] seconds of clock pass before each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val wait = System.getProperty("wait", "7").toLong()
    private var shot = 0

    @Test
    fun start() {
        val remoteConfig = System.getProperty("translator.remote.config")
        AppHost.prepare()
        remoteConfig?.let { System.setProperty("translator.remote.config", it) }
        var activity = AppHost.launch()
        show(activity)
        for (tap in System.getProperty("taps", "").split(',').filter { it.isNotBlank() }) {
            AppHost.idle(wait * 1000)
            println("tap $tap")
            AppHost.click(activity, tap)
            AppHost.idle(1000)
            activity = AppHost.follow(activity) ?: activity
            AppHost.idle(wait * 1000)
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        AppHost.pause()
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: " + AppHost.visibleTexts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-${++shot}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screen: ${file.path}")
    }
}
