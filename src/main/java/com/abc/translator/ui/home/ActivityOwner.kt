/*
 * Returns the activity hosting a fragment, throwing when the fragment is not attached.
 */
package com.abc.translator.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private fun Fragment.activityOwner(): FragmentActivity {
    return requireActivity()
}
