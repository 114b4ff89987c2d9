/*
 * Runs a two-speaker voice translation screen: a speak button picks the speaker, the system speech
 * recognizer returns text, and that text is translated in that speaker's direction. Recognized
 * text goes through speechResultsVoice to translate, and the result comes back through
 * translatedTextVoice as a VoiceTransItem saved with setVoiceItem. The voiceItems observer then
 * shows the reversed list and speaks once after each translation. Playback follows a speaking flag
 * on item copies passed to setVoiceItemTemp and read back from pronounceList. speakingNotInit
 * blocks new requests until a TextToSpeech callback clears it. A large native ad shows while the
 * list is empty and a small one otherwise.
 */
package com.abc.translator.ui.dashboard

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.RemoteDashActivity
import com.abc.translator.ads.NativeAds
import com.abc.translator.databinding.FragmentDashboardBinding
import com.abc.translator.models.Resource
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.repository.AppInit
import com.abc.translator.repository.VoiceTransItem
import com.abc.translator.ui.home.HomeViewModel
import com.abc.translator.ui.language.LanguageFragment
import com.abc.translator.util.Languages
import com.abc.translator.util.SharedPref
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.util.IllformedLocaleException
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DashboardFragment : Fragment(), IVoiceMessage {
    var isAdShown = false
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, which
     * is why posted callbacks check _binding instead.
     */
    private val binding get() = _binding!!
    private val appStart: AppInit by inject()
    private val viewModel: HomeViewModel by activityViewModel()

    /**
     * Unsynchronized lazy is enough because it is only read from main-thread UI callbacks; it
     * stays null if the system has no clipboard service.
     */
    private val clipboard: ClipboardManager? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }
    private var _binding: FragmentDashboardBinding? = null

    /**
     * Engine that speaks translations; created on first use in the pronounceList observer and
     * carries speechListener while the fragment is resumed.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Engine created in the fromLangVoice observer with the source language; in this class it is
     * only stopped and shut down, never asked to speak.
     */
    private var textToSpeechFrom: TextToSpeech? = null
    /**
     * Item most recently passed to startPronounce or stopPronounce; the utterance listener
     * callbacks clear the speaking flag on this item.
     */
    var smodel: VoiceTransItem? = null

    /**
     * Disables both speak buttons until resultLauncher reports back, so a second recognizer cannot
     * be started while one is open.
     */
    private fun displaySpeechRecognizer() {

        binding.btnSpeakFrom.isEnabled = false
        binding.btnSpeakTo.isEnabled = false

        // The first speaker talks in the source language and the second in the target language, so
        // isFirstSpeaker must be set before this call.
        val from = if (isFirstSpeaker) viewModel.fromCodeVoice() else viewModel.toCodeVoice()
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
            )

            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, from
            )

            // Start the activity, the intent will be populated with the speech text
            resultLauncher.launch(intent)

        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "Select install google speech recognition first!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The displayed list, in reverse of the order the view model emits; also mirrored into
     * appStart.messages while resumed.
     */
    var messages: List<VoiceTransItem>? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        binding.btnSpeakFrom.isEnabled = true
        binding.btnSpeakTo.isEnabled = true

        if (result.resultCode == Activity.RESULT_OK) {

            val data = result.data
            val txt = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // EXTRA_RESULTS is ordered by recognizer confidence, so index 0 is the best guess. It
            // is kept in a field because the speechResultsVoice observer reads this field, not the
            // posted value.
            this.spokenText = txt?.get(0)
            viewModel.speechResultsVoice.postValue(this.spokenText)

        } else {
            Toast.makeText(context, "Try again!", Toast.LENGTH_SHORT).show()
        }
    }

    private val args: DashboardFragmentArgs by navArgs()
    var from = ""
    /**
     * Stops any playback, then translates when both language codes are set. The first speaker's
     * text goes source to target; the second speaker's goes target to source. For example, with
     * English and French, a second-speaker phrase is sent with French first and English second.
     */
    private fun translate(text: String?) {

        if (!viewModel.enableTranslationVoice) return
        if (text == null) return

        textToSpeechFrom?.stop()
        textToSpeech?.stop()

        if (text.isNotEmpty() && text != "") {

            val fromLang = viewModel.fromCodeVoice()

            if (fromLang != null && fromLang.isNotEmpty()) {

                val toLang = viewModel.toCodeVoice()
                if (toLang != null && toLang.isNotEmpty()) {

                    lifecycleScope.launch {

                        if (!isFirstSpeaker) {
                            val fr = viewModel.fromCodeVoice()
                            if (fr != null) {
                                viewModel.toCodeVoice()?.let { viewModel.getTranslationAsyncVoice(it, fr, text) }
                            }
                        } else {
                            val fr = viewModel.fromCodeVoice()
                            if (fr != null) {
                                viewModel.toCodeVoice()?.let { lang ->
                                    viewModel.getTranslationAsyncVoice(fr, lang, text)
                                }

                            }
                        }
                    }
                    // Returning here keeps the fallback below from running once a translation has
                    // been started.
                    return
                }
            }
        }


        // Fallback when a code is missing: the recognized text is passed to setFromLangVoice for
        // the first speaker when the source code is empty, otherwise to setNativeLangVoice when
        // the target code is empty.
        if (viewModel.fromCodeVoice().isNullOrEmpty() && text.isNotEmpty() && isFirstSpeaker) {
            viewModel.setFromLangVoice(text)
        } else if (viewModel.toCodeVoice().isNullOrEmpty() && text.isNotEmpty())
            viewModel.setNativeLangVoice(text)

    }

    override fun copy(model: VoiceTransItem) {
        clipboard?.setPrimaryClip(ClipData.newPlainText("Translation", model.translationText))
        // Android 13 and later show their own clipboard confirmation, so the toast appears only up
        // to API 32.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
            Toast.makeText(requireContext(), "Copied", Toast.LENGTH_LONG).show()
    }

    /**
     * Stops playback first so no utterance keeps running for a row that is being removed.
     */
    override fun delete(model: VoiceTransItem) {

        textToSpeechFrom?.stop()
        textToSpeech?.stop()

        messages?.let {list ->

            if (list.size == 1){

                binding.imageView23.visibility = View.GONE
                adapterVoiceMsg?.submitList(null)

                viewModel.translationVoice = null
                viewModel.textVoice = null

                viewModel.translatedTextVoice.postValue(null)
                viewModel.translatedToTextVoice.postValue(null)
                viewModel.translatedVoice.postValue(null)
            }
        }

       viewModel.deleteVoiceItem(model.id)
    }

    override fun fullscreen(model: VoiceTransItem) {
        val action = DashboardFragmentDirections.actionNavigationDashboardToFullscreenFragment(
            model.srcText, model.translationText
        )
        findNavController().navigate(action)
    }

    val interAd = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation; the arguments are then cleared.
        from = args.from.toString()

        arguments?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions the shared view model; the lifecycle owner
        // lets its LiveData fields refresh the views.
        binding.setHomeViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both engines are released with the view; the next view builds them again on first use.
        textToSpeech?.shutdown()
        textToSpeech = null
        textToSpeechFrom?.shutdown()
        textToSpeechFrom = null
    }

    override fun onPause() {
        super.onPause()
        // The ad is removed on pause and rebuilt by showNative or showSmallNative in onResume.
        binding.adContent2.removeAllViews()
        binding.adLyt2.visibility = View.GONE
        appStart.messages = null
        layout = 0
        // Detaching the listener before stopping means the stop callbacks do not rewrite item
        // flags while paused; onResume attaches it again.
        textToSpeech?.setOnUtteranceProgressListener(null)
        textToSpeechFrom?.stop()
        textToSpeech?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Republishes the list cleared in onPause, then reloads both languages, since settings or
        // the language picker may have changed them.
        appStart.messages = messages
        viewModel.getNativeLangVoice()
        viewModel.getFromLangVoice()

        if (messages.isNullOrEmpty()) {
            showNative()
        } else {
            showSmallNative()
        }
        textToSpeech?.setOnUtteranceProgressListener(speechListener)
    }

    var speakingList: List<VoiceTransItem>? = null
    var spokenText: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restarts the dashboard activity on top of a cleared stack and finishes this one, so back
        // does not return here.
        binding.btnHome.setOnClickListener {
            val intent = Intent(context, RemoteDashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity?.finish()
        }

        binding.btnSettings.setOnClickListener {
            val action = DashboardFragmentDirections.actionNavigationDashboardToSettingsFragment()
            findNavController().navigate(action)
        }

        viewModel.translatedTextVoice.observe(viewLifecycleOwner) {

            // The wrapped resource is read and nulled in place, so a LiveData replay after view
            // recreation finds null and adds no duplicate item.
            val resource = viewModel._translatedTextVoice
            viewModel._translatedTextVoice = null

            resource?.let {

                when (resource.status) {
                    Resource.Status.SUCCESS -> {

                        viewModel.translationVoice = resource.data

                        // srcText is always the spoken text and the language fields always follow
                        // the dropdowns. A second-speaker row therefore holds target-language text
                        // under the source fields, which share and speak undo through
                        // firstSpeaker.
                        val voiceItem = VoiceTransItem(
                            id = 0L,
                            srcLanguage = binding.languageOneDropDown.text.toString(),
                            srcText = viewModel.textVoice.toString(),
                            srcIso3 = viewModel.fromCodeVoice().toString(),
                            tarLanguage = binding.languageTwoDropDown.text.toString(),
                            tarIso3 = viewModel.toCodeVoice().toString(),
                            translationText = resource.data.toString(),
                            firstSpeaker = isFirstSpeaker
                        )

                        // Set before the item is stored so the next voiceItems emission knows to
                        // speak the new translation.
                        viewModel.translatedVoice.postValue(true)
                        viewModel.setVoiceItem(voiceItem)

                    }
                    else -> {}
                }
            }
        }

        viewModel.nativeLangVoice.observe(viewLifecycleOwner) { lang ->
            viewModel.pronounceList.value = null
            binding.languageTwoDropDown.setText(lang?.name)
            // A language without a name still shows "Spanish" on the target side.
            if (lang?.name == null) binding.languageTwoDropDown.setText("Spanish")
            binding.txtTo.text = binding.languageTwoDropDown.text
        }

        viewModel.fromLangVoice.observe(viewLifecycleOwner) { fromLang ->

            viewModel.pronounceList.value = null

            // A missing source language means auto-detect: the field is emptied and the hint shown
            // instead.
            if (fromLang?.name == null) {
                binding.languageOneDropDown.hint = "Auto Detect"
                binding.languageOneDropDown.setText("")

                binding.txtFrom.text = binding.languageOneDropDown.text

            } else {
                binding.languageOneDropDown.setText(fromLang.name)
                binding.txtFrom.text = binding.languageOneDropDown.text
            }

            // With no source language chosen, the engine is built only if the device locale has a
            // three-letter language code.
            val shouldInit = if (fromLang == null) {
                Locale.getDefault().isO3Language.isNotEmpty()
            } else true
            // Created once per view. Later language changes do not rebuild it.
            if (textToSpeechFrom == null && shouldInit) {

                var lang: String? = fromLang?.code
                if (lang == null) lang = Locale.getDefault().language

                // Regional codes are cut to their language part and written back to the language
                // object, for example "en-US" becomes "en" before the Locale is built.
                if (fromLang != null && fromLang.code != null && lang!!.length > 2) {

                    val list = lang.split("-")
                    if (list.isNotEmpty()) {
                        lang = list[0]
                        fromLang.code = lang
                    }
                }

                // setLanguage runs in the init callback because the engine cannot take a language
                // before initialization succeeds; a malformed code leaves the engine's default
                // language.
                textToSpeechFrom = TextToSpeech(context) { code ->
                    if (code == TextToSpeech.SUCCESS) {
                        try {
                            val l = Locale.Builder()
                                .setLanguage(fromLang?.code ?: Locale.getDefault().language).build()
                            textToSpeechFrom?.setLanguage(l)
                        } catch (_: IllformedLocaleException) {

                        }
                    }
                }
            }

        }

        adapterVoiceMsg = VoiceMessageAdapter(this)
        binding.rvVoiceMessages.adapter = adapterVoiceMsg
        binding.rvVoiceMessages.layoutManager = LinearLayoutManager(context)

        // Swipe handling is attached only when both a context and the adapter exist.
        val swipeCallback = context?.let { adapterVoiceMsg?.let { it1 -> SwipeCallback(it1, it) } }
        val itemTouchHelper = swipeCallback?.let { ItemTouchHelper(it) }
        itemTouchHelper?.attachToRecyclerView(binding.rvVoiceMessages)

        viewModel.voiceItems.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {

                // Only the emission right after a translation speaks: index 0 of the emitted list
                // is spoken, and the flag is then reset to false for every later emission.
                if (viewModel.translatedVoice.value == true)
                    pronounce(it[0].translationText, it[0].tarIso3, it[0])
            }
            viewModel.translatedVoice.value = false

            // Reversed so index 0 of the emitted list ends up as the last row on screen.
            messages = if (it != null) it.reversed() else null

            appStart.messages = messages
            adapterVoiceMsg?.submitList(messages)

            if (!messages.isNullOrEmpty()) {
                binding.imageView23.visibility = View.VISIBLE
                binding.txtEmpty.visibility = View.GONE
                showSmallNative()
            } else {
                binding.imageView23.visibility = View.GONE
                binding.txtEmpty.visibility = View.VISIBLE
                // Posting null rather than false lets the translatedVoice observer run and switch
                // to the empty-state layout.
                viewModel.translatedVoice.postValue(null)
            }

            // The scroll waits until after the list is laid out; _binding is checked because the
            // view may be gone by then.
            binding.scr.post {
                _binding?.scr?.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }

        viewModel.translatedVoice.observe(viewLifecycleOwner) {

            // False means the voiceItems observer already handled this translation, so only null
            // and true update the layout and ad.
            if (it == false) return@observe

            if (messages.isNullOrEmpty()) {
                showNative()
                binding.imageView23.visibility = View.GONE
                binding.txtEmpty.visibility = View.VISIBLE
            } else {
                binding.txtEmpty.visibility = View.GONE
                showSmallNative()
                binding.imageView23.visibility = View.VISIBLE
                binding.txtEmpty.visibility = View.GONE
            }
        }

        viewModel.speechResultsVoice.observe(viewLifecycleOwner) {

            binding.btnSpeakFrom.isEnabled = true
            binding.btnSpeakTo.isEnabled = true

            // The field is cleared after use, so a replayed speechResultsVoice value with no fresh
            // recognizer result translates nothing.
            spokenText?.let {
                translate(spokenText)
                spokenText = null
            }
        }

        viewModel.pronounceList.observe(viewLifecycleOwner) { list ->
            if (list == null || list.isEmpty()) return@observe

            // Only the first item flagged speaking is spoken; QUEUE_FLUSH in speak makes it
            // replace whatever was playing.
            speakingList = list.filter { it.speaking == true }
            speakingList?.apply {
                if (isNotEmpty()) {
                    val model = speakingList!![0]

                    if (textToSpeech == null) {
                        // Blocks pronounce while the engine starts. Success clears the flag,
                        // attaches the listener and speaks; failure leaves it set.
                        speakingNotInit = true
                        Log.v("voicefragment", "pronounceListspeakingNotInit = $speakingNotInit")
                        textToSpeech = TextToSpeech(context) { code ->
                            if (code == TextToSpeech.SUCCESS) {
                                try {

                                    setSpeakInit(false)
                                    Log.v(
                                        "voicefragment",
                                        "TextToSpeech.SUCCESSspeakingNotInit = $speakingNotInit"
                                    )
                                    textToSpeech?.setOnUtteranceProgressListener(speechListener)
                                    speak(model)


                                } catch (e: Exception) {
                                }
                            } else {
                                speakingNotInit = true
                                Log.v(
                                    "voicefragment",
                                    "!TextToSpeech.SUCCESSspeakingNotInit = $speakingNotInit"
                                )
                            }
                        }
                    } else {
                        speak(model)
                    }

                }
            }

            val notSpeakingList = list.filter { it.speaking != true }
            if (notSpeakingList.isNotEmpty()) {
                // When no item is flagged any more, playback is stopped through stopSpeaking,
                // which keeps the stop callback from flipping flags again.
                if (speakingList != null && speakingList!!.isEmpty()) {
                    textToSpeech?.apply {
                        if (isSpeaking)
                            stopSpeaking()
                    }
                }
            }

            // Rebuilds the displayed list from this list so row speaking icons follow the flags.
            messages = list.reversed()
            appStart.messages = messages
            adapterVoiceMsg?.submitList(messages)
        }

        viewModel.adLoaded.observe(viewLifecycleOwner) {

            if (!it) return@observe

            if (messages.isNullOrEmpty()) {
                showNative()
            } else {
                showSmallNative()
            }
            // Resetting to false makes each load event show the ad only once per true value.
            viewModel.adLoaded.value = false

        }

        // Both indicator images flash without end for as long as the view exists.
        YoYo.with(Techniques.Flash)
            .duration(2000L)
            .repeatMode(ValueAnimator.REVERSE)
            .repeat(ValueAnimator.INFINITE)
            .playOn(binding.imageView24)

        YoYo.with(Techniques.Flash)
            .duration(2000L)
            .repeatMode(ValueAnimator.REVERSE)
            .repeat(ValueAnimator.INFINITE)
            .playOn(binding.imageView26)

        with(binding) {

            // The argument tells the language picker which side it is choosing: "from_v" for the
            // source, "to_v" for the target.
            languageOneDropDown.setOnClickListener {
                findNavController().navigate(
                    DashboardFragmentDirections.actionNavigationDashboardToLanguageFragment("from_v")
                )
            }
            languageTwoDropDown.setOnClickListener {
                findNavController().navigate(
                    DashboardFragmentDirections.actionNavigationDashboardToLanguageFragment("to_v")
                )
            }

            btnSwap.setOnClickListener {
                // Auto-detect or an empty side cannot be swapped, since that side has no fixed
                // language to move.
                if (languageOneDropDown.text.contains("auto", true) ||
                    languageTwoDropDown.text.contains("auto", true) ||
                    languageTwoDropDown.text.isEmpty() ||
                    languageOneDropDown.text.isEmpty()
                ) {
                    Toast.makeText(context, "Select language first!", Toast.LENGTH_SHORT).show()
                } else {

                    val nativeLang = languageOneDropDown.text.toString()
                    val fromLang = languageTwoDropDown.text.toString()

                    // The swap goes through preferences: the source name is stored under the
                    // native key and the target name under the from key, then both are reloaded.
                    // English to French then shows French to English.
                    SharedPref.setPref(LanguageFragment.native_lang_key, nativeLang)
                    SharedPref.setPref(LanguageFragment.from_lang_key, fromLang)

                    viewModel.getNativeLangVoice()
                    viewModel.getFromLangVoice()
                }
            }

            btnSpeakFrom.setOnClickListener {
                // No source code means no recognizer language, so the tap is ignored.
                if (viewModel.fromCodeVoice() == null) return@setOnClickListener
                btnSpeakFrom.isEnabled = false
                btnSpeakTo.isEnabled = false

                // The active speaker's button turns orange and the other blue; the two indicator
                // tints are the same for both buttons.
                binding.btnSpeakFrom.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.orange) }
                binding.btnSpeakTo.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.blue) }

                binding.imageView24.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.lorange) }
                binding.imageView26.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.lblue) }

                isFirstSpeaker = true
                displaySpeechRecognizer()
            }
            btnSpeakTo.setOnClickListener {
                // The mirror of btnSpeakFrom for the second speaker, who talks in the target
                // language.
                if (viewModel.toCodeVoice() == null) return@setOnClickListener
                btnSpeakFrom.isEnabled = false
                btnSpeakTo.isEnabled = false
                binding.btnSpeakFrom.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.blue) }
                binding.btnSpeakTo.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.orange) }

                binding.imageView26.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.lblue) }
                binding.imageView24.backgroundTintList =
                    context?.let { it1 -> ContextCompat.getColorStateList(it1, R.color.lorange) }

                isFirstSpeaker = false
                displaySpeechRecognizer()
            }

            imageView23.setOnClickListener {
                imageView23.visibility = View.GONE

                textToSpeechFrom?.stop()
                textToSpeech?.stop()
                adapterVoiceMsg?.submitList(null)

                // The call without an id clears the whole conversation; the view model state is
                // then reset as when the last row is deleted.
                viewModel.deleteVoiceItem()

                viewModel.translationVoice = null
                viewModel.textVoice = null

                viewModel.translatedTextVoice.postValue(null)
                viewModel.translatedToTextVoice.postValue(null)
                viewModel.translatedVoice.postValue(null)
            }

            scr.post {

                if (_binding != null)
                    binding.scr.fullScroll(ScrollView.FOCUS_DOWN)
            }

        }
    }

    /**
     * adview records which layout is shown; the large dashboard layout is used while no messages
     * exist.
     */
    private fun showNative() {
        adview = R.layout.admob_dash

        context?.apply {
            nativeAds.showNativeFragment(
                requireActivity(), rKey,
                binding.adLyt2, binding.adContent2, layoutInflater, R.layout.admob_dash, false
            )
        }
    }

    private fun showSmallNative() {
        adview = R.layout.admob_native_main_layout

        // The compact ad's container is fixed at the scalable 110sdp height before the ad is
        // placed in it.
        val height = resources.getDimension(com.intuit.sdp.R.dimen._110sdp).roundToInt()
        val layoutParams = binding.adLyt2.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).height = height
        binding.adLyt2.layoutParams = layoutParams

        context?.apply {
            nativeAds.showNativeFragment(
                requireActivity(), rKey, binding.adLyt2, binding.adContent2,
                layoutInflater, R.layout.admob_native_main_layout, false
            )
        }
    }

    /**
     * Toggles playback for a row. While the engine is speaking, tapping the row already tracked in
     * smodel stops it and any other row switches to it. While idle, an unflagged row starts and a
     * row left flagged only has its flag cleared.
     */
    override fun pronounce(text: String, code: String, model: VoiceTransItem) {

        Log.v("voicefragment", "  override fun pronounce(speakingNotInit = $speakingNotInit")

        // Set between a start request and the engine's first callback; refusing here keeps two
        // starts from racing.
        if (speakingNotInit) {
            Toast.makeText(
                context,
                "Wait for pronunciation to finish!",
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }

        if (textToSpeech != null && textToSpeech!!.isSpeaking) {

            if (smodel != null && smodel!!.id == model.id) {
                stopPronounce(model)
            } else {
                startPronounce(model)
            }
        } else if (model.speaking != true) {
            startPronounce(model)
        } else {
            stopPronounce(model)
        }

    }

    fun setSpeakInit(value: Boolean) {
        speakingNotInit = value
    }

    /**
     * Every callback clears speakingNotInit. Done and error also clear the flag on smodel, so the
     * row returns to idle however the utterance ends.
     */
    private var speechListener: UtteranceProgressListener =
        object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {

                setSpeakInit(false)
                Log.v("voicefragment", "onStartspeakingNotInit = $speakingNotInit")

            }

            override fun onDone(utteranceId: String?) {

                setSpeakInit(false)
                Log.v("voicefragment", "onDonespeakingNotInit = $speakingNotInit")
                stopPronounce(smodel)
            }

            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                super.onStop(utteranceId, interrupted)

                setSpeakInit(false)
                Log.v(
                    "voicefragment",
                    "onStopspeakingNotInit = $speakingNotInit"
                )
                // A switch to another item flushes the earlier item's utterance; that stop leaves
                // the new item playing.
                if (utteranceId == smodel?.id.toString()) stopPronounce(smodel)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {

                setSpeakInit(false)
                Log.v("voicefragment", "onErrorspeakingNotInit = $speakingNotInit")
                stopPronounce(smodel)
            }

            override fun onError(utteranceId: String?, errorCode: Int) {

                setSpeakInit(false)
                Log.v("voicefragment", "onErrorspeakingNotInit = $speakingNotInit")
                stopPronounce(smodel)
            }
        }

    var rKey = RemoteKeys.voice_native
    private val nativeAds: NativeAds by inject()
    var adview = R.layout.admob_dash
    /**
     * The message lists each language with its text, then a store link built from this app's
     * package name; a missing language name prints as "English".
     */
    override fun share(model: VoiceTransItem) {
        val shareIntent =
            Intent(Intent.ACTION_SEND)

        // The second speaker's row holds text in the target language and its translation in the source.
        val (srcLanguage, tarLanguage) = if (model.firstSpeaker) model.srcLanguage to model.tarLanguage
            else model.tarLanguage to model.srcLanguage
        val text = "${srcLanguage ?: "English"}: ${model.srcText}\n\n" +
                "${tarLanguage ?: "English"}: ${model.translationText}\n\n" +
                "Translation shared from: \n\n" +
                Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                            + context?.packageName
                ) + " "
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Translation"
        )

        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(
            Intent.createChooser(
                shareIntent, "Translation"
            )
        )
    }

    fun speak(model: VoiceTransItem) {

        try {

            // The second speaker's row holds a translation into the source language.
            val code = if (model.firstSpeaker) model.tarIso3 else model.srcIso3
            // The code is mapped through Languages.getCode before building a Locale.
            // A rejected code skips speaking and unflags the item.
            val lang = Languages.getCode(code)
            val l = Locale.Builder()
                .setLanguage(lang).build()
            textToSpeech?.setLanguage(l)
            // The item id is used as the utterance id, which is what the onStop callback compares
            // against smodel.
            textToSpeech?.speak(
                model.translationText, TextToSpeech.QUEUE_FLUSH,
                null, model.id.toString()
            )
        } catch (e: IllformedLocaleException) {
            setSpeakInit(false)
            stopPronounce(model)
        }
    }

    private var adapterVoiceMsg: VoiceMessageAdapter? = null

    /**
     * Marks the request as pending and records model as smodel, then hands a copy flagged speaking
     * to setVoiceItemTemp; model must be non-null.
     */
    fun startPronounce(model: VoiceTransItem?) {

        speakingNotInit = true
        Log.v("voicefragment", "startPronouncespeakingNotInit = $speakingNotInit")
        smodel = model
        val item = VoiceTransItem(
            id = smodel!!.id,
            srcLanguage = smodel!!.srcLanguage,
            srcText = smodel!!.srcText,
            srcIso3 = smodel!!.srcIso3,
            tarLanguage = smodel!!.tarLanguage,
            tarIso3 = smodel!!.tarIso3,
            translationText = smodel!!.translationText,
            firstSpeaker = smodel!!.firstSpeaker,
            speaking = true
        )
        viewModel.setVoiceItemTemp(item)
    }

    /**
     * Clears the speaking flag with a copy of model, which becomes smodel; model must be non-null.
     */
    fun stopPronounce(model: VoiceTransItem?) {
        smodel = model
        val item = VoiceTransItem(
            id = smodel!!.id,
            srcLanguage = smodel!!.srcLanguage,
            srcText = smodel!!.srcText,
            srcIso3 = smodel!!.srcIso3,
            tarLanguage = smodel!!.tarLanguage,
            tarIso3 = smodel!!.tarIso3,
            translationText = smodel!!.translationText,
            firstSpeaker = smodel!!.firstSpeaker,
            speaking = false
        )
        viewModel.setVoiceItemTemp(item)
    }

    /**
     * The listener is detached around stop so the resulting onStop does not call stopPronounce,
     * then put back for later utterances.
     */
    fun stopSpeaking(){

        textToSpeech?.setOnUtteranceProgressListener(null)
        textToSpeech?.stop()

        textToSpeech?.setOnUtteranceProgressListener(speechListener)
    }

    /**
     * True while a start request waits for the engine; pronounce refuses new taps until this is
     * cleared.
     */
    var speakingNotInit = false

    /**
     * True when the source-side button started recognition; it sets the recognizer language, the
     * translation direction and each new item's firstSpeaker.
     */
    private var isFirstSpeaker = false
    var layout = 0

}
