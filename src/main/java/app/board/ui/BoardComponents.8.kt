package app.board.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.model.FlightRef
import app.account.BoardTab
import app.account.FlightSelected
import app.account.LegalItem
import app.account.WatchRepository
import app.account.NearbyAirportCache
import app.account.Board
import java.time.Instant

@Composable
fun RowScope.StatusRow(
    tab: BoardTab,
    title: String,
    subtitle: String
) {
    val colors = LocalAppColors.current
    // Selection comes from the shared WatchRepository.tab, so every row updates when any one of
    // them is tapped.
    val watchSelected = WatchRepository.tab == tab
    NavigationBarItem(
        selected = watchSelected,
        onClick = { WatchRepository.tab = tab },
        icon = { Text(text = subtitle) },
        label = { Text(text = title) },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = colors.accent,
            selectedTextColor = colors.textPrimary,
            indicatorColor = colors.indicator,
            unselectedIconColor = colors.textSecondary,
            unselectedTextColor = colors.textSecondary
        )
    )
}

@Composable
fun StepItem(
    index: Int,
    count: Int,
    content: @Composable () -> Unit
) {
    val colors = LocalAppColors.current
    val isFirst = index == 0
    // With a count of 1 the item is both first and last, so all four corners are rounded.
    val isLast = index == count - 1
    val radius = 18.dp
    // Only the first item rounds its top corners and only the last its bottom corners.
    val corner = RoundedCornerShape(
        topStart = if (isFirst) radius else 0.dp,
        topEnd = if (isFirst) radius else 0.dp,
        bottomStart = if (isLast) radius else 0.dp,
        bottomEnd = if (isLast) radius else 0.dp
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(corner)
            .background(colors.background)
            .drawBehind {
                val borderWidth = 1.dp.toPx()
                // The side borders start and end where the rounded corners begin. With an 18dp
                // radius on the first item, the lines start 18dp down, so they never cross the
                // clipped arc.
                val top = if (isFirst) radius.toPx() else 0f
                val bottom = size.height - if (isLast) radius.toPx() else 0f
                drawLine(colors.mutedContainer, Offset(0f, top), Offset(0f, bottom), borderWidth)
                drawLine(colors.mutedContainer, Offset(size.width, top), Offset(size.width, bottom), borderWidth)
            }
    ) {
        content()
        // A separator goes between items but never after the last one.
        if (!isLast) {
            showIconBox()
        }
    }
}

@Composable
fun WatchStatusRow(
    label: String,
    primaryColor: Color,
    secondaryColor: Color,
    state: StageState,
    headline: String,
    note: String?,
    trailing: (@Composable () -> Unit)? = null
) {
    val colors = LocalAppColors.current
    val isActive = state == StageState.ACTIVE

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // The tint and the 3dp bar are drawn from x = 0, so the bar stays on the left edge
                // even in right-to-left layouts.
                if (isActive) {
                    drawRect(secondaryColor)
                    drawRect(primaryColor, size = Size(3.dp.toPx(), size.height))
                }
            }
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Finished stages show a checkmark in place of their label.
        if (state == StageState.DONE) {
            Avatar("checkmark", colors.success, colors.successContainer, 0f)
        } else {
            val fill = if (state == StageState.FUTURE) colors.textSecondary else primaryColor
            val ring = if (state == StageState.FUTURE) colors.mutedContainer else secondaryColor
            Avatar(label, fill, ring, 0f)
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                text = headline,
                color = if (state == StageState.DONE) colors.textSecondary else colors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )

            if (note != null) {
                Text(
                    text = note,
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
            }
        }

        if (trailing != null) {
            Box(modifier = Modifier.alpha(if (state == StageState.DONE) 0.6f else 1f)) {
                trailing()
            }
        }
    }
}

// Clickable without ripple that dims the element while it is pressed.
@Composable
fun Modifier.clickableDimmed(
    onClick: () -> Unit,
    enabled: Boolean = true
): Modifier {
    // Remembered so that the pressed state survives recomposition while a press is in progress.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    return this
        .alpha(if (pressed) 0.7f else 1f)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
}

@Composable
fun FlightWatchPanel(
    uiState: BoardState,
    tab: BoardTab,
    card: LegalItem?
) {
    val colors = LocalAppColors.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The first tab has no context; the second follows the next upcoming watched flight,
    // the others the nearby (or first saved) airport.
    val target: LegalItem? = when (tab.ordinal) {
        0 -> null
        1 -> {
            val watch = WatchRepository.watches
                .filter { !isWatchExpired(it, Instant.now()) && !it.isPaused }
                .minByOrNull { expectedTime(it, latestStatus(it, null)) ?: Instant.MAX }
            if (watch != null) FlightSelected(FlightRef(watch = watch)) else null
        }
        else -> {
            // A cached nearby airport takes precedence over the saved list. Only the first saved
            // airport is ever tried.
            val code = NearbyAirportCache.airportCode
                ?: WatchRepository.savedAirports.firstOrNull()?.let { WatchRepository.airportCodeFor(it) }
            if (code != null) Board(code, null) else null
        }
    }

    // Runs after every successful composition, so the repository only receives a target from a
    // composition that was committed.
    SideEffect {
        WatchRepository.activeTarget = target
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        FlightWatchContent(uiState, isRtl, colors, tab, card, target)
    }
}

@Composable
fun ActionBanner(
    title: String,
    body: String,
    primaryColor: Color,
    size: Dp = 20.dp,
    onAction: () -> Unit,
    vpnPrompt: @Composable () -> Unit
) {
    // The swipe state keeps the confirmValueChange lambda it was first created with. Reading
    // through this holder makes that lambda call the newest onAction.
    val latestOnAction by rememberUpdatedState(onAction)
    // A swipe triggers the action and the banner snaps back.
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value != SwipeToDismissBoxValue.Settled) {
                // Either swipe direction fires the action. The lambda then returns false, which
                // rejects the change so the box never stays dismissed.
                latestOnAction()
            }
            false
        }
    )

    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(primaryColor)
                    .padding(horizontal = size),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(text = title, fontWeight = FontWeight.Bold)
                    Text(text = body)
                }
            }
        },
        content = { vpnPrompt() }
    )
}

fun dialUriFromPhone(phone: String): Uri {
    // Keeps every digit and every '+', wherever it appears. For example, "(01) 234-5" gives
    // "tel:012345". Input without digits or '+' gives a bare "tel:".
    val digits = phone.filter { it.isDigit() || it == '+' }
    return Uri.parse("tel:$digits")
}
