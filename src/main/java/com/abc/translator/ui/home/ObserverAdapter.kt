/*
 * Wraps a plain function as a LiveData Observer. Equality follows the wrapped function, so two
 * adapters built around one lambda compare equal.
 */
package com.abc.translator.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Forwards every emitted value, including null, unchanged to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
