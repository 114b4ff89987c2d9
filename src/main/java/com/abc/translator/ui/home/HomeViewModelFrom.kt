/*
 * Resolves a HomeViewModel through Koin for a fragment, taking the owner, extras, qualifier and
 * parameters from the caller or from defaults.
 */
package com.abc.translator.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun Fragment.homeViewModelFrom(
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { requireActivity() },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): HomeViewModel {
    // Because the default owner is the host activity, every fragment of that activity receives the
    // same HomeViewModel instance. Without an extras producer, the fragment's own default creation
    // extras are used.
    return resolveViewModel(
        HomeViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = this.getKoinScope(),
        parameters = parameters
    )
}
