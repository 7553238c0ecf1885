package app.board.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.LanguageCodes
import app.account.WatchRepository
import app.i18n.Strings
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.WatchSide
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

@Composable
internal fun UppercaseLabel(text: String, modifier: Modifier2 = Modifier2.Companion) {
    val colors = LocalAppColors.current
    androidx.compose.material3.Text(
        text = text.uppercase(),
        modifier = modifier.semantics { heading() },
        color = colors.ink2,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.6.sp
    )
}
@Composable
internal fun ClickableBorderedLabel(text: String, modifier: Modifier2 = Modifier2.Companion, color: Color? = null, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = modifier.fillMaxWidth().heightIn(min = 54.dp).clip(shape).background(colors.sheet, shape).border(BorderStroke(1.dp, colors.bdr), shape).clickableDimmed(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.material3.Text(
            text = text,
            color = color ?: colors.amber,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
internal fun normalizeForSearch(s: String): String {
    // App-chosen language first, then the device language.
    val locales = AppCompatDelegate.getApplicationLocales()
    val languageTag = (if (!locales.isEmpty) locales.get(0)?.language else null)
        ?: Locale.getDefault().language
        ?: "en"
    // Lowercasing uses the app's language rules before NFKD decomposition. Accents then split off
    // as combining marks, so "É" becomes "e" plus a mark.
    val normalized = Normalizer.normalize(
        s.lowercase(LanguageCodes.pagLocale(languageTag)),
        Normalizer.Form.NFKD
    )
    // Strip the combining marks left by the decomposition.
    return Pattern.compile("\\p{Mn}+").matcher(normalized).replaceAll("")
}
@Composable
internal fun FavoriteAirportsSection(query: String) {
    // Favorite airports other than the current query; nothing renders when none remain.
    val favorites = WatchRepository.favAirports.filter { code ->
        code != query
    }
    if (favorites.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionLabel(Strings["mine.favAirports"])
        ScrollRow {
            favorites.forEach { code -> FavoriteChip(code) }
        }
    }
}
internal fun toFlightSide(ref: FlightRef, origin: Boolean): FlightSide? {
    val flight = ref.flight ?: return null
    // The board's own airport is the origin on a departure board and the destination on an arrival
    // board. So DEP with origin = true, or ARR with origin = false, takes this branch.
    if (origin == (ref.dir != BoardDirection.ARR)) {
        // The side belongs to the board's own airport: full times and facilities.
        val iata = ref.board?.iata ?: if (origin) flight.from?.iata else flight.to?.iata
        val scheduled = flight.scheduled
        // An actual time wins over an estimate. The scheduled time is kept separately, so both can
        // be shown.
        val time = flight.actual ?: flight.estimated
        // The board's own timezone is preferred. The catalog lookup is only a fallback when the
        // board carries none.
        val timezone = ref.board?.timezone ?: AirportCatalog.find(iata)?.timezone
        return FlightSide(iata, scheduled, time, timezone, flight.terminal, flight.gate, flight.baggage, flight.checkinDesks)
    }
    // The far side falls back to flight.city when the matching endpoint is missing.
    val city = if (origin) flight.from ?: flight.city else flight.to ?: flight.city
    val side = FlightSide(city?.iata, null, null, AirportCatalog.find(city?.iata)?.timezone)
    // Only the far destination gets times, taken from flight.to. A far origin always has null
    // scheduled and actual times.
    if (!origin) {
        val to = flight.to
        if (to != null) {
            return side.copy(scheduled = to.scheduled, actual = to.actual ?: to.estimated)
        }
    }
    return side
}
/**
 * A watch side with neither an airport code nor a scheduled time yields null, so an empty row is
 * not built.
 */
internal fun toWatchRow(f: WatchSide?): FlightSide? =
    if (f == null || (f.iata == null && f.scheduled == null)) null else FlightSide(f.iata, f.scheduled, f.actual ?: f.estimated, f.timezone, f.terminal, f.gate, f.baggage, f.checkinDesks, f.gatePrev, f.gateChangedAt)
@Composable
internal fun <T> SelectableItemList(items: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit, modifier: Modifier2 = Modifier2.Companion) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(12.dp)
    Row(modifier = modifier.fillMaxWidth().background(colors.crd, shape).border(BorderStroke(1.dp, colors.bdr), shape).padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { (value, label) ->
            val isSelected = value == selected
            val rowShape = RoundedCornerShape(9.dp)
            Box(
                modifier = Modifier2.Companion
                    .weight(1f)
                    .heightIn(min = 44.dp)
                    .clip(rowShape)
                    .background(if (isSelected) colors.amberSoft else Color.Transparent, rowShape)
                    .clickableDimmed(onClick = { onSelect(value) }),
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.material3.Text(
                    text = label,
                    color = if (isSelected) colors.amber else colors.ink2,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
@Composable
internal fun LabeledValueRow(label: String, value: String, badgeDimmed: Double) {
    val colors = LocalAppColors.current
    val track = colors.track
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Row(
        modifier = Modifier2.Companion.semantics(mergeDescendants = true) {
            contentDescription = "$label $value"
            progressBarRangeInfo = ProgressBarRangeInfo(badgeDimmed.toFloat(), 0f..1f)
        },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.material3.Text(
            label,
            color = colors.amber,
            style = rowTextStyle(13.sp, FontWeight.Medium)
        )
        // Bar filled to the given fraction, growing from the start edge of the layout direction.
        Box(Modifier2.Companion.weight(1f).height(22.dp), contentAlignment = Alignment.CenterStart) {
            Canvas(Modifier2.Companion.fillMaxWidth().height(4.dp)) {
                // The fraction is expected in 0..1, matching the range declared in the semantics.
                // For example, a width of 200 px and a fraction of 0.25 fills 50 px.
                val filled = size.width * badgeDimmed.toFloat()
                // The full track is drawn first so the amber fill paints over it.
                drawRect(track)
                drawRect(
                    colors.amber,
                    topLeft = Offset(if (isRtl) size.width - filled else 0f, 0f),
                    size = Size(filled, size.height)
                )
            }
        }
        androidx.compose.material3.Text(
            value,
            color = colors.amber,
            style = rowTextStyle(13.sp, FontWeight.Medium)
        )
    }
}
