/*
 * Single-method callback interface; implementers are notified through purchased(), which takes no
 * arguments.
 */
package com.abc.translator.repository

interface IPurchaseListener {
    fun purchased()
}
