package app.board.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.board.i18n.localized
import app.board.model.DepartedStatus
import app.board.model.FlightRowState
import app.board.model.LandedStatus
import app.board.model.TimeFormat
import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant

@Composable
fun FlightStatusLabel(state: FlightRowState, timeZone: String, fontSize: Float) {
    val info = state.info
    val status = state.status
    // Cancelled flights always show the status label, even when a remark exists. Otherwise the
    // remark wins unless the status prefers its own label. If no text results, nothing is drawn.
    val label = if (status.isCancelled) {
        status.label(timeZone)
    } else {
        info.remark?.takeUnless { status.prefersStatusLabel } ?: status.label(timeZone)
    } ?: return
    val color = state.statusColor(LocalAppColors.current)
    // Departed and landed flights show an airplane (tilted when departed) with the actual time.
    val airplane: Pair<Boolean, String?>? =
        if (status.prefersStatusLabel || info.remark == null) {
            // The airplane form is used only when the label came from the status and not from a
            // remark. The Boolean is true for departed, and the time is null when the status has
            // none.
            when (status) {
                is DepartedStatus -> Pair(true, status.time?.let { TimeFormat.formatTime(it, timeZone) })
                is LandedStatus -> Pair(false, status.time?.let { TimeFormat.formatTime(it, timeZone) })
                else -> null
            }
        } else {
            null
        }
    // Merging descendants lets accessibility services read the full label even when only the
    // airplane icon and time are visible.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = label },
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (airplane != null) {
            val (departed, time) = airplane
            // Departed flights tilt the airplane by -45 degrees, while landed flights keep it
            // level.
            SymbolIcon("airplane", color, (fontSize + 3).dp, Modifier, if (departed) -45f else 0f)
            if (time != null) {
                Text(
                    time,
                    color = color,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = (fontSize + 1).sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace,
                    ),
                )
            }
        } else {
            SymbolIcon(status.iconName, color, (fontSize + 1).dp)
            Text(
                label,
                color = color,
                fontSize = (fontSize + 1).sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}

fun openExternally(context: Context, uri: Uri) {
    // Failures such as no app handling the URI are swallowed, so callers get no signal. NEW_TASK
    // allows starting from a non-Activity context.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@Composable
fun IconLabelRow(icon: String, tint: Color, background: Color, labelKey: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(icon, tint, background, 34.dp)
        Text(
            localized(labelKey),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            fontSize = 15.sp,
        )
    }
}

@Composable
fun PausedBanner() {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.warningBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SymbolIcon("pause.circle.fill", colors.warning, 18.dp)
        Text(
            localized("updated.paused"),
            color = colors.warning,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** Opens the URL in a Custom Tab and falls back to any app that can view it. */
fun openUrl(context: Context, url: String): Boolean {
    val uri = Uri.parse(url)
    // If the Custom Tab launch throws, the plain VIEW intent is tried. The result is false only
    // when both attempts fail.
    val customTab = runCatching {
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
            .launchUrl(context, uri)
    }
    if (customTab.isSuccess) {
        return true
    }
    return runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess
}

@Composable
fun IconBadge(icon: String, tint: Color? = null, background: Color? = null, size: Dp = 36.dp) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .size(size)
            .background(background ?: colors.iconBackground, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is drawn at half the badge size, so the default 36 dp badge gets an 18 dp icon.
        SymbolIcon(icon, tint ?: colors.iconTint, 0.5f * size)
    }
}

@Composable
fun StaleWarning(w: FlightWatch) {
    val checkedAt = w.checkedAt
    // The warning appears only when the watch is stale and has a check time to show.
    if (!w.isStale() || checkedAt == null) {
        return
    }
    val colors = LocalAppColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SymbolIcon("exclamationmark.triangle.fill", colors.warning, 14.dp)
        Text(
            localized("flight.stale %@", TimeFormat.formatTime(checkedAt, null)),
            color = colors.warning,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
    }
}

fun timingNote(
    state: FlightRowState,
    isArrival: Boolean,
    departure: FlightTimes?,
    arrival: FlightTimes?,
): String? {
    val status = state.status
    // Cancelled flights get no timing note at all.
    if (status.isCancelled) {
        return null
    }
    val times = if (isArrival) arrival else departure
    val delay = state.info.delayMinutes
    // A known delay takes priority over both the countdown and the on-time text.
    if (delay != null) {
        val key = if (isArrival) "flight.arrLate %@" else "flight.depLate %@"
        return localized(key, TimeFormat.formatDuration(delay.toInt()))
    }
    // The estimated time is preferred over the scheduled one.
    val time = times?.estimated ?: times?.scheduled
    val now = Instant.now()
    // Departures within the next six hours show a countdown unless a delay is already known.
    if (!isArrival && time != null && time > now && time.epochSecond - now.epochSecond < 21600L) {
        val estimated = departure?.estimated
        // The countdown is skipped when the departure estimate is delayed against its schedule. In
        // that case the code falls through to the on-time or null result below.
        if (departure == null || estimated == null || !TimeFormat.isDelayed(departure.scheduled, estimated)) {
            return localized(
                "flight.depOnTimeIn %@",
                TimeFormat.formatDuration(((time.epochSecond - now.epochSecond) / 60).toInt()),
            )
        }
    }
    // Departed flights with no delay return null. Every other status gets the on-time wording for
    // its direction.
    if (status !is DepartedStatus) {
        return localized(if (isArrival) "flight.arrOnTime" else "flight.depOnTime")
    }
    return null
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Skipping the partial state makes the sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = LocalAppColors.current.sheetBackground,
    ) {
        content()
    }
}

@Composable
fun EmptyState(
    icon: String,
    tint: Color,
    background: Color,
    title: String,
    message: String,
    actions: @Composable ColumnScope.() -> Unit = {},
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconBadge(icon, tint, background, 72.dp)
        Text(
            title,
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            message,
            color = colors.textSecondary,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
        actions()
    }
}
