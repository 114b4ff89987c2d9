/*
 * Single-method callback interface; implementers are notified through bannerCollapsibleLoaded(),
 * which takes no arguments.
 */
package com.abc.translator.repository

interface BannerCollapsibleInitialize {
    fun bannerCollapsibleLoaded()
}
