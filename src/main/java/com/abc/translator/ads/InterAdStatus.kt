package com.abc.translator.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

class InterAdStatus(val inter: InterstitialAd?, val type: InterAdType, var status: InterStatus) {
    fun updateStatus(status: InterStatus) { this.status = status }
}
