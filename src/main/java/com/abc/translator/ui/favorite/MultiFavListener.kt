/*
 * Wraps a lambda so a multi-language favourite's click reaches the fragment.
 */
package com.abc.translator.ui.favorite

import com.abc.translator.repository.MultipleTransItem

class MultiFavListener(val clickListener:  (MultipleTransItem) -> Unit) {
    fun onClick(item: MultipleTransItem) = clickListener(item)
}
