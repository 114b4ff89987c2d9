/*
 * Callback contract with five methods, through which implementers supply the source text and the
 * FinalElement results when asked.
 */
package com.abc.translator.repository

interface MultiTranslatedItemListener {
    fun default()
    fun setLanguageToTable()
    fun update(): Boolean
    fun setSourceText() : String
    fun setResult():List<FinalElement>
}
