package app.board.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.v2.createComposeRule
import app.account.BoardTab
import app.account.NearbyAirportCache
import com.dalrinia.airportboard.BoardApp
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServerRule
import server.awaitUntil

/** The nearby tab's nearest airport card (modeSelector) reloads its board by itself while it is shown (ResumeRefreshEffect's FlightWatchPollJob). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class NearbyCardPollTest {
    companion object {
        // The server's clock starts at the device's (the card lists only the flights still to leave by the device's clock).
        private var now = Instant.now()
        @ClassRule @JvmField val stub = StubServerRule { now }
    }

    @get:Rule
    val compose = createComposeRule()

    private fun amsterdam() = compose.onAllNodes(hasContentDescription("Amsterdam", substring = true)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.ContentDescription].joinToString() }.firstOrNull()

    @Test
    fun aFlightsStageChangesOnTheCardWithoutATap() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val heathrow = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.47; longitude = -0.45; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER, heathrow)
        }
        // The device reports where it is (an app another test started may hold the airports it found without a location).
        NearbyAirportCache.onLocation(heathrow)
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides BoardColors(false)) { modeSelector(BoardTab.NEARBY) }
        }
        compose.awaitUntil(advanceMs = 0) { amsterdam()?.contains("Boarding") == true }
        // Half an hour later on the server, and a minute on the card's clock: the flight has left.
        now = now.plus(Duration.ofMinutes(30))
        compose.mainClock.advanceTimeBy(61_000)
        // The card's clock goes on while waiting: a load still under way from before the move may
        // answer after the poll's and show the old stage until the next poll.
        compose.awaitUntil(advanceMs = 1_000) { amsterdam()?.contains("In the air") == true }
        assertTrue(amsterdam()!!.contains("Gate A9"))
    }
}
