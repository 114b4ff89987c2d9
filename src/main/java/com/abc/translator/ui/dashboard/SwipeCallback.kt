package com.abc.translator.ui.dashboard

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a voice message left deletes it; swiping it right opens it full screen.
 */
class SwipeCallback(private val adapter: VoiceMessageAdapter, context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (direction == ItemTouchHelper.LEFT) {
            adapter.deleteItem(position)
        } else {
            // The row is put back before leaving, since nothing removes a maximised item.
            adapter.notifyItemChanged(position)
            adapter.maximizeItem(position)
        }
    }
}
