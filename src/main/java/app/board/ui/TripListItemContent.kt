package app.board.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalFocusManager
import app.state.BoardAction
import com.dalrinia.airportboard.core.model.FoundAirline

/** The airlines list's lazy item content (kind 0): the airline's row, which opens the airline. */
class TripListItemContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>, @Suppress("UNUSED_PARAMETER") keys: List<*>) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val airline = items[index as Int] as FoundAirline
        val content: @Composable () -> Unit = { showAirlineItem(airline, BoardAction(LocalFocusManager.current, airline) as () -> Unit) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
