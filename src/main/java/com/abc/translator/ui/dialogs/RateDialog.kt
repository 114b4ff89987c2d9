/*
 * A full-screen rating dialog that routes the user by the number of stars chosen. Zero stars shows
 * a toast and keeps the dialog open. A rating above 4 opens the app's store page through a market
 * URI, and any other rating shows a thank-you alert; both of these paths then dismiss the dialog.
 */
package com.abc.translator.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.abc.translator.databinding.RateDialogBinding

class RateDialog(private val _activity: Activity)
    : Dialog(_activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    lateinit var binding: RateDialogBinding

    private fun showThankDialog() {
        // Built on the activity rather than this dialog, so the alert stays visible after the
        // dialog is dismissed right afterwards.
        val alertDialogBuilder = AlertDialog.Builder(_activity)
        alertDialogBuilder.setMessage("Thank-You for rating!")
        alertDialogBuilder.setPositiveButton("OK", {
                dialog, _ ->
            dialog.dismiss()
        })
        alertDialogBuilder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnCanc.setOnClickListener { dismiss() }

        binding.btnSave.setOnClickListener {
            // A rating of 0 means nothing was selected, so the handler returns without dismissing.
            if (binding.ratingBar.rating == 0f) {
                Toast.makeText(_activity, "Please rate.", Toast.LENGTH_LONG).show()
            }
            else if (binding.ratingBar.rating > 4f && binding.ratingBar.rating > 0f) {
                // The market scheme resolves to an installed store app built for this package
                // name.
                val uri: Uri = Uri.parse("market://details?id=" + _activity.packageName)
                val goAppStore = Intent(Intent.ACTION_VIEW, uri)
                try
                {
                    _activity.startActivity(goAppStore)
                } catch (e: ActivityNotFoundException)
                {
                    // When no app handles the market URI, the user gets a toast, and the dialog is
                    // still dismissed below.
                    Toast.makeText(_activity, "Couldn't find app.", Toast.LENGTH_LONG).show()
                }
                dismiss()
            }
            else
            {
                showThankDialog()
                dismiss()
            }
        }
    }
}
