/*
 * Shows a mixed favourites list of SingleTransItem and MultipleTransItem entries in one
 * RecyclerView. getItemViewType maps each item's class to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands that holder the listener of the same kind. Each
 * holder casts the untyped model and listener back to concrete types and fills its data-binding
 * variables, using the HomeViewModel to parse the multi-item JSON fields. The top-level binding
 * adapters are used from layouts to set the heart icon and the "source To target" label.
 */
package com.abc.translator.ui.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.abc.translator.R
import com.abc.translator.databinding.ItemFavBinding
import com.abc.translator.databinding.ItemFavMultiBinding
import com.abc.translator.repository.MultipleTransItem
import com.abc.translator.repository.SingleTransItem
import com.abc.translator.ui.home.HomeViewModel

class FavRecyclerViewAdapter(
    val singleClickListener: SingleFavListener,
    val multiClickListener: MultiFavListener,
    val vmodel: HomeViewModel
) :
    ListAdapter<Any, FavRecyclerViewAdapter.BaseViewHolder>(ADAPTER_COMPARATOR) {
    /**
     * Single items get 0 and multi items get 1. Anything else gets -1, which makes
     * onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        val content = getItem(position)
        return if (content is SingleTransItem) {
            0
        } else if (content is MultipleTransItem) {
            1
        } else {
            -1
        };
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every type other than 0 receives the multi listener. That is only sound because the
        // holder created for type 1 expects exactly that listener.
        if (getItemViewType(position) == 0) {
            holder.bind(
                getItem(position),
                position,
                singleClickListener,
                vmodel
            )
        } else {
            holder.bind(
                getItem(position),
                position,
                multiClickListener,
                vmodel
            )
        }

    }

    /**
     * Overwritten by each onCreateViewHolder call, so it holds the context of the most recent
     * parent.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> {
                val binding = ItemFavBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavHolder(binding)
            }
            1 -> {
                val binding = ItemFavMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavHolderMulti(binding)
            }
            else -> {
                // The list must therefore contain only SingleTransItem or MultipleTransItem
                // objects.
                throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }



    /**
     * bind takes Any for the model and the listener so that both holder types fit one adapter
     * signature. Each subclass casts these values, and a mismatched pair fails with
     * ClassCastException.
     */
    abstract class BaseViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        abstract fun bind(
            model: Any?,
            p: Int,
            clickListener: Any,
            vmodel: HomeViewModel
        )


    }


    inner class FavHolder(private val itemBinding: ItemFavBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(
            model: Any?,
            p: Int,
            clickListener: Any,
            vmodel: HomeViewModel
        ) {
            val item = model as SingleTransItem
            itemBinding.favourite = item
            itemBinding.clickListener = clickListener as SingleFavListener
            itemBinding.dataSource = vmodel
            // Applies the variables immediately, so a recycled view does not briefly show the
            // previous item's data.
            itemBinding.executePendingBindings()


        }
    }

    inner class FavHolderMulti(private val itemBinding: ItemFavMultiBinding) :
        BaseViewHolder(itemBinding) {

        override fun bind(
            model: Any?,
            p: Int,
            clickListener: Any,
            vmodel: HomeViewModel
        ) {


            val item = model as MultipleTransItem
            // Both lists are parsed from JSON strings stored on the item. values[i] is paired with
            // languages[i].
            val values = vmodel.userGetItemValueFromJson(item.translationText)
            val languages = vmodel.userGetLanguageFromJson(item.tarLanguage)

            // With two or more values, only the first two are shown. Otherwise only the first is
            // shown, and the second slots are set to null so a recycled row drops the earlier
            // item's text.
            if (values.size >= 2) {
                itemBinding.item1 = values[0]
                itemBinding.language1 = languages[0]
                itemBinding.item2 = values[1]
                itemBinding.language2 = languages[1]
            } else {
                itemBinding.item1 = values[0]
                itemBinding.language1 = languages[0]
                itemBinding.item2 = null
                itemBinding.language2 = null
            }

            itemBinding.size = values.size
            itemBinding.favourite = item
            itemBinding.clickListener = clickListener as MultiFavListener
            itemBinding.dataSource = vmodel
            itemBinding.executePendingBindings()


        }


    }

    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Items count as the same only when they are the same instance, so a freshly
                // loaded list with equal data is treated as all new items.
                return oldItem === newItem
            }

            // Two items of the same class are equal when their ids match, and other fields are
            // ignored. Mixed or unknown pairs fall back to equals.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

                if (oldItem is SingleTransItem && newItem is SingleTransItem) {

                    return oldItem.id == newItem.id
                } else if (oldItem is MultipleTransItem && newItem is MultipleTransItem) {
                    return oldItem.id == newItem.id

                } else {
                    return oldItem == newItem
                }
            }
        }
    }


}

@BindingAdapter("favourite")
fun ImageView.setFavouriteItemIcon(item: SingleTransItem?) {

    // The filled heart shows only for a non-null item whose favStatus is true. A null item gets
    // the outline icon.
    if (item != null && item.favStatus) setImageResource(R.drawable.hearts) else setImageResource(
        R.drawable.baseline_favorite_border_24
    )

}


@BindingAdapter(value = ["srctotar"], requireAll = true)
fun TextView.setSrcToTar(item: SingleTransItem) {
    // The two resource arrays are read in parallel. The index of an ISO-3 code in the first array
    // picks its display name from the second, so both arrays must list languages in the same
    // order.
    val lanCodeAll: Array<String> = resources.getStringArray(R.array.lang_array_iso_3_code)
    val lanNameAll: Array<String> = resources.getStringArray(R.array.lang_array_display_name)
    // A srcLanguage of "Auto Detected" or the literal string "null" shows "Auto Detected". An
    // unknown code yields an empty name, so two unknown codes produce " To ".
    val source =
        if (item.srcLanguage == "Auto Detected" || item.srcLanguage == "null") "Auto Detected"
        else if (lanCodeAll.contains(item.srcIso3)) lanNameAll[lanCodeAll.indexOf(item.srcIso3)]
        else ""
    val target =
        if (lanCodeAll.contains(item.tarIso3)) lanNameAll[lanCodeAll.indexOf(item.tarIso3)]
        else ""


    text = "$source To $target"
}
