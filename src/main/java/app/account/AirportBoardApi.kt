package app.account

import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.AirlineFlightsResponse
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.CatalogResponse
import com.dalrinia.airportboard.core.model.FlightPreviewResponse
import com.dalrinia.airportboard.core.model.NearestFlightResponse
import com.dalrinia.airportboard.core.model.NearestResponse
import com.dalrinia.airportboard.core.model.NotificationsResponse
import com.dalrinia.airportboard.core.model.TripResponse
import com.dalrinia.airportboard.core.model.WatchResponse
import com.dalrinia.airportboard.core.model.boardJson
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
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
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class AirportBoardApi {
    private val baseUrl = "https://airportboard.example/api/airport-board".toHttpUrl()
    private val httpClient = OkHttpClient.Builder()
        .callTimeout(20, TimeUnit.SECONDS)
        .build()
    private val jsonType = "application/json".toMediaType()

    companion object {
        // One lazily created instance, so all callers share a single OkHttpClient.
        val shared: AirportBoardApi by lazy { AirportBoardApi() }

        fun currentDeviceId(): String = Config.getDeviceId(BoardApp.context())
    }

    suspend fun createWatch(
        fcmToken: String?, lang: String,
        flight: String, date: String,
        airport: String?, direction: BoardDirection?,
        returnOf: Boolean = false,
        trip: ChoiceState = ChoiceState.NoTrip,
    ) = run {
        val body = buildJsonObject {
            put("deviceId", currentDeviceId())
            put("appId", "com.example.airportboard")
            put("lang", lang)
            put("flight", flight); put("date", date)
            fcmToken?.let { put("fcmToken", it) }
            airport?.let { put("airport", it) }
            direction?.let { put("dir", it.raw) }
            // returnOf is only sent when true; false is never written.
            if (returnOf) put("returnOf", true)
            // Existing links a trip by id, NewTrip sends an empty "trip" object, NoTrip sends
            // neither key.
            when (trip) {
                is ChoiceState.Existing -> put("tripId", trip.id)
                is ChoiceState.NewTrip -> put("trip", buildJsonObject { })
                is ChoiceState.NoTrip -> {}
            }
        }
        sendJsonTyped("POST", buildUrl("watch"), body, WatchResponse.serializer()).watch
    }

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
            // A blank or all-whitespace name is sent as an explicit JSON null, not omitted.
            put("name", name?.trim()?.takeIf { it.isNotEmpty() })
        }
        sendJsonTyped("PATCH", buildUrl("trips/$tripId"), body, TripResponse.serializer()).trip
    }

    suspend fun deleteTrip(tripId: String, keepFlights: Boolean) {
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
            // tripId is sent as explicit null, so the key is present rather than left out.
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

    suspend fun getNearest(lat: Double?, lon: Double?, country: String?): NearestResponse {
        val url = if (lat != null && lon != null) {
            // Locale.US keeps the decimal point a dot whatever the device locale; three places,
            // e.g. 51.47002 becomes "51.470".
            buildUrl("nearest", "lat" to "%.3f".format(Locale.US, lat), "lon" to "%.3f".format(Locale.US, lon))
        } else {
            buildUrl("nearest", "country" to country)
        }
        return fetchJson(url, NearestResponse.serializer())
    }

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
            // pushToken is only included when enabled; enabled with a null token still sends the
            // key as null.
            if (enabled) put("pushToken", token)
        }
        sendJson("PUT", buildUrl("push-device"), body)
    }

    private suspend fun <T> fetchJson(url: HttpUrl, deserializer: KSerializer<T>): T {
        val body = sendJson("GET", url, null)
        return boardJson.decodeFromString(deserializer, body)
    }

    private suspend fun <T> sendJsonTyped(
        method: String, url: HttpUrl, body: JsonObject, deserializer: KSerializer<T>,
    ): T = boardJson.decodeFromString(deserializer, sendJson(method, url, body))

    // Performs the request off the main thread and returns the raw response text.
    private suspend fun sendJson(method: String, url: HttpUrl, body: JsonElement?): String =
        withContext(Dispatchers.IO) {
            val mediaType = jsonType
            val request = Request.Builder()
                .url(url)
                .headers(Headers.headersOf("Accept", "application/json"))
                .method(method, body?.toString()?.toRequestBody(mediaType))
                .build()
            // execute() blocks, which is why this runs on Dispatchers.IO.
            val response = httpClient.newCall(request).execute()
            // The body is read before the status check so an error response's text can supply the
            // exception message.
            val text = response.body!!.string()
            // Any non-2xx status throws IOException with the server's "error" field, or "Error
            // 404" style text when that is absent.
            if (!response.isSuccessful) {
                val msg = errorMessage(text) ?: "Error ${response.code}"
                throw IOException(msg)
            }
            text
        }

    // Reads the "error" field of a JSON error body; null if the body isn't such an object.
    private fun errorMessage(text: String): String? = runCatching {
        boardJson.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content
    }.getOrNull()

    private fun buildUrl(path: String, vararg query: Pair<String, String?>): HttpUrl {
        val builder = baseUrl.newBuilder()
        // Callers pass multi-level paths like "trips/$tripId" as one string; each piece becomes
        // its own encoded segment, and empty pieces from leading, trailing or doubled slashes are
        // dropped.
        path.split("/").filter(String::isNotEmpty).forEach(builder::addPathSegment)
        // A null value drops the parameter entirely rather than sending it empty, so optional
        // filters like terminal or keepFlights simply vanish.
        query.forEach { (k, v) -> if (v != null) builder.addQueryParameter(k, v) }
        return builder.build()
    }
}
