/*
 * Shows the text passed in the navigation arguments in one text view, optionally paired with a
 * second text in a different colour. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated fills the text first, then picks zoom or start alignment from its
 * length. A tap on the image leaves the screen.
 */
package com.abc.translator.ui.fullscreen

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.abc.translator.databinding.FragmentFullscreenBinding
import com.abc.translator.util.CustomTextWatcher

class FullscreenFragment : Fragment() {

    private var _binding: FragmentFullscreenBinding? = null
    /**
     * Throws if it is read while no view exists, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val args: FullscreenFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFullscreenBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty text2 gets the two-colour layout; otherwise text is shown unstyled.
        if (args.text2 != "") {
            // Texts are escaped so that markup characters in them are shown literally
            val styledText =
                "<font color=#49454F>" + TextUtils.htmlEncode(args.text) + "</font> <br /> <font color=#03A9F4>" + TextUtils.htmlEncode(args.text2) + "</font>"
            // fromHtml turns the font tags into colour spans and the br tag into a line break.
            binding.tvt.text = Html.fromHtml(styledText, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
        } else  {
            binding.tvt.text = args.text
        }

        // isShort reads the text already set on the view, so the text must be assigned before this
        // check.
        if (CustomTextWatcher.isShort(binding.tvt)) {
            binding.tvt.setMaxZoom()
        } else {
            binding.tvt.gravity = Gravity.START
        }

        // Goes through the back dispatcher, so leaving behaves like a system back press.
        binding.imageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

}
