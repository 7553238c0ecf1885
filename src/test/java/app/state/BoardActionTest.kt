/*
 * Runs BoardAction's airport opening against a catalog set by the test, and checks
 * MiscUtils.mergeConfigs on two CameraX option bundles. The first test reads WatchRepository's
 * current list before and after each action. An airport with terminals leaves the list unchanged
 * and puts its code in the settings holder's state, while one without terminals pushes its board.
 */
package app.state

import app.account.Board
import app.account.WatchRepository
import app.board.MiscUtils
import app.board.ui.Airport
import app.board.ui.SettingsHolder
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.internal.TargetConfig
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.CatalogAirport
import options.OptionSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import target.TargetKeys

/** BoardAction's airport opening (kind 8) and MiscUtils' config merge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class BoardActionTest {
    @Test
    fun anAirportWithSeveralTerminalsAsksFirstAndOneWithoutOpensItsBoard() {
        // The map is replaced outright, so these two codes are the ones the lookup can find.
        AirportCatalog.airportMap.value = mapOf(
            "LHR" to CatalogAirport("LHR", terminals = listOf("2", "3", "4", "5")),
            "LCY" to CatalogAirport("LCY"),
        )
        WatchRepository.infoVisible.value = false
        val settings = SettingsHolder()
        val list = WatchRepository.currentList()
        val before = list.size

        BoardAction(8, Airport("LHR", "Heathrow", "London", listOf("2", "3", "4", "5"), 1), settings).invoke()
        assertEquals("LHR", settings.state.value)
        assertEquals(before, list.size)

        BoardAction(8, Airport("LCY", "City", "London", emptyList<String>(), 1), settings).invoke()
        // Without terminals, the board is appended with a null terminal.
        assertEquals(Board("LCY", null), list.last())
    }

    @Test
    fun aMergedConfigKeepsTheBaseKeysAndTakesTheOverridingValues() {
        val base = MutableOptionsBundle.create()
        base.insertOption(TargetConfig.OPTION_TARGET_NAME, "base")
        base.insertOption(TargetConfig.OPTION_TARGET_CLASS, String::class.java)
        val overriding = MutableOptionsBundle.create()
        overriding.insertOption(TargetConfig.OPTION_TARGET_NAME, "override")

        // The overriding set goes first and the base second.
        val merged = MiscUtils.mergeConfigs(OptionSet(overriding), OptionSet(base))
        assertEquals("override", merged.get(TargetKeys.NAME))
        // The target class was set in the base alone, and the merge keeps it.
        assertEquals(String::class.java, merged.config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS))
    }
}
