/*
 * Lazily supplies AppInit by looking it up in the Koin scope of the wrapped component whenever
 * invoked.
 */
package com.abc.translator

import android.content.ComponentCallbacks
import com.abc.translator.repository.AppInit
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RemoteDashAppInitInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppInit {
    override fun invoke(): AppInit {
        // The lookup repeats on every call; a null qualifier selects the unqualified definition.
        return callbacks.getKoinScope().get(AppInit::class, qualifier, parameters)
    }
}
