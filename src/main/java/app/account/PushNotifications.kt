/*
 * Tracks notification permission and the Firebase push token, and registers the device with the
 * backend only when the mix of token, permission status, language and count differs from the last
 * successful registration. requestPermissionIfNeeded and updateToken both end in registerDevice.
 * registerDevice reads permissionStatus and calls fetchToken only when permission is granted.
 * Shared state is the in-memory cachedToken plus the board_prefs keys pushAsked, pushOpenSig and
 * boardPushRegistry. createNotificationChannels stands apart from this registration path.
 */
package app.account

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.auth.RetryCall
import app.watch2.AppContext
import app.watch2.PushTokenProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import app.i18n.Strings
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object PushNotifications {
    private val backoff by lazy { RetryCall() }
    /**
     * When this is null on Android 13+, requestPermissionIfNeeded shows no prompt but still
     * registers.
     */
    @Volatile @JvmField var permissionCallback: PushTokenProvider? = null
    /**
     * fetchToken returns this without asking Firebase again, and updateToken compares new tokens
     * against it.
     */
    @Volatile @JvmField var cachedToken: String? = null

    /**
     * Marks the intents of notifications this app posts (extra board_open_sig), so MainActivity
     * opens their web links. Made once and kept in board_prefs as pushOpenSig.
     */
    @JvmField
    val openSignature: Lazy<String> = lazy {
        val prefs = AppContext.get().getSharedPreferences("board_prefs", Context.MODE_PRIVATE)
        prefs.getString("pushOpenSig", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("pushOpenSig", it).apply() }
    }

    @JvmStatic
    fun isPermissionGranted(): Boolean = NotificationManagerCompat.from(AppContext.get()).areNotificationsEnabled()

    @JvmStatic
    fun permissionStatus(): String {
        if (isPermissionGranted()) return "granted"
        // "notDetermined" is only possible on Android 13+, when no prompt has been recorded in
        // pushAsked and the runtime permission is not held. Older versions with notifications off
        // go straight to "denied".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !AppContext.get().getSharedPreferences("board_prefs", Context.MODE_PRIVATE).getBoolean("pushAsked", false) &&
            ContextCompat.checkSelfPermission(AppContext.get(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return "notDetermined"
        return "denied"
    }

    suspend fun requestPermissionIfNeeded(): Boolean {
        if (!isPermissionGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val cb = permissionCallback
            if (cb != null) {
                // pushAsked is written before the prompt, so later statuses read "denied" rather
                // than "notDetermined" even if the callback throws. runCatching swallows that
                // failure.
                AppContext.get()
                    .getSharedPreferences("board_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("pushAsked", true)
                    .apply()
                runCatching { cb.requestPermission() }
            }
        }
        // Registration runs whether or not a prompt was shown, so a changed status still reaches
        // the backend.
        registerDevice()
        return isPermissionGranted()
    }

    suspend fun fetchToken(): String? {
        if (!isPermissionGranted()) return null
        val app = AppContext.get()
        if (FirebaseApp.getApps(app).isEmpty()) return null
        cachedToken?.let { return it }
        // Waits at most 5 seconds. A timeout or a failed task gives null and leaves cachedToken
        // unset, so the next call asks Firebase again.
        return withTimeoutOrNull(5_000) {
            suspendCancellableCoroutine<String?> { cont ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        cont.resume(if (task.isSuccessful) task.result else null)
                    }
            }
        }?.also { cachedToken = it }
    }

    suspend fun registerDevice() {
        val status = permissionStatus()
        val token = if (status == "granted") fetchToken() else null
        // This is false only when permission is granted but no token came back. For example,
        // status "denied" gives true with a null token.
        val granted = status != "granted" || token != null
        val count = PushConfig.count
        val lang = languageCode()
        // Token "abc", status "granted", lang "de" and a null count give "abc|granted|de|1.0.0|0".
        // Status "denied" gives "-|denied|de|1.0.0|0", and a granted status without a token gives
        // "?|granted|…".
        val registry = listOf(if (!granted) "?" else token ?: "-", status, lang, "1.0.0", "${count ?: 0}").joinToString("|")
        val prefs = AppContext.get().getSharedPreferences("board_prefs", Context.MODE_PRIVATE)
        // Nothing changed since the last registration
        if (prefs.getString("boardPushRegistry", null) == registry) return
        val result = runCatching {
            RepositoryProvider.getRepository().registerPushDevice(granted, token, status, lang)
        }
        // The string is saved only after a successful call with granted true, so a missing token
        // or a failed call is retried on the next registerDevice.
        if (result.isSuccess && granted) prefs.edit().putString("boardPushRegistry", registry).apply()
    }

    suspend fun updateToken(token: String) {
        // The comparison must happen before cachedToken is overwritten on the next line.
        val changed = token != cachedToken
        cachedToken = token
        // The token is cached even when unchanged. The watches' device (watch-device) and the push device are registered again
        // when it differs.
        if (!changed) return
        withContext(Dispatchers.Main) {
            WatchRepository.registerPush(token)
        }
        registerDevice()
    }

    @JvmStatic
    fun createNotificationChannels(ctx: ContextWrapper) {
        // Channels exist only from Android O, and earlier versions return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val mgr = ctx.getSystemService(NotificationManager::class.java) ?: return

        mgr.createNotificationChannel(
            NotificationChannel("flight_watch", Strings.get("push.channel.status"), NotificationManager.IMPORTANCE_HIGH)
        )
        mgr.createNotificationChannel(
            NotificationChannel("flight_reminders", Strings.get("push.channel.reminders"), NotificationManager.IMPORTANCE_HIGH)
        )

        mgr.createNotificationChannel(
            NotificationChannel("asmo_vpn", "ASMO VPN", NotificationManager.IMPORTANCE_LOW)
        )

        // The other channels go to createNotificationChannel on every call, but this one only when
        // absent, so an existing dalrinia_push channel keeps its current name.
        if (mgr.getNotificationChannel("dalrinia_push") == null) {
            mgr.createNotificationChannel(
                NotificationChannel("dalrinia_push", Strings.get("history.title"), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    // App locale first, then the system locale, falling back to English
    private fun languageCode(): String {
        val locales = AppCompatDelegate.getApplicationLocales()
        val locale = if (!locales.isEmpty) locales[0] else null
        // normalizeCode may return null, and then the next source is tried. With no app locales
        // and an unrecognised system language, the result is "en".
        return locale?.let { LanguageCodes.normalizeCode(it.language) }
            ?: LanguageCodes.normalizeCode(Locale.getDefault().language)
            ?: "en"
    }
}
