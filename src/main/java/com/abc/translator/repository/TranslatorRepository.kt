/*
 * Fetches dictionary entries, pronunciations and translations by downloading web pages with Jsoup
 * and picking out elements by CSS class. It also holds the text, translation and language choices
 * of the current translation and voice translation. Each network method returns a Resource:
 * SUCCESS with the extracted HTML or text, or ERROR with the exception's message, so callers never
 * see a thrown exception. The two dictionary methods share one URL form and switch to
 * Dispatchers.IO themselves, but the translation call does not. Top-level get and set functions
 * expose the fields in accessor form.
 */
package com.abc.translator.repository

import android.net.Uri
import android.text.TextUtils
import com.abc.translator.models.Language
import com.abc.translator.models.Resource
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.HttpStatusException
import org.jsoup.Jsoup

class TranslatorRepository {
    /**
     * Both hosts are getters, so the system property is read on every request and a change applies
     * from the next call.
     */
    companion object {
        // The two page hosts are a setting: a run or test points them at the local pages server.
        val translateHost: String get() = System.getProperty("translator.translate.url", "https://translate.google.com")
        val dictionaryHost: String get() = System.getProperty("translator.dictionary.url", "https://www.merriam-webster.com")
    }

    /**
     * These fields hold the typed translation, and the Voice-suffixed fields below hold the same
     * kind of state for voice translation. Nothing in this class reads them.
     */
    var id: Long? = null
    var fromLang: Language? = null
    var fromCode: String? = null
    var toCode: String? = null
    var text: String? = null
    var translation: String? = null

    var fromCodeVoice: String? = null
    var toCodeVoice: String? = null
    var fromLangVoice: Language? = null
    var nativeLangVoice: Language? = null
    var nativeLang: Language? = null
    var textVoice: String? = null
    var translationVoice: String? = null
    /**
     * The result joins the first element of class hword, wrapped in bold, with the combined inner
     * HTML of every vg element. With no hword it is only the vg HTML, and with neither it is an
     * empty string that still counts as SUCCESS.
     */
    suspend fun getMeaning(word: String): Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            var meaning = ""

            // The word is encoded as one path segment, so reserved characters stay part of it.
            val url = "$dictionaryHost/dictionary/${Uri.encode(word)}"

            val doc = Jsoup.connect(url).get()

            val ele = doc.getElementsByClass("hword")
            val divs = doc.getElementsByClass("vg")
            if (ele.first() != null) {
                meaning = "<b class=\"hword\">${ele.first()!!.html()}</b><br />${divs.html()}"
            } else {
                meaning = divs.html()
            }

            Resource(Resource.Status.SUCCESS, meaning, "")
        } catch (e: UnsupportedEncodingException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: HttpStatusException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: MalformedURLException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: SocketTimeoutException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: IOException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, e.message, "")
        }
    }

    suspend fun getPronounceText(word: String): Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            var pronounce = ""
            val url = "$dictionaryHost/dictionary/${Uri.encode(word)}"
            // This is the same page getMeaning downloads, so a caller that wants both fetches it
            // twice.
            val doc = Jsoup.connect(url).get()
            val ele = doc.getElementsByClass("word-syllables-entry").first()
            // When no syllables element exists, the pronunciation is empty.
            pronounce= ele?.html() ?: ""

            Resource(Resource.Status.SUCCESS, pronounce, "")
        } catch (e: UnsupportedEncodingException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: HttpStatusException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: MalformedURLException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: SocketTimeoutException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: IOException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, e.message, "")
        }
    }

    /**
     * Unlike the dictionary methods, this does not switch to Dispatchers.IO, so the blocking
     * download runs on the caller's dispatcher.
     */
    suspend fun translateText(
        from: String,
        to: String,
        text: String
    ): Resource<String> {
        return try {
            var translation = ""
            // Form encoding turns "good morning" into good+morning. This local shadows the text
            // field, and from and to go into the query unencoded.
            val text = URLEncoder.encode(text, "UTF-8")
            val doc = Jsoup.connect("$translateHost/m?hl=en&sl=${from}&tl=${to}&q=${text}").get()
            // text() joins the text of all result-container elements. When there are none, the
            // translation is an empty string with SUCCESS.
            val ele = doc.getElementsByClass("result-container")
            if (ele.text() != "" && !TextUtils.isEmpty(ele.text())) {
                translation = ele.text()
            } else {
                translation = ""
            }

            Resource(Resource.Status.SUCCESS, translation, "")
        } catch (e: UnsupportedEncodingException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: HttpStatusException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: MalformedURLException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: SocketTimeoutException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: IOException) {
            Resource(Resource.Status.ERROR, e.message, "")
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, e.message, "")
        }
    }

}

// The accessor forms HomeViewModel and DictionaryViewModel call.
fun TranslatorRepository.getId() = id
fun TranslatorRepository.setId(v: Long?) { id = v }
fun TranslatorRepository.getText() = text
fun TranslatorRepository.setText(v: String?) { text = v }
fun TranslatorRepository.getTranslation() = translation
fun TranslatorRepository.getTranslationVoice() = translationVoice
fun TranslatorRepository.setFromCode(v: String?) { fromCode = v }
fun TranslatorRepository.setToCode(v: String?) { toCode = v }
fun TranslatorRepository.getFromLang() = fromLang
fun TranslatorRepository.setFromLang(v: Language?) { fromLang = v }
fun TranslatorRepository.getNativeLang() = nativeLang
fun TranslatorRepository.setNativeLang(v: Language?) { nativeLang = v }
fun TranslatorRepository.getFromCodeVoice() = fromCodeVoice
fun TranslatorRepository.setFromCodeVoice(v: String?) { fromCodeVoice = v }
fun TranslatorRepository.getToCodeVoice() = toCodeVoice
fun TranslatorRepository.setToCodeVoice(v: String?) { toCodeVoice = v }
fun TranslatorRepository.setFromLangVoice(v: Language?) { fromLangVoice = v }
fun TranslatorRepository.setNativeLangVoice(v: Language?) { nativeLangVoice = v }
