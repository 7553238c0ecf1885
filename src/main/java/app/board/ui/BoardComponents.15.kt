package app.board.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.DateTimeUtils
import app.account.DelayOffset
import app.i18n.Strings
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant

/**
 * Scheduled/estimated time cell.  When the two instants differ and the row is
 * not [isFocused], the scheduled time is drawn struck through in a smaller
 * muted style above the estimated time, whose color comes from [delay]
 * (falling back to [LocalBoardColors]' onSurface).  Otherwise a single time is
 * shown, muted and struck through when [isFocused].
 *
 * When [showZoneLabel] is on, the zone's short label is drawn underneath.
 */
@Composable
internal fun showFlightTimes(
    scheduled: Instant?,
    estimated: Instant?,
    zone: String,
    isFocused: Boolean,
    delay: DelayOffset?,
    fontSize: Float = 17f,
    showZoneLabel: Boolean = false,
) {
    val colors = LocalBoardColors.current
    val skewed = DateTimeUtils.isTimeSkewed(scheduled, estimated)
    // The minimum width keeps the column at least 52dp wide whether it holds one time or two.
    Column(modifier = Modifier.widthIn(min = 52.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Focus takes precedence over skew, so a focused row always shows a single time: the
        // scheduled one, or the estimated one when there is no scheduled time.
        if (!skewed || isFocused) {
            Text(
                text = DateTimeUtils.formatTime(scheduled ?: estimated, zone),
                color = if (isFocused) colors.outline else colors.onSurface,
                style = TextStyle(fontWeight = FontWeight.Medium, fontSize = fontSize.sp)
                    .copy(textDecoration = if (isFocused) TextDecoration.LineThrough else null),
            )
        } else {
            // Struck-through scheduled time above the estimated one.
            Text(
                text = DateTimeUtils.formatTime(scheduled, zone),
                color = colors.outline,
                style = TextStyle(fontWeight = FontWeight.Normal, fontSize = (0.7f * fontSize).sp)
                    .copy(textDecoration = TextDecoration.LineThrough),
            )
            // The scheduled time above this line is drawn at 0.7 × the font size, for example
            // 11.9sp at the default 17.
            Text(
                text = DateTimeUtils.formatTime(estimated, zone),
                color = delay?.color(colors) ?: colors.onSurface,
                style = TextStyle(fontWeight = FontWeight.Medium, fontSize = fontSize.sp),
            )
        }
        if (showZoneLabel) {
            // The label follows the instant that is shown as the main time.
            DateTimeUtils.formatZoneLabel(if (isFocused || estimated == null) scheduled else estimated, zone)?.let {
                // The label is never smaller than 12sp. At the default size of 17, 0.55 × 17 =
                // 9.35, so 12sp is used; it only scales above about 21.8.
                Text(
                    text = it,
                    color = colors.outline,
                    style = TextStyle(fontWeight = FontWeight.Normal, fontSize = maxOf(12f, fontSize * 0.55f).sp),
                )
            }
        }
    }
}

/**
 * Bordered card with the airline code badge above the airline's name, or the
 * code itself when the name is unknown.
 */
@Composable
internal fun showAirlineLabel(code: String) {
    val colors = LocalBoardColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .background(colors.surfaceVariant, RoundedCornerShape(14.dp))
            .border(1.dp, colors.outlineVariant, RoundedCornerShape(14.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showAirlineCode(code, 30f)
        // An airline with an unknown name shows its code both in the badge and in this line.
        val label = AirportCatalog.getAirlineName(code) ?: code
        Text(
            text = label,
            color = colors.outline,
            fontSize = 13.sp,
            maxLines = 1,
        )
    }
}

/**
 * "Stop watching this flight" banner with a trash icon in the board's error
 * color.
 */
@Composable
internal fun showStopWatchButton(
    watch: FlightWatch,
    isCompact: Boolean,
    zone: String,
) {
    val label = Strings.get("watch.stop")
    ActionBanner(
        label = label,
        icon = "trash",
        color = LocalBoardColors.current.error,
        onAction = { stopWatching(watch) },
    ) {
        showWatchedFlight(watch, zone, isCompact)
    }
}

/**
 * Content drawing [instant] formatted in [zone], in [overrideColor] or the
 * board's onSurface color; null when there is no instant.
 */
@Composable
internal fun showTimeText(
    instant: Instant?,
    zone: String,
    overrideColor: Color? = null,
): (@Composable () -> Unit)? {
    // Returning null instead of an empty lambda lets the caller leave the slot out entirely.
    if (instant == null) {
        return null
    }
    // The color is resolved here during composition, and the returned lambda captures that value.
    val keyColor = overrideColor ?: LocalBoardColors.current.onSurface
    return {
        Text(
            text = DateTimeUtils.formatTime(instant, zone),
            color = keyColor,
        )
    }
}

/**
 * Logo of the given [kind] drawn from the logo cache within [width] x [height];
 * [placeholder] is drawn once loading the logo has failed.
 */
@Composable
internal fun showAirlineLogo(
    kind: String = "airline",
    code: String,
    name: String,
    width: Float,
    height: Float,
    monochrome: Boolean,
    placeholder: @Composable () -> Unit,
) {
    val isDark = LocalBoardColors.current.isDark
    // Seeded synchronously from the logo cache so a cached logo draws on the first frame; the keys
    // reset the state when the theme or monochrome mode changes.
    val logo = remember(kind, code, name, isDark, monochrome) {
        mutableStateOf<Bitmap?>(LogoCache.cache[LogoCache.cacheKey(kind, code, name, isDark, monochrome)])
    }
    val failed = remember(code, kind, name, isDark, monochrome) { mutableStateOf(false) }
    LaunchedEffect(kind, code, name, isDark, monochrome) {
        // While loading, neither the logo nor the placeholder is drawn. A null result only sets
        // the failure flag, so an already cached logo stays visible because it is checked first.
        val bitmap = LogoCache.load(kind, code, name, isDark, monochrome)
        if (bitmap != null) logo.value = bitmap else failed.value = true
    }
    // The fixed size reserves the logo's space during loading and after failure, so the
    // surrounding layout does not shift.
    Box(modifier = Modifier.size(width.dp, height.dp)) {
        val value = logo.value
        if (value != null) {
            Image(
                bitmap = value.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.sizeIn(maxWidth = width.dp, maxHeight = height.dp),
                contentScale = ContentScale.Fit,
            )
        } else if (failed.value) {
            placeholder()
        }
    }
}
