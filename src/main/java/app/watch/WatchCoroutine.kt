/*
 * One suspend function object runs a different job depending on the integer kind that each
 * secondary constructor fixes, and the arguments are stored in eight generic slots that each
 * branch casts back to their types. Kind 2 turns a block that reads snapshot state into a flow
 * that emits again when that state changes. Kind 3 emits the animator duration scale for each
 * element received on a channel while a content observer is registered. Kind 4 runs a watch search
 * and may open a calendar insert, kind 5 wraps submit with error handling, and every other kind
 * runs a block under a MutatorMutex. Each constructor puts its arguments into the slots in its own
 * order, so changing a constructor's mapping means changing the casts in its branch too.
 */
@file:Suppress("UNCHECKED_CAST")

package app.watch

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import app.account.DateTimeUtils as FlightFormatter
import app.account.WatchRepository as WatchController
import app.account.FlightChoice as WatchOptions
import app.account.NewFlight as WatchRequest
import app.i18n.Strings.localized
import app.board.ui.mergeErrorMessage as errorText
import app.board.ui.setLoading as setBusy
import app.ui.submit
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FlightWatch
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Suspend blocks chosen by [kind]; each kind reads the values it captured from the shared fields.
 */
class WatchCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val extra: Any?,
    private val value: Any?,
    private val context: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 2 stores the block in the context slot and leaves every other slot null.
     */
    constructor(block: () -> Any?) : this(2, null, null, null, null, null, null, block)

    /**
     * Kind 3 puts the channel in second, the observer in fourth, the resolver in extra, the uri in
     * value and the Android context in context.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: ReceiveChannel<*>,
        context: Context,
    ) : this(3, null, channel, null, observer, resolver, uri, context)

    /**
     * Kind 4 puts the request in first, visible in second, addToCalendar in third, options in
     * fourth, onDone in extra, enabled in value and the Android context in context, and it drops
     * the completion.
     */
    constructor(
        request: WatchRequest,
        onDone: () -> Unit,
        enabled: MutableState<*>,
        options: MutableState<*>,
        visible: MutableState<*>,
        addToCalendar: MutableState<*>,
        context: Context,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(4, request, visible, addToCalendar, options, onDone, enabled, context)

    /**
     * Kind 5 puts the pair in first, progress in second, done in third, busy in fourth, input in
     * extra, selection in value and error in context.
     */
    constructor(
        pair: Pair<*, *>,
        input: MutableState<*>,
        selection: MutableState<*>,
        busy: MutableState<*>,
        progress: MutableState<*>,
        done: MutableState<*>,
        error: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(5, pair, progress, done, busy, input, selection, error)

    /**
     * The dispatcher sends kind 6, like any kind other than 2 to 5, to runQueued.
     */
    constructor(
        priority: androidx.compose.foundation.MutatePriority,
        mutex: androidx.compose.foundation.MutatorMutex,
        block: suspend () -> Any?,
    ) : this(6, null, mutex, null, priority, null, null, block)

    /**
     * Only kinds 2 and 3 and the fallback branch use the receiver, and kinds 4 and 5 ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        2 -> collectSnapshots(receiver as FlowCollector<Any?>)
        3 -> watchAnimatorScale(receiver as FlowCollector<Float>)
        4 -> confirmWatch()
        5 -> submitPair()
        else -> runQueued(receiver as CoroutineScope)
    }

    /**
     * The function never returns normally: it loops until it is cancelled, and the finally block
     * then removes the apply observer.
     */
    private suspend fun collectSnapshots(collector: FlowCollector<Any?>): Nothing {
        val block = context as () -> Any?
        val readSet = MutableScatterSet<Any>()
        // Every state object the block reads is recorded, so that later change sets can be matched
        // against what the block actually depends on.
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // The channel is unlimited, so trySend from the apply observer never fails for lack of
        // capacity and changes applied between receives queue up.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // The observer is registered before the first evaluation, so changes applied while the
        // block first runs are not lost.
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // A read-only snapshot keeps the block's reads consistent, and dispose runs in finally
            // so the snapshot is released even if the block throws.
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            collector.emit(lastValue)

            while (true) {
                // Drain every pending change set and note whether any object read by the block changed.
                var found = false
                // The loop suspends here until at least one change set arrives.
                var changedObjects = appliedChanges.receive()
                while (true) {
                    found = found || readSet.any { it in changedObjects }
                    // tryReceive drains the queued sets without suspending, so three pending sets
                    // still cause only one re-evaluation.
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }

                if (found) {
                    // The read set is cleared before the rerun, so it holds only what the new run
                    // reads and objects the block no longer reads stop triggering it.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Results are compared with equals, so a block that returns 3 from 1+2 and
                    // then from 2+1 emits nothing the second time.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            unregisterApplyObserver.dispose()
        }
    }

    /**
     * The content observer is registered without descendant notification, and the finally block
     * unregisters it when the channel closes or the coroutine is cancelled.
     */
    private suspend fun watchAnimatorScale(collector: FlowCollector<Float>) {
        val resolver = extra as ContentResolver
        val observer = fourth as ContentObserver
        resolver.registerContentObserver(value as Uri, false, observer)
        try {
            for (signal in second as ReceiveChannel<*>) {
                // The setting is read through the Android context's resolver, and 1f is the
                // default when the setting is absent.
                val scale = Settings.Global.getFloat(
                    (context as Context).contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    private suspend fun confirmWatch() {
        val request = first as WatchRequest
        // The call passes the current values of the enabled flag and of the options state.
        val confirmed = WatchController.searchWatches(
            request,
            (value as State<Boolean>).value,
            (fourth as State<WatchOptions>).value,
        )
        (second as MutableState<Boolean>).value = false
        // Calendar handling and the callback run only when the search returned true and no error
        // message is set.
        if (confirmed && WatchController.errorMessage.value == null) {
            if ((third as State<Boolean>).value) {
                // The pending watch is preferred, and otherwise the watch is looked up by
                // normalized flight number and date.
                val watch = WatchController.pendingWatch
                    ?: WatchController.findWatch(WatchController.normalizeCode(request.number), request.date)
                if (watch != null) {
                    addCalendarEvent(watch, context as Context)
                }
            }
            (extra as () -> Unit)()
        }
    }

    private suspend fun submitPair() {
        try {
            val pair = first as Pair<*, *>
            submit(
                extra as MutableState<*>,
                value as MutableState<*>,
                fourth as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                pair.first as String,
                pair.second as String,
                true,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled coroutine is not reported as an error.
            throw e
        } catch (e: Exception) {
            // Any other failure clears the busy flag and writes the merged error text into the
            // error state.
            setBusy(fourth as MutableState<Boolean>, false)
            (context as MutableState<Any?>).value = errorText(e)
        }
    }

    private suspend fun runQueued(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Any? {
        // The suspend block stored in the context slot runs inside mutate, and its result is
        // returned.
        val mutex = second as androidx.compose.foundation.MutatorMutex
        // MutatorMutex.mutate: a lower priority than the running mutation throws, an equal or
        // higher one cancels it and runs once it has left the lock.
        return mutex.mutate(fourth as androidx.compose.foundation.MutatePriority) {
            (context as suspend () -> Any?)()
        }
    }

    /**
     * The method returns without doing anything if the watch has no departure or no scheduled
     * departure time.
     */
    private fun addCalendarEvent(watch: FlightWatch, ctx: Context) {
        val dep = watch.dep ?: return
        val start = dep.scheduled ?: return
        val depName = AirportCatalog.getAirportName(dep.iata) ?: dep.iata.orEmpty()
        val arrName = AirportCatalog.getAirportName(watch.arr?.iata) ?: watch.arr?.iata.orEmpty()
        // Without an arrival time the event lasts one hour, so a 10:00 departure gives an 11:00
        // end.
        val end = watch.arr?.scheduled ?: start.plusSeconds(3_600)
        val terminal = dep.terminal?.let { localized("cal.terminal %@", it) }
        // The terminal line is left out when the terminal is null, so the description may be only
        // the note.
        val description = listOfNotNull(terminal, localized("cal.note")).joinToString("\n")
        val title = "✈ ${FlightFormatter.separateFlightNumber(watch.flight)} $depName → $arrName"
        // The location joins the city and the IATA code with " · " and drops whichever of them is
        // null.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.toEpochMilli())
            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, dep.timezone)
            .putExtra(
                CalendarContract.Events.EVENT_LOCATION,
                listOfNotNull(AirportCatalog.getAirportCity(dep.iata), dep.iata).joinToString(" \u00b7 "),
            )
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
        // runCatching discards any exception from startActivity, for example when no app can
        // handle the insert intent.
        runCatching { ctx.startActivity(intent) }
    }
}
