/*
 * Fetches a NativeAds instance from the Koin scope of any Android component. Because no view-model
 * store is involved, its lifetime follows the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.abc.translator.ui.home

import android.content.ComponentCallbacks
import com.abc.translator.ads.NativeAds
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private fun ComponentCallbacks.nativeAdsFrom(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null,
): NativeAds {
    return getKoinScope().get(NativeAds::class, qualifier, parameters)
}
