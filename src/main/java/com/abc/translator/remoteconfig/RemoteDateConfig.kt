package com.abc.translator.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Fetches the remote config and hands it to the callback as RemoteAdSettings, each parameter as
 * {"value": v}; the callback gets null when the fetch fails.
 */
class RemoteDateConfig {
    fun getSplashRemoteConfig(cb: (RemoteAdSettings?) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()
        config.fetchAndActivate().addOnCompleteListener { task ->
            cb(if (!task.isSuccessful) null else try {
                val json = JsonObject()
                config.all.forEach { (name, v) -> json.add(name, JsonObject().apply { addProperty("value", v.asString()) }) }
                Gson().fromJson(json, RemoteAdSettings::class.java)
            } catch (e: Exception) {
                null
            })
        }
    }
}
