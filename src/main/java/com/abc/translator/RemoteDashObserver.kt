/*
 * Wraps a lambda as a LiveData Observer that forwards every change to it.
 */
package com.abc.translator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** SAM adapter: converts a Kotlin lambda into an Observer. */
internal class RemoteDashObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) { function(t) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, so wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the same wrapped function that equals compares, keeping both consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
