@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.DateTimeUtils
import app.account.FlightBoardUtils
import app.account.WatchRepository
import app.screens.ComposeLambda2
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import composables.ComposableBlock
import kotlinx.coroutines.launch

// Pieces of the trip screen and of the past flights' list that Java calls on this facade, written
// from their callers (FlightDeletionCountdown, ScreenContentLambda, ContentLambdaSwitch).

/**
 * A watched flight's summary row (the past list's rows): the airline's badge, emphasized when
 * [highlighted], the route, the flight number and departure time, and the flight's stage.
 */
@Composable
fun FlightSummary(watch: FlightWatch, highlighted: Boolean = false) {
    val colors = LocalAppColors.current
    val zone = watch.dep?.timezone
    Row(
        Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        drawAirlineBadge(watch.airlineCode, 0f, highlighted, c2.s_2.of(currentComposer), 0, 2)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                "${watch.dep?.iata?.let { cityName(it) }.orEmpty()} → ${watch.arr?.iata?.let { cityName(it) }.orEmpty()}",
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                listOf(DateTimeUtils.separateFlightNumber(watch.flight), DateTimeUtils.formatTime(watch.depTime, zone))
                    .filter { it.isNotEmpty() }.joinToString(" · "),
                color = colors.secondaryText,
                style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace),
            )
        }
        val state = FlightBoardUtils.buildWatchStateNow(watch, app.flight.FlightTimes.resolveTimes(watch, null))
        StatusPopoverRow(state, zone, 0f)
    }
}

/** A country's airport list (ScreenContentLambda kind 2) while the catalog is empty: the spinner. */
val EmptyState: ComposableBlock = ComposableBlock(-131, ContentLambdaSwitch(8), true)

/** A country's airport list when no airport matches the search: the not-found text. */
val TitleSlot: ComposableBlock = ComposableBlock(-132, ContentLambdaSwitch(9), true)

/** Java's shape of [emptyOverlay] (ContentLambdaSwitch kind 12 runs it in its box). */
fun emptyOverlay(@Suppress("UNUSED_PARAMETER") changed: Int, composer: c2.s_2) =
    composeWith(composer.delegate) { Column { emptyOverlay.invoke(this) } }

/**
 * The trip screen's dialogs, which its menu (TripScreenContent) opens: renaming the trip (the name
 * field, ScreenContent2 kind 8), and deleting it with its flights or keeping them
 * (FlightDetailsLambda variant 2), after which the screen goes back.
 */
@Composable
fun TripDialogs(trip: BoardTrip, name: MutableState<String>, renaming: MutableState<Boolean>, deleting: MutableState<Boolean>, onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    if (renaming.value) {
        AlertDialog(
            onDismissRequest = { renaming.value = false },
            confirmButton = {
                TextButton(onClick = {
                    renaming.value = false
                    scope.launch { WatchRepository.renameTrip(trip.id, name.value) }
                }) { ContentLambdaSwitch(20).invoke(this, c2.s_2.of(currentComposer), 0) }
            },
            dismissButton = {
                TextButton(onClick = { renaming.value = false }) { ContentLambdaSwitch(19).invoke(this, c2.s_2.of(currentComposer), 0) }
            },
            title = { ComposeLambda2(26).invoke(c2.s_2.of(currentComposer), 0) },
            text = { ScreenContent2(colors.board, name, trip, 8).invoke(c2.s_2.of(currentComposer), 0) },
            containerColor = colors.dialog,
            titleContentColor = colors.text,
        )
    }
    if (deleting.value) {
        AlertDialog(
            onDismissRequest = { deleting.value = false },
            confirmButton = { FlightDetailsLambda(scope, trip.id, wb.a_2 { onBack() }, deleting, colors.board).e(c2.s_2.of(currentComposer), 0) },
            dismissButton = {
                TextButton(onClick = { deleting.value = false }) { ContentLambdaSwitch(13).invoke(this, c2.s_2.of(currentComposer), 0) }
            },
            title = { ComposeLambda2(15).invoke(c2.s_2.of(currentComposer), 0) },
            containerColor = colors.dialog,
            titleContentColor = colors.text,
        )
    }
}
