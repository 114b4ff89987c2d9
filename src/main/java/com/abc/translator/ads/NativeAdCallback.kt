package com.abc.translator.ads

interface NativeAdCallback {
    fun onNativeLoaded()
}
