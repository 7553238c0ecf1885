package app.board.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.Airline2
import app.account.Board
import app.account.Country
import app.account.TabMine
import app.account.TabSubscriptions
import app.account.BoardTab
import app.account.WatchRepository
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.BoardApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServerRule
import server.awaitUntil
import server.shown
import server.startApp

/** The Search tab's Browse card: the countries and airlines lists, which the catalog (refreshed as the search shows) fills. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class BrowseCatalogTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun openTheSearchTab() {
        // The catalog object outlives a test (another may have left other maps at the current
        // version): this app starts from none, as its files hold none.
        AirportCatalog.catalogVersion = 0
        compose.startApp(BoardTab.SEARCH)
        // The Search tab brings the catalog up to date as it shows; a page opened before the sync
        // ends leaves the tab and cancels it.
        for (i in 0 until 200) {
            if (AirportCatalog.catalogVersion > 0) break
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(25)
        }
    }

    private fun awaitText(text: String) = compose.awaitUntil(0, 25, "$text not shown in time") { compose.shown(text, substring = true) }

    @Test
    fun countriesListTheCountriesWhoseAirportsOpenTheirBoards() {
        compose.onNodeWithText("Countries").performClick()
        assertEquals(listOf(TabMine.INSTANCE), WatchRepository.searchList.toList())
        awaitText("Armenia")
        compose.onNodeWithText("Armenia", substring = true).performClick()
        assertEquals(Country("AM"), WatchRepository.searchList.last())
        // A country's airports; one with a single terminal opens its board at once.
        awaitText("EVN")
        compose.onNodeWithText("EVN", substring = true).performClick()
        assertEquals(Board("EVN", null), WatchRepository.searchList.last())
    }

    @Test
    fun airlinesListTheAirlinesWhoseRowsOpenThem() {
        compose.onNodeWithText("Airlines").performClick()
        assertEquals(listOf(TabSubscriptions.INSTANCE), WatchRepository.searchList.toList())
        awaitText("British Airways")
        compose.onNodeWithText("British Airways", substring = true).performClick()
        assertEquals(Airline2("BA"), WatchRepository.searchList.last())
    }
}
