package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import kotlinx.coroutines.launch

import java.time.Instant
import java.time.LocalDate
import kotlin.math.roundToInt

@Composable
fun tripRow(st: StageInfo, dep: FlightPoint?, arr: FlightPoint?) {
    val c = LocalAppColors.current
    val stage = st.stage
    // Expected time wins over scheduled, and both stay null when the point itself is null.
    val depTime = dep?.expected ?: dep?.scheduled
    val arrTime = arr?.expected ?: arr?.scheduled
    val isFlying = stage is Stage.InAir
    val landedOrLater = stage is Stage.Landed || stage is Stage.Baggage
    // True from the in-air stage onward. It turns both clock times to the success tint.
    val plus = isFlying || landedOrLater
    // An empty baggage string counts as no baggage, so the belt text and the checked state only
    // use a real value.
    val bag = arr?.baggage?.ifEmpty { null }
    // Needs both departure times. The smart cast on dep.scheduled holds because the null check on
    // dep comes first. The rounded value is shown only before the flight is in the air (see the
    // check further down).
    val duration = if (dep?.scheduled != null && dep.expected != null)
        TimeMath.between(dep.scheduled, dep.expected).roundToInt()
    else null
    // Read once per composition, so the arrival check below only changes when the row recomposes.
    val now = Instant.now()
    IconBox {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AirlineLogo(dep?.airline ?: "plane", c.bannerText, 16f)
                Spacer(Modifier.width(8.dp))
                val timeTint = if (plus) c.success else c.bannerText
                Text(DateTimeUtils.formatClock(depTime), color = timeTint, fontSize = 24.sp, fontFamily = FontFamily.Monospace, maxLines = 1, modifier = Modifier.padding(start = 3.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    dep?.airport ?: "",
                    color = c.secondaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Needs the baggage stage and a non-empty belt value. Landed without a belt keeps
                // the "#" placeholder.
                val goodBaggage = stage is Stage.Baggage && bag != null
                val cardTint = if (landedOrLater) c.success else c.secondaryText
                AirlineLogo(
                    "bag",
                    when {
                        goodBaggage -> c.success
                        landedOrLater -> cardTint
                        else -> c.secondaryText
                    },
                    16f,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    if (goodBaggage) Strings.localized("flight.bagChecked") else "#",
                    color = if (landedOrLater) cardTint else c.secondaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier.width(53.dp).padding(start = 3.dp),
                )
                // The delay figure replaces the belt text only before departure. Once flying or
                // landed, this slot shows the belt or stays blank.
                if (duration != null && !isFlying && !landedOrLater) {
                    Spacer(Modifier.width(16.dp))
                    Text(
                        duration.toString(),
                        color = c.secondaryText,
                        fontSize = 15.sp,
                        fontFamily = FontFamily.Monospace,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                } else {
                    Spacer(Modifier.width(16.dp))
                    Text(
                        bag ?: "",
                        color = cardTint,
                        fontSize = 15.sp,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                }
                // The mark needs a stage from in-air onward and an arrival time that has already
                // passed. A missing arrival time never shows it.
                if (plus && arrTime != null && arrTime <= now) {
                    AirlineLogo(
                        "departed",
                        c.success,
                        12f,
                        Modifier.padding(start = 6.dp),
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AirlineLogo("arrow.down", c.bannerText, 16f)
                Spacer(Modifier.width(8.dp))
                val timeTint = if (plus) c.success else c.bannerText
                Text(DateTimeUtils.formatClock(arrTime), color = timeTint, fontSize = 24.sp, fontFamily = FontFamily.Monospace, maxLines = 1, modifier = Modifier.padding(start = 3.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    arr?.airport ?: "",
                    color = c.secondaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
fun updatedHeader(response: BoardResponse) {
    val c = LocalAppColors.current
    val tz = response.airport.timezone
    // The day is only prefixed when the data was fetched on another day in the airport's zone.
    val fetched = response.fetchedAt?.let {
        val zone = DateTimeUtils.parseZone(tz)
        var t = DateTimeUtils.formatTime(it, tz)
        // Compares calendar dates in the airport's zone, not the device's, so a fetch just before
        // local midnight at the airport still gets a day label.
        if (it.atZone(zone).toLocalDate() != LocalDate.now(zone))
            t = "${DateTimeUtils.formatDayLabel(it, tz, false)}, $t"
        t
    } ?: ""
    Row(
        Modifier
            .fillMaxWidth()
            .background(c.banner, RoundedCornerShape(16.dp))
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AirlineLogo("clock", c.bannerText, 22f)
        Text(Strings.localized("board.paused %@", fetched), color = c.bannerText, fontSize = 15.sp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tripDetail(id: String, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val repo = TripStore
    val scope = rememberCoroutineScope()
    var subscription by remember { mutableStateOf<BoardTrip?>(null) }
    var missing by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    var canceling by remember { mutableStateOf(false) }
    var cancelError by remember { mutableStateOf("") }
    var confirmRemove by remember { mutableStateOf(false) }
    var refreshing by remember { mutableStateOf(false) }
    // A trip kept in the store wins over the one fetched for this screen.
    val flight = repo.find(id)
    val trip = flight ?: subscription
    // Keyed on id, so a new id fetches again. Until this fetch returns, missing stays false and
    // the spinner shows unless the store already has the trip.
    LaunchedEffect(id) {
        val loaded = repo.fetch(id)
        subscription = loaded
        missing = loaded == null
    }
    Column(Modifier.fillMaxSize().background(c.background)) {
        TopBar(onBack, { Text(Strings.localized("trip.title"), color = c.text) }) {
            when {
                loading -> AirlineLogo("spinner", c.accent, 18f)
                trip != null -> TopBarActions {
                    // Clears any error left from an earlier try before the dialog opens.
                    OverflowMenuItem(Strings.localized("trip.cancel")) { cancelError = ""; canceling = true }
                    OverflowMenuItem(Strings.localized("trip.remove")) { confirmRemove = true }
                }
            }
        }
        // The body shows whenever either source has the trip. The missing text needs both the
        // store lookup and the fetch to come back empty.
        if (trip != null) {
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = {
                    scope.launch {
                        refreshing = true
                        // The result replaces the fetched copy. A store entry still takes
                        // precedence when present.
                        val loaded = repo.fetch(id)
                        subscription = loaded
                        missing = loaded == null
                        refreshing = false
                    }
                },
                modifier = Modifier.weight(1f),
            ) {
                TripBody(trip, id)
            }
        } else if (missing) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(Strings.localized("trip.missing"), color = c.secondaryText, fontSize = 16.sp)
            }
        } else {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = c.secondaryText)
            }
        }
    }
    if (canceling) {
        AlertDialog(
            onDismissRequest = { canceling = false },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        cancelError = ""
                        // A null result means success. Any other value is the message shown inside
                        // the dialog, which stays open so the user can retry or dismiss.
                        val error = repo.cancel(id)
                        if (error == null) {
                            canceling = false
                            // Drops the fetched copy and marks the trip missing. The body keeps
                            // showing while the store still returns a trip for this id.
                            subscription = null
                            missing = true
                        } else {
                            cancelError = error
                        }
                    }
                }) { Text(Strings.localized("trip.cancel")) }
            },
            dismissButton = {
                TextButton(onClick = { canceling = false }) { Text(Strings.localized("cancel")) }
            },
            title = { Text(Strings.localized("trip.cancel") + "?") },
            text = {
                Column {
                    Text(Strings.localized("trip.removeMessage"), color = c.text)
                    if (cancelError.isNotEmpty()) Text(cancelError, color = c.secondaryText)
                }
            },
            containerColor = c.dialog,
            titleContentColor = c.text,
        )
    }
    if (confirmRemove) {
        // The confirm slot is empty because the remove button sits in the text slot.
        AlertDialog(
            onDismissRequest = { confirmRemove = false },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { confirmRemove = false }) { Text(Strings.localized("cancel")) }
            },
            title = { Text(Strings.localized("trip.remove") + "?") },
            text = {
                TextButton(onClick = {
                    confirmRemove = false
                    scope.launch {
                        // The screen leaves only after remove returns. The dialog is already
                        // closed by then.
                        repo.remove(id)
                        onBack()
                    }
                }) { Text(Strings.localized("trip.remove"), color = c.accent) }
            },
            containerColor = c.dialog,
            titleContentColor = c.text,
        )
    }
}

@Composable
fun titleBar(title: String, onBack: () -> Unit) =
    TopBar(onBack, { Text(title) })

@Composable
fun pausedWatchNotice(watch: FlightWatch) {
    val c = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(c.card, RoundedCornerShape(14.dp))
                .border(1.dp, c.border, RoundedCornerShape(14.dp))
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            AirlineLogo("pause", c.secondaryText, 16f)
            Text(
                Strings.localized(if (watch.paused == "subscription") "mine.paused.sub" else "mine.paused.limit"),
                Modifier.weight(1f),
                color = c.text,
                fontSize = 15.sp,
            )
        }
        // The subscribe link is only offered to users without a subscription.
        if (!Subscriptions.isSubscribed()) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .clickableDimmed { Subscriptions.showPaywall() },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    Strings.localized("mine.paused.subscribe"),
                    color = c.accent,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
