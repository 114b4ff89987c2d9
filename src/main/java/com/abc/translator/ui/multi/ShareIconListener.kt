/*
 * Wraps a function that receives the text and language when sharing.
 */
package com.abc.translator.ui.multi

class ShareIconListener(val shareClickListener: (String, String) -> Unit) {
    fun onShareClickListener(text: String, lang: String) = shareClickListener(text, lang)
}
