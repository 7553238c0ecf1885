package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.board.flight.Airborne
import app.board.flight.AirportFilter
import app.account.Departed
import app.account.Diverted
import app.board.flight.FlightFormat
import app.account.InAir
import app.account.Landed
import app.board.flight.Scheduled
import app.account.StageInfo
import app.account.WatchRepository
import app.board.flight.flightProgress
import app.board.i18n.localized
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.AirlineFlightsResponse
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.FlightRef
import kotlinx.coroutines.launch
import java.time.Instant

@Composable
fun drawFlightRow(
    ref: FlightRef,
    stageInfo: StageInfo,
    from: FlightPoint?,
    to: FlightPoint?,
    arrival: Boolean,
    airline: String,
    updatedAt: Instant?,
    showLastUpdated: Boolean,
    showUpdatedAtSeconds: Boolean,
    onOpen: () -> Unit,
) {
    val stage = stageInfo.stage
    // Problem flights stand out in a distinct color.
    val c = LocalAppColors.current
    // Colour precedence: a problem stage always wins, Scheduled uses the plain text colour, and
    // every other stage uses its own colour.
    val col = if (stage.isProblem) c.alert
    else if (stage == Scheduled) c.textPrimary
    else stage.color(c)
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Route as city names, falling back to the airport codes.
            val fromName = AirportCatalog.cityName(from?.iata) ?: from?.iata
            val toName = AirportCatalog.cityName(to?.iata) ?: to?.iata
            // With both ends unknown, the route is an empty string and is dropped from the title,
            // e.g. the title becomes "number · airline".
            val route = listOfNotNull(fromName, toName).joinToString(" \u2192 ")
            val title = listOfNotNull(
                FlightFormat.flightNumber(ref.number),
                airline,
                if (route.isEmpty()) null else route,
            ).joinToString(" \u00b7 ")
            Text(
                title,
                Modifier.weight(1f),
                color = c.textSecondary,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            UpdatedAtRow(updatedAt, showLastUpdated, showUpdatedAtSeconds, onOpen)
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StageIcon(stage.icon, col, 30.dp)
            // The label's time zone comes from the destination for arrivals and from the origin
            // for departures.
            val point = if (arrival) to else from
            Text(
                stage.label(point?.timeZone, from?.gate, to?.belt),
                color = col,
                fontSize = 30.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // Estimated times take precedence over scheduled ones. The same values feed both the
        // progress bar and the printed times, so they always agree.
        val departureTime = from?.estimated ?: from?.scheduled
        val arrivalTime = to?.estimated ?: to?.scheduled
        // flightProgress can yield null, so in-flight stages fall back to a midpoint of 0.5 below.
        val progress = flightProgress(departureTime, arrivalTime)
        // Share of the route drawn as flown.
        val fraction = when (stage) {
            is Landed, is Diverted -> 1.0
            is Departed, is InAir -> progress ?: 0.5
            Airborne -> 0.5
            else -> 0.0
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                from?.iata ?: "",
                color = c.textPrimary,
                maxLines = 1,
                style = boardTextStyle(64.sp, FontWeight.Bold),
            )
            Text(
                FlightFormat.time(departureTime, from?.timeZone),
                color = c.textSecondary,
                style = boardTextStyle(16.sp, FontWeight.Medium),
            )
            AirplaneProgress(fraction, Modifier.weight(1f).height(28.dp))
            Text(
                FlightFormat.time(arrivalTime, to?.timeZone),
                color = c.textSecondary,
                style = boardTextStyle(16.sp, FontWeight.Medium),
            )
            Text(
                to?.iata ?: "",
                color = c.textPrimary,
                maxLines = 1,
                style = boardTextStyle(64.sp, FontWeight.Bold),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val point = if (arrival) to else from
            // An empty terminal string is treated as absent, so no bare label is shown.
            val terminal = point?.terminal?.takeIf { it.isNotEmpty() }
            if (terminal != null) {
                Text(localized("place.terminal %@", terminal), color = c.textPrimary, fontSize = 20.sp)
            }
            // Arrivals show the baggage belt and departures show the gate.
            if (arrival) {
                val belt = to?.belt?.takeIf { it.isNotEmpty() }
                if (belt != null) {
                    Text(localized("place.belt %@", belt), color = c.textPrimary, fontSize = 20.sp)
                }
            } else {
                val gate = from?.gate?.takeIf { it.isNotEmpty() }
                if (gate != null) {
                    Text(localized("place.gate %@", gate), color = c.textPrimary, fontSize = 20.sp)
                }
            }
            val buildStatusText = buildStatusText(stageInfo, arrival, from, to)
            if (buildStatusText != null) {
                // Falls back to the secondary text colour when the tone maps to no colour.
                Text(
                    buildStatusText,
                    color = stageInfo.tone.color(c) ?: c.textSecondary,
                    fontSize = 20.sp,
                    maxLines = 1,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlightListScreen(iata: String, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val account = WatchRepository
    ObserveUpdates(AirportCatalog.updates)
    ObserveUpdates(AirportFilter.selection)

    val scope = rememberCoroutineScope()
    // Tab: arrivals / departures.
    val direction = remember { mutableStateOf(BoardDirection.DEP) }
    // Stays null until the first load completes. Until then the list is empty and no airport
    // filter applies.
    val response = remember { mutableStateOf<AirlineFlightsResponse?>(null) }
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }

    // Loads as soon as the screen is composed or iata changes, separately from the resume-driven
    // reload below.
    LaunchedEffect(iata) {
        loadAirlineFlights(iata, loading, response, failed)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Reloads each time the screen reaches RESUMED, such as on returning to it; the block is
    // cancelled when it leaves RESUMED and restarted when iata changes.
    LaunchedEffect(iata) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadAirlineFlights(iata, loading, response, failed)
        }
    }

    // Title precedence: the catalog airline name, then the name from the loaded response, then the
    // raw code.
    val title = AirportCatalog.airlineName(iata) ?: response.value?.airline?.name?.text ?: iata

    // The airport filter only applies when the airline actually serves that airport.
    val filterIata = AirportFilter.selectedIata()?.takeIf { selected ->
        response.value?.flights?.any { flight ->
            flight.from?.iata == selected || flight.to?.iata == selected
        } == true
    }
    // Departures match on the origin airport and arrivals on the destination, so one selection
    // filters each tab by the side shown there.
    var flights = response.value?.flights ?: emptyList()
    if (filterIata != null) {
        flights = flights.filter { flight ->
            val city = if (direction.value == BoardDirection.DEP) flight.from else flight.to
            city?.iata == filterIata
        }
    }
    // True only when the filter is active and the arrivals tab is selected.
    val arrivalsFiltered = filterIata != null && direction.value == BoardDirection.ARR

    Column(Modifier.fillMaxWidth().background(c.background)) {
        TopBar(
            onBack,
            { Text(iata, color = c.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold) },
            { Text(iata, color = c.textSecondary) },
        )
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    // The flag is raised before the suspending load and cleared after it, so the
                    // pull indicator stays visible for the whole request.
                    refreshing.value = true
                    loadAirlineFlights(iata, loading, response, failed)
                    refreshing.value = false
                }
            },
            modifier = Modifier.weight(1f),
        ) {
            AirlineFlightsContent(
                filterIata,
                c,
                flights,
                title,
                direction,
                response,
                arrivalsFiltered,
                failed,
                scope,
                iata,
                loading,
            )
        }
    }
}
