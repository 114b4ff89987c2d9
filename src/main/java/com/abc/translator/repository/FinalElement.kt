/*
 * Immutable name and text with a mutable code; equality compares all three.
 */
package com.abc.translator.repository

data class FinalElement (
    val name: String?,
    val text: String?,
    var code: String?
)
