/*
 * Resolves DirectAds from the Koin scope of the stored component each time this function object is
 * invoked.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.ads.DirectAds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RemoteDashDirectAdsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DirectAds {
    override fun invoke(): DirectAds {
        // The stored qualifier and optional parameter factory are forwarded unchanged, including
        // when either is null.
        return callbacks.getKoinScope().get(DirectAds::class, qualifier, parameters)
    }
}
