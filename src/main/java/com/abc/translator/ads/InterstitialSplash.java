package com.abc.translator.ads;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.abc.translator.remoteconfig.RemoteIds;
import com.abc.translator.remoteconfig.RemoteValues;
import com.abc.translator.util.SharedPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The AdMob splash interstitial: loaded on the splash screen (inters_id_1, then inters_id_2 if
 * that fails) and shown once on the next screen. intent stays set while a load is pending.
 */
public class InterstitialSplash {
    private InterstitialAd splashAd;
    public boolean interProgressShowing;
    public Intent intent;
    private boolean activityAlive;

    public InterstitialAd getSplashAd() { return splashAd; }

    public boolean isInterProgressShowing() { return interProgressShowing; }

    public void setInterProgressShowing(boolean showing) { interProgressShowing = showing; }

    public void setActivityAlive(boolean alive) { activityAlive = alive; }

    public void loadAdSplash(Activity activity, AdDashCallback callback, String key) {
        SharedPref pref = SharedPref.INSTANCE;
        pref.setPrefs(activity);
        if (pref.verifyInstallerId(activity) && pref.isNetworkAvailable(activity)
                && !Boolean.TRUE.equals(pref.getADPurchased())
                && RemoteValues.Companion.getAm().equals(pref.getPref(key))) {
            intent = activity.getIntent();
            load(activity, callback, pref.getPref(RemoteIds.Companion.getInters_id_1()),
                    pref.getPref(RemoteIds.Companion.getInters_id_2()));
        } else loaded(callback, false);
    }

    private void load(Activity activity, AdDashCallback callback, String id, String nextId) {
        if (id == null) {
            if (nextId != null) load(activity, callback, nextId, null); else loaded(callback, false);
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                FileLogger.INSTANCE.log(activity, "Splash inter loaded");
                splashAd = ad;
                loaded(callback, true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                FileLogger.INSTANCE.log(activity, "Splash inter failed " + id);
                if (nextId != null) load(activity, callback, nextId, null); else loaded(callback, false);
            }
        });
    }

    // The splash screen hears the result only while it is alive.
    private void loaded(AdDashCallback callback, boolean isLoaded) {
        if (activityAlive) callback.onAdLoaded(isLoaded);
    }

    public void showAdMobAdSplash(Activity activity, AdCallback callback) {
        InterstitialAd ad = splashAd;
        if (ad == null) {
            callback.onAdClosed();
            return;
        }
        splashAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() { callback.onAdShowed(); }

            @Override
            public void onAdDismissedFullScreenContent() { callback.onAdClosed(); }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) { callback.onAdClosed(); }
        });
        ad.show(activity);
    }
}
