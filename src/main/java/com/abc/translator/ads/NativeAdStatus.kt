package com.abc.translator.ads

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdStatus(var native: NativeAd?, var status: InterStatus) {
    fun updateStatus(status: InterStatus) { this.status = status }
    fun updateAd(ad: NativeAd?) { native = ad }
}
