package com.abc.translator.ads

import android.content.Context
import java.io.File

/** Appends ad events to ads_log.txt in the app's files folder. */
object FileLogger {
    fun log(context: Context, msg: String) = File(context.filesDir, "ads_log.txt").appendText("$msg\n")
}
