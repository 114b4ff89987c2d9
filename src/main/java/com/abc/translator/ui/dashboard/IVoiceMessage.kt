/*
 * Callbacks the voice translation list raises for a tapped or swiped item, each receiving that
 * item.
 */
package com.abc.translator.ui.dashboard

import com.abc.translator.repository.VoiceTransItem

interface IVoiceMessage {
    fun delete(model: VoiceTransItem)
    fun copy(model: VoiceTransItem)
    fun pronounce(text: String, code: String, model: VoiceTransItem)

    fun share(model: VoiceTransItem)

    fun fullscreen(model: VoiceTransItem)
}
