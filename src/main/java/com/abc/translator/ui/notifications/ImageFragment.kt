package com.abc.translator.ui.notifications

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ui.home.HomeViewModel
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Reads the text of the photo in the "uri" argument (a uri, or a file path from the screenshot
 * notification) and opens Home with it as the text to translate.
 */
class ImageFragment : Fragment(R.layout.fragment_image) {

    private val viewModel: HomeViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arg = requireArguments().getString("uri").toString()
        val uri = if (arg.startsWith("/")) Uri.fromFile(File(arg)) else Uri.parse(arg)
        // An unreadable image ends in the failure listener like a failed recognition.
        val task = try {
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromFilePath(requireContext(), uri))
        } catch (e: IOException) {
            Tasks.forException(e)
        }
        // The listeners do nothing once the view is gone.
        task.addOnSuccessListener { text ->
            if (this.view == null) return@addOnSuccessListener
            viewModel.toTranslateText = text.text
            findNavController().navigate(
                R.id.action_imageFragment_to_navigation_home, bundleOf("from" to "cam_result")
            )
        }.addOnFailureListener {
            if (this.view == null) return@addOnFailureListener
            Toast.makeText(context, "No text found!", Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }
    }
}
