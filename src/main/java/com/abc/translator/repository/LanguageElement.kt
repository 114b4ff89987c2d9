/*
 * Language and country description with the same defaults as DistributeElement, plus a flag image.
 * The backing field of flagIcon is JVM transient, so Java serialization skips it.
 */
package com.abc.translator.repository

import android.graphics.drawable.BitmapDrawable

data class LanguageElement(
    val displayName: String? = "English",
    val langNameEN: String? = "English",
    val langNameLocal: String? = "انگریزی",
    val showCountryName: String? = "United States",
    val countryName: String? = "United States",
    @Transient var flagIcon: BitmapDrawable? = null,
    val countryCode: String? = "US",
    val bcp47: String? = "en-US",
    val iso3: String? = "en"
)
