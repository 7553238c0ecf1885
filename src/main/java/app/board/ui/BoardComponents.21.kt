package ui

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardNotification
import com.dalrinia.airportboard.core.model.BoardTrip
import app.account.DateTimeUtils
import app.account.WatchRepository
import i18n.Strings
import permission.NotificationPermissionChecker

@Composable
fun AirportNameBar(flag: String) {
    val colors = LocalAppColors.current
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .background(colors.surface, RoundedCornerShape(14.dp))
            .border(1.dp, colors.border, RoundedCornerShape(14.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        androidx.compose.material3.Text(
            flag,
            color = colors.accent,
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            ),
        )
        // Falls back to the second lookup, then to an empty line
        androidx.compose.material3.Text(
            AirportCatalog.airportName(flag) ?: AirportCatalog.cityName(flag) ?: "",
            color = colors.textSecondary,
            fontSize = 13.sp,
            maxLines = 1,
        )
    }
}

@Composable
fun NotificationRow(notification: BoardNotification) {
    val colors = LocalAppColors.current
    // Any kind not matched below, including null or a misspelt value, gets the bell icon with
    // accent colours, as does "depArr" apart from its airplane icon.
    val (symbol, primary, secondary) = when (notification.kind) {
        "time" -> Triple("clock", colors.timePrimary, colors.timeSecondary)
        "checkin" -> Triple("checkmark", colors.checkinPrimary, colors.checkinSecondary)
        "baggage" -> Triple("suitcase.rolling", colors.baggagePrimary, colors.baggageSecondary)
        "gate" -> Triple("door.left.hand.open", colors.gatePrimary, colors.gateSecondary)
        "cancel" -> Triple("xmark", colors.cancelPrimary, colors.cancelSecondary)
        "depArr" -> Triple("airplane", colors.accent, colors.accentSecondary)
        else -> Triple("bell", colors.accent, colors.accentSecondary)
    }
    Row(
        Modifier.fillMaxWidth()
            .background(colors.surface, RoundedCornerShape(18.dp))
            .border(1.dp, colors.border, RoundedCornerShape(18.dp))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        IconBox(symbol, primary, secondary, 38f)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Row {
                // The weight lets the title take the remaining width, so the timestamp stays at
                // the right edge and a null title leaves an empty space.
                androidx.compose.material3.Text(
                    notification.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.width(6.dp))
                androidx.compose.material3.Text(
                    DateTimeUtils.formatTimestamp(notification.at, null),
                    color = colors.textSecondary,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Monospace,
                    ),
                )
            }
            // A null or empty body adds no line at all, so the row is not padded by a blank text.
            notification.body?.takeIf { it.isNotEmpty() }?.let {
                androidx.compose.material3.Text(
                    it, color = colors.textSecondary, fontSize = 14.sp,
                )
            }
        }
    }
}

@Composable
fun TripLegsScreen(
    trip: BoardTrip,
    showsBadges: Boolean,
    onBack: () -> Unit,
) {
    val colors = LocalAppColors.current
    val watchRepo = WatchRepository
    val scope = rememberCoroutineScope()
    // With badges on, only the legs returned by watchedLegs are listed; otherwise every leg of the
    // trip is shown.
    val legs = if (showsBadges) watchRepo.watchedLegs(trip) else trip.legs

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Keys must be unique within the list, since LazyColumn throws on a duplicate key, so two
        // legs with the same id cannot appear together.
        items(legs, key = { it.id }) { l ->
            LegPreviewRow(
                leg = l,
                showBadge = l.flightCode in watchRepo.watchedFlightCodes(),
                onClick = {
                    watchRepo.findTrip(l.flightCode)?.let { t ->
                        watchRepo.openTrip(t)
                    }
                },
            )
        }
    }
}

@Composable
fun AlertsScreen(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val watchRepo = WatchRepository
    val context = LocalContext.current
    // The state holds the inverse of the check, so true means notifications are off and the
    // settings prompt at the bottom is shown.
    val permissionState = remember {
        mutableStateOf(!NotificationPermissionChecker(context).areNotificationsEnabled())
    }
    // Re-check the permission whenever the screen comes back to the foreground
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        permissionState.value = !NotificationPermissionChecker(context).areNotificationsEnabled()
    }
    Column(
        Modifier.fillMaxSize().background(colors.background),
    ) {
        titleBar(Strings.localized("alerts.title"), onBack)

        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 24.dp),
        ) {
            EmptyStateSection {
                androidx.compose.material3.Text(
                    Strings.localized(if (WatchRepository.hasWatches()) "empty.action" else "empty.watch"),
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                )
            }

            kindsHeaderContent(
                Strings.localized("notif.kinds"),
                Modifier.padding(horizontal = 6.dp).padding(top = 22.dp, bottom = 10.dp),
            )

            EmptyStateSection(
                modifier = Modifier.alpha(if (watchRepo.hasWatches()) 1f else 0.5f),
            ) {
                Column(
                    Modifier.fillMaxWidth(),
                ) {
                    // Each symbol here matches the one NotificationRow picks for the same kind, so
                    // both lists must change together to keep the icons consistent.
                    val ks = listOf(
                        Triple("notif.time", "notif.timeDesc", "clock"),
                        Triple("notif.checkin", "notif.checkinDesc", "checkmark"),
                        Triple("notif.baggage", "notif.baggageDesc", "suitcase.rolling"),
                        Triple("notif.gate", "notif.gateDesc", "door.left.hand.open"),
                        Triple("notif.cancellation", "notif.cancellationDesc", "xmark"),
                    )
                    for (idx in ks.indices) {
                        // A divider goes only between rows, never above the first, so five kinds
                        // give four dividers.
                        if (idx > 0) {
                            androidx.compose.material3.HorizontalDivider(color = colors.border, thickness = 1.dp)
                        }
                        val (titleKey, descKey, symbol) = ks[idx]
                        Row(
                            Modifier.fillMaxWidth().padding(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconBox(symbol, colors.accent, colors.accentSecondary, 32f)
                            Column(Modifier.weight(1f)) {
                                androidx.compose.material3.Text(
                                    Strings.localized(titleKey), color = colors.textSecondary, fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                androidx.compose.material3.Text(
                                    Strings.localized(descKey), color = colors.checkinPrimary, fontSize = 12.sp,
                                )
                            }
                        }
                    }
                }
            }

            // The prompt is re-evaluated on each resume, so it disappears once the user enables
            // notifications in settings and comes back.
            if (permissionState.value) {
                Column(
                    modifier = Modifier.padding(top = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    androidx.compose.material3.Text(
                        Strings.localized("notif.denied"),
                        color = colors.textSecondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                    ActionButton(Strings.localized("notif.openSettings"), onClick = {
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            // Without the package extra the settings screen cannot open this app's
                            // own notification page.
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            // Android requires this flag when starting an activity from a context
                            // that is not an Activity, so the call works whichever context
                            // LocalContext supplies.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    })
                }
            }
        }
    }
}
