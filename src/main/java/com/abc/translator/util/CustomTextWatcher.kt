package com.abc.translator.util

import android.util.TypedValue
import android.widget.TextView

object CustomTextWatcher {
    // Short texts are shown larger than long ones.
    fun afterTextChanged(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isShort(view)) 20f else 16f)
    }

    fun isShort(tv: TextView): Boolean = tv.text.toString().split(" ").size < 30
}
