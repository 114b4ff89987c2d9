/*
 * Acts as a no-argument function that builds or fetches a HomeViewModel, so it can be handed to
 * code expecting a lazy producer. Each call reads the activity's store, extras and Koin scope at
 * that moment, so it should run only once the activity can supply them.
 */
package com.abc.translator

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.abc.translator.ui.home.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dashboard's HomeViewModel from the activity's Koin scope.
class HomeViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> HomeViewModel {

    /**
     * The opt-in is required because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeViewModel {
        val viewModelStore = activity.viewModelStore
        // The activity's default extras are used only when no producer was supplied.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
