package app.account

/**
 * Push registration settings; [count] goes into the registry string that PushNotifications sends
 * again whenever it changes. Nothing in the code sets it, so it stays null (sent as 0).
 */
object PushConfig {
    @JvmField
    var count: Int? = null
}
