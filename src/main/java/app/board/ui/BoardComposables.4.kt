package app.board.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FlightWatch
import java.util.Locale
import app.account.AccountManager
import app.account.VpnDetector
import app.account.VpnMoment
import app.l10n.Strings

// ── Plan badge ───────────────────────────────────────────────────────
@Composable
fun PlanBadge(clickable: Boolean = true) {
    val colors = LocalAppColors.current
    val hasAccess = AccountManager.isAccessGranted()
    val text = if (!hasAccess) Strings.get("plan.free") else {
        // When access is granted but no plan name is known, the badge shows "Premium".
        val plan = AccountManager.planName.value ?: "Premium"
        val suffix = if (AccountManager.isTrial.value) " · ${Strings.get("plan.trial")}" else ""
        "$plan$suffix"
    }

    val clickModifier = if (clickable) Modifier.clickableDimmed(false) {} else Modifier
    Row(
        modifier = Modifier
            .background(colors.primary, CircleShape)
            .border(
                width = 2.dp,
                color = if (hasAccess) colors.warning else colors.secondary,
                shape = CircleShape
            )
            .clip(CircleShape)
            .then(clickModifier)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = iconForSymbol(if (hasAccess) "crown.fill" else "person.fill"),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = if (hasAccess) colors.warning else colors.outline,
        )
        Text(
            text = text,
            color = if (hasAccess) colors.onSurface else colors.outline,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

// ── VPN moments ──────────────────────────────────────────────────────
@Composable
fun VpnMomentSection(moment: VpnMoment, outcome: FlightWatch?) {
    // The refresh runs once each time the section enters composition. The check below reads
    // whatever state the detector already holds, and the card is hidden while a VPN is active.
    LaunchedEffect(Unit) { VpnDetector.refresh() }
    if (VpnDetector.isVpnActive()) return
    val colors = LocalAppColors.current
    val arrIata = outcome?.arr?.iata
    // The arrival name falls back to the raw IATA code and then to an empty string when there is
    // no outcome or no catalog entry.
    val arrName = AirportCatalog.displayName(arrIata) ?: arrIata ?: ""
    val title = when (moment) {
        VpnMoment.TRIP -> Strings.get("vpn.trip.title")
        VpnMoment.AIRPORT -> Strings.get("vpn.airport.title")
        VpnMoment.ARRIVAL -> Strings.get("vpn.arrival.title %@", arrName)
        VpnMoment.ALWAYS -> Strings.get("vpn.always.title")
    }
    val text = when (moment) {
        // Trip and always moments use a separate text for users without access.
        VpnMoment.TRIP -> Strings.get(if (AccountManager.isAccessGranted()) "vpn.trip.text" else "vpn.trip.text.free")
        VpnMoment.AIRPORT -> Strings.get("vpn.airport.text")
        VpnMoment.ARRIVAL -> Strings.get("vpn.arrival.text")
        VpnMoment.ALWAYS -> Strings.get(if (AccountManager.isAccessGranted()) "vpn.always.text" else "vpn.always.text.free")
    }
    SectionCard {
        Column {
            Text(text = title, style = MaterialTheme.typography.titleMedium, color = colors.onSurface)
            Spacer(Modifier.height(6.dp))
            Text(text = text, style = MaterialTheme.typography.bodyMedium, color = colors.onSurface)
            Spacer(Modifier.height(10.dp))
        }
    }
}

// ── Section card + label ─────────────────────────────────────────────
@Composable
fun SectionCard(
    cornerRadius: Dp = 18.dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(cornerRadius)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.primary)
            .border(1.dp, colors.secondary, shape),
    ) {
        content()
    }
}

@Composable
fun SectionLabel(text: String) {
    Text(
        text = text.uppercase(Locale.ROOT),
        color = LocalAppColors.current.outline,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.6.sp,
    )
}

// ── Airplane progress line ───────────────────────────────────────────
@Composable
fun AirplaneProgress(progress: Double, modifier: Modifier) {
    val colors = LocalAppColors.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // This holds the measured width in pixels so the plane's offset can be worked out outside the
    // Canvas.
    var barWidth by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val planeSize = 22.dp

    Box(
        modifier = modifier.onSizeChanged { barWidth = it.width },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Track line, filled from the departure side up to the current progress
        Canvas(modifier = Modifier.fillMaxSize()) {
            val half = planeSize.toPx() / 2
            val centerY = size.height / 2
            // The track is inset by half the plane on each side, so both ends sit under the
            // plane's centre at 0 and 1. For example, a 222 px bar with a 22 px plane gives 200 px
            // of travel, and progress 0.5 moves 100 px from the start side.
            val traveled = (size.width - half * 2) * progress.coerceIn(0.0, 1.0).toFloat()
            // Canvas draws in absolute coordinates and does not mirror for right-to-left layouts,
            // so the start side is chosen here by hand.
            val startX = if (isRtl) size.width - half else half
            val endX = if (isRtl) startX - traveled else startX + traveled
            // The faint full-length track is drawn first so the solid travelled segment paints
            // over it.
            drawLine(
                color = colors.outline.copy(alpha = 0.3f),
                start = Offset(half, centerY),
                end = Offset(size.width - half, centerY),
                strokeWidth = 2.dp.toPx(),
            )
            drawLine(
                color = colors.outline,
                start = Offset(startX, centerY),
                end = Offset(endX, centerY),
                strokeWidth = 2.dp.toPx(),
            )
        }
        // Clamping keeps the plane inside the bar when progress is below 0 or above 1, and matches
        // the clamp on the drawn segment.
        val clamped = progress.coerceIn(0.0, 1.0).toFloat()
        Box(
            modifier = Modifier
                .offset(x = with(density) { ((barWidth - planeSize.toPx()) * clamped).toDp() })
                .width(planeSize),
            contentAlignment = Alignment.Center,
        ) {
            AirlineLogo("airplane", colors.outline, 20.dp)
        }
    }
}

// ── Shield checkmark marker ──────────────────────────────────────────
@Composable
fun ShieldCheckmark() {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(colors.surface, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        AirlineLogo("checkmark.shield.fill", colors.statusLate, 20.dp)
    }
}

// ── Action button ────────────────────────────────────────────────────
@Composable
fun ActionButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: String? = null,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    // A disabled button keeps its accent colour at 45% opacity instead of switching to another
    // colour.
    val fill = colors.accent.copy(alpha = if (enabled) 1f else 0.45f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .clip(shape)
            .background(fill, shape)
            .clickableDimmed(enabled, onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While loading, the spinner takes the icon's place, so the icon is never shown with
            // it. The label stays visible in both cases.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = colors.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else if (icon != null) {
                AirlineLogo(icon, colors.onPrimary, 18.dp)
            }
            Text(
                text = label,
                color = colors.onPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
