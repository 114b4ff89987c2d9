/*
 * On each alarm broadcast, holds a partial wake lock for up to three seconds and picks a random
 * line of the raw data resource that differs from the last one. It then posts that line's
 * comma-separated title and message as a notification. The chosen index is saved under lastr so
 * the next alarm avoids repeating it.
 */
package com.abc.translator.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.abc.translator.R
import com.abc.translator.util.SharedPref
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Random

class MyAlarmReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakeLockTag")
        wakeLock.acquire(3000)

        SharedPref.setPrefs(context)
        val lastLine = SharedPref.getIntPref("lastr")
        // The index is in 0..8089. A repeat of the last index moves up by one, or down once it is
        // 8080 or more, so 8085 becomes 8084.
        var wordLine = Random().nextInt(8090)
        if(lastLine != null) {
            if (wordLine == lastLine) {
                if (wordLine < 8080) wordLine++
                else wordLine--
            }
        }
        SharedPref.setPref("lastr", wordLine)
        val inputStream: InputStream = context.resources.openRawResource(R.raw.data)
        val reader = BufferedReader(InputStreamReader(inputStream))
        var title = ""
        var message = ""
        var line: String?
        var index = 0
        while (index > -1) {
            line = reader.readLine()
            if (line == null) break
            if (index == wordLine) {
                val arr = line.split(",").toTypedArray()
                if(arr[0].isNotEmpty()) {
                    title = arr[0]
                    message = arr[1]
                    break
                } else {
                    // An empty first field moves the target to the next line, so reading continues
                    // until a titled line or the end of the file, where title and message stay
                    // empty.
                    wordLine += 1
                }
            }
            index++
        }
        inputStream.close()

        val notificationHelper = NotificationHelper(context)
        notificationHelper.createNotification(title, message)

        wakeLock.release()
    }

}
