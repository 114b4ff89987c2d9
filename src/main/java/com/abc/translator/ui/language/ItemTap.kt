package com.abc.translator.ui.language

import com.abc.translator.models.Language

/**
 * Callback for a tapped language row; the model may be null.
 */
interface ItemTap {
    fun onClick(model: Language?)
}
