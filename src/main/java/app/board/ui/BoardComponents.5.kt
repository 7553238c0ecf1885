package app.board.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.DateTimeUtils
import app.account.StageInfo
import app.account.buildFlightState
import app.ui.util.Strings
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.Flight
import com.dalrinia.airportboard.core.model.FlightStatus

@Composable fun FlightRow(
    f: Flight, dir: BoardDirection, zone: String, showTerminal: Boolean,
    cityOverride: String? = null, showAirlineName: Boolean = true,
) {
    val c = LocalAppColors.current
    val cancelled = f.status == FlightStatus.CANCELLED
    val s: StageInfo = buildFlightState(f, dir)
    val p = s.punct
    // Airline code for the logo; without an airline the first two characters of the flight number.
    val code = f.airline?.iata ?: f.flight.take(2)
    // The airline name is shown next to the flight number only when the catalog has no logo entry for the code.
    val airlineName = if (showAirlineName && AirportCatalog.getCatalogLogo("airline", code) == null)
        AirportCatalog.getAirlineName(f.airline?.iata) ?: f.airline?.name
    else null
    // Actual time first, then estimated, then scheduled. An empty formatted result becomes null so
    // it drops out of the summary.
    val time: String? = DateTimeUtils.formatTime(f.actual ?: f.estimated ?: f.scheduled, zone).ifEmpty { null }
    val city = cityOverride ?: cityDisplayName(f.city)
    // Unlike airlineName, this is never hidden by a logo, and it falls back to the formatted
    // flight number, so the spoken summary always names the carrier or the flight.
    val airline = AirportCatalog.getAirlineName(f.airline?.iata) ?: f.airline?.name ?: DateTimeUtils.separateFlightNumber(f.flight)
    // Problem stages always show their label. Otherwise the punctuality minutes are shown, but
    // only until the stage is completed; with no minutes the label is used.
    val stage = if (s.stage.isProblem) s.stage.getStageLabel(zone)
        else (p.minutesOrNull()?.takeIf { !s.stage.isCompleted } ?: s.stage.getStageLabel(zone))
    // Gate on departure, check-in desks while checking in, baggage belt on arrival.
    val docketPlace = when {
        // A cancelled flight names no place, both in the summary and in the visible row below.
        cancelled -> null
        // A set gate wins over check-in desks, even while the flight is checking in.
        dir == BoardDirection.DEP && !f.gate.isNullOrEmpty() ->
            Strings["place.gate %@", f.gate]
        dir == BoardDirection.DEP && f.stage == "checkin" && !f.checkinDesks.isNullOrEmpty() ->
            "${Strings["place.desks.short"]} ${f.checkinDesks}"
        dir == BoardDirection.ARR && !f.baggage.isNullOrEmpty() ->
            Strings["place.belt %@", f.baggage]
        else -> null
    }

    // The whole row is read out as one sentence.
    val parts = listOfNotNull(time, city, airline, stage, docketPlace).filter {
        // Blank parts are dropped so the summary never contains empty entries between commas.
        !it.isBlank()
    }
    val summary = parts.joinToString(separator = ", ")

    // Because the semantics are cleared, none of the child texts below are read out; only summary
    // is.
    Row(
        Modifier
            .fillMaxWidth()
            // one spoken summary replaces the semantics of the children
            .clearAndSetSemantics { contentDescription = summary }
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The scheduled time and the actual or estimated time are passed separately, so both can
        // be shown.
        showFlightTimes(f.scheduled, f.actual ?: f.estimated, zone, cancelled, p)
        Box(Modifier.width(64.dp), contentAlignment = Alignment.Center) {
            AirlineLogo(code)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            // Same city expression as city, so the shown and spoken names agree.
            Text(
                cityOverride ?: cityDisplayName(f.city),
                color = if (cancelled) c.secondaryLabel else c.label,
                fontSize = 16.sp,
                fontWeight = b4.l_2.P,
                textDecoration = if (cancelled) TextDecoration.LineThrough else null,
            )
            val flightLine = buildAnnotatedString {
                withStyle(TextStyle(fontSize = 13.sp, fontWeight = b4.l_2.O, fontFamily = b4.q_2.c).toSpanStyle()) {
                    append(DateTimeUtils.separateFlightNumber(f.flight))
                }
                if (airlineName != null) {
                    withStyle(SpanStyle(fontSize = 13.sp)) {
                        append(" \u00b7 $airlineName")
                    }
                }
            }
            Text(flightLine, color = c.secondaryLabel)
        }
        Column(
            Modifier.padding(start = 5.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End,
        ) {
            StatusRow(s, zone, 0f)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showTerminal && !f.terminal.isNullOrEmpty()) {
                    Text(
                        Strings["place.terminal.short %@", f.terminal],
                        color = c.secondaryLabel,
                        fontSize = 12.sp,
                        fontWeight = b4.l_2.P,
                    )
                }
                if (!cancelled) {
                    // Same order and conditions as docketPlace, so the visible place and the
                    // spoken one match. A change to one branch needs the same change to the other.
                    if (dir == BoardDirection.DEP && !f.gate.isNullOrEmpty()) PlaceLabel(TerminalPlace.GATE, f.gate)
                    else if (dir == BoardDirection.DEP && f.stage == "checkin" && !f.checkinDesks.isNullOrEmpty()) PlaceLabel(TerminalPlace.DESKS, f.checkinDesks)
                    else if (dir == BoardDirection.ARR && !f.baggage.isNullOrEmpty()) PlaceLabel(TerminalPlace.BELT, f.baggage)
                }
            }
        }
    }
}

// Row with a tinted symbol, a title and a trailing chevron; clickable when onClick is given.
@Composable fun ActionRow(title: String, subtitle: String, tint: Color?, showChevron: Boolean, onClick: (() -> Unit)?) {
    val c = LocalAppColors.current
    // The row is at least 50 dp high. Without onClick it is not clickable.
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickableDimmed(onClick) else Modifier)
            .heightIn(min = 50.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no tint given, the theme accent colour is used.
        TintedSymbol(title, tint ?: c.accent, 22.dp)
        Spacer(Modifier.width(14.dp))
        Text(subtitle, Modifier.weight(1f), color = c.label, fontSize = 16.sp)
        if (showChevron) {
            Icon(
                iconForSymbol("chevron.right"),
                null,
                Modifier.padding(start = 8.dp).size(13.dp),
                c.tertiaryLabel
            )
        }
    }
}

// Trip name (trimmed, if not blank), else the city's name, else the catalog name for its IATA code,
// else the code itself, else an empty string.
fun BoardTrip.displayName(): String {
    // A name that is only whitespace counts as missing and falls through to the city.
    name?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
    return city?.name?.text
        ?: AirportCatalog.getCityName(city?.iata)
        ?: city?.iata
        ?: ""
}
