package l2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.board.ui.BoardColors
import app.board.ui.TripItem
import app.board.ui.TripRow
import app.board.ui.WatchItem
import app.board.ui.WatchRow
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import kotlinx.coroutines.CoroutineScope
import java.util.TreeMap

/**
 * The trip list's LazyColumn content: each group of [groups] (a month or a section) under its
 * header, its trips and watches as rows, then the rows of [past].
 */
class ClickHandler private constructor(
    private val groups: Map<*, *>,
    private val past: MutableState<*>?,
    private val colors: BoardColors,
) : (LazyListScope) -> Unit {
    constructor(pastTrips: MutableState<*>, presentTrips: java.util.LinkedHashMap<*, *>, colors: BoardColors) :
        this(presentTrips, pastTrips, colors)

    @Suppress("UNUSED_PARAMETER")
    constructor(trips: TreeMap<*, *>, colors: BoardColors, scope: CoroutineScope) : this(trips, null, colors)

    override fun invoke(scope: LazyListScope) {
        groups.forEach { (group, items) ->
            if (group is java.time.YearMonth) scope.item { app.ui.board.BoardContentLambda(7, group, colors).c(this, c2.s_2.of(androidx.compose.runtime.currentComposer), 0) }
            rows(scope, items as? List<*> ?: emptyList<Any?>())
        }
        rows(scope, past?.value as? List<*> ?: emptyList<Any?>())
    }

    private fun rows(scope: LazyListScope, items: List<*>) {
        scope.items(items.size) { index ->
            when (val item = items[index]) {
                is TripItem -> TripRow(item.trip)
                is WatchItem -> WatchRow(item.watch)
                is BoardTrip -> TripRow(item)
                is FlightWatch -> WatchRow(item)
            }
        }
    }
}
