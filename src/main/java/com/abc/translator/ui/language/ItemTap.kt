package com.abc.translator.ui.language

import com.abc.translator.models.Language

/**
 * Callback for a tapped language row.
 */
interface ItemTap {
    fun onClick(model: Language)
}
