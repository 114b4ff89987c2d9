/*
 * Shows a finished translation next to its source text, with controls to speak, copy, share,
 * maximise and swap the two languages. onViewCreated re-attaches the text watcher and calls
 * initLang, which subscribes to the activity-scoped HomeViewModel's LiveData for languages,
 * forward and reverse results, speech and favourites. It then starts a translation, through
 * translateInit when the navigation event is "translate" and inline otherwise. Results arrive
 * asynchronously through translatedText, and cancelDots stops the dots that animateDots started.
 * Actions that need editing (focus, tap, mic, camera, paste, clear) write an "event" string into
 * the previous back-stack entry's saved state and pop back, so that screen handles them.
 */
package com.abc.translator.ui.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.abc.translator.PremiumActivity
import com.abc.translator.R
import com.abc.translator.RemoteDashActivity
import com.abc.translator.SubscriptionActivity
import com.abc.translator.ads.NativeAds
import com.abc.translator.databinding.FragmentTranslatedBinding
import com.abc.translator.models.Resource
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.repository.LanguageElement
import com.abc.translator.repository.SelectedLangItem
import com.abc.translator.ui.language.LanguageFragment
import com.abc.translator.util.CustomTextWatcher
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import java.util.IllformedLocaleException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TranslatedFragment : Fragment() {

    /**
     * Scoped to the activity, so the languages, source text and translation survive this fragment
     * and are also seen by the screen it pops back to.
     */
    private val viewModel: HomeViewModel by activityViewModel()

    /**
     * Injected by Koin; showSmallNative uses it to fill adLyt and adContent.
     */
    private val nativeAds: NativeAds by inject()
    /**
     * Engine for speaking the source text. setFromLang creates it the first time a source language
     * arrives, and onDestroyView shuts it down.
     */
    private var textToSpeechFrom: TextToSpeech? = null
    /**
     * Engine for speaking the translation. setNativeLang creates it once, and its utterance
     * listener resets both speaker icons.
     */
    private var textToSpeech: TextToSpeech? = null
    var lastText: String? = null
    var keyboardHidden = true
    /**
     * Resolved on the first copy. NONE skips lazy synchronisation, and requireContext means the
     * first read must happen while the fragment is attached.
     */
    private val clipboard: ClipboardManager? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(
            requireContext(), ClipboardManager::class.java
        )
    }

    private val args: TranslatedFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so callbacks that can arrive late check _binding first.
     */
    internal var _binding: FragmentTranslatedBinding? = null
    val binding get() = _binding!!
    /**
     * Copied from the navigation arguments in onCreate. The value "translate" selects
     * translateInit in onViewCreated, after which the field is reset to an empty string.
     */
    var event: String = ""
    /**
     * onTextChanged sets this true and afterTextChanged sets it false. startTranslate launches the
     * job only when it reads false, and it sets the flag true itself, so a second start before the
     * next edit only cancels the dots.
     */
    var typing: Boolean = false
    var layout: Int = 0
    /**
     * Holds at most one pending translation job; each start cancels the previous job before
     * launching a new one.
     */
    private var debounceJob: Job? = null
    /**
     * Each of the three main-thread handlers runs one dot's loop, reposting at 500, 1000 and 1500
     * ms so the dots bounce out of step.
     */
    private var mHandler1: Handler? = Handler(Looper.getMainLooper())
    private var mHandler2: Handler? = Handler(Looper.getMainLooper())
    private var mHandler3: Handler? = Handler(Looper.getMainLooper())
    /**
     * A runnable sets its flag after its first run, and cancelDots clears it. onPause removes the
     * callbacks but keeps the flags, so onResume restarts only the loops that were running.
     */
    private var mIsHandler1Running = false
    private var mIsHandler2Running = false
    private var mIsHandler3Running = false

    /**
     * Mirrors the last value seen on viewModel.translated.
     */
    var translated = false
    var spokenText: String? = null
    /**
     * The swap button sets this before it publishes the exchanged language items. The
     * homeLanguages observer then skips its re-translation once, because the swapped texts are
     * already in place, and clears the flag.
     */
    var swaped = false
    /**
     * Position of the last ACTION_DOWN on the source box. An ACTION_UP at exactly the same integer
     * position counts as a tap.
     */
    var mXOld = 0
    var mYOld = 0

    /**
     * Restores the source text from the view model and then registers every observer on
     * viewLifecycleOwner, so they are removed with the view. The observers write to binding, so
     * this must run after onCreateView.
     */
    private fun initLang() {

        viewModel.userSetHomeText(viewModel.toTranslateText)

        // The watcher is detached around a programmatic setText, so restoring the text neither
        // sets typing nor writes viewModel.text through afterTextChanged.
        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
        binding.editTextToTranslate.setText(viewModel.toTranslateText)
        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
        showClearBtns()

        // Called with the selected pair on each change. The source is the first item flagged isSrc
        // and the target is the first item not flagged. The favourite state and id are reset
        // because they belonged to the previous pair.
        viewModel.homeLanguages.observe(viewLifecycleOwner) {

            val sItem = it.find { it.isSrc }
            val tItem = it.find { !it.isSrc }
            viewModel.id = null
            viewModel.favourite.value = null

            if (sItem != null) {
                SharedPref.setPref(LanguageFragment.from_lang_key, sItem.language)
                // An empty code is pushed only for an auto-detect item. A normal item with an
                // empty code leaves the previous fromCode in place.
                if (sItem.code.isNotEmpty() || sItem.isAuto) {
                    viewModel.setFromCode(sItem.code)
                }
                setFromLang(sItem)
            }

            if (tItem != null) {

                SharedPref.setPref(LanguageFragment.native_lang_key, tItem.language)
                if (tItem.code.isNotEmpty()) {
                    viewModel.setToCode(tItem.code.toString())
                }
                setNativeLang(tItem)
            }

            // Outside a swap, a language change discards the old translation and re-translates the
            // current box text with the new pair. Posting null to translatedText makes its
            // observer skip status handling.
            if (!swaped) {
                viewModel.text = binding.editTextToTranslate.text.toString()
                viewModel.translation = null
                binding.editTextTranslation.setText("")
                viewModel.translated.value = false
                viewModel.translatedText.postValue(null)
                // A request still in flight is for the languages before this change.
                viewModel.enableTranslation = true
                translate()
                showClearBtns()
            }

            // Re-enables the swap button, which the swap click disables until the new pair arrives
            // here.
            binding.btnSwap.isEnabled = true
            swaped = false
        }

        // When the value is false and the source box is empty, the stored texts are cleared, and
        // the screen pops back to the input screen unless the box has focus. When the value is
        // true, showTranslationBox decides what to show.
        viewModel.translated.observe(
            viewLifecycleOwner,
        ) {
            translated = it
            if (it == false) {
                if (binding.editTextToTranslate.text.toString().isEmpty()) {
                    viewModel.userSetHomeText(null)
                    viewModel.userSetTranslatedHomeText(null)
                    binding.editTextTranslation.setText("")
                    if (!binding.editTextToTranslate.isFocused) {
                        binding.progress.visibility = View.VISIBLE

                        findNavController().popBackStack()
                    }
                }
            } else {
                showTranslationBox()
            }
        }

        // Receives forward translation results. On SUCCESS the text is stored in the view model
        // and the translation box, translated becomes true, and history plus the favourite lookup
        // follow. ERROR and every other status mark the text untranslated. A null value only stops
        // nothing and falls through to the empty-box check.
        viewModel.translatedText.observe(viewLifecycleOwner) {
            if (it != null) {
                cancelDots()
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        viewModel.userSetTranslatedHomeText(it.data)
                        viewModel.translation = it.data
                        viewModel.translated.postValue(true)
                        binding.editTextTranslation.setText(it.data)
                        CustomTextWatcher.afterTextChanged(binding.editTextTranslation)
                        // The history row and the favourite lookup run only when both boxes have
                        // text; the lookup also needs a source code and assumes the target code.
                        if (binding.editTextToTranslate.text?.isNotEmpty() == true && binding.editTextTranslation.text.isNotEmpty()) {
                            viewModel.userSingleAddToHistory()
                            viewModel.fromCode()
                                ?.let { it1 ->
                                    viewModel.getExistingFavItem(
                                        it1,
                                        binding.editTextToTranslate.text.toString(),
                                        viewModel.toCode()!!,
                                        binding.editTextTranslation.text.toString()
                                    )
                                }
                        }
                    }

                    Resource.Status.ERROR -> {
                        viewModel.translated.postValue(false)
                    }

                    else -> {
                        viewModel.translated.postValue(false)
                    }
                }
            }
            // An empty source box wins even over a late result: its text is wiped from the
            // translation box.
            if (binding.editTextToTranslate.text?.isEmpty() == true) {
                binding.editTextTranslation.setText("")
            }
        }

        // Receives results that replace the source box. On success the text becomes the new source
        // without firing the watcher and is stored in viewModel.text. Other statuses only reset id
        // and stop the dots.
        viewModel.translatedToText.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.id = null
                cancelDots()
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        viewModel.translated.postValue(true)
                        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                        binding.editTextToTranslate.setText(it.data)
                        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                        showClearBtns()
                        viewModel.text = it.data
                        CustomTextWatcher.afterTextChanged(binding.editTextTranslation)
                    }

                    Resource.Status.ERROR -> {

                    }

                    else -> {

                    }
                }
            }
        }

        // Any non-null emission reloads toTranslateText into the source box by clearing it and
        // appending. The watcher stays detached until the home text is stored.
        viewModel.toTranslateChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.text = ""
                binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                binding.editTextToTranslate.setText("")
                binding.editTextToTranslate.append(viewModel.toTranslateText)
                viewModel.userSetHomeText(viewModel.toTranslateText)
                binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                showClearBtns()
            }
        }

        // If spokenText has been set, it replaces the source text silently and is then consumed by
        // setting it back to null. Otherwise only the translation box is refreshed through
        // CustomTextWatcher.
        viewModel.speechResults.observe(viewLifecycleOwner) {
            if (spokenText == null) {
                CustomTextWatcher.afterTextChanged(binding.editTextTranslation)
            } else {
                binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
                binding.editTextToTranslate.setText(spokenText)
                binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
                spokenText = null
                CustomTextWatcher.afterTextChanged(binding.editTextToTranslate)
                CustomTextWatcher.afterTextChanged(binding.editTextTranslation)
                showClearBtns()
            }
        }
        // The emitted value is ignored. The item is read from _existingFavouriteItem and cleared
        // afterwards, so each lookup result is used once.
        viewModel.existingFavouriteItem.observe(viewLifecycleOwner) {
            val item = viewModel._existingFavouriteItem
            if (item != null) {
                viewModel.favourite.postValue(item)
                viewModel.favToast.postValue(item.favStatus)
            }
            viewModel._existingFavouriteItem = null
        }
        // Disables the favourite icon and shows one Favourite or UnFavourite toast. The value is
        // reset to null so a new observer does not repeat the toast. enableImageAfterDelay then
        // runs in an IO coroutine.
        viewModel.favToast.observe(viewLifecycleOwner) {
            if (it != null) {
                if (_binding != null) {
                    binding.imageView14.isEnabled = false
                    if (it) {
                        Toast.makeText(
                            context,
                            "Favourite",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            "UnFavourite",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                viewModel.favToast.value = null
                lifecycleScope.launch(Dispatchers.IO) {
                    enableImageAfterDelay()
                }
            }

        }

    }


    /**
     * Shows the source language name in the first drop-down, builds the source speech engine on
     * first use, and publishes the source element with sCode as its last argument.
     */
    private fun setFromLang(sItem: SelectedLangItem) {
        /*
          Set or Reset From Language.
           */
        if (sItem.isAuto == true) {
            binding.languageOneDropDown.hint = "Auto Detect"
            binding.languageOneDropDown.setText("")
        }
        // Falls back to the default locale's three-letter language code only when code is null.
        var sCode = sItem.code ?: run {
            Locale.getDefault().isO3Language
        }

        binding.languageOneDropDown.setText(sItem.language)

        if (textToSpeechFrom == null) {
            textToSpeechFrom = TextToSpeech(context) {
                if (it == TextToSpeech.SUCCESS) {
                    try {
                        // The engine initialises asynchronously. By then sCode may be replaced by
                        // the Languages mapping. An ill-formed tag is ignored, which leaves the
                        // engine on its default language.
                        sCode = Languages.getCode(sCode ?: Locale.getDefault().language)
                        val locale = Locale.Builder().setLanguage(sCode).build()
                        textToSpeechFrom?.language = locale
                    } catch (_: IllformedLocaleException) {
                    }

                }
            }
        }
        // The language name fills both name arguments; only the code is set besides them.
        viewModel.userSetSourceItemValue(
            LanguageElement(
                sItem.language, sItem.language, null, null, null, null, null, null, sCode
            )
        )
    }

    /**
     * Mirrors setFromLang for the target side: it stores the name in preferences, fills the second
     * drop-down, builds the translation engine once and publishes the target element.
     */
    private fun setNativeLang(sItem: SelectedLangItem) {
        SharedPref.setPref(LanguageFragment.native_lang_key, sItem.language)

        binding.languageTwoDropDown.setText(sItem.language ?: "")
        if (sItem.isAuto == true) {
            binding.languageTwoDropDown.hint = "Auto Detect"
            binding.languageTwoDropDown.setText("")
        }

        val sCode = sItem.code ?: run {
            Locale.getDefault().isO3Language
        }
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(context) {
                if (it == TextToSpeech.SUCCESS) {

                    try {
                        // The init callback can arrive after the fragment has left its activity,
                        // so the language and listener are applied only while it is still added.
                        if (isAdded && activity != null) {
                            val locale = Locale.Builder().setLanguage(sCode).build()
                            textToSpeech?.language = locale
                            textToSpeech?.setOnUtteranceProgressListener(speechListener)
                        }
                    } catch (_: Exception) {
                    }

                }
            }
        }
        viewModel.userSetTargetItemValue(
            LanguageElement(
                sItem.language, sItem.language, null, null, null, null, null, null, sCode
            )
        )
    }

    /**
     * Asks the ad helper to fill adLyt and adContent with the native layout for the rKey
     * placement. It is skipped while detached, because requireActivity would throw.
     */
    private fun showSmallNative() {
        if (context != null) {
            nativeAds.showNativeFragment(
                requireActivity(),
                rKey,
                binding.adLyt,
                binding.adContent,
                layoutInflater,
                R.layout.admob_native_main_layout,
                false
            )
        }
    }

    /**
     * Chooses between showing the result area and popping back. An empty source pops. A source
     * with a translation shows the ad and the layout. A source without a translation pops when
     * btnTranslate2 is enabled, and otherwise shows the layout, since the translate paths disable
     * the button while a request starts.
     */
    private fun showTranslationBox() {
        // The bottom navigation is requested on every call, before the branch is chosen.
        viewModel.showBottomNav.postValue(true)
        if (binding.editTextToTranslate.text?.isEmpty() == true) {
            binding.progress.visibility = View.VISIBLE
            findNavController().popBackStack()
        } else {
            if (binding.editTextTranslation.text.isNotEmpty()) {
                showSmallNative()
                binding.lytAfterTranslate.visibility = View.VISIBLE
            } else if (binding.btnTranslate2.isEnabled) {
                binding.progress.visibility = View.VISIBLE
                findNavController().popBackStack()
            } else {
                showSmallNative()
                binding.lytAfterTranslate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Translation is deferred to startTranslateOnMain from IO. A translate is requested only when no
     * edit is in progress (typing false). If the user is still typing, the dots are just
     * cancelled.
     */
    private fun startTranslate() {
        //  debounce prevents immediate translate
        if (context != null) {
            // Offline, nothing is cleared; a No Internet toast is shown, and the dots started by
            // the caller keep running.
            if (SharedPref.isNetworkAvailable(requireContext())) {
                viewModel.id = null
                if (_binding != null) {
                    binding.editTextTranslation.setText("")
                    viewModel.favourite.value = null
                } else {
                    return
                }
                viewModel.translation = ""
                // Uses value rather than postValue, so the translated observer runs with false
                // before the coroutine below starts.
                viewModel.translated.value = false
                lifecycleScope.launch {
                    if (!typing) {
                        if (_binding == null) {
                            return@launch
                        }
                        animateDots()
                        typing = true

                        debounceJob?.cancel() // Cancel any existing debounce job
                        // Launched on the view lifecycle's scope, so the job is cancelled when the
                        // view is destroyed.
                        debounceJob = viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            startTranslateOnMain()
                        }

                    } else {
                        cancelDots()
                    }
                }
            } else {
                Toast.makeText(
                    context,
                    "No Internet!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sends the source box text to the view model. With translation disabled or no view, it only
     * stops the dots. With both codes non-empty it calls getTranslationAsync. With no source code
     * it calls getTranslationAsyncAfterFromCode so the source language is detected. For example,
     * fromCode "" with toCode "fr" skips the first branch and takes the detect branch.
     */
    internal fun translate() {

        if (viewModel.enableTranslation) {
            textToSpeechFrom?.stop()
            textToSpeech?.stop()

            if (_binding != null) {
                val toTranslate: String = binding.editTextToTranslate.text.toString()
                viewModel.userSetHomeText(toTranslate)
                // An empty source means nothing to translate, so the state is marked untranslated
                // and the dots stop.
                if (toTranslate.isEmpty()) {
                    SharedPref.logAdd("viewModel.translated.postValue(false)")
                    viewModel.translated.postValue(false)
                    cancelDots()
                } else run translation@{
                    // Both drop-downs being empty means no language pair has been shown yet.
                    if (binding.languageTwoDropDown.text.isEmpty() && binding.languageOneDropDown.text.isEmpty()) {
                        cancelDots()
                        Toast.makeText(
                            context,
                            "Select language first!",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@translation
                    }
                    if (toTranslate == "") return@translation else {
                        if (viewModel.fromCode() != null) {
                            if (viewModel.fromCode()!!.isNotEmpty() && viewModel.toCode() != null) {
                                if (viewModel.toCode()!!.isNotEmpty()) {
                                    lifecycleScope.launch {
                                        // The codes are read again inside the coroutine because
                                        // they can change before it runs.
                                        if (viewModel.fromCode() == null || viewModel.toCode() == null) return@launch
                                        animateDots()
                                        binding.btnTranslate2.isEnabled = false
                                        viewModel.getTranslationAsync(
                                            viewModel.fromCode()!!,
                                            viewModel.toCode()!!,
                                            toTranslate
                                        )
                                    }
                                    return@translation

                                }
                            }

                        }

                        // no source code known yet: translate and detect the source language
                        if (viewModel.fromCode().isNullOrEmpty() && toTranslate.isNotEmpty()) {
                            // Without a target code no request is made.
                            if (viewModel.toCode() != null) {
                                animateDots()
                                binding.btnTranslate2.isEnabled = false
                                viewModel.getTranslationAsyncAfterFromCode(
                                    viewModel.fromCode(), viewModel.toCode()!!, toTranslate
                                )
                            }
                            return@translation
                        }
                        // Reached only when fromCode is non-empty but toCode is null or empty, so
                        // no request was made.
                        cancelDots()
                    }
                }
            } else {
                cancelDots()
            }
        } else {
            cancelDots()
        }

        // Runs after every path, because return@translation leaves only the run block and not the
        // method.
        if (_binding != null) {
            viewModel.text = binding.editTextToTranslate.text.toString()
        }

    }

    /**
     * onTextChanged raises typing and afterTextChanged lowers it, so typing is true only during a
     * single edit. afterTextChanged also stops speech, updates the clear button and copies the
     * text into viewModel.text.
     */
    private val onTextChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            Log.v("HomeFrag", "  typing = true$count")
            typing = true
        }

        override fun afterTextChanged(s: Editable?) {
            lastText = s.toString()
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            typing = false
            showClearBtns()

            viewModel.text = s.toString()
        }
    }

    /**
     * Entry for the "translate" event. It hides the keyboard, shows the result area, stops speech
     * and clears typing so startTranslate proceeds. It then starts the dots and requests the
     * interstitial for the translate button.
     */
    private fun translateInit() {
        /*translateInit() -> startTranslate() -> startTranslateOnMain*/
        binding.btnTranslate2.isEnabled = false
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(binding.editTextToTranslate.windowToken, 0)
        binding.editTextToTranslate.findFocus()?.clearFocus()

        showTranslationBox()
        lastText = binding.editTextToTranslate.text.toString()
        textToSpeechFrom?.stop()
        textToSpeech?.stop()
        typing = false
        animateDots()
        startTranslate()
        viewModel.showInterAd.postValue(RemoteKeys.trans_btn_inters)
    }

    /**
     * Every end of an utterance (done, either error form, or stop) restores both speaker icons to
     * the idle icon. The _binding check covers callbacks that arrive after the view is gone.
     */
    private var speechListener: UtteranceProgressListener =
        object : UtteranceProgressListener() {
            override fun onStart(p0: String?) {
            }

            override fun onDone(s: String?) {

                if (_binding != null) {
                    binding.btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
                    binding.btnSpeakFrom.setImageResource(R.drawable.ic_volume_up)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(s: String?) {
                if (_binding != null) {
                    binding.btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
                    binding.btnSpeakFrom.setImageResource(R.drawable.ic_volume_up)
                }
            }

            override fun onError(s: String?, i: Int) {
                if (_binding != null) {
                    binding.btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
                    binding.btnSpeakFrom.setImageResource(R.drawable.ic_volume_up)
                }
            }

            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                super.onStop(utteranceId, interrupted)
                if (_binding != null) {
                    binding.btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
                    binding.btnSpeakFrom.setImageResource(R.drawable.ic_volume_up)
                }
            }
        }

    /**
     * Makes one bounce: after a 200 ms delay, the dot moves up 20 px in 200 ms with acceleration,
     * then back down in 300 ms with deceleration, so each bounce spans 700 ms from the call.
     */
    fun animateDot(dot: ImageView) {
        val dotAnimator = ObjectAnimator.ofFloat(dot, "translationY", 0f, -20f)
        dotAnimator.duration = 200
        dotAnimator.interpolator = AccelerateInterpolator()

        val dotAnimatorReverse = ObjectAnimator.ofFloat(dot, "translationY", -20f, 0f)
        dotAnimatorReverse.duration = 300
        dotAnimatorReverse.interpolator = DecelerateInterpolator()

        val dotAnimatorSet = AnimatorSet()
        dotAnimatorSet.playSequentially(dotAnimator, dotAnimatorReverse)
        dotAnimatorSet.startDelay = 200
        dotAnimatorSet.start()
    }

    /**
     * Shows the Translating label and the dots, hides the translation box and queues each dot
     * loop's first run at 500, 1000 and 1500 ms. The loops then repost themselves until cancelDots
     * removes them.
     */
    fun animateDots() {
        if (_binding != null) {
            binding.textView27.visibility = View.VISIBLE
            binding.editTextToTranslate.hint = "Translating"
            binding.editTextTranslation.visibility = View.INVISIBLE
            binding.dotOne.visibility = View.VISIBLE
            binding.dotTwo.visibility = View.VISIBLE
            binding.dotThree.visibility = View.VISIBLE

            // A second call before cancelDots posts another copy of each runnable. removeCallbacks
            // drops every pending copy.
            mHandler1?.postDelayed(mRunnable1, 500)
            mHandler2?.postDelayed(mRunnable2, 1000)
            mHandler3?.postDelayed(mRunnable3, 1500)
        }

    }

    /**
     * Reverses animateDots and clears the running flags, so onResume does not restart the loops.
     * It changes nothing when no view exists.
     */
    fun cancelDots() {
        if (_binding != null) {
            binding.textView27.visibility = View.GONE
            CustomTextWatcher.afterTextChanged(binding.editTextTranslation)
            binding.editTextToTranslate.hint = "Enter Text"
            binding.editTextTranslation.visibility = View.VISIBLE
            mIsHandler1Running = false
            mIsHandler2Running = false
            mIsHandler3Running = false
            binding.dotOne.visibility = View.GONE
            binding.dotTwo.visibility = View.GONE
            binding.dotThree.visibility = View.GONE
            mHandler1?.removeCallbacks(mRunnable1)
            mHandler2?.removeCallbacks(mRunnable2)
            mHandler3?.removeCallbacks(mRunnable3)
        }

    }


    /**
     * Bounces dot one and reposts itself every 500 ms. The repost happens even without a binding,
     * so only removeCallbacks ends the loop.
     */
    private val mRunnable1: Runnable = object : Runnable {
        override fun run() {
            if (_binding != null) {
                animateDot(binding.dotOne)
            }
            mHandler1?.postDelayed(this, 500)
            mIsHandler1Running = true
        }
    }

    /**
     * Same loop for dot two, reposting every 1000 ms.
     */
    private val mRunnable2 = object : Runnable {
        override fun run() {
            if (_binding != null) {
                animateDot(binding.dotTwo)
            }
            mHandler2?.postDelayed(this, 1000)
            mIsHandler2Running = true
        }
    }

    /**
     * Same loop for dot three, reposting every 1500 ms.
     */
    private val mRunnable3 = object : Runnable {
        override fun run() {
            if (_binding != null) {
                animateDot(binding.dotThree)
            }
            mHandler3?.postDelayed(this, 1500)
            mIsHandler3Running = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = args.event.toString()
        // The arguments are cleared, so a recreated fragment does not start again. event has
        // already been copied into the field.
        arguments?.clear()
    }

    /**
     * Data binding receives the view model and the view lifecycle owner, so layout expressions
     * observe LiveData only while the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTranslatedBinding.inflate(inflater, container, false)
        binding.homeViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the engines are shut down, so callbacks arriving afterwards see no
        // binding and skip their view updates.
        _binding = null
        // Both engines are released with the view; the next view builds them again.
        textToSpeech?.shutdown()
        textToSpeech = null
        textToSpeechFrom?.shutdown()
        textToSpeechFrom = null
    }

    /**
     * Stops everything tied to being visible: speech listeners, dot loops, speech itself and the
     * text watcher. The loop flags are kept for onResume, and the mic icon and speaking flag are
     * reset.
     */
    override fun onPause() {
        super.onPause()
        textToSpeech?.setOnUtteranceProgressListener(null)
        textToSpeechFrom?.setOnUtteranceProgressListener(null)
        mHandler1?.removeCallbacks(mRunnable1)
        mHandler2?.removeCallbacks(mRunnable2)
        mHandler3?.removeCallbacks(mRunnable3)
        viewModel.speaking = false
        binding.btnMic.setImageResource(R.drawable.micb)
        textToSpeechFrom?.stop()
        textToSpeech?.stop()

        binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
    }

    /**
     * Re-attaches what onPause removed, restarting only the flagged dot loops. It also reloads
     * both languages and shows the native ad.
     */
    override fun onResume() {
        super.onResume()

        textToSpeech?.setOnUtteranceProgressListener(speechListener)
        textToSpeechFrom?.setOnUtteranceProgressListener(speechListener)
        if (mIsHandler1Running) {
            mHandler1?.postDelayed(mRunnable1, 500)
        }
        if (mIsHandler2Running) {
            mHandler2?.postDelayed(mRunnable2, 1000)
        }
        if (mIsHandler3Running) {
            mHandler3?.postDelayed(mRunnable3, 1500)
        }

        viewModel.getNativeLang()
        viewModel.getFromLang()
        viewModel.id

        if (_binding != null) {
            binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
        }

        // Marks the state untranslated when either box is empty. For example, source "hello" with
        // an empty translation posts false, and two filled boxes post nothing.
        if (binding.editTextToTranslate.text?.isEmpty() == true) {
            viewModel.translated.postValue(false)
        } else {
            if (binding.editTextTranslation.text.isEmpty()) {
                viewModel.translated.postValue(false)
            }
        }

        showSmallNative()
    }

    /**
     * Ad placement key that showSmallNative passes to the ad helper.
     */
    var rKey = RemoteKeys.translate_native

    /**
     * Wires every control and then restores the saved text and starts a translation. The
     * "translate" event goes through translateInit; any other event runs the same steps inline
     * without the interstitial request. event is cleared at the end so this start happens once per
     * arrival.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)

        initLang()
        /*
         * on UI component click
         */

        binding.btnSpeakFrom.setOnClickListener {
            if (viewModel.fromCode() == null || viewModel.text == null) return@setOnClickListener
            binding.btnSpeakTo.setImageResource(R.drawable.ic_volume_up)
            binding.btnSpeakFrom.setImageResource(R.drawable.baseline_volume_mute_24)
            textToSpeech?.stop()
            // The engine language is set from fromCode on every press, mapped through
            // Languages.getCode, because the engine is built once and its init locale comes from
            // the first pair.
            textToSpeechFrom?.language = viewModel.fromCode()?.let { Locale(Languages.getCode(it)) }
            textToSpeechFrom?.speak(viewModel.text, TextToSpeech.QUEUE_FLUSH, null, "tts1")
        }

        binding.btnSpeakTo.setOnClickListener {
            // Needs both a target code and a translation. It stops the source engine so only one
            // voice plays.
            if (viewModel.toCode() == null || viewModel.translation == null) return@setOnClickListener
            binding.btnSpeakFrom.setImageResource(R.drawable.ic_volume_up)
            binding.btnSpeakTo.setImageResource(R.drawable.baseline_volume_mute_24)
            textToSpeechFrom?.stop()
            textToSpeech?.language = viewModel.toCode()?.let { Locale(Languages.getCode(it)) }
            textToSpeech?.speak(viewModel.translation, TextToSpeech.QUEUE_FLUSH, null, "tts1")
        }

        binding.btnShare.setOnClickListener {
            if (viewModel.translation == null) return@setOnClickListener
            // Builds plain text in the form "<from>: <source>", a blank line, "<to>:
            // <translation>", followed by a store link for this app's package. Missing language
            // names fall back to English.
            val intent = Intent(Intent.ACTION_SEND)
            val fromName = viewModel.fromLang.value?.name ?: "English"
            val sourceText = binding.editTextToTranslate.text
            val toName = viewModel.nativeLang.value?.name ?: "English"
            val storeUri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)
            val shareText =
                fromName + ": " + sourceText + "\n\n" + toName + ": " + viewModel.translation + "\n\nTranslation shared from: \n\n" + storeUri + " "
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Translation")
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(intent, "Translation"))
        }

        binding.btnCopyTo.setOnClickListener {
            if (viewModel.translation == null) return@setOnClickListener
            clipboard?.setPrimaryClip(
                ClipData.newPlainText(
                    "Translation",
                    viewModel.translation
                )
            )

            // The Copied toast is shown only up to Android 12L (S_V2). From Android 13 the system
            // shows its own clipboard confirmation.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                Toast.makeText(
                    requireContext(),
                    "Copied",
                    Toast.LENGTH_LONG
                ).show()
        }

        binding.btnCam.setOnClickListener {
            // The progress bar covers the screen while it pops. The previous entry's saved state
            // receives "cam" for that screen to act on.
            binding.progress.visibility = View.VISIBLE

            findNavController().previousBackStackEntry?.savedStateHandle?.set("event", "cam")
            findNavController().popBackStack()
        }

        binding.btnMic.setOnClickListener {
            binding.progress.visibility = View.VISIBLE

            // Hands "mic" back the same way as the camera button.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("event", "mic")
            findNavController().popBackStack()
        }

        binding.btnHome.setOnClickListener {
            binding.progress.visibility = View.VISIBLE

            // Restarts the dashboard activity with CLEAR_TOP and NEW_TASK and finishes this
            // activity, leaving the navigation graph.
            val intent = Intent(
                context,
                RemoteDashActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity?.finish()
        }

        binding.btnSettings.setOnClickListener {
            binding.progress.visibility = View.VISIBLE
            findNavController().navigate(
                TranslatedFragmentDirections.actionTranslatedToSettingsFragment()
            )
        }

        binding.btnPaste.setOnClickListener {
            binding.progress.visibility = View.VISIBLE
            findNavController().previousBackStackEntry?.savedStateHandle?.set("event", "paste")
            findNavController().popBackStack()
        }

        binding.btnMaximize.setOnClickListener {
            if (viewModel.translation == null) return@setOnClickListener
            findNavController().navigate(
                TranslatedFragmentDirections.actionTranslatedToFullscreenFragment(
                    binding.editTextToTranslate.text.toString(), viewModel.translation!!
                )
            )
        }

        // The premium entry is hidden when ads have been purchased, or when the remote
        // inapp_screen value is neither SUB nor INAPP.
        if (SharedPref.ADPurchased == true) {
            binding.txtPremium.visibility = View.GONE
        }
        if (SharedPref.getPref(RemoteKeys.inapp_screen) != RemoteValues.SUB && SharedPref.getPref(
                RemoteKeys.inapp_screen
            ) != RemoteValues.INAPP
        ) {
            binding.txtPremium.visibility = View.GONE
        }

        binding.txtPremium.setOnClickListener {
            // The subscription screen opens only when ads have not been purchased, the device is
            // online and inapp_screen is SUB. Every other case opens PremiumActivity.
            if (SharedPref.ADPurchased != true && context != null) {
                if (SharedPref.isNetworkAvailable(requireContext()) && SharedPref.getPref(
                        RemoteKeys.inapp_screen
                    ) == RemoteValues.SUB
                ) {
                    startActivity(Intent(context, SubscriptionActivity::class.java))
                    return@setOnClickListener
                }
            }
            startActivity(Intent(context, PremiumActivity::class.java))
        }

        // This is the clear button: it hides the keyboard, drops favourite and speech state, nulls
        // viewModel.text and sends "clear" back to the previous screen.
        binding.imageView23.setOnClickListener {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding.editTextToTranslate.windowToken, 0)
            binding.editTextToTranslate.findFocus()?.clearFocus()
            viewModel.id = null
            viewModel.favourite.value = null
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            viewModel.text = null

            findNavController().previousBackStackEntry?.savedStateHandle?.set("event", "clear")
            findNavController().popBackStack()

        }

        binding.languageOneDropDown.setOnClickListener {
            // Marks the state untranslated before opening the language picker in "from" mode.
            viewModel.translated.postValue(false)
            findNavController().navigate(
                TranslatedFragmentDirections.actionTranslatedToLanguageFragment("from")
            )
        }

        binding.languageTwoDropDown.setOnClickListener {
            viewModel.translated.postValue(false)

            // Navigates only from this destination, since the action belongs to it and a second
            // tap during the transition would otherwise try it from the picker.
            if (findNavController().currentDestination?.id == R.id.translatedFragment) {
                findNavController().navigate(
                    TranslatedFragmentDirections.actionTranslatedToLanguageFragment("to")
                )
            }
        }

        binding.btnSwap.setOnClickListener {
            // Swapping is refused while either side shows auto-detect (matched case-insensitively
            // on the displayed text) or is empty.
            if (binding.languageOneDropDown.text.contains("auto", true) || binding.languageTwoDropDown.text.contains(
                    "auto", true
                ) || (binding.languageTwoDropDown.text.isEmpty()) || (binding.languageOneDropDown.text.isEmpty())
            ) {
                Toast.makeText(
                    context,
                    "Select language first!",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Stays disabled until the homeLanguages observer re-enables it after the exchanged
            // pair arrives.
            binding.btnSwap.isEnabled = false
            viewModel.id = null
            val from = binding.languageOneDropDown.text.toString()
            val to = binding.languageTwoDropDown.text.toString()
            var sourceText = binding.editTextToTranslate.text
            var translationText = binding.editTextTranslation.text
            binding.editTextTranslation.setText("")
            binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
            binding.editTextToTranslate.setText("")
            binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
            showClearBtns()
            // Set before the items are published, so the homeLanguages observer skips its
            // re-translation.
            swaped = true

            // The old source name and code go out with the last flag false, and the old target
            // with it true, so the two sides exchange. The fourth argument is true only when the
            // code is an empty string.
            val mFrom = SelectedLangItem(
                0L, from, viewModel.fromCode() ?: "", viewModel.fromCode()?.isEmpty() == true, false
            )
            viewModel.setSelectedLanguageItem(mFrom)

            val mTo = SelectedLangItem(
                0L, to, viewModel.toCode() ?: "", viewModel.toCode()?.isEmpty() == true, true
            )
            viewModel.setSelectedLanguageItem(mTo)

            binding.editTextToTranslate.removeTextChangedListener(onTextChangeListener)
            // The old translation becomes the source text, written without the watcher, and the
            // old source becomes the translation. The view model's stored texts are updated to
            // match.
            binding.editTextToTranslate.setText(translationText)
            binding.editTextToTranslate.addTextChangedListener(onTextChangeListener)
            binding.editTextTranslation.setText(sourceText)
            viewModel.translation = sourceText.toString()
            viewModel.userSetHomeText(translationText.toString())
            viewModel.userSetTranslatedHomeText(viewModel.translation)
            showClearBtns()
        }



        // Same empty-box check as onResume, so a restored view with missing text starts out
        // untranslated.
        if (binding.editTextToTranslate.text?.isEmpty() == true) {
            viewModel.translated.postValue(false)
        } else {
            if (binding.editTextTranslation.text.isEmpty()) {
                viewModel.translated.postValue(false)
            }
        }

        binding.editTextToTranslate.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("event", "focus")
            findNavController().popBackStack()
        }

        // A touch that goes down and comes up at the same integer coordinates is treated as a tap
        // and sends "focus" back. Returning false lets the EditText handle the event normally.
        binding.editTextToTranslate.setOnTouchListener() { v, event ->

            if (v.id == binding.editTextToTranslate.id) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mXOld = x
                    mYOld = y
                } else if (event.action == MotionEvent.ACTION_UP) {
                    if (x == mXOld && y == mYOld) {
                        binding.progress.visibility = View.VISIBLE
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "event",
                            "focus"
                        )
                        findNavController().popBackStack()
                    }
                }
            }
            false
        }

        // Gaining focus hands editing back to the previous screen. Losing focus records that the
        // keyboard is hidden and re-evaluates the result area.
        binding.editTextToTranslate.setOnFocusChangeListener() { _, hasFocus ->
            if (hasFocus) {
                keyboardHidden = false
                binding.progress.visibility = View.VISIBLE
                findNavController().previousBackStackEntry?.savedStateHandle?.set("event", "focus")
                findNavController().popBackStack()
            } else {
                keyboardHidden = true
                showTranslationBox()
            }
        }

        // Runs showTranslationBox again once an ad has loaded, then resets the flag so each load
        // triggers this only once.
        viewModel.adLoaded.observe(viewLifecycleOwner) {
            if (it) {
                showTranslationBox()
                viewModel.adLoaded.value = false
            }
        }

        // Restores viewModel.text with the watcher attached, so afterTextChanged copies the text
        // back and typing ends as false.
        binding.editTextToTranslate.setText(viewModel.text)

        if (event == "translate") {
            translateInit()
        } else {
            // Same steps as translateInit, without the interstitial request.
            binding.btnTranslate2.isEnabled = false
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editTextToTranslate.windowToken, 0)
            binding.editTextToTranslate.findFocus()?.clearFocus()

            showTranslationBox()
            lastText = binding.editTextToTranslate.text.toString()
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            typing = false
            animateDots()
            startTranslate()
        }
        event = ""
    }

    /**
     * The clear icon (imageView23) is visible only while the source box has text. Nothing happens
     * when no view exists.
     */
    fun showClearBtns() {
        if (_binding != null) {
            if (binding.editTextToTranslate.text?.isEmpty() == true) {
                binding.imageView23.visibility = View.GONE
            } else {
                binding.imageView23.visibility = View.VISIBLE
            }
        }
    }
}
