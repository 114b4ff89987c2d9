@file:JvmName("FavRecyclerViewAdapterKt")

package com.abc.translator.ui.favorite

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.abc.translator.R
import com.abc.translator.repository.SingleTransItem

@BindingAdapter("favourite")
fun ImageView.setFavouriteItemIcon(status: SingleTransItem?) {

    // A null item shows the empty-heart outline.
    if (status != null && status.favStatus) setImageResource(R.drawable.hearts) else setImageResource(
        R.drawable.baseline_favorite_border_24
    )

}


@BindingAdapter(value = ["srctotar"], requireAll = true)
fun TextView.setSrcToTar(item: SingleTransItem) {
    val lanCodeAll: Array<String> = resources.getStringArray(R.array.lang_array_iso_3_code)
    val lanNameAll: Array<String> = resources.getStringArray(R.array.lang_array_display_name)
    // Source names are looked up by ISO-3 code. "Auto Detected", or the literal string "null",
    // shows as "Auto Detected", and unknown codes become empty. The code and name arrays must stay
    // index-aligned.
    val source =
        if (item.srcLanguage == "Auto Detected" || item.srcLanguage == "null") "Auto Detected"
        else if (lanCodeAll.contains(item.srcIso3)) lanNameAll[lanCodeAll.indexOf(item.srcIso3)]
        else ""
    val target =
        if (lanCodeAll.contains(item.tarIso3)) lanNameAll[lanCodeAll.indexOf(item.tarIso3)]
        else ""


    // Example result: "Auto Detected To French" when the target code is found in the code array.
    text = "$source To $target"
}
