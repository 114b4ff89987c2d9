/*
 * Wraps a function that receives a language code and the text to speak.
 */
package com.abc.translator.ui.multi

class SpeakerIconListener(val speakerClickListener: (String, String) -> Unit) {
    fun onSpeakerIconClick(code: String, text: String) =
        speakerClickListener(code, text)
}
