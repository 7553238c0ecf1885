package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.DateTimeUtils
import app.account.FlightBoardUtils
import app.account.Departed
import app.account.InAir
import app.account.Landed
import app.account.UpcomingPlan
import app.account.Diverted
import app.account.Boarding
import app.account.Checkin
import app.account.Baggage
import app.account.VeryLate
import app.account.StageInfo
import app.ui.util.Strings
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightStatus
import java.time.Instant

@Composable
fun FlightCard(
    ref: FlightRef,
    stageInfo: StageInfo,
    departure: FlightPoint?,
    arrival: FlightPoint?,
    swapped: Boolean,
    status: FlightStatus,
    instant: Instant?,
    showUpdated: Boolean,
    refreshing: Boolean,
    onClick: () -> Unit
) {
    val punct = stageInfo.punct
    val stage = stageInfo.stage
    val colors = LocalAppColors.current

    // Problem stages and very-late punctuality take the red styling before any stage check, so a
    // delayed flight that is checking in or in the air still shows as a problem.
    val (backgroundColor, borderColor) = when {
        stage.isProblem() || punct is VeryLate ->
            Pair(colors.problemBackground, colors.problemAccent.copy(alpha = 0.7f))
        stage is Checkin ->
            Pair(colors.checkinBackground, colors.checkinAccent.copy(alpha = 0.5f))
        stage is InAir || stage is Landed ->
            Pair(colors.activeBackground, colors.activeAccent.copy(alpha = 0.5f))
        else ->
            Pair(colors.cardBackground, colors.cardBorder)
    }

    val statusText = buildStatusText(stageInfo, swapped, departure, arrival)

    val shape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.padding(top = 8.dp)
            .fillMaxWidth()
            .background(backgroundColor, shape)
            .border(2.dp, borderColor, shape)
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets this label take the remaining width so the updated-at row keeps its
            // natural size.
            Text(
                DateTimeUtils.dayShiftLabel(departure?.scheduled, ref.date, departure?.timeZone),
                Modifier.weight(1f),
                color = colors.secondaryText,
                fontSize = 14.sp,
                maxLines = 1
            )
            UpdatedAtRow(instant, showUpdated, refreshing, onClick)
        }

        val labelColor = when {
            stage.isProblem() -> colors.problemAccent
            // Upcoming plans use plain text colour instead of the stage accent. Problem stages
            // always take the problem accent.
            stage == UpcomingPlan -> colors.primaryText
            else -> stage.accentColor(colors)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AirlineLogo(stage.symbolName(), labelColor, 22.dp)
            // When swapped, the stage label uses the arrival time zone, but the gate always comes
            // from departure and the belt from arrival.
            val shownPoint = if (swapped) arrival else departure
            Text(
                stage.displayText(shownPoint?.timeZone, departure?.gate, arrival?.belt),
                color = labelColor,
                fontSize = 22.sp,
                fontWeight = b4.l_2.Q
            )
        }

        // Stale-data banner; tapping it triggers a refresh.
        if (showUpdated && instant != null) {
            // The banner shares the header's onClick, so tapping either one starts the same
            // refresh.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(colors.warningBackground, RoundedCornerShape(10.dp))
                    .clickableDimmed(onClick, false)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                AirlineLogo("exclamationmark.triangle.fill", colors.warning, 16.dp)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        Strings.localized("flight.stale %@", DateTimeUtils.relativeTime(instant, null)),
                        color = colors.warning,
                        fontSize = 14.sp,
                        fontWeight = b4.l_2.P
                    )
                    Text(
                        Strings.localized("flight.stale.tap"),
                        color = colors.warning,
                        fontSize = 13.sp,
                        textDecoration = i4.l_2.c
                    )
                }
                // While refreshing, the spinner replaces the refresh icon at the same 16dp size,
                // so the layout does not shift.
                if (refreshing) {
                    CircularProgressIndicator(Modifier.size(16.dp), colors.warning, 2.dp)
                } else {
                    AirlineLogo("arrow.clockwise", colors.warning, 16.dp)
                }
            }
        }

        if (statusText != null) {
            // Text colour comes from punctuality when it defines one, otherwise secondary text.
            Text(
                statusText,
                color = punct.textColor(colors) ?: colors.secondaryText,
                fontSize = 15.sp,
                fontWeight = b4.l_2.O
            )
        }

        // The estimated time is preferred over the scheduled one at each end. The same progress
        // value feeds both the route label and the plane bar.
        val departureTime = departure?.estimated ?: departure?.scheduled
        val arrivalTime = arrival?.estimated ?: arrival?.scheduled
        val progress = FlightBoardUtils.progress(departureTime, arrivalTime)
        // The route label appears only while in the air. Departed flights still use the progress
        // value, but only on the bar.
        if (stage is InAir && progress != null) {
            Box(Modifier.padding(vertical = 4.dp)) {
                RouteProgressLabel(departure?.code ?: "", arrival?.code ?: "", progress)
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(departure?.code ?: "", color = colors.primaryText, style = boardTextStyle(44.sp, b4.l_2.R))
            // Position of the plane on the bar; in-flight stages use the computed progress when known.
            val barProgress = when {
                stage is Baggage || stage is Diverted -> 1.0
                stage is Departed || stage is InAir -> progress ?: 0.5
                stage == Boarding -> 0.5
                else -> 0.0
            }
            AirplaneProgress(barProgress, Modifier.weight(1f).height(24.dp).padding(horizontal = 6.dp))
            Text(arrival?.code ?: "", color = colors.primaryText, style = boardTextStyle(44.sp, b4.l_2.R))
        }

        Row(verticalAlignment = Alignment.Top) {
            // The boolean marks the departure side, and both sides get equal width.
            FlightSide(ref, departure, true, status, Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            FlightSide(ref, arrival, false, status, Modifier.weight(1f))
        }
    }
}
