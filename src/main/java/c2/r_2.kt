package c2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.board.ui.ActionLambda
import app.board.ui.showAirlineItem
import com.dalrinia.airportboard.core.model.CatalogAirline
import com.dalrinia.airportboard.core.model.FoundAirline

/**
 * Content that R8 merged under this name, written from its caller: kind 1 (AirlineListItem) is a row
 * of the airlines catalog, the airline's row as the search shows it, and opens that airline.
 */
class r_2(val kind: Int, private val airline: Any?) : wb.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun e(composer: Any?, changed: Any?): Any? {
        val airline = airline as CatalogAirline
        val content: @Composable () -> Unit = {
            showAirlineItem(FoundAirline(airline.iata, airline.icao, airline.name, airline.country, airline.color)) { ActionLambda(0)(airline.iata) }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
