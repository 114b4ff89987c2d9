/*
 * Resolves an InterstitialSplash instance from the Koin scope of the given Android component, with
 * the optional qualifier and parameters passed through, as a zero-argument function.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.ads.InterstitialSplash
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InterstitialSplashInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<InterstitialSplash?> {
    /**
     * Nothing is cached, so every call repeats the scope lookup.
     */
    override fun invoke(): InterstitialSplash? = callbacks.getKoinScope().get(
        InterstitialSplash::class, qualifier, parameters
    )
}
