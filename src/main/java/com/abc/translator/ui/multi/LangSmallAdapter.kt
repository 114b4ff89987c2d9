/*
 * Lists DistributeElement items as small rows, each showing its English language name, using a
 * single view type and a single holder class. Lists are submitted from outside and diffed by the
 * companion comparator.
 */
package com.abc.translator.ui.multi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.abc.translator.databinding.ItemLangSmallBinding
import com.abc.translator.repository.DistributeElement
import com.abc.translator.ui.language.ItemTap

class LangSmallAdapter(val itemTap: ItemTap) :
    ListAdapter<DistributeElement, LangSmallAdapter.BaseViewHolder>(ADAPTER_COMPARATOR) {
    var context: Context? = null

    override fun getItemViewType(position: Int): Int {
        // This always returns 0, so onCreateViewHolder ignores viewType and builds one kind of
        // holder.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The context is taken from the parent each time a holder is created.
        context = parent.context
        return LanguageHolder(
            ItemLangSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // No type check is needed, since every holder made here is a LanguageHolder.
        holder.bind(getItem(position), position)
    }

    abstract class BaseViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        abstract fun bind(model: DistributeElement?, p: Int)
    }

    inner class LanguageHolder(private val itemBinding: ItemLangSmallBinding) :
        BaseViewHolder(
            itemBinding
        ) {
        override fun bind(model: DistributeElement?, p: Int) {
            // A null item leaves the row's views as a recycled holder last set them.
            model?.let { modelLanguage ->
                itemBinding.textView13.text = modelLanguage.langNameEN
                // Taps on an item are not handled
                itemBinding.lyt.setOnClickListener {
                }
            }
        }
    }

    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<DistributeElement>() {
            override fun areItemsTheSame(
                oldItem: DistributeElement,
                newItem: DistributeElement,
            ): Boolean {
                // This compares identity, so a new instance with the same iso3 still counts as a
                // different item.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: DistributeElement,
                newItem: DistributeElement,
            ): Boolean {
                // Content equality rests on iso3 alone, and no other field is compared.
                return oldItem.iso3 == newItem.iso3
            }
        }
    }
}
