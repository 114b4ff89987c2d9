/*
 * Single-method callback interface; implementers are notified through finished(), which takes no
 * arguments.
 */
package com.abc.translator.repository

interface AppInitialize {
    fun finished()
}
