/*
 * Collects typed feedback and hands it to a mail app through an ACTION_SEND intent addressed to
 * the app's own email string. The send handler first targets the Gmail package; if that is not
 * installed it retries with the same intent open to any message/rfc822 handler. If both launches
 * fail, the dialog stays open and shows an error on the field. The dialog closes only after one of
 * the launches succeeds or the user cancels.
 */
package com.abc.translator.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.abc.translator.R
import com.abc.translator.databinding.FeedbackDialogBinding

class FeedbackDialog(private val _activity: Activity)
    : Dialog(_activity) {

    lateinit var binding: FeedbackDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Focus edittext
        binding.editFeedbck.setOnFocusChangeListener { _, _ ->
            binding.editFeedbck.post {
                // The focus listener runs on both gaining and losing focus, and posting defers the
                // keyboard request until after the current focus change is handled.
                val imm =
                    _activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.showSoftInput(binding.editFeedbck, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // Requesting focus here fires the listener above, so the keyboard opens as soon as the
        // dialog is created.
        binding.editFeedbck.requestFocus()

        binding.btnCanc.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            val feedback = binding.editFeedbck.text?.toString()

            // Only an empty field is rejected; text of spaces alone passes and is sent as is.
            if (binding.editFeedbck.text.toString().isEmpty()) {
                binding.editFeedbck.error = "No feedback is provided!"
                binding.editFeedbck.requestFocus()
            } else {

                try {
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        _activity.resources.getString(R.string.app_name)
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf(_activity.resources.getString(R.string.email))
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, feedback)
                    emailIntent.type = "message/rfc822"
                    // Limiting the intent to one package makes the launch throw
                    // ActivityNotFoundException when that app is absent, which moves control to
                    // the catch block.
                    emailIntent.setPackage("com.google.android.gm")
                    // Any result is delivered to the host activity's onActivityResult under
                    // request code 256, not to this dialog.
                    _activity.startActivityForResult(emailIntent, 256)
                } catch (e: ActivityNotFoundException) {
                    // The intent is rebuilt without setPackage, so the system may pick any app
                    // that accepts message/rfc822.
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        _activity.resources.getString(R.string.app_name)
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf(_activity.resources.getString(R.string.email))
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, feedback)
                    emailIntent.type = "message/rfc822"
                    // If no mail app exists here either, the dialog stays open and says so.
                    try {
                        _activity.startActivityForResult(emailIntent, 256)
                    } catch (e: ActivityNotFoundException) {
                        binding.editFeedbck.error = "No mail app is installed!"
                        return@setOnClickListener
                    }
                }
                // Reached only after a launch succeeded, because the empty-text branch and the
                // inner failure path both skip it.
                dismiss()
            }
        }
    }
}
