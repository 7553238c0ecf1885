package app.account

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.dalrinia.airportboard.BoardApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiBase
import server.BoardServer

/** The device's location (as the start command sets it) gives the nearest airports of the stub data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class NearbyLocationTest {
    companion object {
        private lateinit var server: BoardServer

        @BeforeClass @JvmStatic
        fun start() {
            server = BoardServer.start()
            System.setProperty(ApiBase.PROPERTY, server.base)
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun aLocationNearHeathrowGivesLondonsAirports() {
        val app = BoardApp.instance
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.47; longitude = -0.45; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here)
        }
        // Earlier tests in this process may have left an answer behind.
        NearbyAirportCache.nearestState.value = null
        NearbyAirportCache.requestLocation()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (NearbyAirportCache.nearestState.value != null) break
            Thread.sleep(25)
        }
        assertEquals("LHR", NearbyAirportCache.nearestState.value?.airports?.firstOrNull()?.iata)
        assertEquals("51.47,-0.45", app.getSharedPreferences("board_prefs", 0).getString("nearby.coord", null))
    }
}
