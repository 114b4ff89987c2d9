// Stand-in for AppLovin MAX's MaxInterstitialAd: a load makes it ready, a show calls displayed,
// then hidden, on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {
    };
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always loads here; the real SDK can call onAdLoadFailed instead.
     */
    public void loadAd() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        main.post(() -> { if (listener != null) listener.onAdDisplayed(ad); });
        main.post(() -> { if (listener != null) listener.onAdHidden(ad); });
    }
}
