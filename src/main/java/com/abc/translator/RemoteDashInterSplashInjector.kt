/*
 * Acts as a provider of InterstitialSplash, fetching it from the Koin scope of the given component
 * on each call.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.ads.InterstitialSplash
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RemoteDashInterSplashInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InterstitialSplash {
    override fun invoke(): InterstitialSplash {
        // The parameter factory, when present, is handed to Koin to build the parameters for this
        // lookup.
        return callbacks.getKoinScope().get(InterstitialSplash::class, qualifier, parameters)
    }
}
