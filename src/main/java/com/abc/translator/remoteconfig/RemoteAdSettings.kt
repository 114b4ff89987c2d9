/*
 * Holds a set of named ad, screen and notification settings that Gson reads from one JSON object,
 * each under the key in its SerializedName annotation. Every entry has the same type,
 * RemoteAdDetails, so callers choose a setting by property and read its details the same way.
 * Every parameter has a default, so Kotlin generates a no-argument constructor. An instance that
 * Gson builds through that constructor keeps a fresh RemoteAdDetails for any key the JSON lacks.
 * All properties are var, so code can replace any entry after parsing.
 */
package com.abc.translator.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The JSON key, not the property name, decides what fills each property. For example, "d_fb_id"
 * fills fb_inters_id and "splash_native_id" fills translatorSplashNativeId. Renaming a property
 * therefore leaves parsing unchanged, while editing an annotation string changes the key it reads.
 * Gson skips JSON keys that match no annotation. Each default builds its own RemoteAdDetails, so
 * no two properties share one instance. As a data class, equals compares every entry. copy reuses
 * the same nested RemoteAdDetails references, so mutating one through a copy also changes the
 * original.
 */
data class RemoteAdSettings(

    @SerializedName("dash_counter")
    var dash_counter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_screen")
    var splash_screen: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("open_ad")
    var open_ad: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("open_ad_id")
    var open_ad_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("banner_id")
    var banner_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("collapsible_banner_id")
    var collapsible_banner_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("inapp_screen")
    var inappScreen: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("dash_screen")
    var dash_screen: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_inters_id_1")
    var inters_id_1: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_inters_id_2")
    var inters_id_2: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("d_fb_id")
    var fb_inters_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("d_al_id")
    var al_inters_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("d_pl_id")
    var pl_inters_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("d_ml_id")
    var ml_inters_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("all_inter_id")
    var all_inter_id: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("all_inter_id_2")
    var all_inter_id_2: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_native_id")
    var translatorSplashNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("native_id")
    var translatorNativeId: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("native_id_2")
    var translatorNativeId2: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("setting_native")
    var setting_native: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("dash_native")
    var dashNative: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_native")
    var splashNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dic_native")
    var dictionaryNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("voice_native")
    var voiceNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("multi_native")
    var multiNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("translate_native")
    var translateNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("lang_native")
    var lang_native: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("all_banner")
    var all_banner: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("fb_inter")
    var fb_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("tick_inters")
    var tick_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("trans_btn_inters")
    var trans_btn_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("multi_trans_btn_inters")
    var multi_trans_btn_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("cam_trans_btn_inters")
    var cam_trans_btn_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("history_inter")
    var history_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("favourite_inter")
    var favourite_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("translate_inter")
    var translate_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("voice_inter")
    var voice_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("camera_inter")
    var camera_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("dic_inter")
    var dic_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("multi_inter")
    var multi_inter: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_inter")
    var splash_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_prem_inters")
    var splash_prem_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("setting_back_inters")
    var setting_back_inters: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("exit_native")
    var exit_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("collapsible_banner")
    var collapsible_banner: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("screenshot_notification")
    var screenshot_notification: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("words_notification_time")
    var words_notification_time: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_lang_native")
    var splash_lang_native: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("splash_strategy")
    var splash_strategy: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("lang_screen")
    var lang_screen: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("debug")
    var debug: RemoteAdDetails = RemoteAdDetails(),

)
