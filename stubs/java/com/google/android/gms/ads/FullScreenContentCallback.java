// Stand-in for AdMob's FullScreenContentCallback.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
