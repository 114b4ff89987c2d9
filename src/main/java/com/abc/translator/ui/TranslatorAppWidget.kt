package com.abc.translator.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.abc.translator.DashboardActivity
import com.abc.translator.R

/**
 * Implementation of App Widget functionality.
 */
class TranslatorAppWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each id gets an identical layout and click wiring.
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }
    /**
     * Runs for every broadcast after the base class dispatches them; only the buttons' own
     * actions open the dashboard.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent?.takeIf { it.action in listOf("start", "voice", "cam", "dic", "multi") }?.let {
            // Open the dashboard, passing the received action as "key"
            var intent = Intent(context, DashboardActivity::class.java)
            intent.putExtra("key",it.action)
            // NEW_TASK is required to start an activity from a receiver context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A null context throws here; the receiver gives no fallback.
            context!!.startActivity(intent)
        }

    }
    internal fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.translator_app_widget)
        // Clicks are sent back to this provider, whose onReceive forwards the action to the
        // dashboard.
        val btn2Intent = Intent(context, TranslatorAppWidget::class.java)
        btn2Intent.action = "voice"

        val btn3Intent = Intent(context, TranslatorAppWidget::class.java)
        btn3Intent.action = "cam"

        val btn4Intent = Intent(context, TranslatorAppWidget::class.java)
        btn4Intent.action = "dic"

        val btn5Intent = Intent(context, TranslatorAppWidget::class.java)
        btn5Intent.action = "multi"

        val btn1Intent = Intent(context, TranslatorAppWidget::class.java)
        btn1Intent.action = "start"


        // All five use request code 0 but differ by action, so each button gets its own
        // PendingIntent.
        val btn2pendingIntent =
            PendingIntent.getBroadcast(context, 0, btn2Intent, PendingIntent.FLAG_IMMUTABLE)

        val btn3pendingIntent =
            PendingIntent.getBroadcast(context, 0, btn3Intent, PendingIntent.FLAG_IMMUTABLE)

        val btn4pendingIntent =
            PendingIntent.getBroadcast(context, 0, btn4Intent, PendingIntent.FLAG_IMMUTABLE)

        val btn5pendingIntent =
            PendingIntent.getBroadcast(context, 0, btn5Intent, PendingIntent.FLAG_IMMUTABLE)

        val btn1pendingIntent =
            PendingIntent.getBroadcast(context, 0, btn1Intent, PendingIntent.FLAG_IMMUTABLE)
        // The view ids must exist in translator_app_widget, or the update fails.
        views.setOnClickPendingIntent(R.id.btn2, btn2pendingIntent)
        views.setOnClickPendingIntent(R.id.btn3, btn3pendingIntent)
        views.setOnClickPendingIntent(R.id.btn4, btn4pendingIntent)
        views.setOnClickPendingIntent(R.id.btn5, btn5pendingIntent)
        views.setOnClickPendingIntent(R.id.btn1, btn1pendingIntent)


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}

/**
 * A top-level value; Java callers reach it through TranslatorAppWidgetKt.
 */
val btn1="Open Google"
