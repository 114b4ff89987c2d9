/*
 * Supplies a DirectAds instance from the Koin scope of the given Android component, forwarding the
 * optional qualifier and parameters, as a zero-argument function.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.ads.DirectAds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DirectAdsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DirectAds?> {
    /**
     * No result is stored, so each invocation asks the scope again.
     */
    override fun invoke(): DirectAds? = callbacks.getKoinScope().get(
        DirectAds::class, qualifier, parameters
    )
}
