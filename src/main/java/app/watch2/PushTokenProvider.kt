package app.watch2

/** Asks the user for the notification permission (MainActivity installs it in PushNotifications). */
interface PushTokenProvider {
    suspend fun requestPermission()
}
