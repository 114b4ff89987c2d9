/*
 * Displays one card per FinalElement, binding its name, text and code into a data-bound layout
 * together with the five icon listeners handed to the constructor. The caller swaps the list in
 * data and must then notify the adapter itself, because nothing is diffed. Each card gets its
 * position twice: as a raw index and as a one-based label.
 */
package com.abc.translator.ui.multi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.databinding.LayoutCompoundTextOutputDisplayerBinding
import com.abc.translator.repository.FinalElement

class CategoryCompoundResultAdapter(
    val speakerIconListener: SpeakerIconListener,
    val copiedIconListener: CopiedIconListener,
    val fullScreenIconListener: FullScreenIconListener,
    val shareIconListener: ShareIconListener,
    val closeIconListener: CloseIconListener,
) :
    RecyclerView.Adapter<CategoryCompoundResultAdapter.ViewHolder>() {
    /**
     * This list is replaced wholesale from outside, and getItemCount and onBindViewHolder read it
     * directly.
     */
    var data: MutableList<FinalElement> = mutableListOf()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            speakerIconListener,
            copiedIconListener,
            fullScreenIconListener,
            shareIconListener,
            closeIconListener,
            data[position], position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The private constructor leaves from as the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: LayoutCompoundTextOutputDisplayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            speakerIconListener: SpeakerIconListener,
            copiedIconListener: CopiedIconListener,
            fullScreenIconListener: FullScreenIconListener,
            shareIconListener: ShareIconListener,
            closeIconListener: CloseIconListener,
            item: FinalElement,
            index: Int,
        ) {
            binding.name = item.name
            binding.text = item.text
            binding.transLangShow.visibility = View.VISIBLE
            // This is the raw zero-based index, kept apart from the display label below.
            binding.position = index
            binding.speakerClickListener = speakerIconListener
            binding.copyClickListener = copiedIconListener
            binding.fullClickListener = fullScreenIconListener
            binding.shareClickListener = shareIconListener
            // This is the one-based label for display: index 0 becomes "1" and index 4 becomes
            // "5".
            binding.positioni = (index + 1).toString() + ""
            binding.code = item.code
            binding.closeClickListener = closeIconListener
            // The bindings are applied at once rather than on the next frame, so a recycled card
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    LayoutCompoundTextOutputDisplayerBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return ViewHolder(binding)

            }
        }

    }

}
