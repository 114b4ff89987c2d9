// Stand-in for Pangle's PAGInterstitialAd: a load answers a placeholder ad, a show calls showed,
// then dismissed, on the main looper.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        MAIN.post(() -> listener.onAdLoaded(new PAGInterstitialAd()));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        MAIN.post(() -> { if (listener != null) listener.onAdShowed(); });
        MAIN.post(() -> { if (listener != null) listener.onAdDismissed(); });
    }
}
