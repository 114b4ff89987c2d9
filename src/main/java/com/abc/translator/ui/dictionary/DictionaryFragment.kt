/*
 * Screen that looks up a typed word through DictionaryViewModel and renders the returned HTML in a
 * WebView styled by a bundled stylesheet. The search button checks for input and connectivity,
 * shows progress and starts getMeaningAsync. The result comes back through the translatedText
 * observer, which either renders it or resets the screen. clear() resets the field, the WebView
 * and the layout; it runs from the clear button, from failed lookups and from textWatcher whenever
 * the field becomes empty.
 */
package com.abc.translator.ui.dictionary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.abc.translator.R
import com.abc.translator.databinding.FragmentDictionaryBinding
import com.abc.translator.models.Resource
import com.abc.translator.ui.home.HomeViewModel
import com.abc.translator.util.SharedPref
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DictionaryFragment : Fragment() {

    private var _binding: FragmentDictionaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; textWatcher, clear() and the observer all
     * dereference it, so calling them outside that window throws.
     */
    private val binding get() = _binding!!
    val viewModel by viewModel<DictionaryViewModel>()
    var from = ""
    private val args by navArgs<DictionaryFragmentArgs>()
    val interAd = MutableLiveData<Boolean>()
    private val homeViewModel by activityViewModel<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is read before the bundle is cleared, so from keeps the passed value until
        // onViewCreated resets it to empty.
        from = args.from.toString()
        arguments?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDictionaryBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.textFieldWord.requestFocus()

        binding.textFieldWord.addTextChangedListener(textWatcher)


        binding.btnClear.setOnClickListener {
            clear()
        }
        binding.btnSearch.setOnClickListener {
            val length = binding.textFieldWord.text.length

            if (length == 0) {
                Toast.makeText(context, "No Word!", Toast.LENGTH_SHORT).show()
            } else {
                // The buttons swap before the connectivity check, so the clear button stays
                // visible even when the offline toast is shown.
                binding.btnClear.visibility = View.VISIBLE
                binding.btnSearch.visibility = View.GONE
                if (context?.let { SharedPref.isNetworkAvailable(it) } == true) {
                    val text = binding.textFieldWord.text.toString()

                    if (text != "") {

                        binding.imageView19.visibility = View.GONE
                        binding.lytMeaning.visibility = View.VISIBLE

                        binding.progressBar.visibility = View.VISIBLE
                        // Search stays disabled until the translatedText observer re-enables it
                        // after any emission.
                        binding.btnSearch.isEnabled = false

                        // Nothing is returned here; the outcome arrives through
                        // viewModel.translatedText.
                        lifecycleScope.launch {
                            viewModel.getMeaningAsync(text)
                        }
                    }
                } else {
                    Toast.makeText(context, "No internet access!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Bound to viewLifecycleOwner, so no emissions reach a destroyed view. Every status except
        // SUCCESS with non-empty data shows the toast and resets the screen, and the trailing two
        // lines always re-enable search and hide the progress bar.
        viewModel.translatedText.observe(viewLifecycleOwner) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data != "" && it.data != null) {
                        setWebView(it.data, binding.dicText)
                    } else {
                        Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT).show()
                        clear()
                    }

                }
                Resource.Status.ERROR -> {
                    clear()
                    Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    clear()
                    Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT).show()
                }
            }
            binding.btnSearch.isEnabled = true
            binding.progressBar.visibility = View.GONE

        }

        return view
    }

    fun clear() {

        binding.btnClear.visibility = View.GONE
        binding.btnSearch.visibility = View.VISIBLE
        // The watcher is detached because setText("") would fire afterTextChanged, whose
        // empty-text branch calls clear() again and would loop.
        binding.textFieldWord.removeTextChangedListener(textWatcher)
        binding.textFieldWord.setText("")
        binding.textFieldWord.addTextChangedListener(textWatcher)


        // Renders an empty page, then drops cached content and back history so an earlier meaning
        // cannot reappear.
        setWebView("", binding.dicText)
        binding.dicText.clearCache(true)
        binding.dicText.clearHistory()
        binding.dicText.loadUrl("about:blank")
        resetMeaningView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = ""
        setWebView("", binding.dicText)
        binding.dicText.clearCache(true)
        binding.dicText.clearHistory()
        binding.dicText.loadUrl("about:blank")
    }

    private fun resetMeaningView() {
        binding.imageView19.visibility = View.VISIBLE
        // Teal marks the idle state; afterTextChanged switches the tint to purple once the user
        // types.
        binding.btnSearch.backgroundTintList =
            context?.let { ContextCompat.getColorStateList(it, R.color.teal_700) }
        binding.lytMeaning.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.GONE

    }

    fun setWebView(data: String?, webView: WebView) {
        val headerHtmlLink = "<link" +
                " rel=\"stylesheet\"" +
                " type=\"text/css\"" +
                " href=\"style.css\" />"
        webView.loadDataWithBaseURL(
            "file:///android_asset/", headerHtmlLink + data,
            "text/html; charset=utf-8", "utf-8", null
        )
        // The client is replaced on every call; returning true cancels any navigation, such as
        // tapping a link in the rendered meaning.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                return true  // Do nothing - no new webpages will open
            }
        }
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Each edit re-enables search with the purple tint. Deleting the last character triggers
        // clear(), which detaches this watcher before its own setText.
        override fun afterTextChanged(s: Editable) {
            binding.btnSearch.isEnabled = true
            binding.btnSearch.backgroundTintList =
                context?.let { ContextCompat.getColorStateList(it, R.color.purple_500) }
            if (binding.textFieldWord.text.isEmpty()) {
                clear()
            }
        }
    }
}
