package com.dalrinia.airportboard.core

import android.content.Context
import app.watch2.AppContext
import com.dalrinia.airportboard.core.model.CatalogAirline
import com.dalrinia.airportboard.core.model.CatalogAirport
import com.dalrinia.airportboard.core.model.CatalogResponse
import app.account.AirportCatalog as AirportDirectory
import app.account.DateTimeUtils
import app.account.LocalizedText
import app.account.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File
import kotlin.math.max

/**
 * Справочник каталога (аэропорты + авиакомпании) в памяти и его обновление с сервера.
 */
object AirportCatalog {
    @JvmField
    var catalogVersion: Int = 0

    /** код → аэропорт. */
    @JvmField
    val airportMap: MutableStateFlow<Map<String, CatalogAirport>> = MutableStateFlow(emptyMap())

    /** код → авиакомпания. */
    @JvmField
    val airlineMap: MutableStateFlow<Map<String, CatalogAirline>> = MutableStateFlow(emptyMap())

    /** Показывать ли логотипы из каталога; значение присылает сервер. */
    @JvmField
    val logosEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** Ссылка на airportMap. */
    val airportMapRef: MutableStateFlow<Map<String, CatalogAirport>> = airportMap

    /** Ссылка на airlineMap. */
    val airlineMapRef: MutableStateFlow<Map<String, CatalogAirline>> = airlineMap

    /** Ссылка на logosEnabled. */
    val logosEnabledRef: MutableStateFlow<Boolean> = logosEnabled

    /** Не даёт запустить обновление каталога параллельно. */
    private val syncMutex = Mutex()

    /**
     * Локальный файл каталога (`catalog.json` в filesDir приложения).
     */
    @JvmStatic
    @JvmName("getCatalogFile")
    fun catalogFile(): File = File(AppContext.get().filesDir, "catalog.json")

    /** Аэропорт по коду (без учёта регистра) или null. */
    @JvmStatic
    fun getAirport(iata: String?): CatalogAirport? = iata?.uppercase()?.let { airportMap.value[it] }

    /** Авиакомпания по коду (без учёта регистра) или null. */
    @JvmStatic
    fun getAirline(iata: String?): CatalogAirline? = iata?.uppercase()?.let { airlineMap.value[it] }

    /** Имя аэропорта: собственное имя из каталога → имя из справочника приложения → текст каталога, null если ничего. */
    @JvmStatic
    fun getAirportName(iata: String?): String? {
        val localized = getAirport(iata)?.name
        val fromAccount = AirportDirectory.findAirport(iata)?.let { LocalizedText.pick(it.nameEn, it.nameRu, it.nameHy) }
        return when {
            localized?.own != null -> localized.own
            // An empty directory name counts as missing and falls through to the catalog text.
            !fromAccount.isNullOrEmpty() -> fromAccount
            localized != null -> localized.text
            else -> null
        }
    }

    /** Город аэропорта (та же цепочка что имя: каталог → справочник приложения → текст каталога), null если ничего. */
    @JvmStatic
    fun getAirportCity(iata: String?): String? {
        val localized = getAirport(iata)?.city
        val fromAccount = AirportDirectory.findAirport(iata)?.let { LocalizedText.pick(it.cityEn, it.cityRu, it.cityHy) }
        return when {
            localized?.own != null -> localized.own
            !fromAccount.isNullOrEmpty() -> fromAccount
            localized != null -> localized.text
            else -> null
        }
    }

    /** Where the airport is (a recent airport's row): its city, or without one its country's name; null when neither is known. */
    @JvmStatic
    fun locationOf(iata: String?): String? =
        getAirportCity(iata) ?: getAirport(iata)?.country?.takeIf { it.isNotEmpty() }?.let { DateTimeUtils.countryName(it) }

    /** Имя авиакомпании из каталога, null если неизвестна. */
    @JvmStatic
    fun getAirlineName(iata: String?): String? = getAirline(iata)?.name?.text

    /**
     * Логотип из каталога. Только когда логотипы включены и логотип непустой, иначе null.
     */
    @JvmStatic
    fun getCatalogLogo(kind: String, iata: String?): String? {
        if (!logosEnabled.value) return null
        val logo = (if (kind == "airport") getAirport(iata)?.logo else getAirline(iata)?.logo) ?: return null
        return logo.takeIf { it.isNotEmpty() }
    }

    /**
     * URL логотипа: https://logos.example/api/airport-board/logo/{kind}/{CODE}?v={version}&size=128|256.
     * Без version возвращает null.
     */
    @JvmStatic
    fun buildLogoUrl(kind: String, code: String, version: String?, maxWidpx: Int): String? {
        if (version.isNullOrEmpty()) return null
        // Widths above 40 get the larger image. For example, 48 gives 256 and 40 gives 128.
        val size = if (maxWidpx > 40) "256" else "128"
        val base = server.ApiBase.of("https://logos.example/api/airport-board/logo/$kind/${code.uppercase()}")
        val url = base.toHttpUrl().newBuilder()
            .addQueryParameter("v", version)
            .addQueryParameter("size", size)
            .build()
        return url.toString()
    }

    /** Подгружает логотипы каталога в фоне на Dispatchers.IO; ошибки возвращаются в Result. */
    suspend fun preloadLogos(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            LogoPreloader.preload()
        }
    }

    /** Терминалы аэропорта, пустой список если неизвестны. */
    @JvmStatic
    fun getTerminals(iata: String?): List<String> =
        getAirport(iata)?.terminals ?: emptyList()

    /**
     * Применяет ответ каталога к памяти.
     * full=true → полная замена, иначе дельта: active=false убирает запись.
     */
    suspend fun applyResponse(response: CatalogResponse) {
        // A null full is treated as a delta.
        val isFull = response.full == true

        // A delta edits a copy of the current map and a full response starts empty. Either way the
        // published map is never changed in place, and a full response drops any code it does not
        // list.
        val airports = if (isFull) HashMap<String, CatalogAirport>() else HashMap(airportMap.value)
        val airlines = if (isFull) HashMap<String, CatalogAirline>() else HashMap(airlineMap.value)

        for (a in response.airports ?: emptyList()) {
            // Only an explicit active == false removes an entry. A null active stores it like
            // true.
            if (a.active == false) airports.remove(a.iata) else airports[a.iata] = a
        }
        for (l in response.airlines ?: emptyList()) {
            if (l.active == false) airlines.remove(l.iata) else airlines[l.iata] = l
        }

        // публикуем только после полного наполнения карт
        airportMap.value = airports
        airlineMap.value = airlines
        // A full response sets the version outright. A delta keeps the larger value, so a delta
        // carrying an older version can never move catalogVersion backwards.
        catalogVersion = if (isFull) response.version else max(catalogVersion, response.version)
        // A null showLogos keeps the current setting, which starts as true.
        response.showLogos?.let { logosEnabled.value = it }
        // The Result is ignored, so a failed preload does not fail the apply.
        preloadLogos()
    }

    /**
     * Обновление каталога с сервера (дельта от текущей версии).
     * Без force пропускается, если с прошлой синхронизации прошло меньше maxForcedAgeSec секунд.
     * Ошибки (Exception) не пробрасываются.
     */
    suspend fun refreshCatalog(force: Boolean = false, maxForcedAgeSec: Long = 3600) {
        val now = System.currentTimeMillis() / 1000
        val prefs = AppContext.get().getSharedPreferences("board_prefs", Context.MODE_PRIVATE)
        val lastSync = prefs.getLong("catalogLastSync", 0L)

        // обычный вызов пропускаем если прошло меньше maxForcedAgeSec
        if (!force && lastSync > 0 && now - lastSync < maxForcedAgeSec) return
        // tryLock does not wait. A call made while a sync is running returns at once without
        // fetching.
        if (!syncMutex.tryLock()) return   // уже идёт — новый сразу выходит

        try {
            val fresh = RepositoryProvider.getRepository().getCatalog(catalogVersion)
            applyResponse(fresh)
            // Saves the applied catalog to catalog.json, which the app reads at its next start.
            withContext(Dispatchers.IO, CatalogSaver(2, null) as suspend CoroutineScope.() -> Any?)
            // The sync time is stored only after a successful apply. After a failure the next call
            // fetches again instead of waiting maxForcedAgeSec.
            prefs.edit().putLong("catalogLastSync", now).apply()
        } catch (e: Exception) {
            // ошибка синхронизации игнорируется
        } finally {
            // This is reached only after tryLock succeeded, so the mutex is always held when it is
            // unlocked here.
            syncMutex.unlock()
        }
    }
}
