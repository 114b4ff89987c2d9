/*
 * Shows voice translation items as a two-sided conversation and passes each user action on an item
 * to an IVoiceMessage listener. Callers hand whole lists to submitList, and AsyncListDiffer
 * compares them with ADAPTER_COMPARATOR before replacing currentList. getItem, getItemCount and
 * binding all read that list. The view type, taken from firstSpeaker, decides which holder is
 * created, and that holder fills its layout and wires its buttons to the listener in bind.
 */
package com.abc.translator.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.abc.translator.R
import com.abc.translator.databinding.ItemVoiceMessageBinding
import com.abc.translator.databinding.ItemVoiceMessageRightBinding
import com.abc.translator.repository.VoiceTransItem
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.util.Locale

class VoiceMessageAdapter(val listener: IVoiceMessage) :
    RecyclerView.Adapter<VoiceMessageAdapter.BaseViewHolder>() {

    /**
     * Set to the parent's context whenever a holder is created, so it stays null until the first
     * onCreateViewHolder call.
     */
    var context: Context? = null

    private val mDiffer = AsyncListDiffer(this, ADAPTER_COMPARATOR)

    /**
     * Reads the list the differ last applied, so a position must be below getItemCount or the
     * lookup throws IndexOutOfBoundsException.
     */
    private fun getItem(position: Int): VoiceTransItem {
        return mDiffer.currentList[position]
    }

    // 1 = second speaker (right-aligned bubble), 0 = first speaker
    override fun getItemViewType(position: Int) = if (!getItem(position).firstSpeaker) 1 else 0

    /**
     * A null list clears the rows. Other lists are diffed in the background, so the new items may
     * not be shown yet when this returns.
     */
    fun submitList(list: List<VoiceTransItem>?) {
        mDiffer.submitList(list)
    }

    /**
     * Resolves the position to its item before notifying the listener, so callers need only the
     * adapter position.
     */
    fun deleteItem(position: Int) {
        listener.delete(getItem(position))
    }

    fun maximizeItem(position: Int) {
        listener.fullscreen(getItem(position))
    }

    /**
     * A viewType of 1 inflates the right-aligned layout. Any other value, which getItemViewType
     * only ever returns as 0, gets the left layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return when (viewType) {
            1 -> with(ItemVoiceMessageRightBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
                RightVoiceMessageHolder(this)
            }

            else ->
                with(ItemVoiceMessageBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
                    VoiceMessageHolder(this)
                }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }



    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    abstract class BaseViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        abstract fun bind(model: VoiceTransItem)
    }

    inner class VoiceMessageHolder(private val itemBinding: ItemVoiceMessageBinding) : BaseViewHolder(itemBinding) {

        override fun bind(model: VoiceTransItem) {
            // Builds a Locale from each stored language code to get the language's readable name,
            // in the device's current locale, for the header label.
            val langName1 = Locale(model.srcIso3).displayLanguage
            val langName2 = Locale(model.tarIso3).displayLanguage
            with(itemBinding) {
                txtText.text = model.srcText
                txtTranslation.text = model.translationText
                txtLanguage.text = "$langName1 - $langName2"
                // The icon shows whether this item is currently being pronounced, so rebinding
                // after the speaking flag changes swaps the icon.
                if (model.speaking)
                    btnSpeakTo.setImageResource(R.drawable.baseline_volume_mute_24)
                else
                    btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
                btnMaximize.setOnClickListener {
                    listener.share(model)
                }
                btnDelete.setOnClickListener { listener.delete(model) }
                // Always speaks the translation in the target language, never the source text, and
                // passes the item to the listener along with it.
                btnSpeakTo.setOnClickListener {
                    YoYo.with(Techniques.Flash).duration(20).repeat(1).playOn(itemBinding.btnSpeakTo)

                    listener.pronounce(model.translationText, model.tarIso3, model)
                }
                btnShare.setOnClickListener {
                    listener.share(model)
                }
                btnCopyTo.setOnClickListener {
                    listener.copy(model)
                }
                btnMaximize.setOnClickListener {
                    listener.fullscreen(model)
                }
            }
        }
    }

    inner class RightVoiceMessageHolder(private val itemBinding: ItemVoiceMessageRightBinding) : BaseViewHolder(itemBinding) {

        override fun bind(model: VoiceTransItem) {
            val langName1 = Locale(model.srcIso3).displayLanguage
            val langName2 = Locale(model.tarIso3).displayLanguage
            with(itemBinding) {
                txtText.text = model.srcText
                txtTranslation.text = model.translationText
                // The target language comes first here, the reverse of the left bubble: a Spanish
                // source with an English target shows "English - Spanish".
                txtLanguage.text = "$langName2 - $langName1"
                if (model.speaking)
                    btnSpeakTo.setImageResource(R.drawable.baseline_volume_mute_24)
                else
                    btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
                btnMaximize.setOnClickListener {
                    listener.share(model)
                }
                btnDelete.setOnClickListener { listener.delete(model) }
                btnSpeakTo.setOnClickListener {
                    YoYo.with(Techniques.Flash).duration(20).repeat(1).playOn(itemBinding.btnSpeakTo)

                    listener.pronounce(model.translationText, model.tarIso3, model)
                }
                btnShare.setOnClickListener {
                    listener.share(model)
                }
                btnCopyTo.setOnClickListener {
                    listener.copy(model)
                }
                btnMaximize.setOnClickListener {
                    listener.fullscreen(model)
                }
            }
        }
    }

    companion object {
        val ADAPTER_COMPARATOR: DiffUtil.ItemCallback<VoiceTransItem> =
            object : DiffUtil.ItemCallback<VoiceTransItem>() {
                // A difference in speaking, id, firstSpeaker or srcText makes the row rebind. A
                // change only in translationText or the language codes does not.
                override fun areContentsTheSame(
                    oldItem: VoiceTransItem,
                    newItem: VoiceTransItem
                ): Boolean {
                    return oldItem.speaking == newItem.speaking && oldItem.id == newItem.id && oldItem.firstSpeaker == newItem.firstSpeaker && oldItem.srcText==newItem.srcText
                }

                // Rows match only when both entries are the very same object with the same
                // speaking flag, so an equal but newly created item counts as a removal plus an
                // insertion rather than a change.
                override fun areItemsTheSame(
                    oldItem: VoiceTransItem,
                    newItem: VoiceTransItem
                ): Boolean {
                    return oldItem.speaking == newItem.speaking && oldItem===newItem
                }
            }
    }

}
