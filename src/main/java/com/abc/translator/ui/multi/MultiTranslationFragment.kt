/*
 * Takes a text, a source language and a stored list of target languages, starts one background
 * translation per target, and adds a card as each one finishes. The source comes from fromLang in
 * MultiTranslationViewModel. The targets are copied from its database list into HomeViewModel,
 * whose list the language picker edits. For a known source, a translate tap goes straight to
 * translateAll; for "auto" it waits for HomeViewModel's multiLang to report a detected language.
 * Results and their languages sit in two parallel lists that showResults pushes to the adapter and
 * that the close icon trims in step.
 */
package com.abc.translator.ui.multi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import com.abc.translator.R
import com.abc.translator.databinding.FragmentMultiTranslationBinding
import com.abc.translator.models.Language
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.repository.DistributeElement
import com.abc.translator.repository.FinalElement
import com.abc.translator.repository.LanguageElement
import com.abc.translator.ui.home.HomeViewModel
import com.abc.translator.ui.language.ItemTap
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a short toast from any Context.
 */
fun Context.showToast(string: String) = Toast.makeText(this, string, Toast.LENGTH_SHORT).show()

/**
 * Translates one text into every chosen target language (WorkerScrappingJob per language) and
 * shows a card for each result; the star keeps the whole result as a multi favourite.
 */
class MultiTranslationFragment : Fragment(), ItemTap {

    private var _binding: FragmentMultiTranslationBinding? = null
    // Only valid between onCreateView and onDestroyView; reading it outside that span throws a
    // NullPointerException.
    private val binding get() = _binding!!
    private val viewModel: MultiTranslationViewModel by viewModel()
    // Holds the target list that LanguageFragment edits in "true_to" mode.
    private val homeViewModel: HomeViewModel by activityViewModel()
    private var textToSpeech: TextToSpeech? = null
    private val resultAdapter = CategoryCompoundResultAdapter(
        SpeakerIconListener { code, text ->
            textToSpeech?.language = Locale(code)
            // The language is set from the card's code first, and QUEUE_FLUSH drops any speech
            // still queued so the latest tap is spoken at once.
            textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts1")
        },
        CopiedIconListener { text ->
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText("Translation", text))
            requireContext().showToast("Copied")
        },
        FullScreenIconListener { text ->
            findNavController().navigate(
                R.id.action_navigation_multiTranslation_to_fullscreenFragment,
                bundleOf("text" to binding.textField.text.toString(), "text2" to text)
            )
        },
        ShareIconListener { text, _ ->
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // The chooser lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(intent, "Translation"))
        },
        CloseIconListener { index ->
            // The result and its language leave together, so both JSON lists stay aligned.
            viewModel.userCompSelectList.removeAt(index)
            (viewModel.userResultList as MutableList).removeAt(index)
            // The cards are redrawn so the remaining positions and one-based labels are
            // renumbered.
            showResults()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultiTranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the speech engine along with the view; onViewCreated makes a new one.
        textToSpeech?.shutdown()
        _binding = null
    }

    // Opens the target language list; also used by the add button.
    override fun onClick(model: Language) {
        findNavController().navigate(
            R.id.action_navigation_multiTranslation_to_languageFragment, bundleOf("type" to "true_to")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textToSpeech = TextToSpeech(context) {}
        val langAdapter = LangSmallAdapter(this)
        binding.smRv.adapter = langAdapter
        binding.resultViewId.adapter = resultAdapter
        showResults()

        viewModel.fromLang.observe(viewLifecycleOwner) {
            binding.languageOneDropDown.text = it?.name ?: "Auto Detect"
            // A null language gives a source element named "Auto Detected" with code "auto".
            viewModel.setSourceItemValue(
                LanguageElement(it?.name, it?.name ?: "Auto Detected", null, null, null, null, null, null, it?.code ?: "auto")
            )
        }
        // Loads the stored source language, which the observer registered just above receives.
        viewModel.getFromLang()

        // The stored targets are copied back into the list LanguageFragment edits.
        viewModel.userSelectedItemsListDb.observe(viewLifecycleOwner) { items ->
            homeViewModel.userCompSelectList = ArrayList(items.map {
                // Only the names, bcp47 and iso3 carry over, and the other fields stay null.
                DistributeElement(null, it.langNameEN, it.langNameLocal, null, null, null, it.bcp47, it.iso3)
            })
            langAdapter.submitList(homeViewModel.userCompSelectList)
        }

        binding.languageOneDropDown.setOnClickListener {
            findNavController().navigate(
                R.id.action_navigation_multiTranslation_to_languageFragment, bundleOf("type" to "true_from")
            )
        }
        // The add button reuses onClick, which ignores the Language passed in.
        binding.btnLang.setOnClickListener { onClick(Language()) }

        binding.btnTranslate.setOnClickListener {
            val text = binding.textField.text.toString()
            // Posts this button's interstitial-ad key to HomeViewModel.
            homeViewModel.showInterAd.postValue(RemoteKeys.multi_trans_btn_inters)
            viewModel.setHomeText(text)
            // With no source chosen, the language is detected first and multiLang hands on.
            val src = viewModel.getSourceLangIso3Code() ?: "auto"
            if (src == "auto") homeViewModel.setFromMultiLang(text) else translateAll(text, src)
        }
        homeViewModel.multiLang.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            // The flag is reset before translating, so the same true value does not start a second
            // run if the observer fires again, for example after the view is recreated.
            homeViewModel.multiLang.value = false
            // The detected language in multiFromLang becomes the source, and "auto" is sent if it
            // is null.
            translateAll(binding.textField.text.toString(), homeViewModel.multiFromLang?.code ?: "auto")
        }

        binding.imageView14.setOnClickListener {
            // Both JSON lists are built before addToHistory is called.
            viewModel.builtJsonObject()
            viewModel.builtResultJson()
            viewModel.addToHistory()
            requireContext().showToast("Favourite")
        }
    }

    private fun translateAll(text: String, src: String) {
        // Results are listed in the order they arrive, each with its language at the same index.
        viewModel.userCompSelectList = arrayListOf()
        // Both lists are cleared together, so each index keeps pairing a language with its result.
        viewModel.userResultList = arrayListOf()
        showResults()
        homeViewModel.userCompSelectList.forEach { lang ->
            viewModel.doTranslation(text, src, lang.iso3 ?: "")
            // userRequest.id is read right after doTranslation, so each language observes the
            // request just enqueued for it.
            viewModel.jobScheduler.getWorkInfoByIdLiveData(viewModel.userRequest.id)
                .observe(viewLifecycleOwner) { info ->
                    if (info?.state == WorkInfo.State.SUCCEEDED) {
                        // The language and its result are appended back to back, which keeps the
                        // two lists the same length.
                        viewModel.userCompSelectList.add(lang)
                        (viewModel.userResultList as MutableList).add(
                            FinalElement(lang.langNameEN, info.outputData.getString("TranslatedText"), lang.iso3)
                        )
                        showResults()
                    }
                }
        }
    }

    private fun showResults() {
        // The adapter holds the view model's list object itself, so later additions and removals
        // appear on the next notify.
        resultAdapter.data = viewModel.userResultList as MutableList<FinalElement>
        // The whole list is redrawn, since this adapter does no diffing.
        resultAdapter.notifyDataSetChanged()
        // The favourite star shows only when there is at least one result.
        binding.imageView14.visibility = if (resultAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        // Tells HomeViewModel whether any result is on screen.
        homeViewModel.mutltiTranslated.postValue(resultAdapter.data.isNotEmpty())
    }
}
