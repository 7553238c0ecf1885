package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FlightCity

/** Screen title row: a large one-line title and an optional trailing activity indicator. */
@Composable
private fun TitleRow(
    title: String,
    modifier: Modifier = Modifier,
    activity: ActivityState = ActivityState.NONE,
) {
    val c = LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f).semantics { heading() },
            color = c.text,
            fontSize = 30.sp,
            fontWeight = FontWeight.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        when (activity) {
            ActivityState.NONE -> Unit
            ActivityState.ACTIVE -> ActivityIndicator()
            ActivityState.INACTIVE -> ActivityIndicator(active = false)
        }
    }
}

/** Display name of [city]: the catalog's city name, else the airport, else the IATA code, else empty. */
fun cityDisplayName(city: FlightCity?): String =
    AirportCatalog.cityName(city?.iata) ?: city?.airport ?: city?.iata ?: ""

/** Section caption: upper-case, bold, wide letterspacing. */
@Composable
private fun SectionTitle(text: String) {
    val c = LocalAppColors.current
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(top = 10.dp).semantics { heading() },
        color = c.textSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.6.sp,
    )
}

/** The search field: `magnifyingglass` + BasicTextField + trailing ⊗ clear. */
@Composable
fun SearchBar(
    placeholder: String,
    text: String,
    onChange: (String) -> Unit,
) {
    val c = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(c.surface, RoundedCornerShape(14.dp))
            .padding(start = 16.dp, end = if (text.isEmpty()) 16.dp else 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AirlineLogo("magnifyingglass", c.textSecondary, 19f)
        Box(Modifier.weight(1f)) {
            // The placeholder sits under the field in the same Box and is drawn only while the
            // text is empty.
            if (text.isEmpty()) Text(placeholder, color = c.hint, fontSize = 16.sp, maxLines = 1)
            BasicTextField(
                value = text,
                onValueChange = onChange,
                textStyle = TextStyle(color = c.text, fontSize = 16.sp),
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                ),
                singleLine = true,
                cursorBrush = SolidColor(c.accent),
            )
        }
        if (text.isNotEmpty()) {
            Box(
                Modifier.size(44.dp).pressClickable(onClick = { onChange("") }),
                contentAlignment = Alignment.Center,
            ) { AirlineLogo("xmark.circle.fill", c.hint, 18f) }
        }
    }
}

/** Dims the target while pressed; a long press invokes [onLongClick]. */
@Composable
fun Modifier.combinedClickable(onClick: () -> Unit, onLongClick: () -> Unit): Modifier {
    // Remembered so the pressed state survives recomposition. The 0.7 alpha replaces the ripple,
    // which is turned off with indication = null.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The call passes interactionSource, which this overload lacks, so it resolves to the
    // foundation combinedClickable and does not recurse.
    return this
        .alpha(if (pressed) 0.7f else 1f)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = onLongClick,
            onClick = onClick,
        )
}

/** Flight status timeline for the given stage: check-in and boarding steps with their states. */
@Composable
private fun flightStatusTimeline(stage: StageInfo, display: FlightSide?) {
    val c = LocalAppColors.current
    // The expected time wins over the scheduled one; with no [display], every step has no time.
    val scheduledDep = display?.let { it.expected ?: it.scheduled }
    val stageItem = stage.stage
    val checkin = stageItem as? Checkin
    val hasCheckin = checkin != null
    // Without a Checkin stage, the closing time falls back to departure minus 40 min (2400 s): a
    // 14:00 departure gives 13:20. It is null when there is no departure time.
    val checkinClose = checkin?.closes ?: scheduledDep?.minusSeconds(40 * 60)

    // An empty desk list becomes null, so the step gets no desk rather than an empty one.
    val desk = display?.desks?.takeIf { it.isNotEmpty() }
    // Steps that lie past boarding.
    val pastBoarding = stageItem is Baggage || stageItem is Landed || stageItem is InAir || stageItem is Departed

    // Every stage other than UpcomingPlan and Checkin counts check-in as DONE, including Boarding
    // and CheckinClosed.
    val checkinState = when {
        stageItem == UpcomingPlan -> StageState.FUTURE
        hasCheckin -> StageState.ACTIVE
        else -> StageState.DONE
    }
    val boardingState = when {
        stageItem is Boarding -> StageState.ACTIVE
        // Order matters: Boarding is tested first, and Checkin or CheckinClosed keeps boarding
        // FUTURE. Only the past-boarding stages mark it DONE, and any stage not listed falls to
        // FUTURE.
        stageItem == UpcomingPlan || hasCheckin || stageItem == CheckinClosed -> StageState.FUTURE
        pastBoarding -> StageState.DONE
        else -> StageState.FUTURE
    }

    // An empty gate string likewise becomes null.
    val gate = display?.gate?.takeIf { it.isNotEmpty() }
    val terminal = display?.terminal

    IconBox {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Check-in: closes at the desk's closing time.
            TimelineStep("person.crop.square.filled.and.at.rectangle.fill", checkinState,
                R.string.timeline_checkin_open, checkinClose, colors = c, desk = desk, terminal = terminal)
            // Boarding: 40 min before departure.
            TimelineStep("figure.walk.door.open", boardingState,
                R.string.timeline_boarding, scheduledDep?.minusSeconds(40 * 60), colors = c, gate = gate)
            // Departure.
            TimelineStep("airplane.departure", if (pastBoarding) StageState.DONE else StageState.FUTURE,
                R.string.timeline_departed, scheduledDep, colors = c)
        }
    }
}
