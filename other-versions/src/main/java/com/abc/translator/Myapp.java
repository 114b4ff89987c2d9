/*
 * Application subclass that, at process start, brings up messaging, the mobile ads SDK and the
 * Audience Network SDK, then creates an AppOpenAdManager and hands startup work to InitTask. It
 * registers itself for activity lifecycle callbacks so that onActivityStarted can record the front
 * activity in currentActivity, which onMoveToForeground later reads. onMoveToForeground, marked
 * for ON_START, either shows the manager's loaded app-open ad over that activity or asks the
 * manager to load one. Both methods share appOpenAdManager, whose isShowingAd flag decides whether
 * an ad may be shown and whether currentActivity is updated.
 */
package com.abc.translator;

import a6.b1_2;
import a6.g2_2;
import a6.h2_2;
import a6.i2;
import a6.q_2;
import a6.v2_2;

import a9.a_2;

import adinit.InitCompleteListener;

import adstate.AdConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.t0_2;

import appopen.AdShowCallback;
import appopen.AppOpenAdManager;

import c6.c0_2;

import callbacks.TaskConsumer;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.ze;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import prefs.PreferenceStore;

import startup.InitTask;

import t5.o_2;

import u8.g_2;

import wa.b_2;

public final class Myapp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Created near the end of onCreate, so it is null for any callback that arrives before that
     * point; both readers check it for null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity seen by onActivityStarted while no ad was showing; onMoveToForeground uses it
     * as the host for the ad.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        g_2.e(getApplicationContext());
        FirebaseMessaging messaging = FirebaseMessaging.c();
        String packageName = getPackageName();
        messaging.g.n(new a_2(0, packageName)).l(new TaskConsumer(13));

        InitCompleteListener initListener = new InitCompleteListener();
        i2 settingManager = i2.f();
        // Only the first caller runs the initialization, and it does so after leaving the listener lock.
        boolean startInit = false;
        // Under lock c there are three cases: if a is already set, the listener is queued for the
        // run in progress; if b is set, e() is called instead of queuing; if neither is set, a is
        // set, the listener is queued and this thread is marked to start.
        synchronized (settingManager.c) {
            if (settingManager.a) {
                ((ArrayList) settingManager.e).add(initListener);
            } else if (settingManager.b) {
                settingManager.e();
            } else {
                settingManager.a = true;
                ((ArrayList) settingManager.e).add(initListener);
                startInit = true;
            }
        }
        if (startInit) {
            // Lock d serialises the setup itself; a RemoteException from the setup calls is only
            // logged by the outer catch and does not stop the rest of this block.
            synchronized (settingManager.d) {
                try {
                    settingManager.i(this);
                    ((b1_2) settingManager.f).k2(new h2_2(settingManager));
                    ((b1_2) settingManager.f).C2(new uk());
                    o_2 requestConfiguration = (o_2) settingManager.h;
                    // The configuration is sent only when a or b differs from -1, so with both at
                    // -1 the call is skipped; a failure here is logged without aborting the other
                    // setup calls.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            ((b1_2) settingManager.f).A1(new v2_2(requestConfiguration));
                        } catch (RemoteException e2) {
                            c0_2.h("Unable to set request configuration parcel.", e2);
                        }
                    }
                } catch (RemoteException e) {
                    c0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                ae.b(this);
                // Both background branches also need ae.F8; if it is false, or neither ze flag is
                // set, h(this) runs on the thread calling onCreate. Example: ze.a off, ze.b on and
                // F8 on sends g2_2 with 1 to jr.b.
                if ((Boolean) ze.a.l() && (Boolean) q_2.d.c.a(ae.F8)) {
                    c0_2.e("Initializing on bg thread");
                    jr.a.execute(new g2_2(settingManager, this, 0));
                } else if ((Boolean) ze.b.l() && (Boolean) q_2.d.c.a(ae.F8)) {
                    jr.b.execute(new g2_2(settingManager, this, 1));
                } else {
                    c0_2.e("Initializing on calling thread");
                    settingManager.h(this);
                }
            }
        }

        // Audience Network setup: the debug-build flag is turned off, test devices are cleared,
        // integration errors use the crash-in-debug mode, and then the SDK is initialized with the
        // application context.
        AdSettings.setDebugBuild(false);
        AdSettings.clearTestDevices();
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AudienceNetworkAds.buildInitSettings(getApplicationContext()).initialize();
        ProcessLifecycleOwner.k0.h0.a(this);
        this.appOpenAdManager = new AppOpenAdManager(this);
        t0_2 owner = t0_2.q0;
        dd.a_2 config = new dd.a_2(false);
        owner.j(config);
        b_2.o(new InitTask(this, 5, config));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Context context = this.currentActivity;
        if (context != null) {
            AppOpenAdManager manager = this.appOpenAdManager;
            if (manager != null) {
                PreferenceStore.getValue("open_ad_id");
                b_2.a(PreferenceStore.getValue("open_ad"), "on");
                // An ad is shown only when none is on screen, one is loaded, ads are not disabled,
                // the front activity is not MainActivity, premium status does not match TRUE, and
                // canShowAds agrees; a failure on any of these falls through to the reload path.
                if (!manager.isShowingAd && (manager.appOpenAd != null) && !AdConfig.adsDisabled && !(context instanceof MainActivity) && !b_2.a(PreferenceStore.isPremium(), Boolean.TRUE)) {
                    Context applicationContext = context.getApplicationContext();
                    b_2.e(applicationContext, "currentActivity.applicationContext");
                    if (PreferenceStore.canShowAds(applicationContext)) {
                        Log.d("AppOpenManager", "Will show ad.");
                        AdShowCallback callback = new AdShowCallback(manager);
                        ma_2 appOpenAd = manager.appOpenAd;
                        if (appOpenAd != null) {
                            // The AdShowCallback built around the manager is stored on the ad
                            // before Q0 is called with the activity wrapped in z6.b_2.
                            appOpenAd.b.X = callback;
                        }
                        if (appOpenAd != null) {
                            try {
                                appOpenAd.a.Q0(new z6.b_2(context), appOpenAd.b);
                            } catch (RemoteException e) {
                                c0_2.l("#007 Could not call remote method.", e);
                            }
                        }
                        return;
                    }
                }
                // Every path that does not reach the show call ends here and asks the manager to
                // load an ad with the application context of the manager's own stored context.
                Log.d("AppOpenManager", "Can not show ad.");
                Context managerContext = manager.context;
                if (managerContext != null) {
                    Context appContext = managerContext.getApplicationContext();
                    if (appContext != null) {
                        manager.loadAd(appContext);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        b_2.f(activity, "activity");
        AppOpenAdManager manager = this.appOpenAdManager;
        // A null manager counts as no ad showing. While an ad is showing, the started activity is
        // not recorded, so currentActivity keeps the activity that was in front before the ad.
        if (!(manager != null ? manager.isShowingAd : false)) {
            this.currentActivity = activity;
        }
    }

    /**
     * This and the remaining callbacks only pass their arguments to b_2.f and keep no state.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        b_2.f(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        b_2.f(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        b_2.f(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        b_2.f(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        b_2.f(activity, "activity");
        b_2.f(bundle, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        b_2.f(activity, "activity");
    }
}
