/*
 * Plain immutable holder describing a language and its country. Every field is nullable and
 * defaults to English for the United States.
 */
package com.abc.translator.repository

data class DistributeElement (
    val displayName: String? = "English",
    val langNameEN: String? = "English",
    val langNameLocal: String? = "انگریزی",
    val showCountryName: String? = "United States",
    val countryName: String? = "United States",
    val countryCode: String? = "US",
    val bcp47: String? = "en-US",
    val iso3: String? = "en"
)
