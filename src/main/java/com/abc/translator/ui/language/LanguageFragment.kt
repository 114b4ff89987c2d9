/*
 * Shows a selectable list of languages and records the user's choice in SharedPref and in the
 * activity-scoped HomeViewModel. The navigation argument type, kept in multiSelect, sets the mode:
 * "true_to" toggles entries in a multi-language set saved through insertDeleteToMultiLangTable,
 * while "to", "from", "to_v", "from_v", "true_from" and "" each pick one language and post it to a
 * matching LiveData. onViewCreated reads the argument before initLanguages builds the list, and
 * onClick then edits that same list and submits it again. The confirm button posts
 * RemoteKeys.tick_inters to showInterAd and navigates back.
 */
package com.abc.translator.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.databinding.FragmentLangListBinding
import com.abc.translator.models.Language
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.repository.DistributeElement
import com.abc.translator.repository.SelectedLangItem
import com.abc.translator.ui.home.HomeViewModel
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class LanguageFragment : Fragment(), ItemTap {
    private var _binding: FragmentLangListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Null until onViewCreated copies args.type; every mode check below compares against this
     * string.
     */
    private var multiSelect: String? = null
    private val args: LanguageFragmentArgs by navArgs()
    private val viewModel by activityViewModel<HomeViewModel>()
    /**
     * Shared by initLanguages and onClick; onClick edits its entries in place and submits the same
     * object again.
     */
    var list = arrayListOf<Language>()
    var adapterRv: LanguageRecyclerViewAdapter? = null
    private val interAd = MutableLiveData<Boolean>()

    private fun back() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // Updates the entry with the same trimmed, case-insensitive name, or appends the language if absent.
    private fun langContains(lang: Language): Boolean {
        val n = lang.name.trim().lowercase(Locale.ROOT)

        // forEach is inline, so the return at the first match exits langContains and leaves any
        // later entry with the same name untouched. For example, an incoming "english" matches an
        // existing "English " and only its selected flag is copied.
        list.forEach {
            val c = it.name.trim().lowercase(Locale.ROOT)
            if (n == c) {
                // Only selected is copied; isRecent and the other fields of the existing entry
                // stay as they were.
                it.selected = lang.selected
                val index = list.indexOf(it)
                list[index] = it
                return true
            }
        }

        list.add(lang)

        return false
    }

    var slang: SelectedLangItem? = null

    fun initLanguages() {

        // Both multi-choice modes use the plural heading; every other mode, null included, uses
        // the singular one.
        if (multiSelect == "true_to") {
            binding.textView10.text = "Select Languages to Translate:"
        } else if (multiSelect == "true_from") {
            binding.textView10.text = "Select Languages to Translate:"
        } else {
            binding.textView10.text = "Select Language to Translate:"
        }


        // A null mode also enters this branch, since null differs from ""; only the empty string
        // gets the plain catalogue.
        if (multiSelect != "") {
            list = arrayListOf()
            // The Auto Select row is offered in every mode except "true_to", "from_v" and "to_v".
            if (multiSelect != "true_to" && multiSelect != "from_v" && multiSelect != "to_v")
                list.add(Language(0, "Auto Select", null, ""))


            list.add(Language(0, "Recent languages", null, "", false, 1))
            val srcLang = viewModel.getTextLang()

            val tarLang = viewModel.getToLang()

            srcLang?.isRecent = 1
            tarLang?.isRecent = 1

            srcLang?.let { list.add(it) }

            // The target is skipped when it is null or has the same name as the source, so only
            // one recent entry is shown in that case.
            if (srcLang?.name == tarLang?.name || tarLang == null) {


            } else {
                list.add(tarLang)
            }


            // First pass: each catalogue language is marked selected when its trimmed name matches
            // a langNameEN in userCompSelectList. langContains merges by name, so the recent
            // source and target entries absorb their catalogue copies instead of being listed
            // twice.
            Languages.languages.forEach {
                it.selected = false
                // This writes to the shared Languages.languages objects, so the change outlasts
                // this screen.
                it.isRecent = 1
                val n = it.name.trim()
                viewModel.userCompSelectList.forEach { storageLang ->
                    if (storageLang.langNameEN == n) {
                        it.selected = true
                    }
                }
                langContains(it)
            }

            binding.constraintLayout2.visibility = View.VISIBLE
            binding.imageButton1.visibility = View.VISIBLE
            // The confirm button stays disabled and tinted teal_200 until onClick enables it and
            // changes the tint to purple_700.
            binding.imageButton1.isEnabled = false
            binding.imageButton1.imageTintList =
                context?.let { ContextCompat.getColorStateList(it, R.color.teal_200) }


            // Second pass sets the selected flags again for the mode. All names already exist in
            // the list, so langContains only updates selected. For example, in "to" mode with
            // target "French", the entry named french ends up selected and every other entry does
            // not.
            if (multiSelect == "true_to") {
                Languages.languages.forEach {
                    it.selected = false
                    val n = it.name.trim()
                    viewModel.userCompSelectList.forEach { storageLang ->
                        if (storageLang.langNameEN == n) {
                            it.selected = true
                        }
                    }
                    langContains(it)
                }

            } else if (multiSelect == "true_from") {
                Languages.languages.forEach {
                    it.selected = false
                    val n = it.name.trim()
                    if (viewModel.fromLang.value?.name == n) {
                        it.selected = true
                    }

                    langContains(it)
                }
            } else {
                Languages.languages.forEach {
                    it.selected = false

                    val srcName = srcLang?.name?.trim()?.lowercase()
                    val tarName = tarLang?.name?.trim()?.lowercase()

                    val n = it.name.trim().lowercase(Locale.ROOT)
                    // "to" and "to_v" mark the target, and "from" and "from_v" mark the source;
                    // any other mode leaves everything unselected.
                    if (multiSelect == "to" && tarName == n)
                        it.selected = true

                    if (multiSelect == "to_v" && tarName == n)
                        it.selected = true

                    if (multiSelect == "from" && srcName == n)
                        it.selected = true

                    if (multiSelect == "from_v" && srcName == n)
                        it.selected = true

                    langContains(it)
                }
            }
        } else {
            // Empty-string mode shows the catalogue alone, with no recent section and no confirm
            // button.
            binding.imageButton1.visibility = View.GONE


            list = arrayListOf()
            // The list holds the catalogue's own Language objects, so selection changes in onClick
            // also change Languages.languages.
            list.addAll(Languages.languages)
        }


        // A new adapter is created on each call and given this fragment as its ItemTap, so row
        // taps reach onClick.
        adapterRv = LanguageRecyclerViewAdapter(this)

        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterRv
        }
        adapterRv?.submitList(list)


    }

    /**
     * A tap goes through three steps: save the choice to SharedPref and post it to the view model
     * for the mode, update the selected flags in list, then enable confirm and hand slang to the
     * view model in the single-choice modes.
     */
    override fun onClick(model: Language) {

        // Auto Select saves "" instead of a name, or "auto" in "true_to". "to_v" and "from_v" have
        // no case here, and initLanguages never adds the row in those modes.
        if (model.name == "Auto Select") {
            when (multiSelect) {
                "true_to" -> {
                    SharedPref.setPref(selected_lang_key, "auto")
                }
                "to" -> {
                    SharedPref.setPref(native_lang_key, "")
                    // Text modes build the item with screen = 1, and the voice modes "to_v" and
                    // "from_v" use screen = 2.
                    slang = SelectedLangItem(0, language = model.name, code = model.code, isAuto = true, isSrc = false, screen = 1)
                    viewModel.nativeLang.postValue(model)
                }
                "from" -> {
                    SharedPref.setPref(from_lang_key, "")
                    slang = SelectedLangItem(0, language = model.name, code = model.code, isAuto = true, isSrc = true, screen = 1)
                    viewModel.fromLang.postValue(model)
                }
                "true_from" -> {
                    SharedPref.setPref(from_lang_key, "")
                    viewModel.fromLang.postValue(model)
                }
                "" -> {
                    SharedPref.setPref(native_lang_key, "")
                    viewModel.nativeLang.postValue(model)
                }
            }
        } else {
            when (multiSelect) {
                "true_to" -> {
                    SharedPref.setPref(selected_lang_key, model.name)
                }
                "to" -> {
                    SharedPref.setPref(native_lang_key, model.name)
                    slang = SelectedLangItem(0, language = model.name, code = model.code, isAuto = false, isSrc = false, screen = 1)
                    viewModel.nativeLang.postValue(model)
                }
                "to_v" -> {
                    SharedPref.setPref(native_lang_key, model.name)
                    slang = SelectedLangItem(0, language = model.name, code = model.code, isAuto = false, isSrc = false, screen = 2)
                    viewModel.nativeLangVoice.postValue(model)
                }
                "from" -> {
                    SharedPref.setPref(from_lang_key, model.name)
                    slang = SelectedLangItem(0, language = model.name, code = model.code, isAuto = false, isSrc = true, screen = 1)
                    viewModel.fromLang.postValue(model)
                }
                "from_v" -> {
                    SharedPref.setPref(from_lang_key, model.name)
                    slang = SelectedLangItem(0, language = model.name, code = model.code, isAuto = false, isSrc = true, screen = 2)

                    viewModel.fromLangVoice.postValue(model)
                }
                "true_from" -> {
                    SharedPref.setPref(from_lang_key, model.name)
                    viewModel.fromLang.postValue(model)
                }
                "" -> {
                    SharedPref.setPref(native_lang_key, model.name)
                    viewModel.nativeLang.postValue(model)
                }
            }
        }


        val n = model.name.trim()

        if (multiSelect == "true_to") {
            // Only the name and code are filled in; the same code is passed in three positions.
            val de = DistributeElement(null, n, model.code, null, null, null, model.code, model.code)

            // Every entry with the same English name is removed first, so the set never holds that
            // language twice.
            val removeThat = viewModel.userCompSelectList.filter {
                it.langNameEN == de.langNameEN
            }

            removeThat.forEach {
                viewModel.userCompSelectList.remove(it)
            }




            val array = viewModel.userCompSelectList
            // The list is rebuilt with the new entry first when the tapped model was not yet
            // selected, so the change acts as a toggle. Tapping an unselected "German" puts it at
            // index 0, and tapping a selected one leaves it removed.
            viewModel.userCompSelectList = arrayListOf()

            if (model.selected != true) viewModel.userCompSelectList.add(de)

            array.forEach {
                viewModel.userCompSelectList.add(it)
            }

            var index = 0
            // Every entry with this trimmed name is flipped from its own current flag, not from
            // model.selected.
            list.forEach {
                val cc = it.name.trim()
                if (n == cc) {
                    it.selected = it.selected != true
                    list[index] = it
                }

                index += 1
            }

            // The whole rebuilt set is passed on after each tap.
            viewModel.insertDeleteToMultiLangTable(viewModel.userCompSelectList)
        } else {
            // Single choice: all other entries are cleared. The matching entry must also have the
            // same isRecent as the tapped model, and it takes the opposite of model.selected, so
            // tapping the selected entry clears it.
            list.forEach {
                if (n == it.name.trim() && it.isRecent == model.isRecent) {
                    it.selected = model.selected != true
                } else {
                    it.selected = false
                }
            }
        }


        adapterRv?.submitList(list)
        // The same list object was just submitted again, so a full redraw is forced to show the
        // in-place flag changes.
        adapterRv?.notifyDataSetChanged()

        // The confirm button is enabled in every mode that has it, null included, because the
        // empty-string mode hides it.
        if (multiSelect != "") {
            binding.imageButton1.isEnabled = true
            binding.imageButton1.imageTintList =
                context?.let { ContextCompat.getColorStateList(it, R.color.purple_700) }
        }

        // Only the four single-choice modes that build slang pass it on; "true_from" and "" post
        // only through LiveData.
        when (multiSelect) {
            "to" -> {
                viewModel.setSelectedLanguageItem(slang)

            }
            "to_v" -> {
                viewModel.setSelectedLanguageItem(slang)
            }
            "from" -> {
                viewModel.setSelectedLanguageItem(slang)
            }

            "from_v" -> {
                viewModel.setSelectedLanguageItem(slang)
            }
        }

    }


    companion object {
        /**
         * SharedPref keys written by onClick; they are vars, so any code can change them.
         */
        var native_lang_key = "native_lang_key"
        var from_lang_key = "from_lang_key"
        var selected_lang_key = "selected_lang_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLangListBinding.inflate(inflater, container, false)


        binding.imageButton1.setOnClickListener {
            // Posts the ad flag before leaving, so the observer sees it even after this fragment
            // is popped.
            viewModel.showInterAd.postValue(RemoteKeys.tick_inters)
            back()
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initLanguages runs, because every branch there depends on it.
        this.multiSelect = args.type

        // With an empty catalogue no adapter is attached and the list stays blank.
        if (Languages.languages.isNotEmpty()) {
            initLanguages()
        }

        // The close icon only navigates back when a mode is set, and unlike confirm it posts no ad
        // flag.
        binding.imageView15.setOnClickListener {
            if (multiSelect != null) {
                back()
            }
        }
    }
}
