@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.DetailRow
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.FlightWatch

// The pieces of the nearest airport screen (BoardPullRefreshContent) under the names it calls:
// each hands on to the composable that does the job.

/** The wide layout's header: the location line with the other-airport chip ([showNearbyAirport]). */
@Composable
fun WideHeader(code: String) = showNearbyAirport(code, Modifier)

/** The compact layout's header ([showNearbyAirport]). */
@Composable
fun CompactHeader(code: String, modifier: Modifier) = showNearbyAirport(code, modifier)

/** The airport's code and name ([AirportNameBar]). */
@Composable
fun AirportSummary(code: String) = AirportNameBar(code)

/** The watched flights at the airport today ([trackingWatchList]). */
fun AirportDetails(code: String, composer: c2.s_2, changed: Int) = trackingWatchList(code, composer, changed)

/** The highlighted watch's card for its moment ([VpnMomentSection]). */
@Composable
fun WatchCard(row: DetailRow, watch: FlightWatch) = VpnMomentSection(row, watch)

/** The airport's board card ([showBoardPanel]), its arguments in the same order. */
fun FlightBoard(
    code: String, direction: BoardDirection, onDirection: (BoardDirection) -> Unit, board: BoardResponse?,
    status: String?, loading: Boolean, refreshing: Boolean, showSearch: Boolean, query: String?,
    onQuery: ((String) -> Unit)?, onRefresh: () -> Unit, composer: c2.s_2, changed: Int, defaults: Int,
) = composeWith(composer.delegate) {
    showBoardPanel(code, direction, onDirection, board, status, loading, refreshing, showSearch, query ?: "", onQuery ?: {}, onRefresh)
}

/** The end of the screen's column: room for the system navigation bar. */
fun Footer(changed: Int, composer: c2.s_2) = composeWith(composer.delegate) { Spacer(Modifier.navigationBarsPadding()) }
