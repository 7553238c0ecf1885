package app.board.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.DateTimeUtils
import app.account.DelayOffset
import app.account.FlightBoardUtils
import app.strings.Strings
import app.theme.LocalAppColors
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.Flight
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant
import java.time.ZoneId
import kotlin.math.roundToInt

@Composable
fun FlightSummary(f: Flight) {
    val colors = LocalAppColors.current
    // Zone of the departure airport, used for both the time shown and the status row; null when
    // the airport is unknown.
    val timezoneId = AirportCatalog.getAirport(f.from?.iata)
        ?.timezone
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Falls back to the first two characters of the flight number, or all of it if shorter.
        drawAirlineBadge(f.airline?.iata ?: f.flight.take(2))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "${cityDisplayName(f.from)} → ${cityDisplayName(f.to)}",
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Empty parts are dropped so the " · " separator never dangles.
            val detailLine = listOf(DateTimeUtils.separateFlightNumber(f.flight),
                DateTimeUtils.formatTime(f.estimated ?: f.scheduled,
                    timezoneId)).filter { it.isNotEmpty() }.joinToString(" · ")
            Text(
                detailLine,
                color = colors.secondaryText,
                style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace),
            )
        }
        // Always built for the departure direction.
        val stageInfo = FlightBoardUtils.buildFlightState(f, BoardDirection.DEP)
        StatusPopoverRow(stageInfo, timezoneId, 0f)
    }
}

@Composable
fun RowWithAction(
                  iata: String,
                  airlineColor: Long,
                  title: String,
                  subtitle: String,
                  isLast: Boolean = false,
                  action: Pair<String, () -> Unit>? = null) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(22.dp), contentAlignment = Alignment.Center) {
            AirlineLogo(text = iata, color = airlineColor, size = 20f)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(title, color = colors.secondaryText, fontSize = 12.sp)
            Text(
                text       = subtitle,
                color      = colors.primaryText,
                style      = if (isLast) TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace) else TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
            )
        }
        if (action != null) {
            // Keeps a touch target of at least 44dp, even for short labels.
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 44.dp, minHeight = 44.dp)
                    .clickableDimmed(action.second, false),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text       = action.first,
                    color      = colors.linkText,
                    fontSize   = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Expiry rules, in order: a set pastAt decides alone; a cancelled watch uses its departure time,
 * else its arrival time, and is never expired without either; any other watch expires only after a
 * known arrival.
 */
fun FlightWatch.isWatchExpired(now: Instant): Boolean {
    val pastAt = this.pastAt
    if (pastAt != null) {
        // A pastAt equal to now already counts as expired, whatever the status.
        return pastAt <= now
    }
    if (status == FlightStatus.CANCELLED) {
        // A cancellation time on the same calendar day as now, in the device's default zone, keeps
        // the watch visible even if that time has passed.
        val cancelAt = depTime ?: arrTime ?: return false
        // Cancelled today: visible until midnight, then treat as expired
        if (cancelAt.atZone(ZoneId.systemDefault()).toLocalDate() == now.atZone(ZoneId.systemDefault())
                .toLocalDate()) {
            return false
        }
        // Cancelled in the future: still active
        return cancelAt < now
    }
    // A recorded actual arrival wins; arrTime stands in only for a LANDED status, so a flight
    // still en route never expires here.
    val actual = arr?.actual ?: if (status == FlightStatus.LANDED) arrTime else null
    if (actual == null) return false
    // Expired once the arrival is more than six hours ago
    val elapsedSeconds = now.epochSecond - actual.epochSecond
    return elapsedSeconds > 6 * 3600L
}

/// Box that adds bottom spacing below its content.
@Composable
fun BottomPaddedBox(content: @Composable () -> Unit) {
    Box(modifier = Modifier.padding(bottom = 14.dp)) {
        content()
    }
}

@Composable
fun FlightDetails(ref: FlightRef, ep: FlightSide?, isLeft: Boolean, status: FlightStatus, modifier: Modifier) {
    val colors = LocalAppColors.current
    val cancelled = status == FlightStatus.CANCELLED
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = if (isLeft) Alignment.Start else Alignment.End,
    ) {
        if (ep != null) {
            val tz       = ep.tz
            val sch      = ep.scheduled
            val est      = ep.expected
            // Only computed when both times exist, rounded to whole minutes before DelayOffset
            // picks a colour.
            val minutesDelta = if (sch != null && est != null) sch.minutesBetween(est).roundToInt() else null
            val delayStatus= minutesDelta?.let { DelayOffset.of(it) }

            if (sch != null || est != null) {
                // A cancelled flight never gets the struck-then-new pair; it falls to the single
                // struck time below.
                if (DateTimeUtils.isTimeSkewed(sch, est) && !cancelled) {
                    // Time display: scheduled (struck) • new (delay color)
                    Text(
                        text = DateTimeUtils.formatTime(sch, tz),
                        color = colors.secondaryText,
                        style = boardTextStyle(14.sp, FontWeight.Medium).copy(
                            textDecoration = TextDecoration.LineThrough,
                        ),
                    )
                    Text(
                        text = DateTimeUtils.formatTime(est, tz),
                        color = delayStatus?.color(colors) ?: colors.primaryText,
                        style = boardTextStyle(26.sp, FontWeight.Bold),
                    )
                } else {
                    Text(
                        text = DateTimeUtils.formatTime(sch ?: est, tz),
                        color = colors.primaryText,
                        style = boardTextStyle(26.sp, FontWeight.Bold).copy(
                            textDecoration = if (cancelled) TextDecoration.LineThrough else null,
                        ),
                    )
                }
                // Zone label below the time
                val showZoneOfScheduled = if (cancelled) sch != null else est == null
                val zoneLabel = DateTimeUtils.formatZoneLabel(if (showZoneOfScheduled) sch else est, tz)
                if (zoneLabel != null) {
                    Text(
                        text  = zoneLabel,
                        color = colors.secondaryText,
                        style = boardTextStyle(14.sp, FontWeight.Medium),
                    )
                }
            }
        }

        // Name, then city, then the board's own name. Because null equals null, a missing endpoint
        // and a board without an IATA code also reach the board name.
        val airportLabel = AirportCatalog.getAirportName(ep?.iata)
            ?: AirportCatalog.getAirportCity(ep?.iata)
            ?: if (ep?.iata == ref.board?.iata) ref.board?.name else null
        // An empty terminal counts as absent, so no bare terminal label appears.
        val terminal = ep?.terminal.takeIf { !it.isNullOrEmpty() }?.let { Strings.format("flight.term %@", it) }
        val secondary = listOfNotNull(airportLabel, terminal).joinToString(" · ")
        // The line is empty, and skipped, when both the airport label and the terminal are
        // missing.
        if (secondary.isNotEmpty()) {
            Text(
                text      = secondary,
                color     = colors.secondaryText,
                fontSize  = 14.sp,
                textAlign = if (isLeft) TextAlign.Start else TextAlign.End,
            )
        }
    }
}
