/*
 * Holds mutable string fields in a companion object, read and reassigned anywhere as
 * RemoteIds.name. Most start as their own field name or a close variant.
 */
package com.abc.translator.remoteconfig

class RemoteIds{
    companion object {
        var s_native_id="translator_splash_native_id"
        var native_id="translator_native_id"
        var native_id_2="translator_native_id2"
        var banner_id="banner_id"
        var c_banner_id="c_banner_id"
        var open_id="open_ad_id"
        var inters_id_1="inters_id_1"
        var inters_id_2="inters_id_2"
        var al_inter_id="al_inter_id"
        var pl_inter_id="pl_inter_id"
        var fb_inter_id="fb_inter_id"
        var ml_inters_id="ml_inters_id"
        var all_inter_id="all_inter_id"
        var all_inter_id_2="all_inter_id_2"
    }
}
