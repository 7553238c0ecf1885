package app.util

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The app language MobileApiClient sends, chosen as SendRequestCoroutine chooses X-App-Lang. */
object LogSink {
    /** The first per-app locale's language, else the device's, else "en". */
    fun languageTag(): String {
        val locales = AppCompatDelegate.getApplicationLocales()
        return (if (!locales.isEmpty) locales[0]?.language else null) ?: Locale.getDefault().language ?: "en"
    }
}
