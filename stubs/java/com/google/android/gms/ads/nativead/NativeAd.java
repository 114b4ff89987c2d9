// Stand-in for AdMob's NativeAd: a placeholder whose headline, body and call to action come from
// its ad unit id; it has no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Ad body " + adUnitId;
    }

    public String getCallToAction() {
        return "Open " + adUnitId;
    }

    public Image getIcon() {
        return null;
    }

    public AdChoicesInfo getAdChoicesInfo() {
        return new AdChoicesInfo();
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public static class AdChoicesInfo {
    }
}
