/*
 * Provides NativeAds through a call that looks it up in the Koin scope tied to the stored
 * component.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.ads.NativeAds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RemoteDashNativeAdsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NativeAds {
    override fun invoke(): NativeAds {
        // The lookup happens per invocation, using the stored qualifier to pick among NativeAds
        // definitions.
        return callbacks.getKoinScope().get(NativeAds::class, qualifier, parameters)
    }
}
