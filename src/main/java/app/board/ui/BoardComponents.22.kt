package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.launch

/** Trips screen: expired watches outside any trip plus board trips, grouped by month. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TripsList(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val pastWatches = WatchRepository.pastWatches.value
    val boardTrips = WatchRepository.boardTrips.value
    val refreshScope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }
    // Runs in the screen's scope. The flag blocks a second pull from starting an overlapping
    // refresh while one is in flight, and it is cleared only after refreshTrips returns.
    val refresh: () -> Unit = {
        refreshScope.launch {
            if (!refreshing) {
                refreshing = true
                WatchRepository.refreshTrips()
                refreshing = false
            }
        }
    }
    // Keyed on Unit, so this loads once when the screen enters composition, not on every
    // recomposition. It leaves the refreshing flag untouched, so no pull indicator shows.
    LaunchedEffect(Unit) {
        WatchRepository.refreshTrips()
    }
    // Adds expired watches not tied to a trip. A watch can be in both sources, so the result may
    // hold duplicates.
    val pastFlights = pastWatches +
        WatchRepository.watches.filter { isWatchExpired(it, Instant.now()) && it.tripId == null }
    // distinctBy keeps the first occurrence, so a copy from pastWatches wins over the same id from
    // watches.
    val pastItems = pastFlights.distinctBy { it.id }.map { SearchResult.WatchItem(it) }
    // Sorting before groupBy matters: groupBy keeps encounter order, so items inside each month
    // also stay newest first.
    val allItems = (pastItems + boardTrips.map { SearchResult.TripItem(it) })
        .sortedWith(compareByDescending { it.timestamp })
    val zone = ZoneId.systemDefault()
    // Months use the device zone. An instant at 23:30 UTC on a month's last day falls in the next
    // month for a zone two hours ahead.
    val grouped = allItems
        .groupBy { YearMonth.from(it.timestamp.atZone(zone)) }
        .toSortedMap(reverseOrder())
    Column(Modifier.fillMaxSize().background(colors.background)) {
        ScreenHeader(
            onBack,
            { Text(Strings.get("mine.title"), color = colors.textPrimary) },
        ) {
            // The clear action is offered only when the list shows something.
            if (allItems.isNotEmpty()) {
                IconAction("trash", Strings.get("mine.clear"), colors.textPrimary) { showDialog = true }
            }
        }
        PullToRefreshBox(isRefreshing = refreshing, onRefresh = refresh, modifier = Modifier.weight(1f)) {
            Column(Modifier.fillMaxWidth()) {
                grouped.forEach { (group, items) ->
                    Text(group.toString(), style = captionStyle5)
                    items.forEach { item ->
                        when (item) {
                            is SearchResult.TripItem -> TripRow(item.trip)
                            is SearchResult.WatchItem -> WatchRow(item.watch)
                        }
                    }
                }
            }
        }
    }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    refreshScope.launch { WatchRepository.clearPastWatches() }
                    showDialog = false
                }) {
                    Text(Strings.get("mine.clear.confirm"), color = colors.accent)
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(Strings.get("common.cancel"))
                }
            },
            title = { Text(Strings.get("mine.clear.title")) },
            containerColor = colors.surface,
            titleContentColor = colors.textPrimary,
        )
    }
}

@Composable
private fun WatchRow(watch: FlightWatch) {
    val colors = LocalAppColors.current
    val skewed = FlightTimes.isTimeSkewed(watch, null)
    val s = FlightBoardUtils.buildWatchState(watch, skewed)
    val shape = RoundedCornerShape(16.dp)
    Row(
        Modifier.heightIn(min = 52.dp)
            .background(colors.card, shape)
            .border(1.dp, colors.cardBorder, shape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            DateTimeUtils.formatDayLabel(watch.depTime ?: Instant.now(), watch.dep?.timezone),
            color = colors.textSecondary,
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace),
        )
        // A missing airport leaves that side of the arrow blank instead of printing null.
        val from = watch.dep?.iata.orEmpty()
        val to = watch.arr?.iata.orEmpty()
        Text(
            "$from → $to",
            Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        showFlightTimes(
            scheduled = watch.dep?.scheduled,
            actual = watch.dep?.actual ?: watch.dep?.estimated,
            iata = watch.dep?.timezone,
            isCancelled = s.status == FlightStatus.Cancelled,
            tone = s.tone,
            compact = true,
        )
    }
}

@Composable
fun AccountButtons(onAccount: () -> Unit, onSettings: () -> Unit) {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both side slots are a fixed 96dp wide, so the equal spacers keep the wordmark centred
        // whatever icons sit beside it.
        Row(Modifier.width(96.dp)) {
            IconAction("person.fill", Strings.get("header.account"), onClick = onAccount)
        }
        Spacer(Modifier.weight(1f))
        BoardWordmark()
        Spacer(Modifier.weight(1f))
        Row(Modifier.width(96.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            IconAction("gearshape.fill", Strings.get("header.settings"), onClick = onSettings)
        }
    }
}

@Composable
fun TripRow(t: BoardTrip) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    Row(
        Modifier.heightIn(min = 56.dp)
            .background(colors.card, shape)
            .border(1.dp, colors.cardBorder, shape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBox("suitcase.rolling", colors.accent, size = 18.dp)
        // An explicit flights count wins over the size of the watches list. With neither present,
        // the count is 0.
        val count = t.flights ?: t.watches?.size ?: 0
        val flights = LocalizedText.getPluralString("mine.flights.count", count)
        val meta = listOf(tripDisplayName(t), formatTripDates(t), flights)
            .filter { it.isNotEmpty() }   // drop empty segments
            .joinToString(" · ")
        Text(
            meta,
            Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
        IconBox("chevron.right", colors.textTertiary, size = 14.dp)
    }
}

@Composable
private fun SectionCard(selected: Boolean = false, content: @Composable () -> Unit) {
    // A selected card gets a wider accent bar.
    val accent = if (selected) 6.dp else 4.dp
    Row(
        Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(accent).fillMaxHeight().background(LocalAppColors.current.accent, CircleShape))
        Box(Modifier.weight(1f).padding(vertical = 3.dp)) {
            content()
        }
    }
}
