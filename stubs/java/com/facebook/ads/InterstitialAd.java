// Stand-in for Facebook Audience Network's InterstitialAd: a load succeeds with a placeholder, a
// show calls displayed, then dismissed, on the main looper; a shown ad is used up.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded, invalidated;

    /**
     * The placement id is ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    /**
     * Always loads here; onError is never called, whereas Audience Network reports load failures
     * through it.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null) listener = config.listener;
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public boolean show() {
        if (!loaded || invalidated) return false;
        invalidated = true;
        main.post(() -> { if (listener != null) listener.onInterstitialDisplayed(this); });
        main.post(() -> { if (listener != null) listener.onInterstitialDismissed(this); });
        return true;
    }

    public class InterstitialLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
