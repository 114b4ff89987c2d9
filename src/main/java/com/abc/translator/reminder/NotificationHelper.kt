/*
 * Posts notifications that open DashboardActivity. Each public method first makes sure the channel
 * exists, then wraps a DashboardActivity intent in a PendingIntent, builds the notification on
 * that channel, and posts it only when POST_NOTIFICATIONS is granted. All three methods post under
 * this instance's one id, so a later call on the same helper replaces the earlier notification.
 * Every PendingIntent uses request code 0, so intents that differ only in their extras resolve to
 * one shared pending intent.
 */
package com.abc.translator.reminder

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.abc.translator.DashboardActivity
import com.abc.translator.R
import kotlin.random.Random

class NotificationHelper(val context : Context) {
    private val CHANNEL_ID    = "Reminder_Translator"
    /**
     * Drawn once per helper and may be any int, negative included. Separate helper instances
     * therefore post separate notifications.
     */
    private val NOTIFICATION_ID = Random.nextInt()

    /**
     * Re-creating an existing channel id leaves a single channel, which is why every method can
     * call this before posting. Below Android O there are no channels and nothing happens.
     */
    private fun createNotificationChannel(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id also serves as the channel name the user sees in system settings.
            val channel = NotificationChannel(CHANNEL_ID,CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Reminder Channel Description"
            }
            val notificationManager: NotificationManager =context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Title and message are never displayed, because the notification text is fixed. They only
     * reach DashboardActivity as extras on both intents.
     */
    fun createNotification(
        title : String, message : String, ) {
        //setting  intent
        createNotificationChannel()
        val intent1 = Intent(context,DashboardActivity::class.java)
            .putExtra("title",title)
            .putExtra("message",message)
        // NEW_TASK together with CLEAR_TASK drops the activities already in the task, so
        // DashboardActivity opens as the new root.
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Having no action, this matches the pending intent built in createNotificationScreenshot.
        // FLAG_UPDATE_CURRENT overwrites that intent's extras with this title and message.
        val dashIntent : PendingIntent = PendingIntent.getActivity(
            context, 0, intent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


        val intent2 = Intent(context,DashboardActivity::class.java)
            .putExtra("title",title)
            .putExtra("message",message)    .putExtra("RES",true)     .setAction("yes")
        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The "yes" action keeps this from matching dashIntent, so the action button carries the
        // RES flag; FLAG_ONE_SHOT lets it fire only once, and FLAG_UPDATE_CURRENT gives an unused
        // earlier one this title and message.
        val mediaIntent : PendingIntent = PendingIntent.getActivity(
            context, 0, intent2, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // Tapping the body sends dashIntent, and the "Get it now" button sends mediaIntent.
        // Auto-cancel removes the notification after the body is tapped.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Hi! Check your high frequency word and translate it in your language.")
            .setContentText("Its valid for 1 day, Use it now!" )

            .setContentIntent(dashIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .addAction(R.drawable.bg_rect, "Get it now", mediaIntent)
        // The notification is built first, but without the permission the method returns without
        // posting and without telling the caller.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,builder.build())

    }


    /**
     * The path reaches DashboardActivity only as the "path" extra and is not shown in the
     * notification.
     */
    fun createNotificationScreenshot(path : String) {
        //setting  intent
        createNotificationChannel()

        val intent1 = Intent(context,DashboardActivity::class.java)
            .putExtra("path",path)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Extras are ignored when pending intents are matched, so FLAG_UPDATE_CURRENT puts this
        // path into a matching one still unused; FLAG_ONE_SHOT cancels it after its first use.
        val dashIntent : PendingIntent = PendingIntent.getActivity(
            context, 0, intent1, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)



        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Open screenshot to translate.")
            .setContentText("Translate now!" )
            .setContentIntent(dashIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,builder.build())

    }

    /**
     * The time is appended directly after "screenshot" with no space, so "12:05" gives the title
     * "screenshot12:05".
     */
    fun createNotificationScreenshotService(time :String) {
        //setting  intent
        createNotificationChannel()

        val intent1 = Intent(context,DashboardActivity::class.java)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // This intent carries no extras and lacks FLAG_UPDATE_CURRENT. If a matching unused
        // pending intent already exists, it is returned as it is, with whatever extras it holds.
        val dashIntent : PendingIntent = PendingIntent.getActivity(
            context, 0, intent1, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)



        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("screenshot"+time)
            .setContentText("service started" )
            .setContentIntent(dashIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,builder.build())

    }
}
