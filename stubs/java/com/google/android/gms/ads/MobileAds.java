// Stand-in for AdMob's MobileAds: initialisation does nothing and needs no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
