package app.board.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.account.AirportBoardApi
import app.account.NearbyAirportCache
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.FlightWatch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces that BoardComposablesKt.kt (the nearest airport card, the watches tracked today, the
// airport section) calls and no file holds (missing, written from their callers there); the
// composables it calls with an explicit composer hand on to the screens' composables.

/** Runs composable [content] with the composer that the decompiled functions hold. */
@Suppress("UNCHECKED_CAST")
private fun <T> runWith(composer: c2.s_2, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer.delegate, changed)

/** A section's header text. */
internal fun sectionHeader(text: String, modifier: Modifier?, composer: c2.s_2, changed: Int, defaults: Int) =
    runWith(composer, changed) { SectionLabel(text) }

/** [modifier] made clickable, dimmed while pressed (clickableDimmed); bit 1 of [defaults] leaves it enabled. */
internal fun clickableCard(defaults: Int, composer: c2.s_2, modifier: Modifier, onClick: () -> Any?, enabled: Boolean): Modifier =
    runWith(composer, 0) { modifier.clickableDimmed({ onClick() }, if (defaults and 1 != 0) true else enabled) }

/** The symbol [name] in the packed colour [tint]. */
internal fun systemIcon(name: String, tint: Long, size: Float, modifier: Modifier?, rotation: Float, composer: c2.s_2, changed: Int, defaults: Int) =
    runWith(composer, changed) { SymbolIcon(name, Color(tint.toULong()), size.dp, modifier ?: Modifier, rotation) }

/** A watched flight's card as seen from [airportCode] (FlightWatchItem: its arrival side when it lands there). */
internal fun watchRow(watch: FlightWatch, airportCode: String, compact: Boolean, composer: c2.s_2, changed: Int, defaults: Int) =
    runWith(composer, changed) { FlightWatchItem(watch, airportCode) }

/** The airport's logo from the catalog, [size] wide. */
internal fun airportImage(code: String, size: Float, selected: Boolean, composer: c2.s_2, changed: Int, defaults: Int) =
    runWith(composer, changed) { AirportBadge(code, size, selected) }

/** The airport's code as a badge, larger when [large]. */
internal fun airportCodeBadge(code: String, large: Boolean, modifier: Modifier?, composer: c2.s_2, changed: Int, defaults: Int) =
    runWith(composer, changed) { drawAirportCode(code, if (large) 52f else 36f) }

/**
 * Loads the board of the nearest airport in [direction] into [board]; [loading] is set while it
 * runs. [boardCode] then names the airport that [board] belongs to (NearbyBoardContent shows the
 * flights only while it is the card's airport) and [failed] tells whether the load failed (its
 * error line and retry).
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadNearestBoard(
    direction: MutableState<*>,
    boardCode: MutableState<*>,
    board: MutableState<*>,
    loading: MutableState<*>,
    failed: MutableState<*>) {
    // The card's states come untyped from the Java screens.
    val iata = NearbyAirportCache.nearestFlow.value?.airports?.firstOrNull()?.iata ?: return
    (loading as MutableState<Boolean>).value = true
    try {
        (board as MutableState<BoardResponse?>).value =
            AirportBoardApi.shared.getBoard(iata, (direction as MutableState<BoardDirection>).value, null)
        (boardCode as MutableState<String?>).value = iata
        (failed as MutableState<Boolean>).value = false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        (failed as MutableState<Boolean>).value = true
    } finally {
        loading.value = false
    }
}

/** The nearest airport card's board load, keyed on the airport and the direction (a coroutine body). */
@Suppress("UNUSED_PARAMETER")
class BoardLoadTask(
    private val direction: MutableState<*>,
    private val boardCode: MutableState<*>,
    private val board: MutableState<*>,
    private val loading: MutableState<*>,
    private val failed: MutableState<*>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadNearestBoard(direction, boardCode, board, loading, failed)
}

/** The nearest airport card's pull to refresh: the nearest airports and the board are loaded again. */
@Suppress("UNCHECKED_CAST")
class RefreshAction(
    private val scope: CoroutineScope,
    private val refreshing: MutableState<*>,
    private val direction: MutableState<*>,
    private val boardCode: MutableState<*>,
    private val board: MutableState<*>,
    private val loading: MutableState<*>,
    private val failed: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        (refreshing as MutableState<Boolean>).value = true
        scope.launch {
            try {
                NearbyAirportCache.fetchNearest()
                loadNearestBoard(direction, boardCode, board, loading, failed)
            } finally {
                refreshing.value = false
            }
        }
    }
}
