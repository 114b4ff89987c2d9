/*
 * Wraps a language code. Sorting goes by the localized display name, while equality and hashing go
 * by the code alone.
 */
package com.abc.translator.repository

import java.util.Locale

class LanguageDetails(
    val code: String
) : Comparable<LanguageDetails> {
    override fun compareTo(other: LanguageDetails): Int {
        // ordered by the locale's display name
        return displayName.compareTo(other.displayName)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            other !is LanguageDetails -> {
                false
            }

            else -> { // two entries are equal when their codes match
                other.code == code
            }
        }
    }

    /**
     * Recomputed on every access from Locale(code) in the JVM default locale; e.g. "fr" reads
     * "French" under an English default.
     */
    val displayName: String
        get() = Locale(code).displayName

    override fun hashCode(): Int = code.hashCode()
    override fun toString() = displayName
}
