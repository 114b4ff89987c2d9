/*
 * Runs a home-screen widget whose buttons open the dashboard at a chosen feature. onUpdate binds
 * five buttons in each widget instance to broadcasts addressed back to this same provider, each
 * tagged with its own action string. onReceive lets the base class dispatch the system's widget
 * broadcasts first, then turns any of those five actions into an activity start that carries the
 * action as the "key" extra. onEnabled and onDisabled only check their argument for null.
 */
package com.abc.translator.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Arrays;

import com.abc.translator.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatorAppWidget extends AppWidgetProvider {
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Every widget id gets a fresh RemoteViews with the same five bindings, and an empty id
        // array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493023);
            Intent intent = new Intent(context, TranslatorAppWidget.class);
            intent.setAction("voice");
            Intent intent2 = new Intent(context, TranslatorAppWidget.class);
            intent2.setAction("cam");
            Intent intent3 = new Intent(context, TranslatorAppWidget.class);
            intent3.setAction("dic");
            Intent intent4 = new Intent(context, TranslatorAppWidget.class);
            intent4.setAction("multi");
            Intent intent5 = new Intent(context, TranslatorAppWidget.class);
            intent5.setAction("start");
            // All five share request code 0 but differ in action, so the system treats them as
            // distinct PendingIntents rather than one replacing another. FLAG_IMMUTABLE stops a
            // sender's extras from being merged into the intent.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent broadcast3 = PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent broadcast4 = PendingIntent.getBroadcast(context, 0, intent4, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent broadcast5 = PendingIntent.getBroadcast(context, 0, intent5, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(2131296407, broadcast);
            remoteViews.setOnClickPendingIntent(2131296408, broadcast2);
            remoteViews.setOnClickPendingIntent(2131296409, broadcast3);
            remoteViews.setOnClickPendingIntent(2131296410, broadcast4);
            remoteViews.setOnClickPendingIntent(2131296406, broadcast5);
            // The click bindings take effect on the host only once the views are pushed here.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the buttons' own actions open the dashboard, not the system's widget broadcasts.
        if (intent != null && Arrays.asList("start", "voice", "cam", "dic", "multi").contains(intent.getAction())) {
            // forward the widget action to the dashboard
            Intent intent2 = new Intent(context, DashboardActivity.class);
            intent2.putExtra("key", intent.getAction());
            // NEW_TASK is required because a receiver's context has no activity task of its own,
            // and CLEAR_TOP closes any activities above an existing dashboard in that task.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intrinsics.checkNotNull(context);
            context.startActivity(intent2);
        }
    }
}
