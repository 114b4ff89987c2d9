package com.abc.translator.remoteconfig

import com.google.gson.annotations.SerializedName

// data class for ad details
data class RemoteAdDetails(
    @SerializedName("value")
    val value: String = "off"
)
