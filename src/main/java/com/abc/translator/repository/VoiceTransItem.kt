/*
 * Holds one voice translation entry: source and target language, codes and texts, plus flags for
 * the speaker.
 */
package com.abc.translator.repository

/**
 * The defaults fill every field with an English-to-Urdu sample; speaking is a val, so changing it
 * needs copy().
 */
data class VoiceTransItem(
    var id: Long = 0,
    var srcLanguage: String = "English",
    var srcText: String = "Hello, How are you?",
    var srcIso3: String = "en",
    var tarLanguage: String = "Urdu",
    var tarIso3: String = "ur",
    var translationText: String = "ہیلو آپ کیسے ہیں؟",
    var firstSpeaker: Boolean = false,
    val speaking: Boolean=false
)
