package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ───────────────────── Buttons / Rows ─────────────────────

@Composable
fun ActionButtons(
    modifier: Modifier,
    onWatch: () -> Unit
) {
    val colors = LocalAppColors.current
    // Both tiles have weight 1f, so they split the width left after the 12dp gap equally.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This tile has no click handler and only shows the tracked state; only the second tile
        // calls onWatch.
        Row(
            Modifier
                .weight(1f)
                .heightIn(min = 54.dp)
                .background(colors.background, RoundedCornerShape(18.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineLogo("checkmark", colors.primary, 18.dp)
            Spacer(Modifier.width(6.dp))
            Text(
                localized("flight.tracked"),
                color = colors.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Row(
            Modifier
                .weight(1f)
                .heightIn(min = 54.dp)
                .background(colors.error, RoundedCornerShape(18.dp))
                .clickableDimmed(onClick = onWatch),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineLogo("trash", colors.onPrimary, 18.dp)
            Spacer(Modifier.width(6.dp))
            Text(
                localized("watch.stop"),
                color = colors.onPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun InfoRow(
    code: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    // Long press is only wired up when a handler is given
    val clickModifier = if (onLongClick != null) {
        Modifier.combinedClickableDimmed(onClick = onClick, onLongClick = onLongClick)
    } else {
        Modifier.clickableDimmed(onClick = onClick)
    }
    // The click modifier comes before padding, so the padded margin around the content also
    // responds to taps and long presses.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .then(clickModifier)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AirportBadge(code)
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = title,
                color = colors.headerText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Empty parts are dropped so no stray separator shows: "SFO" plus "" gives "SFO", and
            // "SFO" plus "San Francisco" gives "SFO · San Francisco". If both are empty, an empty
            // line is still laid out.
            Text(
                text = listOf(code, subtitle).filter { id -> id.isNotEmpty() }
                    .joinToString(" · "),
                color = colors.onSurface,
                fontSize = 13.sp
            )
        }
        AirlineLogo("chevron.right", colors.outline, 14.dp)
    }
}

@Composable
fun SummaryRow(airport: String, name: String, subtitle: String) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(start = 16.dp, end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Only this column selects the airport, so a tap on the favorite button never also selects
        // it. The click modifier comes before the vertical padding, so that padding is tappable
        // too.
        Column(
            Modifier
                .weight(1f)
                .clickableDimmed(onClick = { AppState.selectAirport(airport) })
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                name,
                color = colors.headerText,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val details = listOf(airport, subtitle).filter { it.isNotEmpty() }.joinToString(" · ")
            // When both airport and subtitle are empty, the second line is left out entirely, so
            // the row shows only the name.
            if (details.isNotEmpty()) {
                Text(
                    details,
                    color = colors.onSurface,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        FavoriteIconButton(AppState.isFavAirport(airport)) { AppState.toggleFavorite(airport) }
    }

}
