package app.account

import app.watch2.AppContext
import app.json.stringOrNull
import app.util.LogSink
import com.dalrinia.airportboard.BoardApp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import server.ApiBase

// The names its callers use (SubscriptionManager, app.board.ui.ApiClient).
internal typealias ApiClient = MobileApiClient
internal typealias RestClient = MobileApiClient

internal object MobileApiClient { // EN: Lightweight HTTP client for the mobile API.
    /**
     * Only the connect timeout is set; read and write timeouts stay at OkHttp defaults.
     */
    private val httpClient = OkHttpClient.Builder() // EN: Configure shared client timeout.
        .connectTimeout(20L, TimeUnit.SECONDS) // EN: Limit connection wait time.
        .build()

    private fun execute(path: String, method: String, body: JsonObject?, token: String?): Pair<Int, JsonObject> { // EN: Execute one HTTP request with optional token and body.
        val requestBody = body?.toString()?.let { payload -> payload.toRequestBody("application/json".toMediaType()) } // EN: Build JSON payload when provided.
        val request = Request.Builder() // EN: Begin HTTP request builder.
        .url(ApiBase.of("https://api.airportboard.example/api/mobile/$path")) // EN: Build endpoint URL.
        .method(method, requestBody ?: if (method == "GET") null else "".toRequestBody(null)) // EN: Attach request method; non-GET requests without payload get an empty body.
        .header("X-App-Bundle", "com.example.airportboard") // EN: Include bundle id metadata.
        .header("X-App-Platform", "android") // EN: Include platform metadata.
        .header("X-App-Version", "1.0.0 (3)") // EN: Include app version/build metadata.
        .header("X-Device-Id", FlightBoardUtils.getDeviceId(AppContext.get())) // EN: Include stable device identifier.
        .header("X-App-Lang", LogSink.languageTag()) // EN: Include current locale.
        .header("Accept-Language", LogSink.languageTag()) // EN: Also pass locale as standard Accept-Language.
        .apply { token?.let { header("Authorization", "Bearer $it") } } // EN: Add bearer token when present.
        .build() // EN: Build final request object.

        val httpResponse = try {
            httpClient.newCall(request).execute() // EN: Execute the call.
        } catch (error: Exception) {
            // Any exception from the call, not only I/O, becomes NetworkError, and the cause is
            // not kept.
            throw NetworkError.INSTANCE // EN: Map transport failures to a network error.
        }
        // use closes the response even when reading the body throws.
        return httpResponse.use { response -> // EN: Ensure response resource is closed.
            val raw = response.body?.string().orEmpty() // EN: Read response payload.
            // Empty, non-JSON or non-object bodies become an empty object, so the status code
            // still reaches callers.
            val parsed = runCatching { Json.parseToJsonElement(raw).jsonObject }.getOrDefault(JsonObject(emptyMap())) // EN: Parse response to JSON object, empty on failure.
            response.code to parsed // EN: Return status code and parsed body.
        }
    }

    suspend fun request( // EN: Execute one JSON request and map transport/API errors.
        path: String, // EN: Path appended to mobile API base.
        method: String = "GET", // EN: HTTP method.
        body: JsonObject? = null, // EN: Optional JSON request body.
        token: String? = null // EN: Optional bearer token.
    ): JsonObject { // EN: Return parsed JSON response object.
        // execute blocks its thread, so it must stay off the main dispatcher.
        val (status, json) = withContext(Dispatchers.IO) { execute(path, method, body, token) } // EN: Execute network request on IO dispatcher.
        if (status in 200..299) return json // EN: Return JSON on success.
        // 401 gets its own error; every other non-2xx status becomes ServerError.
        if (status == 401) throw UnauthorizedError.INSTANCE // EN: Bubble auth failures explicitly.
        throw ServerError( // EN: Throw normalized API validation/error payload.
            json.stringOrNull("error") ?: json.stringOrNull("message"), // EN: Read server error message.
            status, // EN: Forward status code.
            json.stringOrNull("code") // EN: Forward backend code when present.
        ) // EN: Complete error mapping.
    }

    suspend fun requestOrEmpty(path: String, method: String, body: JsonObject?, token: String?): Pair<Int, JsonObject> { // EN: Return raw status + payload without throwing for non-2xx.
        return try {
            withContext(Dispatchers.IO) { execute(path, method, body, token) } // EN: Execute request on IO dispatcher.
        } catch (error: NetworkError) {
            // Only NetworkError is caught. Status 0 means no response arrived, while non-2xx
            // statuses come back unchanged.
            0 to buildJsonObject { } // EN: Normalize transport failure into status 0.
        }
    }
}
