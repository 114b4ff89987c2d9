package com.abc.translator.remoteconfig

/**
 * String keys shared through a companion object and read as RemoteKeys.name. Fields declared with
 * val are fixed, while fields declared with var can be reassigned at runtime. Most values equal
 * their field name, but several differ, so look up the value rather than the field name.
 */
class RemoteKeys {
    companion object {
        /**
         * A val, unlike most fields here, so this key can never be reassigned.
         */
        val showlogs = "showlogs"

        val dash_counter = "dash_counter"

        val setting_native = "setting_native"
        val splash_lang_native = "splash_lang_native"

        val lang_native = "lang_native"

        var dash_screen="dash_screen"
        var dash_native="dash_native"
        var collapsible_banner="collapsible_banner"

        var splash_native="splash_native"

        var dic_native="dic_native"
        var voice_native="voice_native"
        var multi_native="multi_native"
        var  translate_native="translate_native"
        val exit_native = "exit_native"
        /**
         * The value "all_banner" differs from the field name home_banner.
         */
        var home_banner="all_banner"
        var tick_inters = "tick_inters"
        var multi_trans_btn_inters="multi_trans_btn_inters"
        var cam_trans_btn_inters="cam_trans_btn_inters"
        var history_inter="history_inter"
        var favourite_inter="favourite_inter"
        var translate_inter="translate_inter"
        var voice_inter="voice_inter"
        var camera_inter="camera_inter"
        var dic_inter="dic_inter"
        var multi_inter="multi_inter"
        /**
         * The value "splash_inter" lacks the trailing s of the field name.
         */
        var splash_inters="splash_inter"
        var splash_prem_inters="splash_prem_inters"
        var trans_btn_inters="trans_btn_inters"
        var setting_back_inters="setting_back_inters"


        //        open ad
        var openad="open_ad"
        var inapp_screen="inapp_screen"
        var screenshot_notification="screenshot_notification"
        var words_notification_time="words_notification_time"

        var splash_strategy="splash_strategy"
        var lang_screen="lang_screen"

    }
}
