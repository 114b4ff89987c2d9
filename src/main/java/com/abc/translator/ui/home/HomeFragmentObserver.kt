package com.abc.translator.ui.home

import androidx.lifecycle.Observer

/** Observer that forwards each value to [function]; equal when wrapping the same function. */
internal class HomeFragmentObserver(
    val function: (t: Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers of the same function compare equal, so removing an observer by a fresh wrapper
     * still matches the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is HomeFragmentObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
