/*
 * Wraps a Kotlin lambda as a lifecycle Observer and forwards each changed value to it.
 */
package com.abc.translator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda count
     * as one observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
