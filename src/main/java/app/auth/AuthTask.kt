/*
 * Suspending helpers that drive UI state from coroutines: the class is a coroutine body that
 * passes its captured token and state holders to runGoogleSignIn, and the companion covers tap
 * detection, a recomposer loop, lifecycle watching, device deletion, channel-fed animation and
 * guarded mutation. Results flow back only through the MutableState objects the caller supplies.
 * runMutationLoop must claim the lock's reference slot before taking its mutex, and it releases
 * them in reverse order.
 */
package app.auth

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.u0_2
import androidx.lifecycle.LifecycleOwner
import app.account.MobileApiClient as AccountApiClient
import app.board.ui.AccountStateWatch
import app.board.ui.ApiClient
import app.board.ui.loadDevices as loadServices
import app.board.ui.fetchProfile as loginAndMerge
import app.board.ui.mergeErrorMessage
import app.board.ui.setLoading
import app.board.LightCancellationException as TaskCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.animation.core.Animatable
import app.board.HolderPair as Mutation
import app.board.StateHolder as MutationLock
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import app.i18n.Strings
import app.ui.DurationScale
import androidx.lifecycle.LifecycleEventObserver
import app.ui.animationScaleFlow
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset

/**
 * The Google merge step as a launched coroutine body: `AuthTask(idToken, account, session, message,
 * error, loading, null)` runs [runGoogleSignIn] with them.
 */
class AuthTask(
    private val idToken: String,
    private val accountState: MutableState<*>,
    private val sessionState: MutableState<*>,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all work uses the values captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        runGoogleSignIn(idToken, accountState, sessionState, messageState, errorState, loadingState)

    companion object {

    suspend fun runTapDetection(
        scope: CoroutineScope,
        pointerScope: PointerInputScope,
        onPress: Function3<*, *, *, *>,
        onDoubleTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
        onTap: Function1<*, *>
    ) {
        // Each untyped callback is cast to the type detectTapGestures expects; the suspend press
        // handler is a three-argument function at runtime because it takes a receiver, an offset
        // and a continuation.
        pointerScope.detectTapGestures(
            onDoubleTap as (Offset) -> Unit, onLongPress as (Offset) -> Unit,
            onPress as suspend PressGestureScope.(Offset) -> Unit, onTap as (Offset) -> Unit
        )
    }

    suspend fun runRecomposerLoop(
        scope: CoroutineScope,
        scaleRef: Ref.ObjectRef<DurationScale?>,
        recomposer: Recomposer,
        owner: LifecycleOwner,
        observer: LifecycleEventObserver,
        view: View
    ) {
        // Declared outside the try block so the finally block can cancel the collector even if
        // recomposition throws or is cancelled.
        var scaleJob: Job? = null
        try {
            val durationScale = scaleRef.element
            if (durationScale != null) {
                val scaleFlow = animationScaleFlow(view.context.applicationContext)
                // Seeds the scale from the flow's current value before collecting, so
                // recomposition starts with it instead of waiting for an emission.
                val floatValue = (scaleFlow.value as Number).toFloat()
                durationScale.scaleState.floatValue = floatValue
                scaleJob = scope.launch { scaleFlow.collect { durationScale.scaleState.floatValue = it } }
            } else {
                scaleJob = null
            }
            // Suspends until the recomposer stops or the coroutine is cancelled; cleanup runs only
            // after that.
            recomposer.runRecomposeAndApplyChanges()
        } finally {
            scaleJob?.cancel()
            // The observer is removed on every exit path: normal, exceptional or cancelled.
            owner.lifecycle.removeObserver(observer)
        }
    }

    suspend fun runGoogleSignIn(
        idToken: String,
        accountState: MutableState<*>,
        sessionState: MutableState<*>,
        messageState: MutableState<String?>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>
    ) {
        try {
            // The fixed client fields are merged with the token, and the request always carries
            // confirmMerge set to true.
            val googleSignInPayload = mapOf(
                "platform" to "android",
                "appId" to "com.example.flightboard",
                "appVersion" to "1.0.0"
            ) + mapOf("idToken" to idToken, "confirmMerge" to true)
            val googleSignInSession = ApiClient.post("auth/google", googleSignInPayload)
            // Order matters: the session returned by the post is synced before loginAndMerge
            // refreshes the account and session states.
            ApiClient.syncSession(googleSignInSession)
            loginAndMerge(accountState, sessionState)
            messageState.value = Strings.text("merge_google_merged")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not shown as a merge error; the loading reset
            // below is then skipped.
            throw e
        } catch (e: Exception) {
            errorState.value = mergeErrorMessage(e)
        }
        // Reached after success or after a handled error, so loading clears in both cases.
        setLoading(loadingState, false)
    }

    suspend fun watchLifecycle(
        lifecycle: Lifecycle,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>
    ) {
        u0_2.h(lifecycle, AccountStateWatch(first, second, third, fourth, fifth, null))
    }

    suspend fun runDeleteDevice(
        deviceId: String,
        currentUserId: String,
        devices: MutableState<List<JsonObject>>,
        devicesError: MutableState<Boolean>,
        deletingDevice: MutableState<String?>
    ) {
        // Failures are ignored; the device list is reloaded either way
        runCatching {
            AccountApiClient.request("user/devices/$deviceId", "DELETE", token = currentUserId)
        }
        // The reload runs whether or not the delete succeeded, and deletingDevice is cleared only
        // after the reload.
        loadServices(devices, devicesError)
        deletingDevice.value = null
    }

    // Consumes the channel until it closes, and each received value starts its own animation
    // coroutine in scope.
    suspend fun runSubscriptionSync(
        scope: CoroutineScope,
        updates: Channel<Any?>,
        target: Animatable<Any?, *>,
        first: MutableState<*>,
        second: MutableState<*>
    ) {
        // tryReceive takes at most one more queued value per pass. With A, B and C queued, A is
        // skipped, the animation goes to B, and on the next pass it goes to C.
        for (update in updates) {
            // Skip ahead to the most recent queued value, if any
            val latest = updates.tryReceive().getOrNull() ?: update
            scope.launch {
                // A value equal to the current target is dropped. Otherwise the animation uses the
                // spec held in first, and the callback in second, if set, gets the final value.
                if (latest != target.targetValue) {
                    target.animateTo(latest, first.value as AnimationSpec<Any?>)
                    (second.value as ((Any?) -> Unit)?)?.invoke(target.value)
                }
            }
        }
    }

    suspend fun <R> runMutationLoop(
        scope: CoroutineScope,
        lock: MutationLock,
        block: suspend () -> R
    ): R {
        // The mutation records the caller's Job so that a later mutation can cancel it; the !!
        // requires a Job in the scope's context.
        val mutation = Mutation(MutatePriority.Default, scope.coroutineContext[Job]!!)
        val current = lock.reference
        while (true) {
            // Retry loop: read the slot, refuse if the holder has higher priority, otherwise swap
            // this mutation in. A failed compareAndSet means another caller changed the slot, so
            // the loop re-reads it.
            val previous = current.get()
            if (previous != null) {
                val priority = MutatePriority.Default
                if (priority < previous.first) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (current.compareAndSet(previous, mutation)) {
                // The displaced mutation's Job is cancelled only after the swap succeeds.
                previous?.second?.cancel(TaskCancellation("Mutation interrupted", 3))
                break
            }
        }
        // The mutex is taken after the slot is claimed, so a cancelled predecessor finishes
        // unwinding its block before this block starts.
        lock.mutex.lock()
        try {
            try {
                // The inner finally clears the slot and the outer one unlocks the mutex, so both
                // are released even if block throws. The clearing loop also stops once another
                // mutation holds the slot.
                return block()
            } finally {
                // Clear the slot only if it still holds this mutation
                while (!lock.reference.compareAndSet(mutation, null) && lock.reference.get() === mutation) {
                }
            }
        } finally {
            lock.mutex.unlock()
        }
    }
}
}
