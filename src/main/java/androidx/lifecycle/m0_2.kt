@file:Suppress("ClassName")

package androidx.lifecycle

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import app.account.LanguageCodes
import app.account.LegalDoc
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import server.ApiBase

/**
 * An R8-merged coroutine body carrying the app's code under a library name. Kind 7 (LegalDocScreen,
 * through TripActionCoroutine) loads the text of [doc] into [content] and then sets [loaded]; the
 * fetch is the decompiled `androidx/lifecycle/q_2.java` kind 5, which nothing started.
 */
class m0_2(
    private val doc: LegalDoc,
    private val content: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        doc: LegalDoc,
        content: MutableState<Any?>,
        loaded: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(doc, content, loaded)

    override suspend fun invoke(scope: CoroutineScope) {
        content.value = withContext(Dispatchers.IO) { fetchLegalText(doc) }
        loaded.value = true
    }

    private companion object {
        val httpClient = zc.q_2(zc.p_2().apply { a(20L) })

        /**
         * The document's text in the app's language (first app locale, then the system's, then
         * "en"); null for a failed call, a status other than 200, a missing or non-text key, or
         * blank text.
         */
        fun fetchLegalText(doc: LegalDoc): String? {
            val locales = AppCompatDelegate.getApplicationLocales()
            val locale = if (!locales.isEmpty) locales[0] else null
            val lang = locale?.let { LanguageCodes.normalizeCode(it.language) }
                ?: LanguageCodes.normalizeCode(Locale.getDefault().language)
                ?: "en"
            val request = Request.Builder().url(ApiBase.of("https://skyvendor.example/api/mobile/legal?lang=") + lang).build()
            val key = when (doc) {
                LegalDoc.PRIVACY -> "privacyPolicy"
                LegalDoc.TERMS -> "termsOfService"
                LegalDoc.LICENSE -> "licenseAgreement"
            }
            return runCatching {
                httpClient.newCall(request).execute().use { response ->
                    if (response.code != 200) return@use null
                    val document = Json.parseToJsonElement(response.body?.string() ?: "").jsonObject
                    val text = runCatching { (document[key] as JsonPrimitive?)?.content }.getOrNull()
                    if (text == null || text.isBlank()) null else text
                }
            }.getOrNull()
        }
    }
}
