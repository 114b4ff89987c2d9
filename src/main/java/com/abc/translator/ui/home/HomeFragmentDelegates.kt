/*
 * Resolves the arguments, activity, a Koin-provided HomeViewModel and NativeAds for the home
 * screen. The file-level opt-in is needed to call the Koin APIs used here that are marked
 * KoinInternalApi.
 */
@file:OptIn(KoinInternalApi::class)

package com.abc.translator.ui.home

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.abc.translator.ads.NativeAds
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A fragment without arguments fails immediately, with an IllegalStateException naming the
 * fragment.
 */
internal fun Fragment.homeFragmentArguments(): Bundle =
    arguments
        ?: throw IllegalStateException("Fragment $this has null arguments")

internal fun Fragment.homeFragmentActivity(): FragmentActivity =
    requireActivity()

/**
 * ownerProducer supplies the ViewModelStore, so the owner decides how long the view model lives
 * and who shares it. The fragment's default creation extras are used when extrasProducer is null.
 */
internal fun Fragment.homeFragmentViewModel(
    qualifier: Qualifier?,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parameters: (() -> ParametersHolder)?,
): HomeViewModel =
    resolveViewModel(
        vmClass = HomeViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        parameters = parameters,
        scope = getKoinScope(),
    )

/**
 * Looks up NativeAds by type and optional qualifier in this component's Koin scope, with no
 * ViewModelStore involved.
 */
internal fun ComponentCallbacks.homeFragmentNativeAds(
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
): NativeAds =
    getKoinScope().get(qualifier, parameters)
