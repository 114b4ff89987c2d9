package com.abc.translator.repository

/**
 * One text translated into several languages: tarLanguage is the JSON array of target languages
 * and translationText the JSON array of their translations, in the same order.
 */
data class MultipleTransItem(
    var id: Long = 0L,
    var srcLanguage: String = "",
    var srcText: String = "",
    var srcCountry: String = "",
    var srcIso3: String = "",
    var srcBcp47: String = "",
    var tarLanguage: String = "",
    var translationText: String = "",
    var favStatus: Boolean = false
)
