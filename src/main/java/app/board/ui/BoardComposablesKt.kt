// Java calls the functions of this file as statics of BoardComponents.
@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.ui.Modifier
import borders.Borders
import checks.Checks
import collections.CollectionOps
import collections.IterableOps
import com.dalrinia.airportboard.core.AirportCatalog as ResourceCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.NearAirport
import com.dalrinia.airportboard.core.model.NearestResponse
import com.dalrinia.airportboard.core.model.TripConnection
import composables.ComposableBlock
import composables.ComposableBlocks
import kotlinx.coroutines.CoroutineScope
import effects.ResumeRefreshEffect
import fonts.FontWeights
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import graphics.Colors
import graphics.Shapes
import app.i18n.Strings
import app.board.ui.BoardColors as Palette
import java.time.Instant
import java.util.ArrayList
import keys.KeyHashes
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import lifecycleowner.OwnerLocals
import material.Texts
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierSupport
import nodes.NodeSetters
import refresh.PullRefresh
import c2.s_2 as ComposerHandle
import runtime.ComposerValues
import runtime.RuntimeOps
import androidx.compose.runtime.MutableState
import saveable.SaveableStates
import shapes.RoundedShapes
import app.account.Cancelled as ClosedStatus
import app.account.DateTimeUtils
import app.account.NearbyAirportCache as NearbyState
import app.account.FlightBoardUtils
import app.account.UpcomingPlan as StatusValues
import app.account.WatchRepository as WatchStore
import tasks.StartupTask
import app.board.ui.BoardActionHandler as SimpleActions
import app.board.ui.BoardPullRefreshContent as NearestContent
import app.board.ui.ComposePreviewContent as RestartWithFlag
import app.board.ui.BoardTextLambda as RestartWithText
import app.board.ui.SettingsActionHandler2 as RestartAirportSection
import app.board.ui.ConnectionActionInvoker as RestartConnection
import app.board.ui.FlightWatchAction as WatchAction
import app.board.ui.WatchBackground as PaletteDraw
import app.board.ui.SortComparator2 as SortComparator
import units.Units
import watchtime.WatchTimes

val emptyStateContent: ComposableBlock = itemSlot(-111) { MineEmptyState() }

lateinit var captionStyle4: ComposableBlock

val bodyStyle3: ComposableBlock = ComposableBlock(-112, ContentLambdaSwitch(17), true)

lateinit var captionStyle5: ComposableBlock

val labelStyle: ComposableBlock = ComposableBlock(-113, ContentLambdaSwitch(14), true)

fun nearestAirportCard(changed: Int, defaults: Int, composer: ComposerHandle, embedded: Boolean) {
    var showEmbedded = embedded
    composer.startRestartGroup(901317601)
    val defaultEmbedded = defaults and 1
    val dirty: Int
    if (defaultEmbedded != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(showEmbedded)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        if (defaultEmbedded != 0) {
            showEmbedded = false
        }
        val palette = composer.consume(BoardThemeKt.LocalBoardColors) as Palette
        val store = WatchStore
        val response = BoardThemeKt.collectAsState(NearbyState.nearestFlow, composer) as NearestResponse?
        val refreshing = BoardThemeKt.collectAsState(NearbyState.loadingFlow, composer) as Boolean
        BoardThemeKt.collectAsState(ResourceCatalog.airportMap, composer)
        val airports = response?.airports
        val airport = if (airports != null) CollectionOps.firstOrNull(airports) as NearAirport? else null
        val iata: String? = airport?.iata
        val empty = ComposerValues.empty
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = RuntimeOps.newCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var directionValue = composer.rememberedValue()
        if (directionValue === empty) {
            directionValue = RuntimeOps.mutableState(BoardDirection.DEP)
            composer.updateRememberedValue(directionValue)
        }
        val direction = directionValue as MutableState<*>
        var boardValue = composer.rememberedValue()
        if (boardValue === empty) {
            boardValue = RuntimeOps.mutableState(null)
            composer.updateRememberedValue(boardValue)
        }
        val boardState = boardValue as MutableState<*>
        var loadingValue = composer.rememberedValue()
        if (loadingValue === empty) {
            loadingValue = RuntimeOps.mutableState(false)
            composer.updateRememberedValue(loadingValue)
        }
        val loadingState = loadingValue as MutableState<*>
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = RuntimeOps.mutableState(null)
            composer.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as MutableState<*>
        var loadedValue = composer.rememberedValue()
        if (loadedValue === empty) {
            loadedValue = RuntimeOps.mutableState(false)
            composer.updateRememberedValue(loadedValue)
        }
        val loadedState = loadedValue as MutableState<*>
        var refreshingValue = composer.rememberedValue()
        if (refreshingValue === empty) {
            refreshingValue = RuntimeOps.mutableState(false)
            composer.updateRememberedValue(refreshingValue)
        }
        val refreshingState = refreshingValue as MutableState<*>
        val noInputs = arrayOf<Any?>()
        var sheetInit = composer.rememberedValue()
        if (sheetInit === empty) {
            sheetInit = SimpleActions(16)
            composer.updateRememberedValue(sheetInit)
        }
        val sheetState = SaveableStates.remember(noInputs, sheetInit as Function0<Any?>, composer, 48) as MutableState<*>
        var startupValue = composer.rememberedValue()
        if (startupValue === empty) {
            startupValue = StartupTask(2, null, 2)
            composer.updateRememberedValue(startupValue)
        }
        val startupTask = startupValue as Function2<Any?, Any?, Any?>
        RuntimeOps.launchEffect(composer, Unit, startupTask)
        val currentDirection = direction.value as BoardDirection
        var loadTask = composer.rememberedValue()
        if (loadTask === empty) {
            loadTask = BoardLoadTask(direction, errorState, boardState, loadingState, loadedState, null, 0)
            composer.updateRememberedValue(loadTask)
        }
        RuntimeOps.launchKeyedEffect(iata, currentDirection, loadTask as Function2<Any?, Any?, Any?>, composer)
        val lifecycle = (composer.consume(OwnerLocals.current) as androidx.lifecycle.LifecycleOwner).lifecycle
        val directionForResume = direction.value as BoardDirection
        val lifecycleChanged = composer.changedInstance(lifecycle) or composer.changedInstance(store)
        var resumeEffect = composer.rememberedValue()
        if (lifecycleChanged || resumeEffect === empty) {
            resumeEffect = ResumeRefreshEffect(lifecycle, direction, errorState, boardState, loadingState, loadedState, null)
            composer.updateRememberedValue(resumeEffect)
        }
        RuntimeOps.launchKeyedEffect(iata, directionForResume, resumeEffect as Function2<Any?, Any?, Any?>, composer)
        val isRefreshing = refreshingState.value as Boolean
        val scopeChanged = composer.changedInstance(scope)
        val refreshChanged = composer.changedInstance(store) or scopeChanged
        var refreshAction = composer.rememberedValue()
        if (refreshChanged || refreshAction === empty) {
            refreshAction = RefreshAction(scope, refreshingState, direction, errorState, boardState, loadingState, loadedState)
            composer.updateRememberedValue(refreshAction)
        }
        PullRefresh.box(isRefreshing, refreshAction as Function0<Any?>,
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, palette.background, Shapes.rectangle), null,
                null, null,
                ComposableBlocks.remember(1927740359,
                        NearestContent(showEmbedded, iata, response, sheetState, scope, direction, boardState, errorState, loadingState,
                                loadedState, refreshing, palette), composer), composer,
                1572864, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartWithFlag(changed, defaults, 1, showEmbedded)
    }
}

fun trackingWatchList(airportCode: String, composer: ComposerHandle, changed: Int) {
    composer.startRestartGroup(641062812)
    val dirty = (if (composer.changed(airportCode)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val now = Instant.now()
        val watches = WatchStore.getWatches()
        val active = ArrayList<Any?>()
        for (item in watches) {
            if (!(item as FlightWatch).isPaused) {
                active.add(item)
            }
        }
        // Pairs of watch and event time, limited to events from 90 minutes ago up to 24 hours ahead.
        val upcoming = ArrayList<Any?>()
        val size = active.size
        var index = 0
        while (index < size) {
            val item = active[index]
            index++
            val watch = item as FlightWatch
            val arriving = WatchTimes.isArrivalAt(watch, airportCode)
            val eventTime = WatchTimes.eventTime(watch, arriving)
            val entry: Pair<*, *>?
            if (eventTime != null) {
                val status = FlightBoardUtils.buildWatchState(watch, arriving, now).stage
                if (status !is ClosedStatus && (status != StatusValues.INSTANCE || eventTime.compareTo(now) >= 0)) {
                    val secondsUntil = eventTime.epochSecond - now.epochSecond
                    if (secondsUntil <= 86400L && secondsUntil > -90 * 60L) {
                        entry = Pair(watch, eventTime)
                    } else {
                        entry = null
                    }
                } else {
                    entry = null
                }
            } else {
                entry = null
            }
            if (entry != null) {
                upcoming.add(entry)
            }
        }
        val sorted = CollectionOps.sortedWith(upcoming, SortComparator(6))
        val nearest = ArrayList<Any?>(IterableOps.collectionSizeOrDefault(sorted, 10))
        for (pair in sorted) {
            nearest.add((pair as Pair<*, *>).first as FlightWatch)
        }
        val watch = CollectionOps.firstOrNull(nearest) as FlightWatch?
        if (watch == null) {
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RestartWithText(changed, 12, airportCode)
                return
            }
            return
        }
        val palette = composer.consume(BoardThemeKt.LocalBoardColors) as Palette
        val columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
        val keyHash = RuntimeOps.currentKeyHash(composer)
        val localMap = composer.currentLocalMap()
        val emptyModifier = EmptyModifier.instance
        val columnModifier = ModifierSupport.materialize(composer, emptyModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        RuntimeOps.applyToNode(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        RuntimeOps.applyToNode(composer, localMap, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        RuntimeOps.applyToNode(composer, columnModifier, setModifier)
        sectionHeader(Strings.format("nearby.trackingToday"), null, composer, 0, 2)
        val watchChanged = composer.changedInstance(watch)
        var openAction = composer.rememberedValue()
        val empty = ComposerValues.empty
        if (watchChanged || openAction === empty) {
            openAction = WatchAction(watch, 4)
            composer.updateRememberedValue(openAction)
        }
        val cardModifier = clickableCard(1, composer, emptyModifier, openAction as Function0<Any?>, false)
        val boxPolicy = BoxPolicies.box(Alignments.topStart, false)
        val boxKeyHash = RuntimeOps.currentKeyHash(composer)
        val boxLocalMap = composer.currentLocalMap()
        val boxModifier = ModifierSupport.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeOps.applyToNode(composer, boxPolicy, setMeasurePolicy)
        RuntimeOps.applyToNode(composer, boxLocalMap, setLocals)
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        RuntimeOps.applyToNode(composer, boxModifier, setModifier)
        watchRow(watch, airportCode, false, composer, (dirty shl 3) and 0x70, 12)
        composer.end(true)
        if (nearest.size > 1) {
            composer.startReplaceGroup(-633027960)
            val rowBase = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 36f,
                    0.0f, 2)
            var moreAction = composer.rememberedValue()
            if (moreAction === empty) {
                moreAction = SimpleActions(17)
                composer.updateRememberedValue(moreAction)
            }
            val rowClickable = clickableCard(1, composer, rowBase, moreAction as Function0<Any?>, false)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.row(Arrangements.horizontalStart, centerVertically, composer, 54)
            val rowKeyHash = RuntimeOps.currentKeyHash(composer)
            val rowLocalMap = composer.currentLocalMap()
            val rowModifier = ModifierSupport.materialize(composer, rowClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.applyToNode(composer, rowPolicy, setMeasurePolicy)
            RuntimeOps.applyToNode(composer, rowLocalMap, setLocals)
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            RuntimeOps.applyToNode(composer, rowModifier, setModifier)
            val moreText = Strings.format("nearby.moreToday %d", nearest.size - 1)
            val fontSize = Units.sp(15)
            val weight = FontWeights.emphasis
            Texts.text(moreText, null, palette.accentColor, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026)
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.q(emptyModifier, 6f))
            systemIcon("chevron.right", palette.accentColor, 14f, null, 0.0f, composer, 390, 24)
            composer.end(true)
        } else {
            composer.startReplaceGroup(-644677264)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartWithText(changed, 13, airportCode)
    }
}

fun airportSection(code: String, large: Boolean, selected: Boolean, composer: ComposerHandle, changed: Int) {
    composer.startRestartGroup(1340061604)
    val dirty = (if (composer.changed(code)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        BoardThemeKt.collectAsState(ResourceCatalog.airportMap, composer)
        if (ResourceCatalog.getCatalogLogo("airport", code) != null) {
            composer.startReplaceGroup(-690981767)
            airportImage(code, if (large) 52f else 36f, selected, composer, dirty and 0x38e, 0)
            composer.end(false)
        } else if (large) {
            composer.startReplaceGroup(-690979496)
            airportCodeBadge(code, true, null, composer, (dirty and 0xe) or 0x30, 4)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-690978474)
            val boxBase = androidx.compose.foundation.layout.d_2.q(EmptyModifier.instance, 72f)
            val boxPolicy = BoxPolicies.box(Alignments.center, false)
            val keyHash = RuntimeOps.currentKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val boxModifier = ModifierSupport.materialize(composer, boxBase)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.applyToNode(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            RuntimeOps.applyToNode(composer, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeOps.applyToNode(composer, boxModifier, NodeSetters.setModifier)
            airportCodeBadge(code, false, null, composer, dirty and 0xe, 6)
            composer.end(true)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartAirportSection(changed, code, large, selected)
    }
}

fun emptyListsState(message: String, composer: ComposerHandle, changed: Int) {
    composer.startRestartGroup(41254764)
    val dirty = changed or (if (composer.changed(message)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val palette = composer.consume(BoardThemeKt.LocalBoardColors) as Palette
        val fillWidth: Modifier = androidx.compose.foundation.layout.d_2.a
        val paletteChanged = composer.changed(palette)
        var drawBlock = composer.rememberedValue()
        if (paletteChanged || drawBlock === ComposerValues.empty) {
            drawBlock = PaletteDraw(palette, 0)
            composer.updateRememberedValue(drawBlock)
        }
        val columnBase = androidx.compose.foundation.layout.c_2.h(androidx.compose.ui.draw.a_2.a(fillWidth, drawBlock as Function1<Any?, Any?>), 16f)
        val columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(4f), Alignments.start, composer, 6)
        val keyHash = RuntimeOps.currentKeyHash(composer)
        val localMap = composer.currentLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, columnBase)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeOps.applyToNode(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        RuntimeOps.applyToNode(composer, localMap, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeOps.applyToNode(composer, columnModifier, NodeSetters.setModifier)
        val title = Strings.format("lists.notFound.title")
        val titleSize = Units.sp(17)
        val weight = FontWeights.emphasis
        Texts.text(title, null, palette.titleColor, titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
        val messageSize = Units.sp(14)
        Texts.text(message, null, palette.secondaryColor, messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, (dirty and 0xe) or 0xc00,
                0, 131058)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartWithText(changed, 8, message)
    }
}

fun tripConnectionInfo(connection: TripConnection, showNote: Boolean, composer: ComposerHandle, changed: Int, defaults: Int) {
    var noteShown = showNote
    composer.startRestartGroup(1425903030)
    var dirty = changed or (if (composer.changed(connection)) 4 else 2)
    val defaultNote = defaults and 2
    if (defaultNote != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(noteShown)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (defaultNote != 0) {
            noteShown = false
        }
        val palette = composer.consume(BoardThemeKt.LocalBoardColors) as Palette
        val minutes = connection.minutes
        val isShort = Checks.areEqual(connection.short, true)
        val emptyModifier = EmptyModifier.instance
        if (isShort && minutes != null) {
            composer.startReplaceGroup(1850790983)
            val corner = 12f
            val shape = RoundedShapes.of(corner)
            val cardBase = androidx.compose.foundation.layout.c_2.i(Borders.border(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.a,
                    palette.warningBackground, shape), 2f, Colors.withAlpha(0.6f, palette.warningColor), shape), corner, 10f)
            val columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(4f), Alignments.start, composer, 6)
            val keyHash = RuntimeOps.currentKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val columnModifier = ModifierSupport.materialize(composer, cardBase)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeOps.applyToNode(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            RuntimeOps.applyToNode(composer, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeOps.applyToNode(composer, columnModifier, setModifier)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.row(Arrangements.spacedBy(8f), centerVertically, composer, 54)
            val rowKeyHash = RuntimeOps.currentKeyHash(composer)
            val rowLocalMap = composer.currentLocalMap()
            val rowModifier = ModifierSupport.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.applyToNode(composer, rowPolicy, setMeasurePolicy)
            RuntimeOps.applyToNode(composer, rowLocalMap, setLocals)
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            RuntimeOps.applyToNode(composer, rowModifier, setModifier)
            systemIcon("exclamationmark.triangle.fill", palette.warningColor, 16f, null, 0.0f, composer, 390, 24)
            val shortText = Strings.format("trip.short %@", DateTimeUtils.formatDuration(Math.max(0, minutes)))
            val shortSize = Units.sp(15)
            val weight = FontWeights.emphasis
            Texts.text(shortText, null, palette.warningColor, shortSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026)
            composer.end(true)
            if (noteShown) {
                composer.startReplaceGroup(835968819)
                val mctMin = connection.mctMin
                val noteText = Strings.format("trip.short.note %@", DateTimeUtils.formatDuration(mctMin ?: 60))
                val noteSize = Units.sp(13)
                Texts.text(noteText, null, palette.secondaryColor, noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058)
            } else {
                composer.startReplaceGroup(797466013)
            }
            composer.end(false)
            composer.end(true)
            composer.end(false)
        } else {
            if (minutes != null && minutes >= 0) {
                composer.startReplaceGroup(1851579468)
                val transferText: String
                if (!Checks.areEqual(connection.sameAirport, false) && connection.airport != null) {
                    val airport = connection.airport
                    transferText = Strings.format("trip.transfer %@ %@", airport, DateTimeUtils.formatDuration(minutes))
                } else {
                    transferText = Strings.format("trip.transfer.time %@", DateTimeUtils.formatDuration(minutes))
                }
                val padded = androidx.compose.foundation.layout.c_2.l(emptyModifier, 4f, 0.0f, 0.0f, 0.0f, 14)
                val transferSize = Units.sp(14)
                Texts.text(transferText, padded, palette.secondaryColor, transferSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                        131056)
            } else {
                composer.startReplaceGroup(1812913292)
            }
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartConnection(connection, noteShown, changed, defaults)
    }
}
