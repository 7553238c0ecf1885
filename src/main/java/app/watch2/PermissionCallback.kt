package app.watch2

import android.Manifest
import com.dalrinia.airportboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MainActivity's answer to PushNotifications' permission request (`PermissionCallback(activity, null,
 * 0)`): launches the activity's RequestPermission launcher and waits until ResultCallback(14)
 * completes MainActivity.viewModel with the user's choice (or onDestroy with false).
 */
class PermissionCallback(private val activity: MainActivity) : PushTokenProvider {
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(activity)

    override suspend fun requestPermission() {
        val answer = CompletableDeferred<Any?>()
        withContext(Dispatchers.Main) {
            MainActivity.viewModel = answer
            activity.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        answer.await()
    }
}
