/*
 * Wraps a function that receives the text when copy is tapped.
 */
package com.abc.translator.ui.multi

class CopiedIconListener(val copyClickListener: (String) -> Unit) {
    fun onCopyIconClick(text: String) = copyClickListener(text)
}
