/*
 * Renders Language items in a RecyclerView as two kinds of row. Items whose isTop is 1 become
 * header rows showing only the name. All others become rows with a name, an image shown only when
 * selected is true, and a tap handler that passes the item to the ItemTap given in the
 * constructor. Lists are submitted from outside and diffed through the companion comparator.
 */
package com.abc.translator.ui.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.abc.translator.databinding.ItemLangHeaderBinding
import com.abc.translator.databinding.ItemLanguageBinding
import com.abc.translator.models.Language

class LanguageRecyclerViewAdapter(val itemTap: ItemTap) :
    ListAdapter<Language, LanguageRecyclerViewAdapter.BaseViewHolder>(ADAPTER_COMPARATOR) {
    var multiSelect = false
    var context: Context? = null

    override fun getItemViewType(position: Int): Int {
        // View type 1 marks a header row and any other isTop value gives 0; onCreateViewHolder
        // branches on these two numbers.
        return if (getItem(position)?.isTop == 1) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                // The parent's context is stored in both branches, so it is set as soon as the
                // first holder of either kind is created.
                context = parent.context
                LanguageHeaderHolder(
                    ItemLangHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                context = parent.context
                LanguageHolder(
                    ItemLanguageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder's class, fixed earlier by the view type, decides which bind runs.
        when (holder) {
            is LanguageHolder -> {
                holder.bind(getItem(position), position)
            }
            is LanguageHeaderHolder -> {
                holder.bind(getItem(position), position)
            }
        }
    }

    abstract class BaseViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        abstract fun bind(model: Language?, p: Int)
    }


    inner class LanguageHolder(private val itemBinding: ItemLanguageBinding) :
        BaseViewHolder(
            itemBinding
        ) {
        override fun bind(model: Language?, p: Int) {
            model?.let { modelLanguage ->
                when {
                    // Comparing with true treats a null selected as not selected.
                    modelLanguage.selected == true -> {
                        itemBinding.imageView2.visibility = View.VISIBLE
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the image's space in the layout.
                        itemBinding.imageView2.visibility = View.INVISIBLE
                    }
                }
                itemBinding.textView13.text = modelLanguage.name
                // The listener is set again on every bind, so a recycled holder reports the item
                // it shows now.
                itemBinding.lyt.setOnClickListener {
                    itemTap.onClick(model)
                }
            }
        }
    }

    inner class LanguageHeaderHolder(private val itemBinding: ItemLangHeaderBinding) :
        BaseViewHolder(
            itemBinding
        ) {
        override fun bind(model: Language?, p: Int) {
            model?.let { itemBinding.textView45.text = it.name }
        }
    }

    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                // This compares identity, not equality, so a new but equal Language instance
                // counts as a different item.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Only selected is compared for content.
                return oldItem.selected == newItem.selected
            }
        }
    }
}
