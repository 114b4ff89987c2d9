/*
 * Runs the home translation screen: an input box whose text, source language and target language
 * are mirrored into a view model shared across the activity, with speech input, paste, clear, swap
 * and camera entry points, two text-to-speech engines and a native ad slot. Language choices
 * arrive through the homeLanguages LiveData. Each emission writes the chosen languages to
 * preferences, updates the labels and, unless a swap caused it, resets translation state. Most
 * edits made by code are wrapped in removing and re-adding the TextWatcher, so its
 * afterTextChanged logic runs mainly for typing. Other screens send one-shot actions through the
 * back-stack saved state, and Translate saves the text and navigates to the result screen.
 */
package com.abc.translator.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.abc.translator.R
import com.abc.translator.RemoteDashActivity
import com.abc.translator.ads.NativeAds
import com.abc.translator.databinding.FragmentHomeBinding
import com.abc.translator.models.Resource
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.repository.LanguageElement
import com.abc.translator.repository.SelectedLangItem
import com.abc.translator.ui.language.LanguageFragment
import com.abc.translator.util.CustomTextWatcher
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.IllformedLocaleException
import java.util.Locale

class HomeFragment : Fragment() {

    /**
     * Speaks in the target language. It is built once per view, in setNativeLang, and later
     * language changes do not rebuild it.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Speaks in the source language. It is built once per view, in setFromLang, and the speak
     * button sets its locale again before every utterance.
     */
    private var textToSpeechFrom: TextToSpeech? = null


    /**
     * Set to the box's full text after each edit and on each Translate click.
     */
    var lastText: String? = null
    var isShowingAd: Boolean = false
    /**
     * Copied from the navigation argument in onCreate and set to empty at the end of the camera
     * check in onViewCreated, so the "cam_result" branch runs once per fragment instance.
     */
    var from: String = ""
    /**
     * _binding is non-null only between onCreateView and onDestroyView, and binding throws outside
     * that window. That is why callbacks that can arrive late check _binding first.
     */
    internal var _binding: FragmentHomeBinding? = null
    internal val binding: FragmentHomeBinding get() = _binding!!
    /**
     * Activity-scoped, so fragments of the same activity that ask for HomeViewModel this way get
     * the same instance, and its text, codes and flags outlive this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModel()
    /**
     * Looked up on first use, from the paste paths. The lookup needs an attached context, and
     * LazyThreadSafetyMode.NONE assumes access from the main thread only.
     */
    private val clipboard: ClipboardManager? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }
    val interAd = MutableLiveData<Boolean>()

    /**
     * Read once in onCreate, after which the argument bundle is cleared.
     */
    private val args: HomeFragmentArgs by navArgs()

    /**
     * Most code paths that set the box text detach this watcher first, so its stop-speech and
     * button updates follow user edits. The "focus" event and onResume set text with it still
     * attached.
     */
    private val onTextChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.v("HomeFrag", "  typing = true" + count.toString())
            // Marks an edit in progress; afterTextChanged clears the flag again at the end.
            typing = true
        }

        override fun afterTextChanged(s: Editable?) {//after a user changes the edittext (now processed)
            val typedText = s.toString()

            lastText = typedText


            //region stop speech
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            typing = false
            // The clear button (imageView23) is shown only while the box has text.
            showClearBtns()
            // Translate is enabled only for non-empty text. A null Editable counts as non-empty:
            // null?.isEmpty() == true is false, and negated gives true.
            binding.btnTranslate2.isEnabled = !(binding.editTextToTranslate.text?.isEmpty() == true)

        }
    }

    /**
     * Writes the box text only while a view exists, and maps null to an empty string. Detaching
     * the watcher is left to the callers.
     */
    private fun changeText(text: String?) {
        if (_binding != null) {
            binding.editTextToTranslate.setText(text ?: "")
        }
    }


    /**
     * Registered as a field initialiser, because the Activity Result API requires registration
     * before the fragment is started. On success it stores the top recogniser result in spokenText
     * and posts speechResults, whose observer in initLang moves the text into the box. Otherwise
     * it shows a toast.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // The recogniser orders its candidates by confidence, and only the first one is
                // kept.
                spokenText = results?.get(0)
                // postValue delivers on a later main-loop pass, after spokenText has been set
                // above.
                viewModel.speechResults.postValue(true)
            } else {
                Toast.makeText(context, "Try again!", Toast.LENGTH_LONG).show()
            }

            // Whatever the result, the keyboard is hidden, focus is dropped, and the translation
            // box and ad are shown again.
            val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editTextToTranslate.getWindowToken(), 0)
            val view = binding.editTextToTranslate.findFocus()
            view?.clearFocus()
            showTranslationBox()

        }

    /**
     * Carries the recognised phrase from the result callback to the speechResults observer, which
     * clears it after use.
     */
    var spokenText: String? = null


    @SuppressLint("SetTextI18n")
    private fun displaySpeechRecognizer() {
        val speaking = viewModel.speaking
        if (speaking == false) {
            viewModel.speaking = true
            val destination = findNavController().currentDestination
            // translated is reset only while home is the current destination, so a call made after
            // navigating away leaves that flag alone.
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }
            // The watcher is detached around the clear, so the empty text does not run
            // afterTextChanged.
            binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
            changeText("")
            binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
            showClearBtns()
            // The voice code is read again from the source language preference.
            viewModel.getFromLangVoice()
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                // "web_search" is the value of RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH.
                intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, "web_search"
                )
                // The language tag comes from the view model's voice code, read after the refresh
                // above.
                intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE, viewModel.fromCodeVoice()
                )
                resultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                        context,
                        "Select install google speech recognition first!",
                        Toast.LENGTH_SHORT
                ).show()
            }
            binding.btnMic.setImageResource(R.drawable.ic_baseline_stop_circle_24)
        } else {
            // When stopping, the box is wiped only if it is already empty, and the clear button
            // state is refreshed.
            val noText = (binding.editTextToTranslate.text?.isEmpty() == true)
            if (noText) {
                binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                changeText("")
                binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                showClearBtns()
            }
            viewModel.speaking = false
            binding.btnMic.setImageResource(R.drawable.micb)
        }
    }

    /**
     * The layout binds the shared view model, and the view lifecycle owner makes its LiveData
     * bindings stop with the view rather than with the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.setHomeViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both engines are released with the view; the next view builds them again.
        textToSpeech?.shutdown()
        textToSpeech = null
        textToSpeechFrom?.shutdown()
        textToSpeechFrom = null
    }

    /**
     * Stops what this screen started: the ad views are emptied, utterance listeners are removed,
     * the mic state is reset and both engines stop speaking. The watcher is detached here, and
     * onResume attaches it again.
     */
    override fun onPause() {
        super.onPause()
        binding.adContent2.removeAllViews()
        binding.adLyt2.visibility = View.GONE
        textToSpeech?.setOnUtteranceProgressListener(null)
        textToSpeechFrom?.setOnUtteranceProgressListener(null)
        viewModel.speaking = false
        binding.btnMic.setImageResource(R.drawable.micb)
        textToSpeechFrom?.stop()
        textToSpeech?.stop()
        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
    }


    /**
     * Restores the saved input text and registers every LiveData observer against
     * viewLifecycleOwner, so they are dropped in onDestroyView and registered again for the next
     * view. Called from onViewCreated after the watcher is first attached.
     */
    private fun initLang() {
        viewModel.userSetHomeText(viewModel.toTranslateText)
        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
        changeText(viewModel.toTranslateText)
        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
        showClearBtns()
        //region home and target lang
        viewModel.homeLanguages.observe(viewLifecycleOwner) { list->

            val sItem = list.firstOrNull { it.isSrc }

            // firstOrNull takes the first source entry and the first target entry. Either may be
            // missing, and each is applied only when found.
            val tItem = list.firstOrNull{ !it.isSrc  }
                viewModel.id=null
            if (sItem != null) {
                SharedPref.setPref(LanguageFragment.from_lang_key, sItem.language)
                // An empty code reaches setFromCode only for the auto-detect entry. Any other
                // empty code leaves the previous source code in place.
                if (sItem.code.isNotEmpty() || sItem.isAuto) {
                    viewModel.setFromCode(sItem.code)
                }
                setFromLang(sItem)
            }


            if(tItem!=null) {
                SharedPref.setPref(LanguageFragment.native_lang_key, tItem.language)
                if (tItem.code.isNotEmpty())
                    viewModel.setToCode(tItem.code.toString())
                setNativeLang(tItem)
            }
            // A swap sets swaped before posting the new items, so the emission that follows keeps
            // the box contents and skips the reset. Any other emission clears the stored
            // translation and re-runs translate() with the current text. The flag is cleared after
            // every emission.
            if(!swaped) {
                viewModel.text = binding.editTextToTranslate.text.toString()
                viewModel.translation = null
                viewModel.translated.value = false
                viewModel.translatedText.postValue(null)
                translate()
            }
            swaped=false
        }


        //endregion


        viewModel.translated.observe(viewLifecycleOwner) {
            // Keeps a local copy and, on home only, picks the layout. false with an empty box
            // clears both stored texts and shows the ad unless the box has focus. false with text,
            // or true, shows the translation box.
            translated = it
            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                if (!it) {

                    if (binding.editTextToTranslate.text.toString().isEmpty()) {
                        viewModel.userSetHomeText(null)
                        viewModel.userSetTranslatedHomeText(null)
                        // The focus listener hides the ad while the box is focused, so it is not
                        // brought back here in that case.
                        if (!binding.editTextToTranslate.isFocused) {
                            showNative()
                        }
                    }

                    else {
                        showTranslationBox()
                    }
                } else {
                    showTranslationBox()
                    binding.btnTranslate2.isEnabled = true
                }
            }
        }

        // On SUCCESS the returned data replaces the box text and viewModel.text, with the watcher
        // detached. ERROR and LOADING change nothing, and a null value (posted by clear) is
        // skipped by the let.
        viewModel.translatedToText.observe(viewLifecycleOwner) {
            viewModel.id =null
            it?.let { resource ->
                when (resource.status) {

                    Resource.Status.SUCCESS -> {
                        viewModel.translated.postValue(true)

                        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                        changeText(resource.data)
                        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                        viewModel.text = resource.data

                        showClearBtns()


                    }
                    Resource.Status.ERROR -> {

                    }
                    Resource.Status.LOADING -> {

                    }
                }
            }
        }

        // Any non-null value reloads toTranslateText into the box with the cursor at the end.
        // Clear posts null, which is skipped.
        viewModel.toTranslateChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.text = ""
                binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                changeText("")
                // The cursor is moved to 0 first, so it stays valid for the empty text before the
                // new text is set.
                binding.editTextToTranslate.setSelection(0)
                if (viewModel.toTranslateText != null)
                    binding.editTextToTranslate.setText(viewModel.toTranslateText)
                viewModel.userSetHomeText(viewModel.toTranslateText)
                binding.editTextToTranslate.setSelection(binding.editTextToTranslate.length())
                binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                showClearBtns()

            }
        }


        // LiveData delivers its last value to a new observer, so this can fire again when the view
        // is recreated. Clearing spokenText after use makes that second delivery do nothing.
        viewModel.speechResults.observe(viewLifecycleOwner) {

            if (spokenText != null) {
                binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                changeText(spokenText)
                binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                spokenText = null
                // Called by hand because the fragment's own watcher was detached for this set.
                CustomTextWatcher.afterTextChanged(binding.editTextToTranslate)
                showClearBtns()
            }
        }


        // The delivered value itself is unused. _existingFavouriteItem carries the item and is set
        // to null after each delivery, so an item is forwarded once.
        viewModel.existingFavouriteItem.observe(viewLifecycleOwner) {
            viewModel._existingFavouriteItem?.let {
                viewModel.favourite.postValue(it)
                viewModel.favToast.postValue(it.favStatus)
            }

            viewModel._existingFavouriteItem = null

        }
        // Shows one toast per non-null value, then sets null so a later re-observe does not repeat
        // it. The favourite button (imageView14) is disabled and then enabled again after the
        // coroutine hops from IO back to Main. That hop runs after the current main-thread work.
        // lifecycleScope belongs to the fragment, not the view, hence the _binding check.
        viewModel.favToast.observe(viewLifecycleOwner) {
            if (it != null) {
                if (_binding != null) {
                    binding.imageView14.isEnabled = false
                    if (it) {
                        Toast.makeText(context, "Favourite", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "UnFavourite", Toast.LENGTH_SHORT).show()
                    }

                }
                viewModel.favToast.value = null
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        if (_binding != null) {
                            binding.imageView14.isEnabled = true
                        }
                    }
                }

            }
        }

    }


    @SuppressLint("SetTextI18n")
    private fun setFromLang(sItem: SelectedLangItem) {

        if(sItem.isAuto){
            // An auto entry shows an empty label with an "Auto Detect" hint. The label is set from
            // sItem.language again a few lines below.
            binding.languageOneDropDown.hint = "Auto Detect"
            binding.languageOneDropDown.setText("")
        }

        // Codes longer than two characters are cut at the first hyphen: "zh-CN" becomes "zh".
        // "fil" has no hyphen, so split returns the whole string and it stays "fil".
        if(sItem.code.length>2){
            val list = sItem.code.split("-")
            if(list.isNotEmpty()){
                sItem.code = list[0]
            }
        }
        var sCode = sItem.code
        if (sCode == null) {
            sCode = Locale.getDefault().language
        }
        binding.languageOneDropDown.setText(sItem.language)

        if (textToSpeechFrom == null) {
            textToSpeechFrom = TextToSpeech(
                    context,
                    TextToSpeech.OnInitListener { status ->

                        if (status == TextToSpeech.SUCCESS) {
                            try {
                                // The init callback runs later, on the engine's own schedule,
                                // using the sCode captured from this call. A code that
                                // Locale.Builder rejects throws IllformedLocaleException, which is
                                // ignored and leaves the engine on its default language.
                                val code =
                                    Languages.getCode(sCode ?: Locale.getDefault().getLanguage())
                                val locale = Locale.Builder().setLanguage(code).build()
                                textToSpeechFrom?.setLanguage(locale)
                            } catch (e: IllformedLocaleException) {

                            }
                        }
                    }
            )
        }

        // Only the language name (in two fields) and the code (in iso3) are set. The other fields
        // are null.
        viewModel.userSetSourceItemValue(
            LanguageElement(
            sItem.language, sItem.language,
            null, null, null, null, null, null,
            iso3 = sCode
        )
        )


    }

    @SuppressLint("SetTextI18n")
    private fun setNativeLang(sItem: SelectedLangItem) {
        SharedPref.setPref(LanguageFragment.native_lang_key, sItem.language)
            binding.languageTwoDropDown.setText(sItem.language ?: "")

        if(sItem.isAuto){
            binding.languageTwoDropDown.hint = "Auto Detect"
            binding.languageTwoDropDown.setText("")
        }
        if(sItem.code.length>2){
            val list = sItem.code.split("-")
            if(list.isNotEmpty()){
                sItem.code = list[0]
            }
        }
        val sCode = sItem.code ?: Locale.getDefault().language
        //region targetText to speech
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(
                context,
                TextToSpeech.OnInitListener { status ->
                    if (status == TextToSpeech.SUCCESS) {
                        try {
                                // The init callback can arrive after the fragment is detached, so
                                // the locale is set only while it is still added to an activity.
                                if(this.isAdded&&this.activity!=null) {
                                    val locale = Locale.Builder().setLanguage(sCode).build()
                                    textToSpeech?.setLanguage(locale)
                                }

                        } catch (e: Exception) {

                        }
                    }
                }
            )
        }
        //endregion
        viewModel.userSetTargetItemValue(
           LanguageElement(
           sItem.language, sItem.language,
            null, null, null, null, null, null,
            iso3 = sCode
        )
        )

    }

    /**
     * Layout id handed to the native ad loader; showNative sets it back to admob_dash before each
     * call.
     */
    var adview = R.layout.admob_dash
    private val nativeAds: NativeAds by inject()
    /**
     * Remote-config key passed with each native ad request.
     */
    var rKey = RemoteKeys.translate_native
    /**
     * Asks NativeAds to fill adLyt2 and adContent2. It is skipped when context is null, since
     * requireActivity would throw once detached.
     */
    private fun showNative() {
        adview = R.layout.admob_dash
        if(this.context!=null)
            nativeAds.showNativeFragment(requireActivity(), rKey, binding.adLyt2, binding.adContent2, layoutInflater, adview, false)
    }
    /**
     * Posts showBottomNav true and requests the ad again. Used when the keyboard closes, focus
     * leaves the box, text is cleared, or a translation state change asks for it.
     */
    private fun showTranslationBox() {
        viewModel.showBottomNav.postValue(true)
        showNative()
    }
    /**
     * Online, it clears favourite and the previous translation, marks the state untranslated and
     * navigates with event "translate". Offline, it shows a toast and re-enables the Translate
     * button that the click handler disabled.
     */
    private fun startTranslate(){
        val hasInternet: Boolean = context?.let { SharedPref.isNetworkAvailable(it) }!!
        if (hasInternet) {
            viewModel.id=null
            if (_binding != null) {
                viewModel.favourite.value = null
                viewModel.translation = ""
                viewModel.translated.value = false
                gotToTranslation("translate")
            }
        } else {
            Toast.makeText(context, "No Internet!", Toast.LENGTH_SHORT).show()
            binding.btnTranslate2.isEnabled = true
        }
    }

    /**
     * Called from the language observer. When enableTranslation is set, it stops speech and
     * records the text through userSetHomeText. Non-empty text gets a warning if both language
     * labels are empty, and empty text resets translated on home. viewModel.text is synced to the
     * box in every case, but nothing here navigates.
     */
    private fun translate(){
        if (viewModel.enableTranslation) {

            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            if (_binding != null) {
                val text = binding.editTextToTranslate.text
                viewModel.userSetHomeText(text.toString())
                if (text.toString().isNotEmpty()) {
                    // The warning needs both labels to be empty; one filled label is enough to
                    // skip it.
                    if (binding.languageTwoDropDown.text.isEmpty() && binding.languageOneDropDown.text.isEmpty()) {
                        Toast.makeText(context, "Select language first!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val destination = findNavController().currentDestination
                    if (destination?.id == R.id.navigation_home) {
                        viewModel.translated.postValue(false)
                    }
                }
            }
        }

        if (_binding != null) {
            viewModel.text = binding.editTextToTranslate.text.toString()
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = args.from.toString()
        arguments?.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Other screens send actions back through this entry's saved state under the "event" key:
        // "mic", "cam", "clear", "focus" or "paste". Each is consumed once, so a later return to
        // this screen does not repeat it.
        val navBackStackEntry = findNavController().currentBackStackEntry

        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val navresult = savedStateHandle?.getLiveData<String?>("event")
        navresult?.observe(viewLifecycleOwner) {
            if(it!=null) {
                // Reset before acting. The null emission this causes is skipped by the check
                // above.
                savedStateHandle?.set("event", null)
                when (it) {
                    "mic" -> {
                        viewModel.id=null
                        displaySpeechRecognizer()
                    }
                    "cam" -> {
                        // Reuses the camera button's click handler below.
                        binding.btnCam.performClick()
                    }
                    "clear" -> {
                        // Same steps as the clear button (imageView23) handler further down.
                        val imm =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(binding.editTextToTranslate.windowToken, 0)
                        val view: View? = binding.editTextToTranslate.findFocus()
                        view?.clearFocus()
                        viewModel.id = null
                        viewModel.favourite.value = null
                        textToSpeechFrom?.stop()
                        textToSpeech?.stop()
                        viewModel.text = null
                        binding.editTextToTranslate.hint = "Enter Text"

                        viewModel.toTranslateText = null
                        viewModel.toTranslateChanged.postValue(null)

                        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                        changeText("")
                        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                        showClearBtns()

                        viewModel.userSetHomeText("")
                        viewModel.userSetTranslatedHomeText("")
                        viewModel.translation = ""


                    val destination = findNavController().currentDestination
                    if (destination?.id == R.id.navigation_home) {
                        viewModel.translated.postValue(false)
                    }
                    viewModel.translatedText.postValue(null)
                    viewModel.translatedToText.postValue(null)

                        showTranslationBox()
                    }
                    "focus" -> {
                        // Hides the bottom nav and ad, restores viewModel.text with the cursor at
                        // its end, then opens the keyboard 100 ms later. _binding is checked again
                        // inside the posted block because the view may be gone by then.
                        viewModel.showBottomNav.postValue(false)
                        binding.adLyt2.visibility = View.GONE
                        // The watcher stays attached here, so these sets run afterTextChanged and
                        // update the buttons.
                        changeText("")
                        if (viewModel.text != null) {

                            binding.editTextToTranslate.setText(viewModel.text)
                        }

                        binding.editTextToTranslate.setSelection(viewModel.text?.length ?: 0)
                        val imm =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        binding.editTextToTranslate.postDelayed({
                            if (_binding != null) {
                                binding.editTextToTranslate.requestFocus()
                                imm?.showSoftInput(binding.editTextToTranslate, 0)
                                binding.editTextToTranslate.setSelection(
                                    viewModel.text?.length ?: 0
                                )
                            }
                        }, 100)

                    }
                    "paste" -> {
                        // Same checks and insert as the paste button handler below.
                        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.btnPaste)
                        if (clipboard?.primaryClip != null) {
                            if (clipboard!!.primaryClip!!.itemCount > 0) {
                                val item = clipboard!!.primaryClip!!.getItemAt(0)
                                if (item != null) {
                                    val pasteData = item.text
                                    if (pasteData != null && pasteData.trim().isNotEmpty()) {
                                        binding.btnPaste.isEnabled = false
                                        val imm =
                                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                        imm?.hideSoftInputFromWindow(
                                            binding.editTextToTranslate.windowToken,
                                            0
                                        )
                                        val view: View? =
                                            binding.editTextToTranslate.findFocus()
                                        view?.clearFocus()

                                        viewModel.id = null

                                        val destination = findNavController().currentDestination
                                        if (destination?.id == R.id.navigation_home) {
                                            viewModel.translated.postValue(false)
                                        }


                                        val start: Int = binding.editTextToTranslate.selectionStart
                                        binding.editTextToTranslate.text?.insert(
                                            start,
                                            clipboard!!.primaryClip!!.getItemAt(0).text
                                        )

                                        binding.btnPaste.isEnabled = true
                                    } else {
                                        Toast.makeText(
                                            context,
                                            "Nothing to paste.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Nothing to paste.",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            } else {
                                Toast.makeText(context, "Nothing to paste.", Toast.LENGTH_SHORT)
                                    .show()

                            }
                        } else {
                            Toast.makeText(context, "Nothing to paste.", Toast.LENGTH_SHORT).show()

                        }


                    }
                }
            }
        }
        // On return from the camera, the text in toTranslateText is shown and an interstitial is
        // requested through showInterAd with the camera key. The watcher is not attached yet, so
        // this set skips afterTextChanged.
        if(from=="cam_result"){
            val recognisedText = viewModel.toTranslateText
            viewModel.id = null

            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }

            changeText(recognisedText)
            viewModel.showInterAd.postValue(RemoteKeys.cam_trans_btn_inters)
        }
        // Cleared so the camera branch runs only for the first view of this instance.
        from=""
        // First attach of the watcher; onPause and onResume detach and attach it afterwards.
        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
        initLang()
        binding.btnSpeakFrom.setOnClickListener {
            // Speaks only when a source code and viewModel.text both exist. The target engine is
            // stopped first so the two engines do not talk over each other.
            if (viewModel.fromCode() != null && viewModel.text != null) {
                binding.btnSpeakFrom.setImageResource(R.drawable.baseline_volume_mute_24)

                textToSpeech?.stop()
                // The locale comes from the current fromCode, so after a swap the new source
                // language is used. QUEUE_FLUSH drops anything still queued on this engine.
                textToSpeechFrom?.setLanguage(viewModel.fromCode()?.let { it1 -> Locale(Languages.getCode(it1)) })
                textToSpeechFrom?.speak(binding.editTextToTranslate.text, TextToSpeech.QUEUE_FLUSH, null, "tts1")
            }
        }
        binding.btnCam.setOnClickListener {
            // The progress indicator stays visible until onResume hides it on return to this
            // screen.
            binding.progress.visibility = View.VISIBLE

            val dir = HomeFragmentDirections.actionNavigationHomeToNavigationNotifications()
            findNavController().navigate(dir)
        }
        binding.btnMic.setOnClickListener {
            viewModel.id=null
            displaySpeechRecognizer()
        }
        binding.btnHome.setOnClickListener {
            binding.progress.visibility = View.VISIBLE
            // Restarts the dashboard activity with CLEAR_TOP and NEW_TASK, then finishes this
            // activity.
            val intent = Intent(context, RemoteDashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity?.finish()

        }

        binding.btnSettings.setOnClickListener {
            binding.progress.visibility = View.VISIBLE
            val dir = HomeFragmentDirections.actionNavigationHomeToSettingsFragment()
            findNavController().navigate(dir)

        }
        // Paste needs a primary clip whose first item has non-blank text, and each failed check
        // shows the same toast. The clip text is inserted at selectionStart with the watcher
        // attached, so afterTextChanged enables Translate. The button is disabled only while the
        // insert runs.
        binding.btnPaste.setOnClickListener {
            YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.btnPaste)
            if (clipboard?.primaryClip != null) {
                if (clipboard!!.primaryClip!!.itemCount > 0){
                    val item = clipboard!!.primaryClip!!.getItemAt(0)
                    if(item!=null){
                        val pasteData = item.text
                        if (pasteData != null && pasteData.trim().isNotEmpty()) {
                            binding.btnPaste.isEnabled = false
                            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(binding.editTextToTranslate.windowToken, 0)
                            val view: View? = binding.editTextToTranslate.findFocus()
                            view?.clearFocus()

                            viewModel.id=null

                            val destination = findNavController().currentDestination
                            if (destination?.id == R.id.navigation_home) {
                                viewModel.translated.postValue(false)
                            }


                            val start: Int = binding.editTextToTranslate.selectionStart
                            binding.editTextToTranslate.text?.insert(start, clipboard!!.primaryClip!!.getItemAt(0).text)

                            binding.btnPaste.isEnabled = true
                        } else {
                            Toast.makeText(context, "Nothing to paste.", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(context, "Nothing to paste.", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(context, "Nothing to paste.", Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(context, "Nothing to paste.", Toast.LENGTH_SHORT).show()
            }

        }

        // Resets everything tied to the current text: speech, favourite, id, both stored home
        // texts, toTranslateText and the translation. It then posts null to translatedText and
        // translatedToText so their observers see an empty state. toTranslateChanged gets null,
        // which its observer ignores.
        binding.imageView23.setOnClickListener {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.editTextToTranslate.windowToken, 0)
            val view: View? = binding.editTextToTranslate.findFocus()
            view?.clearFocus()
            viewModel.id = null
            viewModel.favourite.value = null
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            viewModel.text = null
            binding.editTextToTranslate.hint = "Enter Text"

            viewModel.toTranslateText = null
            viewModel.toTranslateChanged.postValue(null)

            binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
            changeText("")
            binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
            showClearBtns()

            viewModel.userSetHomeText("")
            viewModel.userSetTranslatedHomeText("")
            viewModel.translation = ""


            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }
            viewModel.translatedText.postValue(null)
            viewModel.translatedToText.postValue(null)
            showTranslationBox()

        }

        // Opens the language picker with "from". The destination check stops a second tap after
        // navigation has already left home; there, navigate would throw, because the action
        // belongs to the home destination.
        binding.languageOneDropDown.setOnClickListener {

            binding.progress.visibility = View.VISIBLE

            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }

            if(findNavController().currentDestination?.id==R.id.navigation_home){
                val dir = HomeFragmentDirections.actionNavigationHomeToLanguageFragment("from")
                findNavController().navigate(dir)
            }
        }
        // Same flow as the source picker, but passes "to".
        binding.languageTwoDropDown.setOnClickListener {

            binding.progress.visibility = View.VISIBLE

            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }
            if(findNavController().currentDestination?.id==R.id.navigation_home) {
                val dir =
                    HomeFragmentDirections.actionNavigationHomeToLanguageFragment("to")
                findNavController().navigate(dir)
            }
        }
        binding.btnSwap.setOnClickListener {


            // Swap needs both labels to be non-empty and neither to contain "auto" in any case. An
            // auto entry shows an empty label with only the hint, so it already fails the
            // isNotEmpty test.
            if (!binding.languageOneDropDown.text.contains("auto", true) && !binding.languageTwoDropDown.text.contains("auto", true) && binding.languageTwoDropDown.text.isNotEmpty() && binding.languageOneDropDown.text.isNotEmpty()) {

                val destination = findNavController().currentDestination
                if (destination?.id == R.id.navigation_home) {
                    viewModel.translated.postValue(false)
                }
                viewModel.id=null

                val from = binding.languageOneDropDown.text.toString()
                val to = binding.languageTwoDropDown.text.toString()
                binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                changeText("")
                binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                // Set before the items are posted, so the next homeLanguages emission keeps the
                // cleared box and skips translate().
                swaped = true

                // the former source language becomes the target and vice versa
                val mFrom = SelectedLangItem(
                     0L,
                     language = from,
                     code = viewModel.fromCode() ?: "",
                     isAuto = viewModel.fromCode()?.isEmpty() == true,
                     isSrc = false
                 )
                // isAuto is true only for an empty code string. A null fromCode gives code "" but
                // isAuto false, because null?.isEmpty() == true is false.
                viewModel.setSelectedLanguageItem(mFrom)
                val mTo = SelectedLangItem(
                    0L,
                    language = to,
                    code = viewModel.toCode() ?: "",
                    isAuto = viewModel.toCode()?.isEmpty() == true,
                    isSrc = true
                )

                viewModel.setSelectedLanguageItem(mTo)

                showClearBtns()
            } else {
                Toast.makeText(context, "Select language first!", Toast.LENGTH_SHORT).show()
            }
        }


        // An empty box at view creation marks the translation stale on home.
        if (binding.editTextToTranslate.text?.isEmpty() == true) {
            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }
        }

        // Disabled at once, so repeated taps do nothing until startTranslate re-enables it offline
        // or the translated observer enables it when the state becomes true.
        binding.btnTranslate2.setOnClickListener {

            binding.btnTranslate2.isEnabled = false
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editTextToTranslate.getWindowToken(), 0)
            val view = binding.editTextToTranslate.findFocus()
            view?.clearFocus()

            val typedText = binding.editTextToTranslate.text.toString()
            lastText = typedText
            //REgion stop speech
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            typing = false

            startTranslate()


        }
        // While the finger is on the box, the parent is asked not to intercept touches; ACTION_UP
        // releases it. This keeps a scrolling parent from taking over the box's gestures.
        // Returning false leaves the normal EditText handling in place.
        binding.editTextToTranslate.setOnTouchListener { v, event ->
            if (v.getId() == binding.editTextToTranslate.getId()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // Gaining focus hides the bottom nav and ad for editing. Losing focus shows them again and
        // sets keyboardHidden, which gates the adLoaded observer.
        binding.editTextToTranslate.setOnFocusChangeListener { _:View, hasFocus:Boolean ->
            if (_binding != null) {
                if (hasFocus) {
                    keyboardHidden = false
                    viewModel.showBottomNav.postValue(false)
                    binding.adLyt2.visibility = View.GONE

                } else {
                    keyboardHidden = true
                    showTranslationBox()
                }
            }
        }
        // Handled the same way as losing focus.
        binding.editTextToTranslate.setOnKeyboardHidden {
            keyboardHidden = true
            showTranslationBox()
        }
        // Acts only on true while the keyboard is hidden, then sets false, so one load shows the
        // box once.
        viewModel.adLoaded.observe(viewLifecycleOwner) {
            if(keyboardHidden) {
                if (it) {
                    showTranslationBox()
                    viewModel.adLoaded.value = false
                }
            }
        }
        val noText = binding.editTextToTranslate.text?.isEmpty() == true
        // Same rule as in afterTextChanged: Translate is enabled only when the box has text.
        binding.btnTranslate2.isEnabled = !noText
    }
    /**
     * True while the box is unfocused or the keyboard has been reported hidden; an ad load is
     * shown only in that state.
     */
    var keyboardHidden: Boolean = true
    var layout = 0
    /**
     * Set by swap and read and cleared by the next homeLanguages emission.
     */
    var swaped:Boolean = false
    var translated: Boolean = false
    var typing = false
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()


        if(_binding!=null) {
            binding.progress.visibility = View.GONE
        }

        viewModel.getNativeLang()
        viewModel.getFromLang()
        viewModel.id
        if(_binding!=null) {
            // onViewCreated added the watcher already on the first display; it is kept once.
            binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
            binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
        }
        if (viewModel.text == null) {
            viewModel.text = viewModel.toTranslateText
        }

        // Runs with the watcher attached, so afterTextChanged refreshes the clear and Translate
        // buttons for the restored text.
        changeText(viewModel.text)
        val noText = binding.editTextToTranslate.text?.isEmpty() == true

        if (noText) {
            val destination = findNavController().currentDestination
            if (destination?.id == R.id.navigation_home) {
                viewModel.translated.postValue(false)
            }
        }
        binding.btnHome.visibility
        showNative()
    }

    /**
     * Shows the clear button only for non-empty text; it does nothing without a view.
     */
    fun showClearBtns(){
        if(_binding!=null) {
            val noText = (binding.editTextToTranslate.text?.isEmpty() == true)
            binding.imageView23.visibility = if (noText) View.GONE else View.VISIBLE
        }
    }

    /**
     * Saves the box text to viewModel.text and passes it to setHomeText, then navigates to the
     * translated screen with event as the action argument. Without a view, setHomeText receives
     * the last viewModel.text.
     */
    fun gotToTranslation(event: String){
        if (_binding != null) {
            binding.progress.visibility = View.VISIBLE
            viewModel.text = binding.editTextToTranslate.text.toString()
        }
        viewModel.setHomeText(viewModel.text)

        val dir = HomeFragmentDirections.actionNavigationHomeToTranslatedFragment()
        dir.event = event
        findNavController().navigate(dir)
    }

}
