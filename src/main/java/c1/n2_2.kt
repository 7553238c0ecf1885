package c1

import androidx.compose.runtime.MutableState
import app.auth.AuthTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * The devices list's remove task (LaunchCoroutineAction kind 2) under its R8 name: runs
 * AuthTask.runDeleteDevice with the device id, the signed-in account and the list's states.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class n2_2(
    private val deviceId: String,
    private val accountId: String,
    private val devices: MutableState<*>,
    private val devicesError: MutableState<*>,
    private val deleting: MutableState<*>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AuthTask.runDeleteDevice(deviceId, accountId, devices as MutableState<List<JsonObject>>,
            devicesError as MutableState<Boolean>, deleting as MutableState<String?>)
}
