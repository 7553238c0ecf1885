/*
 * Keeps the latest nearest-airport response in state flows that other code reads, along with a
 * loading flag. requestLocation asks the platform for a single coarse location fix when permission
 * is granted, and otherwise fetches without coordinates. onLocation saves each accepted coordinate
 * to preferences and fetches with it. fetchNearest runs on the main-dispatcher scope, publishes
 * the result and stores it as JSON in the same preferences file.
 */
package app.account

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.NearAirport
import com.dalrinia.airportboard.core.model.NearestResponse
import com.dalrinia.airportboard.core.model.boardJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale

object NearbyAirportCache {
    @JvmField
    val nearestState = MutableStateFlow<NearestResponse?>(null)
    private val loadingState = MutableStateFlow(false)
    private val failedState = MutableStateFlow(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField
    var lastLocation: Location? = null
    /**
     * Becomes true once onLocation accepts a fix. Until then, refreshIfNeeded refetches even when
     * a response already exists.
     */
    private var locationRequested = false

    @JvmField
    val nearestFlow: StateFlow<NearestResponse?> = nearestState
    val loadingFlow: StateFlow<Boolean> = loadingState

    @JvmStatic
    @get:JvmName("nearestIata")
    val nearestIata: String? get() = nearestState.value?.airports?.firstOrNull()?.iata

    @JvmStatic
    val isGeoMode: Boolean get() = nearestState.value?.mode == "geo"

    @JvmStatic
    fun findAirport(iata: String): NearAirport? {
        val response = nearestState.value ?: return null
        // The primary airports are searched before the optional extra list, so on a duplicate IATA
        // code the primary entry wins.
        return (response.airports + (response.more ?: emptyList())).find { it.iata == iata }
    }

    @JvmStatic
    fun refreshIfNeeded() {
        if (nearestState.value != null && locationRequested) return
        scope.launch { fetchNearest() }
    }

    @JvmStatic
    fun onLocation(location: Location?) {
        if (location == null) {
            refreshIfNeeded()
            return
        }
        val previous = lastLocation
        // A repeat fetch is skipped when the last accepted fix already produced a geo response and
        // the new fix lies within 50,000 metres of it. For example, a fix 30,000 m away is
        // ignored, while one 60,000 m away refetches.
        if (locationRequested && nearestState.value?.mode == "geo" &&
            previous != null && previous.distanceTo(location) <= 50_000f
        ) return
        locationRequested = true
        lastLocation = location
        // The coordinate is stored as "lat,lon" under "nearby.coord", written asynchronously by
        // apply.
        BoardApp.instance.getSharedPreferences("board_prefs", Context.MODE_PRIVATE)
            .edit().putString(
                "nearby.coord",
                "${location.latitude},${location.longitude}",
            ).apply()
        scope.launch { fetchNearest(location.latitude, location.longitude) }
    }

    @JvmStatic
    fun requestLocation() {
        val context = BoardApp.instance
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // The network provider is preferred over the passive one, and GPS is never chosen.
            val provider = when {
                lm?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true -> LocationManager.NETWORK_PROVIDER
                lm?.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) == true -> LocationManager.PASSIVE_PROVIDER
                else -> null
            }
            if (lm != null && provider != null) {
                try {
                    // On API 30 and above, getCurrentLocation is used; older versions use
                    // requestSingleUpdate. Both deliver on the main thread.
                    if (Build.VERSION.SDK_INT >= 30) {
                        lm.getCurrentLocation(
                            provider,
                            null,
                            ContextCompat.getMainExecutor(context),
                            LastKnownLocationConsumer(lm, provider) as java.util.function.Consumer<Location>,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        lm.requestSingleUpdate(
                            provider,
                            LocationUpdateListener(),
                            Looper.getMainLooper(),
                        )
                    }
                    // Returning here skips the fallback refresh, because the location callback is
                    // expected to continue the flow.
                    return
                } catch (_: Exception) {
                    // A failed location request falls back to a plain refresh below.
                }
            }
            refreshIfNeeded()
        } else {
            // Without permission, a coordinate-less fetch runs on every call, with none of
            // refreshIfNeeded's skip check.
            scope.launch { fetchNearest() }
        }
    }

    suspend fun fetchNearest(lat: Double? = null, lon: Double? = null) {
        loadingState.value = true
        try {
            // An empty locale country is sent as null rather than as an empty string.
            val response = RepositoryProvider.getRepository().getNearest(lat, lon, Locale.getDefault().country.takeIf { it.isNotEmpty() })
            failedState.value = false
            nearestState.value = response
            BoardApp.instance.getSharedPreferences("board_prefs", Context.MODE_PRIVATE).edit()
                .putString("nearby.cache", boardJson.encodeToString(NearestResponse.serializer(), response)).apply()
        } catch (_: Exception) {
            // The failure flag is set only when no earlier response exists, so a failed refresh
            // leaves previous data shown.
            failedState.value = nearestState.value == null
        } finally {
            loadingState.value = false
        }
    }
}
