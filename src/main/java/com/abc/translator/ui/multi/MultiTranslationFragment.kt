package com.abc.translator.ui.multi

import android.content.Context
import android.widget.Toast

/**
 * Short toast on this context; call it from the main thread.
 */
fun Context.showToast(string: String) = Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
