/*
 * Returns a fragment's argument bundle, failing with IllegalStateException when none was set.
 */
package com.abc.translator.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

private fun Fragment.navArgsBundle(): Bundle {
    return checkNotNull(arguments) { "Fragment $this has null arguments" }
}
