package com.abc.translator.util

import android.content.Context
import com.abc.translator.R
import com.abc.translator.models.Language

class Languages {
    companion object {
        val languages = ArrayList<Language>()

        // The two arrays hold display name and translate-page code in the same order.
        fun setLanguages(context: Context) {
            val names = context.resources.getStringArray(R.array.lang_array_display_name)
            val codes = context.resources.getStringArray(R.array.lang_array_iso_3_code)
            languages.clear()
            names.forEachIndexed { i, name -> languages.add(Language(0, name, null, codes[i])) }
        }

        // A Locale takes the language subtag only: "zh-CN" gives "zh".
        fun getCode(code: String): String = code.substringBefore("-")
    }
}
