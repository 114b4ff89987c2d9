/*
 * Keeps the app's settings in one private SharedPreferences file behind a singleton, next to two
 * device checks that do not touch it. setPrefs has to run first: until then prefs is null, so
 * getPref, getIntPref and ADPurchased return null and every write is dropped without error. Remote
 * values go through setPrefRemote, and logAdd reads the stored showlogs value to decide whether to
 * log.
 */
package com.abc.translator.util

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.LanguageElement
import com.google.gson.Gson

object SharedPref {
    private var prefs: SharedPreferences? = null
    var showOpenAds = false

    /**
     * A null assignment is stored as false, and a missing key reads as false once prefs is set.
     */
    var ADPurchased: Boolean?
        get() = prefs?.getBoolean("ADPurchased", false)
        set(value) { prefs?.edit()?.putBoolean("ADPurchased", value == true)?.apply() }

    fun setPrefs(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("translator_prefs", Context.MODE_PRIVATE)
    }

    fun getPref(key: String): String? = prefs?.getString(key, null)

    fun setPref(key: String, value: String?) { prefs?.edit()?.putString(key, value)?.apply() }

    fun setPref(key: String, value: Int) { prefs?.edit()?.putInt(key, value)?.apply() }

    /**
     * contains is checked first so an absent key gives null rather than the default 0.
     */
    fun getIntPref(key: String): Int? = prefs?.takeIf { it.contains(key) }?.getInt(key, 0)

    // A missing remote value keeps the last fetched one.
    fun setPrefRemote(key: String, value: String?) { if (value != null) setPref(key, value) }

    fun saveRecentLanguage(key: String, item: LanguageElement) = setPref(key, Gson().toJson(item))

    fun logAdd(message: String) { if (getPref(RemoteKeys.showlogs) == RemoteValues.am) Log.d("logAdd", message) }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    // True only for an app installed from the Play Store.
    @Suppress("DEPRECATION")
    fun verifyInstallerId(context: Context): Boolean = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName == "com.android.vending"
        else context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
    } catch (e: Exception) {
        // Any exception from the package manager, such as an unknown package name, counts as not a
        // store install.
        false
    }
}
