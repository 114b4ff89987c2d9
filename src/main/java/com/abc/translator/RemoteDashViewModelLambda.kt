/*
 * Acts as a no-argument factory that yields a HomeViewModel whenever invoked. Each call takes the
 * activity's ViewModelStore and creation extras and resolves the model through Koin in the
 * activity's scope, forwarding the qualifier and parameters fixed at construction.
 */
package com.abc.translator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.abc.translator.ui.home.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [HomeViewModel] for the remote dashboard from the activity's Koin scope.
 */
@OptIn(KoinInternalApi::class)
class RemoteDashViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        val store: ViewModelStore = activity.viewModelStore
        // A non-null result from the optional producer wins; otherwise the activity's default
        // extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // Since the store is the activity's, the model is scoped to the activity.
        return resolveViewModel(
            HomeViewModel::class,
            store,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
