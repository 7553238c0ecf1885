package app.auth

/** The retry policy PushNotifications keeps (lazily, unused); the code holds none of its members. */
class RetryCall
