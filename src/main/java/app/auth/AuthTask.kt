package app.auth

import android.view.View
import androidx.lifecycle.m0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w_2
import app.account.AccountApiClient
import app.board.ui.AccountStateWatch
import app.board.ui.ApiClient
import app.board.ui.loadServices
import app.board.ui.loginAndMerge
import app.board.ui.mergeErrorMessage
import app.board.ui.setLoading
import app.common.TaskBlock
import app.common.TaskCancellation
import app.input.PointerScope
import app.mutation.MotionTarget
import app.mutation.Mutation
import app.mutation.MutationLock
import app.mutation.MutationPriority
import app.state.MutableValue
import app.state.RecomposeBlock
import app.state.RecomposeRunner
import app.state.frameClockOf
import app.text.Strings
import app.ui.DurationScale
import app.ui.ViewLifecycleObserver
import app.ui.animationScaleFlow
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Google merge step as a launched coroutine body: `AuthTask(idToken, account, session, message,
 * error, loading, null)` runs [runGoogleSignIn] with them.
 */
class AuthTask(
    private val idToken: String,
    private val accountState: MutableValue<*>,
    private val sessionState: MutableValue<*>,
    private val messageState: MutableValue<String?>,
    private val errorState: MutableValue<String?>,
    private val loadingState: MutableValue<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        runGoogleSignIn(idToken, accountState, sessionState, messageState, errorState, loadingState)

    companion object {

    suspend fun runTapDetection(
        scope: CoroutineScope,
        pointerScope: PointerScope,
        onPress: Function3<*, *, *, *>,
        onDoubleTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
        onTap: Function1<*, *>
    ) {
        val pressScope = PressScope(pointerScope)
        awaitGestures(
            pointerScope,
            TapGestureBlock(scope, onPress, onDoubleTap, onLongPress, onTap, pressScope, null)
        )
    }

    suspend fun runRecomposerLoop(
        scope: CoroutineScope,
        scaleRef: Ref.ObjectRef<DurationScale?>,
        recomposer: RecomposeRunner,
        owner: w_2,
        observer: ViewLifecycleObserver,
        view: View
    ) {
        var scaleJob: Job? = null
        try {
            val durationScale = scaleRef.element
            if (durationScale != null) {
                val scaleFlow = animationScaleFlow(view.context.applicationContext)
                // Seeds the current scale before the collector starts, so the first frames already
                // use it.
                val floatValue = (scaleFlow.value as Number).toFloat()
                durationScale.scaleState.update(floatValue)
                scaleJob = scope.launch(block = TaskBlock(scaleFlow, durationScale, null, 15))
            } else {
                scaleJob = null
            }
            val frameClock = frameClockOf(currentCoroutineContext())
            withContext(
                recomposer.frameContext,
                o0_2(recomposer, RecomposeBlock(recomposer, null), frameClock, null, 3)
            )
        } finally {
            // Runs on normal exit and on cancellation, so the scale collector never outlives the
            // recomposer loop.
            scaleJob?.cancel()
            owner.i().j(observer)
        }
    }

    suspend fun runGoogleSignIn(
        idToken: String,
        accountState: MutableValue<*>,
        sessionState: MutableValue<*>,
        messageState: MutableValue<String?>,
        errorState: MutableValue<String?>,
        loadingState: MutableValue<Boolean>
    ) {
        try {
            val googleSignInPayload = mapOf(
                "platform" to "android",
                "appId" to "com.example.flightboard",
                "appVersion" to "1.0.0"
            ) + mapOf("idToken" to idToken, "confirmMerge" to true)
            val googleSignInSession = ApiClient.post("auth/google", googleSignInPayload)
            // The session is synced before the merge login, which runs against it.
            ApiClient.syncSession(googleSignInSession)
            loginAndMerge(accountState, sessionState)
            messageState.value = Strings.text("merge_google_merged")
        } catch (e: Exception) {
            errorState.value = mergeErrorMessage(e)
        }
        // Reached after both success and failure, so loading is always cleared.
        setLoading(loadingState, false)
    }

    suspend fun watchLifecycle(
        lifecycle: p_2,
        first: MutableValue<*>,
        second: MutableValue<*>,
        third: MutableValue<*>,
        fourth: MutableValue<*>,
        fifth: MutableValue<*>
    ) {
        u0_2.h(lifecycle, AccountStateWatch(first, second, third, fourth, fifth, null))
    }

    suspend fun runDeleteDevice(
        deviceId: String,
        currentUserId: String,
        devices: MutableValue<*>,
        devicesError: MutableValue<*>,
        deletingDevice: MutableValue<String?>
    ) {
        // Failures are ignored; the device list is reloaded either way
        runCatching {
            AccountApiClient.execute("user/devices/$deviceId", "DELETE", token = currentUserId)
        }
        loadServices(devices, devicesError)
        // Cleared only after the reload, so the in-progress marker stays until the list is fresh.
        deletingDevice.value = null
    }

    suspend fun runSubscriptionSync(
        scope: CoroutineScope,
        updates: Channel<Any?>,
        target: MotionTarget,
        first: MutableValue<*>,
        second: MutableValue<*>
    ) {
        // Runs until the channel is closed; each handled value starts its own coroutine without
        // waiting for the earlier ones.
        for (update in updates) {
            // Skip ahead to the most recent queued value, if any
            val latest = updates.tryReceive().getOrNull() ?: update
            scope.launch(block = m0_2(latest, target, first, second, null, 13))
        }
    }

    suspend fun <R> runMutationLoop(
        scope: CoroutineScope,
        lock: MutationLock,
        block: suspend () -> R
    ): R {
        // Throws if the scope has no Job, since the mutation is tied to that Job for later
        // cancellation.
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val current = lock.current
        // Compare-and-set loop: if another caller swaps the slot between the read and the set, it
        // rereads and tries again.
        while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (current.compareAndSet(previous, mutation)) {
                // The displaced mutation is cancelled only after this one owns the slot, so the
                // slot never falls back to empty in between.
                previous?.job?.cancel(TaskCancellation("Mutation interrupted", 3))
                break
            }
        }
        // Locked after the slot is taken, so this block waits until the displaced block has left
        // the mutex.
        lock.mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clear the slot only if it still holds this mutation
                while (!lock.current.compareAndSet(mutation, null) && lock.current.get() === mutation) {
                }
            }
        } finally {
            lock.mutex.unlock()
        }
    }
}
}
