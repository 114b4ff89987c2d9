/*
 * Single-method callback interface; implementers are notified through bannerLoaded(), which takes
 * no arguments.
 */
package com.abc.translator.repository

interface BannerInitialize {
    fun bannerLoaded()
}
