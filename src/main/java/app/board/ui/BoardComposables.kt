package app.board.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import app.account.AccountManager
import app.account.AirportBoardRepository
import app.account.BoardLimitError
import app.account.BoardLimitsRepository
import app.account.BoardTab
import app.account.RefreshSignal
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

@Composable
fun BoardContent() {
    val style = LocalBoardStyle.current
    // restart the board when the language changes
    key(WatchRepository.language.value) {
        LaunchedEffect(Unit) { WatchRepository.loadWatches() }
        LaunchedEffect(Unit) { AccountManager.refresh() }
        LaunchedEffect(Unit) { refreshBoardLimits() }
        val startScope = rememberCoroutineScope()
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            startScope.launch { WatchRepository.loadWatches(); TerminalPrefsStore.load(); AccountManager.refresh(); refreshBoardLimits() }
        }
        // Read once per language scope. Onboarding stays hidden after "onboarding.done" is true.
        var showOnboarding by remember { mutableStateOf(!BoardApp.instance.getSharedPreferences("board_prefs", 0).getBoolean("onboarding.done", false)) }
        val subscribed = AccountManager.isSubscribed
        LaunchedEffect(subscribed) {
            if (subscribed) { AccountManager.refresh(); TerminalPrefsStore.syncNow() }
        }
        val watches = WatchRepository.currentList()
        // The two conditions never hold together, so at most one of these handlers is enabled.
        BackHandler(enabled = watches.isNotEmpty(), onBack = WatchRepository::navigateBack)
        BackHandler(enabled = watches.isEmpty() && WatchRepository.tab != BoardTab.NEARBY, onBack = WatchRepository::showNearby)

        val context = LocalContext.current
        val activity = remember(context) {
            var current: Context = context
            // Walks the wrapper chain to the hosting Activity. If none is found the result is
            // null, and the empty flow below leaves layoutInfo null.
            while (current is ContextWrapper && current !is Activity) current = current.baseContext
            current as? Activity
        }
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        // Remembered per activity so recomposition does not resubscribe. Until the first emission
        // no fold is known.
        val layoutInfo by remember(activity) {
            activity?.let { WindowInfoTracker.getOrCreate(it).windowLayoutInfo(it) } ?: emptyFlow()
        }.collectAsState(initial = null)

        // width breakpoints in dp: below 600 compact, below 840 medium, else expanded
        val screenWidthDp = configuration.screenWidthDp
        val widthClass = when {
            screenWidthDp < 600 -> WidthClass.COMPACT
            screenWidthDp < 840 -> WidthClass.MEDIUM
            else -> WidthClass.EXPANDED
        }
        // Only the first folding feature is taken into account.
        val fold = layoutInfo?.displayFeatures?.filterIsInstance<FoldingFeature>()?.firstOrNull()
        var windowInfo = BoardWindowInfo(screenWidthDp.dp, widthClass)
        if (fold != null) {
            val rect = fold.bounds
            // a vertical separating hinge splits wide layouts into two panes
            if (fold.orientation == FoldingFeature.Orientation.VERTICAL) {
                if (fold.isSeparating && widthClass != WidthClass.COMPACT) {
                    windowInfo = windowInfo.copy(
                        hingeStart = with(density) { rect.left.toDp() },
                        hingeWidth = with(density) { (rect.right - rect.left).toDp() },
                    )
                }
            }
            // a half-opened horizontal fold gives a tabletop layout
            if (fold.orientation == FoldingFeature.Orientation.HORIZONTAL && fold.state == FoldingFeature.State.HALF_OPENED) {
                windowInfo = windowInfo.copy(
                    hingeTop = with(density) { rect.top.toDp() },
                    hingeHeight = with(density) { (rect.bottom - rect.top).toDp() },
                )
            }
        }
        // Pushes the window info only after the composition is applied.
        SideEffect { WatchRepository.updateWindowInfo(windowInfo) }
        CompositionLocalProvider(LocalBoardWindowInfo provides windowInfo) {
            BoardScaffold(windowInfo, style, watches, subscribed)
        }

        if (WatchRepository.watchDialogVisible.value) {
            InfoDialog(onDismiss = WatchRepository::dismissWatchDialog) {
                WatchDialogContent()
            }
        }
        if (WatchRepository.hintVisible.value) {
            DismissableDialog(windowInfo.widthClass != WidthClass.COMPACT, onDismiss = WatchRepository::dismissHint) {
                HintContent()
            }
        }
        if (WatchRepository.infoVisible.value) {
            InfoDialog(onDismiss = WatchRepository::dismissInfo) {
                InfoContent()
            }
        }
        AccountManager.subscriptionState.value?.let { msg ->
            InfoDialog(onDismiss = { AccountManager.dismissSubscriptionMessage() }) {
                SubscriptionMessageContent(msg)
            }
        }
        // The no-op dismiss keeps the loading overlay up until loading ends.
        if (AccountManager.loading.value) InfoDialog(onDismiss = {}, content = emptyOverlay)
        BoardLimitsRepository.flightsState.value?.let { error ->
            showDismissableSheet(onDismiss = { BoardLimitsRepository.dismissFlightsError() }) {
                LimitMessageContent(error)
            }
        }
        if (showOnboarding) {
            // back is blocked while onboarding is shown
            BackHandler {}
            BoardScreens.OnboardingScreen { showOnboarding = false }
        }
    }
}

internal val emptyOverlay: @Composable ColumnScope.() -> Unit = {
    Text(
        Tr("empty.title"),
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(bottom = 8.dp),
    )
    Text(
        Tr("empty.body"),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(bottom = 16.dp),
    )
    FilledTonalButton(onClick = { WatchRepository.addWatch() }) {
        Text(Tr("empty.add"))
    }
}

internal suspend fun refreshTerminal(
    watchId: String,
    boardCache: SnapshotStateMap<String, BoardResponse>,
    inFlight: SnapshotStateList<String>,
    hostId: String,
    pending: SnapshotStateList<String>,
    direction: MutableState<BoardDirection>,
    dateKey: MutableState<String>,
    terminalCodes: MutableState<List<String>>,
    limitShown: MutableState<Boolean>,
    force: Boolean,
) {
    // Direction and date are read before the request suspends, so the board fetched and cached
    // matches what was selected when the refresh started.
    val ck = direction.value
    val dk = dateKey.value
    // A cached board is reused unless the caller forces a refresh.
    if (!force && boardCache.get(watchId) != null) return
    // A watch already loading is not requested again. The finally block frees it on success, on
    // failure and on cancellation.
    if (inFlight.contains(watchId)) return
    inFlight.add(watchId)
    try {
        val resp = AirportBoardRepository.get().getBoard(hostId, ck, dk)
        boardCache.put(watchId, resp)
        if (resp.terminals.isNotEmpty()) {
            // The set union keeps the known codes first and appends only new ones, so [A, B] plus
            // [B, C] gives [A, B, C].
            val next = (terminalCodes.value.toSet() + resp.terminals).toList()
            // The state is written only when the list actually changed, which avoids needless
            // recomposition.
            if (next != terminalCodes.value) terminalCodes.value = next
        }
        pending.remove(watchId)
        // A success re-arms the limit notice, so a later limit error is shown again.
        limitShown.value = false
        BoardLimitsRepository.mergeLimits(resp.limits)
    } catch (e: CancellationException) {
        throw e
    } catch (_: BoardLimitError) {
        // The limit error is published once, then stays quiet until a successful fetch clears the
        // flag.
        if (!limitShown.value) { limitShown.value = true; BoardLimitsRepository.publishFlights(RefreshSignal) }
    } catch (_: Exception) {
        // A failed fetch marks the watch pending only when it has no cached board. A failed forced
        // refresh keeps showing the old board, and a watch is never added to pending twice.
        if (boardCache.get(watchId) == null && !pending.contains(watchId)) pending.add(watchId)
    } finally {
        inFlight.remove(watchId)
    }
}
