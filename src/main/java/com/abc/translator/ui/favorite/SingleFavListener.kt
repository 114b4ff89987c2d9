/*
 * Wraps a lambda so a single-pair favourite's click reaches the fragment.
 */
package com.abc.translator.ui.favorite

import com.abc.translator.repository.SingleTransItem

class SingleFavListener(val clickListener:  (SingleTransItem) -> Unit) {
    fun onClick(item: SingleTransItem) = clickListener(item)


}
