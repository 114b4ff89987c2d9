/*
 * A full-screen dialog that closes the host activity's whole task when its confirm button is
 * pressed, with a native ad shown below it when a stored setting selects one. onCreate inflates
 * the binding first, then wires the button, then calls showNative, which reads the binding, so
 * showNative must run only after inflation.
 */
package com.abc.translator.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.abc.translator.R
import com.abc.translator.ads.NativeAds
import com.abc.translator.databinding.ExitDialogBinding
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.util.SharedPref
import org.koin.android.ext.android.inject

class ExitDialog(private val _activity: Activity)
    : Dialog(_activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    lateinit var binding: ExitDialogBinding
    /**
     * Resolved lazily from the activity's Koin scope on first access, in showNative or the button
     * handler.
     */
    private val nativeAds: NativeAds by _activity.inject()

    private fun showNative(){

        // The ad is shown only when the stored pref equals RemoteValues.am; any other value,
        // including a missing one, hides the ad container instead.
        if(SharedPref.getPref(RemoteKeys.exit_native)
            == RemoteValues.am){

            nativeAds.showAd(_activity, binding.adLyt, binding.adContent,
                R.layout.admob_quit, layoutInflater)
        }
        else {
            binding.adLyt.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExitDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSave.setOnClickListener {
            // Clears the ad views NativeAds holds before the activity goes away.
            nativeAds.currentAdContent = null
            nativeAds.currentAdLyt = null
            // Removes the task, then finishes every activity of the same affinity, then the host
            // activity itself.
            _activity.finishAndRemoveTask()
            _activity.finishAffinity()
            _activity.finish()
        }

        showNative()
    }
}
