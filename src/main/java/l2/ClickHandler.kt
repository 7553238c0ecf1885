package l2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.account.DateTimeUtils
import app.board.ui.BoardColors
import app.board.ui.ScreenContent
import app.board.ui.SearchResult
import app.board.ui.TrashListItem
import app.board.ui.TripItem
import app.board.ui.TripRow
import app.board.ui.WatchItem
import app.board.ui.WatchRow
import app.i18n.Strings
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.util.TreeMap

/**
 * The trip lists' LazyColumn content: each group of [groups] (a month or a day) under its header,
 * its trips and watches as rows, then the rows of [past]. With a [scope] (the past list,
 * BoardContentLambda kind 9) a row is swiped to delete it (TrashListItem).
 */
class ClickHandler private constructor(
    private val groups: Map<*, *>,
    private val past: MutableState<*>?,
    private val colors: BoardColors,
    private val scope: CoroutineScope?,
) : (LazyListScope) -> Unit {
    constructor(pastTrips: MutableState<*>, presentTrips: java.util.LinkedHashMap<*, *>, colors: BoardColors) :
        this(presentTrips, pastTrips, colors, null)

    constructor(trips: TreeMap<*, *>, colors: BoardColors, scope: CoroutineScope) : this(trips, null, colors, scope)

    override fun invoke(scope: LazyListScope) {
        groups.forEach { (group, items) ->
            if (group is java.time.YearMonth) scope.item { app.ui.board.BoardContentLambda(7, group, colors).c(this, c2.s_2.of(currentComposer), 0) }
            if (group is LocalDate) scope.item { ScreenContent(colors, dayLabel(group), 0).invoke(this, c2.s_2.of(currentComposer), 0) }
            rows(scope, items as? List<*> ?: emptyList<Any?>())
        }
        rows(scope, past?.value as? List<*> ?: emptyList<Any?>())
    }

    private fun rows(scope: LazyListScope, items: List<*>) {
        val coroutineScope = this.scope
        if (coroutineScope != null) {
            // Keyed by the watch's or trip's code, so a deleted row's swipe state goes with it.
            scope.items(items.size, key = { (items[it] as SearchResult).code }) { index -> TrashListItem(items, colors, coroutineScope).h(this, index, c2.s_2.of(currentComposer), 0) }
            return
        }
        scope.items(items.size) { index ->
            when (val item = items[index]) {
                is TripItem -> TripRow(item.trip)
                is WatchItem -> WatchRow(item.watch)
                is BoardTrip -> TripRow(item)
                is FlightWatch -> WatchRow(item)
            }
        }
    }

    /** Today, yesterday or the date, as the notification history labels its days. */
    private fun dayLabel(day: LocalDate): String {
        val today = LocalDate.now()
        return when (day) {
            today -> Strings.localized("day.today")
            today.minusDays(1) -> Strings.localized("day.yesterday")
            else -> DateTimeUtils.dateFormatter("dMMMM").format(day)
        }
    }
}
