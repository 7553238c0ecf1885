package app.account

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateOf
import app.watch2.AppContext
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.Request
import server.ApiBase
import app.json.stringOrNull
import zc.p_2
import zc.q_2

object ServicesLoader {
    val httpClient = q_2(p_2().apply { a(15L) })

    private var lastLoadMillis = 0L
    private var loadInProgress = false
    private var currentLanguage: String? = null

    val servicesFlow = mutableStateOf(emptyList<ServiceItem>())
    /** The list and its load as the services section names them (ServicesStore). */
    val services get() = servicesFlow

    suspend fun refresh() = loadServices()

    init {
        // Load cached services from previous session
        runCatching {
            val ctx = AppContext.get()
            val cacheFile = File(ctx.cacheDir, "dalrinia-services.json")
            // A missing file or bad JSON is swallowed. The list then stays empty and
            // currentLanguage stays null.
            val json = Json.parseToJsonElement(cacheFile.readText()).jsonObject
            val cachedLang = json.stringOrNull("lang")
            val currentLang = languageCode()
            if (cachedLang == currentLang) {
                servicesFlow.value = parseServices(json)
                // lastLoadMillis stays 0 here, so the first loadServices call still fetches even
                // when the cache was used.
                currentLanguage = cachedLang
            }
        }
    }

    suspend fun loadServices() {
        val targetLanguage = languageCode()

        // This clears items from another language before the fetch, so they are not shown under
        // the new locale. It runs even when a load is already in progress.
        if (targetLanguage != currentLanguage) {
            servicesFlow.value = emptyList()
        }

        // Skip while a load runs or when this language was loaded less than five minutes ago
        if (loadInProgress) return
        // 300_000 ms is five minutes.
        if (targetLanguage == currentLanguage && System.currentTimeMillis() - lastLoadMillis < 300_000) return

        loadInProgress = true
        try {
            // A null fetch or unparseable body returns early. The finally block still clears the
            // flag, and lastLoadMillis stays unchanged, so the next call fetches again at once.
            val rawJson = withContext(Dispatchers.IO) { fetchRaw(targetLanguage) } ?: return
            val data = runCatching {
                Json.parseToJsonElement(rawJson).jsonObject
            }.getOrNull() ?: return
            servicesFlow.value = parseServices(data)
            currentLanguage = targetLanguage
            lastLoadMillis = System.currentTimeMillis()
            // The cache is tagged with its language so that init only restores a list that matches
            // the current locale.
            val tagged = JsonObject(data + ("lang" to JsonPrimitive(targetLanguage)))
            withContext(Dispatchers.IO) { persist(tagged) }
        } finally {
            loadInProgress = false
        }
    }

    /**
     * The services list as text in [lang], or null for a failed call, a status other than 200 or a
     * missing body. The language code goes into the URL as given.
     */
    private fun fetchRaw(lang: String): String? {
        val request = Request.Builder()
            .url(ApiBase.of("https://skyvendor.example/api/skyvendor/services?platform=android&exclude=airport-board&lang=$lang"))
            .header("X-App-Bundle", "com.skyvendor.airportboard")
            .header("X-App-Version", "1.0.0")
            .build()
        return runCatching {
            httpClient.newCall(request).execute().use { response ->
                if (response.code == 200) response.body?.string() else null
            }
        }.getOrNull()
    }

    /** Writes the tagged list to the cache file that init reads; a failed write is returned, not thrown. */
    private fun persist(json: JsonObject): Result<Unit> = runCatching {
        File(AppContext.get().cacheDir, "dalrinia-services.json").writeText(json.toString())
    }

    private fun parseServices(json: JsonObject): List<ServiceItem> {
        val items = json["items"] as? JsonArray ?: return emptyList()
        return items.mapNotNull { it as? JsonObject }
            .mapNotNull { obj ->
                val key = obj.stringOrNull("key") ?: return@mapNotNull null
                ServiceItem(
                    key,
                    obj.stringOrNull("name") ?: key,
                    obj.stringOrNull("description"),
                    obj.stringOrNull("url"),
                    obj.stringOrNull("iconUrl"),
                    (obj["sortOrder"] as? JsonPrimitive)?.intOrNull ?: 0
                )
            }
            .filter { it.key != "airport-board" }
            .sortedWith(FlightTimeComparator())
    }

    // App locale first, then the system locale, falling back to English
    private fun languageCode(): String {
        val locales = AppCompatDelegate.getApplicationLocales()
        val locale = if (!locales.isEmpty) locales[0] else null
        return locale?.let { LanguageCodes.normalizeCode(it.language) }
            ?: LanguageCodes.normalizeCode(Locale.getDefault().language)
            ?: "en"
    }
}
