package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.Cancelled
import app.account.FlightBoardUtils
import app.account.InAir
import app.account.SparkleIcon
import app.ui.util.FlightStage
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FlightWatch
import java.util.Locale

abstract class BoardComponents {

    @Composable
    fun FlightWatchItem(
        w: FlightWatch,
        focus: String? = null,
        preview: Boolean = true
    ) {
        val c = LocalAppColors.current
        // Whether the card shows the arrival or the departure side decides the times, the terminal
        // and which of gate or belt appears below.
        val showArrival = FlightTimes.isArrivalSide(w, focus)
        val state = FlightBoardUtils.buildWatchStateNow(w, showArrival)
        val stage = state.stage
        val shownDelay = state.delay
        // Both legs are nullable, so every later read of side uses a safe call and may yield null.
        val side = if (showArrival) w.arr else w.dep
        val shape = RoundedCornerShape(20.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(c.highlight.copy(alpha = 0.55F))
                .border(2F.dp, c.outline.copy(alpha = 0.7F), shape)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12F.dp),
            horizontalAlignment = Alignment.X
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12F.dp),
                verticalAlignment = Alignment.U
            ) {
                drawAirlineBadge(w.airlineCode, 40F)
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.Y
                ) {
                    Text(
                        SparkleIcon.separateFlightNumber(w.flight),
                        fontSize = 17F.sp,
                        fontWeight = FontWeight.Q,
                        color = c.textPrimary,
                        maxLines = 1
                    )
                    Text(
                        (AirportCatalog.airportName(w.dep?.iata) ?: w.dep?.iata ?: "") +
                            " \u2192 " +
                            (AirportCatalog.airportName(w.arr?.iata) ?: w.arr?.iata ?: ""),
                        fontSize = 17F.sp,
                        fontWeight = FontWeight.Q,
                        color = c.textPrimary,
                        textAlign = TextAlign.a()
                    )
                    Text(
                        text = listOfNotNull(
                            AirportCatalog.getAirline(w.airlineCode),
                            if (showArrival) {
                                w.arr?.iata?.let { "tracked.arrivalIn %@".loc(it) }
                            } else {
                                w.dep?.iata?.let { "tracked.departureFrom %@".loc(it) }
                            }
                        ).joinToString(" \u00b7 "),
                        fontSize = 13F.sp,
                        color = c.textSecondary,
                        maxLines = 1
                    )
                }
                Column(
                    horizontalAlignment = Alignment.Z,
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    showFlightTimes(
                        side?.scheduled,
                        side?.actual ?: side?.estimated,
                        side?.timezone,
                        stage == Cancelled,
                        shownDelay,
                        24.0F,
                        true
                    )
                    // For problem stages the delay line is hidden. Otherwise a missing delay in
                    // minutes is shown as the on-time label.
                    if (!stage.isProblem()) {
                        Text(
                            shownDelay.minutesOrNull() ?: "punct.onTime".loc(),
                            fontSize = 13F.sp,
                            fontWeight = FontWeight.P,
                            color = shownDelay.color(c) ?: c.onTime
                        )
                    }
                }
            }
            drawStaleWarning(w)
            // Problem stages override the stage's own colour, so the icon and text share one
            // warning colour.
            val stageColor = if (stage.isProblem()) c.problem
            else stage.getStageColor(c)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.V
            ) {
                AirlineLogo(stage.getIconName(), stageColor, 18F)
                Text(
                    text = FlightStage.describeStage(
                        stage = stage,
                        tzAbbreviation = side?.timezone,
                        gate = w.dep?.gate,
                        baggage = w.arr?.baggage
                    ),
                    fontSize = 16F.sp,
                    fontWeight = FontWeight.Q,
                    color = stageColor
                )
            }
            if (stage is InAir) {
                // Departure prefers actual, then estimated, then scheduled. Arrival has no actual
                // while in the air, so it uses estimated, then scheduled.
                val minutes = FlightBoardUtils.minutesBetween(
                    w.dep?.actual
                        ?: w.dep?.estimated
                        ?: w.dep?.scheduled,
                    w.arr?.estimated
                        ?: w.arr?.scheduled
                )
                // If either end has no time, the duration row is left out instead of showing a
                // wrong value.
                if (minutes != null) {
                    LabeledValueRow(
                        w.dep?.iata ?: "",
                        w.arr?.iata ?: "",
                        minutes.toDouble()
                    )
                }
            }
            // The gate only applies to departures, the baggage belt only to arrivals.
            val terminal = side?.terminal?.takeIf { it.isNotEmpty() }
            val gate = w.dep?.gate?.takeIf { it.isNotEmpty() && !showArrival }
            val baggage = w.arr?.baggage?.takeIf { it.isNotEmpty() && showArrival }
            // The whole row is omitted when there is no terminal, gate or belt. Empty strings
            // count as absent.
            if (terminal != null || gate != null || baggage != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.V
                ) {
                    if (terminal != null) {
                        Text(
                            text = "place.terminal %@".loc(terminal),
                            fontSize = 15F.sp,
                            fontWeight = FontWeight.O,
                            color = c.textPrimary
                        )
                    }
                    if (baggage != null) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.V
                        ) {
                            AirlineLogo("suitcase.rolling", c.accent, 16F)
                            Text(
                                text = "place.belt %@".loc(baggage),
                                fontSize = 15F.sp,
                                fontWeight = FontWeight.O,
                                color = c.textPrimary
                            )
                        }
                    }
                    gate?.let {
                        PlaceLabel(
                            place = TerminalPlace.GATE,
                            value = it
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun AirportBadge(
        code: String,
        size: Float = 36F,
        compact: Boolean = false
    ) {
        Box(
            modifier = Modifier.size(size = (size * 2).dp),
            contentAlignment = Alignment.P,
            content = {
                val picture = AirportCatalog.logoFor("airport", code)
                if (picture != null) {
                    showAirlineLogo(
                        "airport",
                        code.uppercase(Locale.ROOT),
                        picture,
                        size * 2,
                        0.875F * size,
                        compact
                    ) {
                        drawAirportCode(code, size)
                    }
                } else {
                    // Without a logo, the code text alone fills the box.
                    drawAirportCode(code, size)
                }
            }
        )
    }

}
