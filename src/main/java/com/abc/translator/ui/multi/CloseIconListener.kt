/*
 * Wraps a function that receives a card's index when closed.
 */
package com.abc.translator.ui.multi

class CloseIconListener(val closeClickListener: (Int) -> Unit) {
    fun onCloseClickListener(index: Int) = closeClickListener(index)
}
