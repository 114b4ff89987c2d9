/*
 * Supplies AllInterAds on demand: each invocation resolves it from the Koin scope of the component
 * given at construction.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.ads.AllInterAds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RemoteDashAllInterAdsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AllInterAds {
    override fun invoke(): AllInterAds {
        // Both the qualifier and the parameter factory may be null and are passed to Koin exactly
        // as stored.
        return callbacks.getKoinScope().get(AllInterAds::class, qualifier, parameters)
    }
}
