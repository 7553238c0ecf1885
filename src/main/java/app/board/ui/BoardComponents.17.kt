package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.CountryNames
import app.account.WatchRepository
import app.localization.Localizer
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.NearestResponse

/**
 * Reusable UI components for the board.
 */
object BoardComponents {

    // ── ToggleRow ────────────────────────────────────────────────────────────
    @Composable
    fun showBoardItem(
        code: String,
        subtitle: String?,
        checked: Boolean,
        enabled: Boolean = true,
        onChange: (Boolean) -> Unit,
    ) {
        val colors = LocalAppColors.current
        // Tapping the whole row flips the switch.
        val onClick = remember(checked, onChange) { { onChange(!checked) } }
        // The row is taller when a subtitle is shown, 68dp instead of 56dp, so the two text lines
        // fit inside the minimum height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (subtitle == null) 56.dp else 68.dp)
                .clickableDimmed(onClick, enabled)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text take the remaining width, so the switch keeps its natural
            // size at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(text = code, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                if (subtitle != null) {
                    Text(text = subtitle, color = colors.textSecondary, fontSize = 14.sp)
                }
            }
            // The switch and the row both report the new state. The switch passes its own value,
            // and the row passes !checked, so onChange sees the same meaning from either tap.
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colors.toggleOn,
                    uncheckedThumbColor = colors.surface,
                    uncheckedTrackColor = colors.surfaceVariant,
                ),
            )
        }
    }

    // ── BoardPanel ───────────────────────────────────────────────────────────
    @Composable
    fun showBoardPanel(
        airportCode: String,
        direction: BoardDirection,
        onDirectionChange: (BoardDirection) -> Unit,
        response: BoardResponse,
        statusText: String,
        isLoading: Boolean,
        isRefreshing: Boolean,
        showSearch: Boolean = false,
        searchQuery: String = "",
        onSearchQueryChange: (String) -> Unit = {},
        onAction: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        RoundedCard(22.dp) {
            // Arguments are passed by position, so their order must match BoardPanelContent's
            // parameter list. The order differs from this function's own, for example response
            // comes after the search arguments.
            BoardPanelContent(
                airportCode,
                direction,
                onDirectionChange,
                showSearch,
                searchQuery,
                onSearchQueryChange,
                response,
                statusText,
                colors,
                isRefreshing,
                onAction,
                isLoading,
            )
        }
    }

    // ── ActionMenu ───────────────────────────────────────────────────────────
    @Composable
    fun showActionButton(
        isPressed: Boolean,
        onClick: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        // The menu is open exactly while isPressed is true. Dismissing it calls the same onClick
        // that the items receive, so the menu only closes once the caller flips isPressed.
        DropdownMenu(
            expanded = isPressed,
            onDismissRequest = onClick,
            containerColor = colors.surface,
        ) {
            ActionMenuItems(onClick, colors)
        }
    }

    // ── NearbyAirport ────────────────────────────────────────────────────────
    @Composable
    fun showNearbyAirport(
        navigationTitle: String,
        modifier: Modifier,
    ) {
        val colors = LocalAppColors.current
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label whatever width the chip leaves, so a long name is
            // ellipsized on one line instead of pushing the chip off screen.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AirlineLogo("mappin.and.ellipse", colors.accent, 18.dp)

                // With a selected airport, the label comes from activeToken. Otherwise it shows
                // the country of the nearest result, or the raw country value if CountryNames has
                // no name for it. It is empty when there is no nearest result or it has no
                // country.
                val locationText = if (WatchRepository.usesSelectedAirport()) {
                    activeToken(navigationTitle)
                } else {
                    val nearest: NearestResponse? = WatchRepository.nearestState.value
                    val country = nearest?.country
                    if (country != null) CountryNames.nameFor(country) ?: country else ""
                }
                Text(
                    text = locationText,
                    color = colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier
                    .background(colors.chipBackground, CircleShape)
                    .border(1.dp, colors.accent.copy(alpha = 0.35f), CircleShape)
                    .clickableDimmed({}, false)
                    .padding(horizontal = 11.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AirlineLogo("magnifyingglass", colors.accent, 15.dp)
                Text(
                    text = Localizer.localized("nearby.otherAirport"),
                    color = colors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
        }
    }
}
