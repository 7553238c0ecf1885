/*
 * Wraps the airport-board HTTP API. Each public suspend method builds a URL with buildUrl and, for
 * writes, an optional JSON body, then calls sendJson, which runs the request on the IO dispatcher
 * and returns the response text. fetchJson and sendJsonTyped decode that text with boardJson into
 * whatever model type their serializer names. Many calls attach the device id, which is read again
 * from the app context on every call and never cached here. One lazily created instance is
 * reachable as shared or through getRepository.
 */
package app.account

import app.watch2.AppContext
import com.dalrinia.airportboard.core.model.AirlineFlightsResponse
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardLimits
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.CatalogResponse
import com.dalrinia.airportboard.core.model.FlightPreviewResponse
import com.dalrinia.airportboard.core.model.NearestFlightResponse
import com.dalrinia.airportboard.core.model.NearestResponse
import com.dalrinia.airportboard.core.model.NotificationsResponse
import com.dalrinia.airportboard.core.model.PastResponse
import com.dalrinia.airportboard.core.model.SearchResponse
import com.dalrinia.airportboard.core.model.TripResponse
import com.dalrinia.airportboard.core.model.WatchResponse
import com.dalrinia.airportboard.core.model.WatchesResponse
import com.dalrinia.airportboard.core.model.boardJson
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import server.ApiBase

class AirportBoardApi {
    /**
     * This is a getter, so ApiBase.of runs and the result is parsed again on every buildUrl call.
     * toHttpUrl throws IllegalArgumentException if the string is not a valid http or https URL.
     */
    private val baseUrl get() = ApiBase.of("https://airportboard.example/api/airport-board").toHttpUrl()
    /**
     * The 20-second callTimeout bounds the whole call, covering connect, write, read and redirects
     * together.
     */
    @JvmField val httpClient = zc.q_2(OkHttpClient.Builder()
        .callTimeout(20, TimeUnit.SECONDS))
    @JvmField val jsonType = "application/json".toMediaType()

    companion object {
        // by lazy uses synchronized initialisation by default, so concurrent first accesses still
        // create only one instance.
        val shared: AirportBoardApi by lazy { AirportBoardApi() }

        // Resolved on each call from the application context, so callers always get the current
        // value rather than a copy held here.
        fun currentDeviceId(): String = FlightBoardUtils.getDeviceId(AppContext.get())
    }

    fun deviceId(): String = currentDeviceId()

    /**
     * Returns only the watch field of the decoded WatchResponse. Optional arguments that are null
     * are left out of the body instead of being sent as JSON null.
     */
    suspend fun createWatch(
        fcmToken: String?, lang: String,
        flight: String, date: String,
        airport: String?, direction: BoardDirection?,
        returnOf: Boolean = false,
        trip: FlightChoice = ChoiceState.FIRST_CHOICE,
    ) = run {
        val body = buildJsonObject {
            put("deviceId", currentDeviceId())
            put("appId", "com.example.airportboard")
            put("lang", lang)
            put("flight", flight); put("date", date)
            fcmToken?.let { put("fcmToken", it) }
            airport?.let { put("airport", it) }
            direction?.let { put("dir", it.raw) }
            if (returnOf) put("returnOf", true)
            // The trip choice maps to three body shapes. An ExistingFlight sends its id as tripId,
            // SECOND_CHOICE sends an empty trip object, and any other choice, including the
            // default FIRST_CHOICE, sends neither key.
            when (trip) {
                is ExistingFlight -> put("tripId", trip.id)
                ChoiceState.SECOND_CHOICE -> put("trip", buildJsonObject { })
                else -> {}
            }
        }
        sendJsonTyped("POST", buildUrl("watch"), body, WatchResponse.serializer()).watch
    }

    /**
     * The uppercased airport code becomes the path segment itself, so "abc" gives
     * .../ABC?dir=<raw>. A null terminal drops that query parameter.
     */
    suspend fun getBoard(
        airport: String, direction: BoardDirection,
        terminal: String?,
    ): BoardResponse = fetchJson(
        buildUrl(airport.uppercase(), "dir" to direction.raw, "terminal" to terminal),
        BoardResponse.serializer(),
    )

    suspend fun registerWatchDevice(fcmToken: String?, lang: String, push: JsonObject) {
        val body = buildJsonObject {
            put("deviceId", currentDeviceId()); put("lang", lang)
            fcmToken?.let { put("fcmToken", it) }
            put("push", push)
        }
        sendJson("PUT", buildUrl("watch-device"), body)
    }

    suspend fun getTrip(tripId: String) = fetchJson(
        buildUrl("trips/$tripId", "deviceId" to currentDeviceId()), TripResponse.serializer()
    ).trip

    suspend fun renameTrip(tripId: String, name: String?) = run {
        val body = buildJsonObject {
            put("deviceId", currentDeviceId())
            // A name that trims to empty becomes null, so "  ", "" and null all send "name": null.
            put("name", name?.trim()?.takeIf { it.isNotEmpty() })
        }
        sendJsonTyped("PATCH", buildUrl("trips/$tripId"), body, TripResponse.serializer()).trip
    }

    suspend fun deleteTrip(tripId: String, keepFlights: Boolean) {
        // keepFlights=1 is added only when keepFlights is true. False omits the parameter entirely
        // instead of sending 0.
        sendJson(
            "DELETE",
            buildUrl(
                "trips/$tripId",
                "deviceId" to currentDeviceId(),
                "keepFlights" to if (keepFlights) "1" else null,
            ),
            null,
        )
    }

    /**
     * Uses the same flight endpoint as getNearestFlight, but adds the date and returns only the
     * flights list.
     */
    suspend fun getFlightPreview(flight: String, date: String) = fetchJson(
        buildUrl("flight", "flight" to flight, "date" to date), FlightPreviewResponse.serializer()
    ).flights

    suspend fun getAirlineFlights(airline: String): AirlineFlightsResponse = fetchJson(
        buildUrl(
            "airline/${
                airline.uppercase()
            }/flights"
        ), AirlineFlightsResponse.serializer()
    )

    suspend fun getNearestFlight(flight: String): NearestFlightResponse = fetchJson(
        buildUrl("flight", "flight" to flight), NearestFlightResponse.serializer()
    )

    suspend fun updateWatch(flight: String, date: String) {
        val body = buildJsonObject {
            put("deviceId", currentDeviceId())
            put("flight", flight); put("date", date)
            // tripId is sent explicitly as JSON null, whereas createWatch leaves the key out when
            // there is no trip.
            put("tripId", JsonNull)
        }
        sendJson("PATCH", buildUrl("watch"), body)
    }

    suspend fun deleteWatch(flight: String, date: String) {
        sendJson(
            "DELETE",
            buildUrl("watch", "deviceId" to currentDeviceId(), "flight" to flight, "date" to date),
            null,
        )
    }

    suspend fun getCatalog(since: Int): CatalogResponse = fetchJson(
        buildUrl("catalog", "since" to "$since"), CatalogResponse.serializer()
    )

    /**
     * Coordinates win, but only when both lat and lon are non-null. They are formatted to three
     * decimals with Locale.US so the separator is always a dot, for example 51.47 becomes
     * "51.470". Otherwise only country is sent, and if country is also null the request has no
     * query at all.
     */
    suspend fun getNearest(lat: Double?, lon: Double?, country: String?): NearestResponse {
        val url = if (lat != null && lon != null) {
            buildUrl("nearest", "lat" to "%.3f".format(Locale.US, lat), "lon" to "%.3f".format(Locale.US, lon))
        } else {
            buildUrl("nearest", "country" to country)
        }
        return fetchJson(url, NearestResponse.serializer())
    }

    /**
     * The list is capped at 200 entries by the fixed limit parameter.
     */
    suspend fun getNotifications() = fetchJson(
        buildUrl("notifications", "deviceId" to currentDeviceId(), "limit" to "200"),
        NotificationsResponse.serializer(),
    ).items

    suspend fun registerPushDevice(enabled: Boolean, token: String?, status: String, lang: String) {
        val body = buildJsonObject {
            put("deviceId", currentDeviceId())
            put("permission", status)
            put("lang", lang)
            put("appVersion", "1.0.0")
            put("platform", "android")
            // When enabled is false the pushToken key is absent. When enabled is true and token is
            // null, put writes JSON null.
            if (enabled) put("pushToken", token)
        }
        sendJson("PUT", buildUrl("push-device"), body)
    }

    suspend fun getWatches(): WatchesResponse = fetchJson(
        buildUrl("watches", "deviceId" to currentDeviceId()), WatchesResponse.serializer()
    )

    suspend fun getPast(): PastResponse = fetchJson(
        buildUrl("past", "deviceId" to currentDeviceId()), PastResponse.serializer()
    )

    suspend fun clearPast() {
        sendJson("DELETE", buildUrl("past", "deviceId" to currentDeviceId()), null)
    }

    suspend fun getLimits(): BoardLimits = fetchJson(buildUrl("limits"), BoardLimits.serializer())

    suspend fun search(query: String): SearchResponse = fetchJson(
        buildUrl("search", "q" to query), SearchResponse.serializer()
    )

    /**
     * Always a GET with no body. A body that does not match the serializer makes decodeFromString
     * throw, and that exception reaches the caller.
     */
    suspend fun <T> fetchJson(url: HttpUrl, deserializer: KSerializer<T>): T {
        val body = sendJson("GET", url, null)
        return boardJson.decodeFromString(deserializer, body)
    }

    /**
     * Used by the writes that return a typed payload. The other writes call sendJson directly and
     * discard its text.
     */
    private suspend fun <T> sendJsonTyped(
        method: String, url: HttpUrl, body: JsonObject, deserializer: KSerializer<T>,
    ): T = boardJson.decodeFromString(deserializer, sendJson(method, url, body))

    // Performs the request off the main thread and returns the raw response text; SendRequestCoroutine is its
    // body (headers, token, and the status mapped to the app's errors).
    @Suppress("UNCHECKED_CAST")
    suspend fun sendJson(method: String, url: HttpUrl, body: JsonElement?): String =
        withContext(Dispatchers.IO, SendRequestCoroutine(body, this, url, method, null) as suspend CoroutineScope.() -> String)

    // Reads the "error" field of a JSON error body; null if the body isn't such an object.
    fun errorMessage(text: String): String? = runCatching {
        // runCatching turns malformed JSON, a non-object root, or a non-primitive "error" value
        // (where jsonPrimitive throws) into null.
        boardJson.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content
    }.getOrNull()

    /**
     * Splitting on "/" and dropping empty pieces lets callers pass "trips/id" or stray slashes.
     * Because the split happens before encoding, a tripId containing "/" becomes extra segments
     * rather than being escaped. Query pairs with null values are skipped, so ("since" to "5", "x"
     * to null) yields ?since=5.
     */
    fun buildUrl(path: String, vararg query: Pair<String, String?>): HttpUrl {
        val builder = baseUrl.newBuilder()
        path.split("/").filter(String::isNotEmpty).forEach(builder::addPathSegment)
        query.forEach { (k, v) -> if (v != null) builder.addQueryParameter(k, v) }
        return builder.build()
    }
}

// FlightBoardLoader's name for the shared instance (RepositoryProvider.getRepository()).
fun AirportBoardApi.Companion.getRepository(): AirportBoardApi = shared
