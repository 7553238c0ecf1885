package app.board.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import app.account.DateTimeUtils
import app.account.WatchRepository
import app.common.AppDialog
import app.common.localized

@Composable
fun showAnimatedPanel(
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    // The panel is shown only while a watch is selected. Its content stays composed until the exit
    // animation ends.
    val isPresented = WatchRepository.selectedWatch != null

    AnimatedVisibility(
        visible = isPresented,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background),
        )
    }
}

// ===================
// MARK: - Components
// ===================

@Composable
fun TopBar(
    onBack: () -> Unit,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    if (LocalUseBack.current) {
        // Title and actions only, without a back button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background)
                .padding(start = 24.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 44.dp)
                    .semantics { heading() },
                contentAlignment = Alignment.CenterStart,
            ) {
                title()
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                actions()
            }
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both side slots are fixed at 96dp so the title stays centred however many actions
            // the trailing slot holds.
            Row(
                modifier = Modifier.width(96.dp),
            ) {
                SymbolButton("chevron.left", localized("common.back"), LocalAppColors.current.accent, onBack)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .semantics { heading() },
                contentAlignment = Alignment.Center,
            ) {
                title()
            }
            Row(
                modifier = Modifier.width(96.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                actions()
            }
        }
    }
}

@Composable
fun showText(text: String) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colors.messageText,
            fontSize = 15.sp,
        )
    }
}

@Composable
fun UpdatedAtRow(
    cachedUpdatedAt: Instant?,
    highlighted: Boolean,
    isRefreshing: Boolean,
    action: () -> Unit,
) {
    // Nothing is drawn until a cached update time exists, so the row never shows an empty label.
    if (cachedUpdatedAt == null) return

    val colors = LocalAppColors.current
    val textColor = if (highlighted) colors.highlight else colors.secondaryText
    // The formatted time fills the %@ placeholder of the localized string.
    val text = localized("updated.at %@", DateTimeUtils.formatTime(cachedUpdatedAt, null))

    Row(
        modifier = Modifier
            .heightIn(min = 32.dp)
            .pressable(onClick = action, false)
            .semantics { contentDescription = text },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // While refreshing, the spinner takes the place of the refresh icon. The row can still be
        // pressed.
        if (isRefreshing) {
            CircularProgressIndicator(
                modifier = Modifier.size(12.dp),
                color = colors.secondaryText,
                strokeWidth = 1.5.dp,
            )
        } else {
            SymbolIcon("arrow.clockwise", textColor, 14.dp)
        }
    }
}

@Composable
fun DismissableDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The dialog is composed whatever `visible` holds. Only the content inside it fades in and
    // out.
    AppDialog(onDismiss, {}) {
        AnimatedVisibility(visible = visible) {
            content()
        }
    }
}

@Composable
fun showHeader(
    title: String,
    onClose: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        // Without a close handler, a plain header bar is drawn with no close control.
        if (onClose != null) {
            CloseableHeader(title, onClose)
        } else {
            HeaderBar(null, null)
        }
        // The title also fills the area below the header as centred message text.
        showText(title)
    }
}

// ===================
// MARK: - Preview
// ===================

@Composable
fun PreviewScreen() {
    LaunchedEffect(Unit) {
    }
    val colors = LocalAppColors.current
    ContentCard {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background),
        )
    }
}
