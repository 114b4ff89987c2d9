/*
 * Wraps a function that receives the text for full-screen display.
 */
package com.abc.translator.ui.multi

class FullScreenIconListener(val fullScreenClickListener: (String) -> Unit) {
    fun onFullScreenIconClick(text: String) = fullScreenClickListener(text)
}
