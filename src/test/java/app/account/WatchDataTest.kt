/*
 * Robolectric tests of the data layer against a BoardServer whose clock stands at the same instant
 * as now: WatchRepository, AirportCatalog, NearbyAirportCache, BoardLimitsRepository and
 * LocaleResources. The server starts lazily once per process, and its address is written to the
 * airportboard.api.base system property. The @Before method touches it, so each test starts with
 * the server running and the property set. Repositories are process-wide objects, so watches and
 * trips made by one test can still be there in the next.
 */
package app.account

import android.location.Location
import android.os.Looper
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.AirportCatalog
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BoardServer

/** The data layer against the stub server: watches, past watches, trips, catalog, nearby airports, limits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class WatchDataTest {
    private val now = Instant.parse("2026-06-10T12:00:00Z")

    companion object {
        // One server for the tests, as the Board API client is one per process; its clock stands still.
        val server: BoardServer by lazy {
            // The lambda pins the server's clock to the same instant as now, so the stages
            // computed in the tests agree with what the server reports.
            BoardServer.start { Instant.parse("2026-06-10T12:00:00Z") }.also { System.setProperty("airportboard.api.base", it.base) }
        }
    }

    @Before
    fun startServer() {
        // Reading base forces the lazy server to start and set the property before any client
        // call.
        server.base
    }

    @Test
    fun addsAWatchByNumberAndDateListsItWithItsStageAndRemovesIt() = runBlocking {
        // BA117 left London 100 minutes ago for New York: the server reports it airborne.
        assertTrue(WatchRepository.searchWatches(NewFlight("ba 117", "2026-06-10"), false, null))
        val watch = WatchRepository.getWatches().single()
        assertEquals("BA117", watch.flight)
        // false reads the watch from the departure side. The server's airborne stage becomes
        // InAir, carrying the arrival estimate.
        val stage = FlightBoardUtils.buildWatchState(watch, false, now).stage
        assertTrue("in the air: $stage", stage is InAir)
        assertEquals(watch.arr?.estimated, (stage as InAir).timestamp)

        WatchRepository.unsubscribeFlight(watch.flight, watch.date)
        assertTrue(WatchRepository.getWatches().isEmpty())
    }

    @Test
    fun loadsPastWatchesAndClearsThem() = runBlocking {
        // BA304 landed in Paris more than three hours ago, so it is a past watch at once.
        assertTrue(WatchRepository.searchWatches(NewFlight("BA304", "2026-06-10"), false, null))
        // The watch was added yet is not among the current watches, because it is already past.
        assertTrue(WatchRepository.getWatches().isEmpty())
        WatchRepository.loadPastWatches()
        assertEquals(listOf("BA304"), WatchRepository.pastWatches.value.map { it.flight })

        // The reload after clearing must stay empty, so the clear has to reach the server and not
        // only the local list.
        WatchRepository.clearPastWatches()
        WatchRepository.loadPastWatches()
        assertTrue(WatchRepository.pastWatches.value.isEmpty())
    }

    @Test
    fun renamesAndDeletesATrip() = runBlocking {
        // With this ChoiceState the add leaves exactly one trip in boardTrips.
        assertTrue(WatchRepository.searchWatches(NewFlight("BA117", "2026-06-10"), false, ChoiceState.SECOND_CHOICE))
        val trip = WatchRepository.boardTrips.value.single()
        // The surrounding spaces are trimmed before the name is stored.
        WatchRepository.renameTrip(trip.id, "  New York  ")
        assertEquals("New York", WatchRepository.findTrip(trip.id)?.name)

        // Deleting the trip with false also leaves no watches behind.
        WatchRepository.deleteTrip(trip.id, false)
        assertTrue(WatchRepository.boardTrips.value.isEmpty())
        assertTrue(WatchRepository.getWatches().isEmpty())
    }

    @Test
    fun refreshesTheCatalogAndFindsItAgainAfterReloadingCatalogJson() = runBlocking {
        AirportCatalog.refreshCatalog(true)
        // Lookups ignore case: lhr here and LHR after the reload both find the airport.
        assertEquals("Heathrow", AirportCatalog.getAirportName("lhr"))
        assertTrue(AirportCatalog.catalogFile().isFile)

        // The app's start reads catalog.json back.
        AirportCatalog.airportMap.value = emptyMap()
        AirportCatalog.airlineMap.value = emptyMap()
        (RuntimeEnvironment.getApplication() as BoardApp).onCreate()
        assertEquals("Heathrow", AirportCatalog.getAirportName("LHR"))
        assertNotNull(AirportCatalog.getAirline("BA"))
    }

    @Test
    fun findsTheNearestAirportsForALocation() {
        val london = Location("test").apply { latitude = 51.5074; longitude = -0.1278 }
        // The result comes asynchronously, so the loop idles the main looper until geo mode is on
        // or ten seconds pass.
        NearbyAirportCache.onLocation(london)
        val deadline = System.currentTimeMillis() + 10_000
        // An app that another test started may hold the airports it found without a location.
        while (!NearbyAirportCache.isGeoMode && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("LHR", NearbyAirportCache.nearestIata)
        assertTrue(NearbyAirportCache.isGeoMode)
        // findAirport finds LGW but returns null for JFK.
        assertEquals("LGW", NearbyAirportCache.findAirport("LGW")?.iata)
        assertNull(NearbyAirportCache.findAirport("JFK"))
    }

    @Test
    fun readsTheBoardLimits() = runBlocking {
        assertTrue(WatchRepository.searchWatches(NewFlight("BA117", "2026-06-10"), false, null))
        BoardLimitsRepository.loadLimits()
        val flights = BoardLimitsRepository.limitsState.value?.flights
        assertEquals(5, flights?.limit)
        // The active count must equal the number of watches the repository lists.
        assertEquals(WatchRepository.getWatches().size, flights?.active)
    }

    @Test
    fun textsAreStringResourcesNamedAfterTheirKeys() {
        // "App name" and "_app..name_" both give app_name, so spaces and dots become underscores,
        // a run of them becomes one, and those at the edges drop.
        assertEquals(com.dalrinia.airportboard.R.string.app_name, LocaleResources.getResourceId("App name", "string"))
        assertEquals(com.dalrinia.airportboard.R.string.app_name, LocaleResources.getResourceId("_app..name_", "string"))
        // A key that starts with digits finds no resource and gives 0.
        assertEquals(0, LocaleResources.getResourceId("123 go", "string"))
        assertEquals(com.dalrinia.airportboard.R.plurals.mine_flights_count, LocaleResources.getResourceId("mine.flights.count", "plurals"))
        assertEquals("3 flights", LocaleResources.getPluralString("mine.flights.count", 3))
        // An unknown plural key comes back as the key itself.
        assertEquals("no.such.count", LocaleResources.getPluralString("no.such.count", 3))
        // The %@ placeholder in the key is filled with the argument.
        assertEquals("Gate B12", app.i18n.Strings.text("place.gate %@", "B12"))
        assertEquals("Updated 2 h ago", g0.g_2.c("board.updated.h %d", 2))
    }
}
