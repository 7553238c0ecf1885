package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.account.BoardRepository
import app.account.VpnDetector
import app.account.VpnMoment
import app.i18n.Strings
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AirportBoardScreen(iata: String, terminal: String?, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val repo = BoardRepository
    val catalog = AirportCatalog
    ObserveUpdates(AirportCatalog.updates)
    val scope = rememberCoroutineScope()

    var direction by rememberSaveable { mutableStateOf(BoardDirection.DEPARTURES) }
    // Falls back to the terminal last chosen at this airport.
    var selectedTerminal by rememberSaveable { mutableStateOf(terminal ?: repo.lastTerminal(iata)) }

    // Loaded boards, keyed by direction and terminal.
    val boards = remember { mutableStateMapOf<String, BoardResponse>() }
    val loadingKeys = remember { mutableStateListOf<String>() }
    val failedKeys = remember { mutableStateListOf<String>() }
    var loading by remember { mutableStateOf(false) }
    var showInfo by remember { mutableStateOf(false) }
    var expandedIndex by remember { mutableIntStateOf(0) }
    var liveTerminals by remember { mutableStateOf<List<String>>(emptyList()) }
    var query by rememberSaveable { mutableStateOf("") }
    var pullRefreshing by remember { mutableStateOf(false) }

    // Cache key: direction raw value, "|", then the terminal, or nothing when no terminal is
    // chosen, so "all terminals" gets its own entry and never collides with a named one.
    val key = "${direction.raw}|${selectedTerminal ?: ""}"
    val response = boards[key]
    // Terminals from live data first, then from the board, then from the bundled catalog.
    val terminals = liveTerminals.ifEmpty {
        // An empty terminal list from the board falls through to the catalog.
        response?.terminals?.takeIf { it.isNotEmpty() } ?: catalog.terminals(iata)
    }
    val timezone = response?.airport?.timezone ?: catalog.airport(iata)?.timezone

    suspend fun loadBoard(force: Boolean) {
        // Skips a key already in flight, even when forced; a non-forced call also skips keys that
        // already have a board.
        if (key in loadingKeys || (!force && boards.containsKey(key))) return
        loadingKeys.add(key)
        // This flag is shared by all keys and is cleared when any fetch ends, so the content also
        // checks loadingKeys for the current key.
        loading = true
        // key, direction and selectedTerminal are the values from the composition that created
        // this function, so a result arriving after the user switches is still stored under the
        // key it was requested for.
        val result = BoardRepository.fetch(iata, direction, selectedTerminal)
        loadingKeys.remove(key)
        loading = false
        // A null result marks the key as failed but keeps any board already cached for it.
        if (result == null) {
            failedKeys.add(key)
            return
        }
        failedKeys.remove(key)
        boards[key] = result
        // Live terminals are only replaced by a non-empty list and are never cleared.
        result.terminals?.takeIf { it.isNotEmpty() }?.let { liveTerminals = it }
    }

    LaunchedEffect(key) { loadBoard(force = false) }

    // Also runs on first composition, so the initial terminal, possibly null, is saved too.
    LaunchedEffect(selectedTerminal) { repo.saveTerminal(iata, selectedTerminal) }

    // The lifecycle effect below starts once, so it reads loadBoard through this holder to use the
    // current key rather than the first one.
    val autoRefresh by rememberUpdatedState<suspend CoroutineScope.() -> Unit> { loadBoard(force = false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) {
        // Runs again each time the screen returns to STARTED; it is non-forced, so it only fetches
        // a board that is still missing.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { autoRefresh(this) }
    }

    // Forced reload on every resume. If the STARTED load for this key is still running, the guard
    // in loadBoard turns this call into a no-op.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { scope.launch { loadBoard(force = true) } }

    Column(modifier = Modifier.fillMaxSize().background(c.background)) {
        TopBar(
            onBack,
            { Text(iata, color = c.onBanner, fontWeight = FontWeight.Bold) },
            {
                IconButton(onClick = { showInfo = true }) {
                    Icon(Icons.Outlined.Info, contentDescription = iata, tint = c.textMuted)
                }
            },
        )
        PullToRefreshBox(
            isRefreshing = pullRefreshing,
            onRefresh = {
                scope.launch {
                    // If a load for this key is already running, loadBoard returns at once and the
                    // indicator clears before that load finishes.
                    pullRefreshing = true
                    loadBoard(force = true)
                    pullRefreshing = false
                }
            },
            modifier = Modifier.weight(1f),
        ) {
            BoardContent(
                direction = direction,
                onDirectionChange = { direction = it },
                terminals = terminals,
                selectedTerminal = selectedTerminal,
                onTerminalChange = { selectedTerminal = it },
                query = query,
                onQueryChange = { query = it },
                response = response,
                iata = iata,
                colors = c,
                expandedIndex = expandedIndex,
                onExpandedChange = { expandedIndex = it },
                timezone = timezone,
                isLoading = loading || key in loadingKeys,
                isFailed = key in failedKeys,
                onRetry = { scope.launch { loadBoard(force = true) } },
            )
        }
    }

    if (showInfo) {
        InfoDialog(onDismiss = { showInfo = false }) {
            AirportInfo(iata = iata, onClose = { showInfo = false })
        }
    }
}

@Composable
fun PlaceLabel(place: TerminalPlace, value: String) {
    val c = LocalAppColors.current
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        val label = when (place) {
            TerminalPlace.DESKS -> "place.desks.short"
            TerminalPlace.GATE -> "place.gate.short"
            TerminalPlace.BELT -> "place.belt.short"
        }
        Text(Strings.text(label), color = c.textMuted, fontSize = 13.sp)
        Text(
            value,
            modifier = Modifier
                .background(c.chip, RoundedCornerShape(6.dp))
                .padding(horizontal = 7.dp, vertical = 2.dp),
            color = c.onChip,
            maxLines = 1,
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace),
        )
    }
}

@Composable
fun VpnPrompt(moment: VpnMoment) {
    val c = LocalAppColors.current
    val context = LocalContext.current
    // Not installed gives the install prompt; otherwise TRIP asks for setup and every other moment
    // asks to turn it on.
    val key = if (!VpnDetector.installed.value) "vpn.install"
    else if (moment == VpnMoment.TRIP) "vpn.setup" else "vpn.turnOn"
    Box(
        modifier = Modifier
            .heightIn(min = 40.dp)
            .background(c.banner, RoundedCornerShape(10.dp))
            .clickableDimmed({ openVpnApp(context) }, false)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(Strings.text(key), color = c.onBanner, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val layout = LocalScreenLayout.current
    val dialogWidth = layout.dialogWidth
    val layoutDirection = LocalLayoutDirection.current
    // A null dialog width means a bottom sheet is shown instead.
    if (dialogWidth != null) {
        // Wide layouts show a centered dialog instead of a bottom sheet.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // Keeps the dialog content in the same layout direction as the screen.
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Box(modifier = Modifier.width(dialogWidth)) { content() }
            }
        }
        return
    }
    // Opens fully, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = LocalAppColors.current.background,
    ) {
        content()
    }
}
