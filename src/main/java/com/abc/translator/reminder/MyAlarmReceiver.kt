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
        val lastr = SharedPref.getIntPref("lastr")
        var rnds = Random().nextInt(8090)
        if(lastr != null) {
            if (rnds == lastr) {
                if (rnds < 8080) rnds++
                else rnds--
            }
        }
        SharedPref.setPref("lastr", rnds)
        val inputStream: InputStream = context.resources.openRawResource(R.raw.data)
        val brOne = BufferedReader(InputStreamReader(inputStream))
        var message = ""
        var image = ""
        var line: String?
        var index = 0
        while (index > -1) {
            line = brOne.readLine()
            if (line == null) break
            if (index == rnds) {
                val arr = line!!.split(",").toTypedArray()
                if(arr[0].isNotEmpty()) {
                    message = arr[0]
                    image = arr[1]
                    break
                } else {
                    rnds += 1
                }
            }
            index++
        }
        inputStream.close()

        val notificationHelper = NotificationHelper(context)
        notificationHelper.createNotification(message, image)

        wakeLock.release()
    }

}
