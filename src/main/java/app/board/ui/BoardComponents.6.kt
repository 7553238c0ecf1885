package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardNotification
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.Flight
import app.account.NearbyAirportCache
import app.account.WatchRepository
import app.account.DateTimeUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

object BoardComponents {

    fun cardModifier(modifier: Modifier, colors: AppColors, shape: Shape): Modifier {
        val bg = if (colors.isDark) Color.White.copy(alpha = 0.12f) else Color(0xFFECEEF2).copy(alpha = 0.9f)
        val stroke = if (colors.isDark) Color.White.copy(alpha = 0.16f) else Color(0xFF282E3C).copy(alpha = 0.12f)
        // The shadow comes first so it sits behind the fill. The border follows the background so
        // the stroke is drawn over it.
        return modifier
            .shadow(3.dp, shape)
            .background(bg, shape)
            .border(0.5.dp, stroke, shape)
    }

    @Composable
    fun Label(text: String, bold: Boolean = false, modifier: Modifier = Modifier) {
        val colors = LocalAppColors.current
        Text(
            text = text,
            modifier = Modifier
                .background(colors.badgeBackground, RoundedCornerShape(6.dp))
                .padding(horizontal = if (bold) 10.dp else 6.dp, vertical = if (bold) 4.dp else 2.dp),
            color = colors.badgeText,
            maxLines = 1,
            style = TextStyle(
                fontSize = (if (bold) 22 else 12).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            ),
        )
    }

    @Composable
    fun BrandLogo() {
        val colors = LocalAppColors.current
        Row(
            modifier = cardModifier(Modifier.height(44.dp), colors, CircleShape)
                .padding(horizontal = 18.dp)
                .semantics { heading() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "SKY", color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(text = "\u221eDESK", color = colors.accent, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    fun IconTile(icon: String, tint: Color, bg: Color, size: Dp) {
        // The corner radius is 28% of the 40 dp side, which is 11.2 dp. The glyph is 48% of the
        // side, which is 19.2 dp.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(bg, RoundedCornerShape(0.28f * 40.dp)),
            contentAlignment = Alignment.Center
        ) {
            IconGlyph(icon, tint, 40.dp * 0.48f)
        }
    }

    @Composable
    fun SkeletonBlock(colors: AppColors, w: Int, h: Int) {
        Box(
            modifier = Modifier
                .size(w.dp, h.dp)
                .background(colors.placeholder, RoundedCornerShape(6.dp))
        )
    }

    @Composable
    fun RoundIconButton(title: String, subtitle: String, color: Color? = null, onClick: () -> Unit) {
        val colors = LocalAppColors.current
        Box(
            modifier = cardModifier(Modifier.size(44.dp), colors, CircleShape)
                .clip(CircleShape)
                .pressable(onClick, false)
                .semantics { contentDescription = subtitle },
            contentAlignment = Alignment.Center
        ) {
            IconGlyph(title, color ?: colors.accent, 20.dp)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun HistoryScreen(onBack: () -> Unit) {
        val colors = LocalAppColors.current
        val scope = rememberCoroutineScope()
        var exporting by remember { mutableStateOf(false) }
        var exportError by remember { mutableStateOf(false) }
        // Runs once when the screen enters composition. The flag turns true only after the first
        // refresh has returned, and nothing here sets it back to false.
        LaunchedEffect(Unit) {
            WatchRepository.refresh()
            exporting = true
        }
        val items = WatchRepository.watches.value
        val calendar = ZoneId.systemDefault()
        // Notifications grouped by day label, in list order
        val grouped = linkedMapOf<String, MutableList<BoardNotification>>()
        items.forEach { note ->
            val day = note.at.atZone(calendar).toLocalDate()
            // Today and yesterday are taken from the system clock in the default zone, the same
            // zone used to convert each note's time.
            val today = LocalDate.now()
            val group = when (day) {
                today -> Strings.localized("day.today")
                today.minusDays(1) -> Strings.localized("day.yesterday")
                else -> DateTimeUtils.dateFormatter("dMMMM").format(day)
            }
            grouped.getOrPut(group) { mutableListOf() }.add(note)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
        ) {
            titleBar(Strings.localized("history.title"), onBack)
            // The indicator follows exportError, which is true only while a pull-triggered refresh
            // is running.
            PullToRefreshBox(
                isRefreshing = exportError,
                onRefresh = {
                    scope.launch {
                        exportError = true
                        WatchRepository.refresh()
                        exportError = false
                    }
                },
                modifier = Modifier.weight(1f),
            ) {
                HistoryList(exporting, grouped, colors)
            }
        }
    }

    @Composable
    fun FooterBar() {
        val colors = LocalAppColors.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp, 17.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder blocks have fixed sizes in dp, and the middle column takes the
            // remaining width.
            SkeletonBlock(colors, 46, 16)
            SkeletonBlock(colors, 64, 28)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SkeletonBlock(colors, 88, 12)
                SkeletonBlock(colors, 58, 9)
            }
            SkeletonBlock(colors, 76, 20)
        }
    }

    fun cityName(iata: String): String {
        // The nearby cache is checked before the catalog. If neither has a city, the IATA code
        // itself is returned, so the result is never null.
        val extra = NearbyAirportCache.findAirport(iata)
        val fromNearby = extra?.city?.text
        if (fromNearby != null) return fromNearby
        val seed = AirportCatalog.getAirport(iata)
        return seed?.city?.text ?: iata
    }

    fun nearbyDistanceText(km: Double?): String? {
        // A null distance gives no text. roundToInt rounds halves up, so 12.5 km shows as 13.
        val distance = km ?: return null
        return Strings.localized("nearby.km %@", distance.roundToInt().toString())
    }

    // Flights not yet past, by the best known time (actual, estimated, then scheduled)
    fun upcomingFlights(board: BoardResponse, limit: Int): List<Flight> {
        val now = Instant.now()
        return board.flights.filter { flight ->
            val time = flight.actual ?: flight.estimated ?: flight.scheduled ?: Instant.MIN
            time >= now
        }.sortedWith { a, b ->
            val ta = a.actual ?: a.estimated ?: a.scheduled ?: Instant.MIN
            val tb = b.actual ?: b.estimated ?: b.scheduled ?: Instant.MIN
            ta.compareTo(tb)
        }.take(limit)
    }

}
