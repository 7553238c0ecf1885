package com.dalrinia.airportboard.core.model

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Localized text: an object mapping a language code to the text
 * in that language.
 */
@Serializable(with = LocTextSerializer::class)
data class LocText(val values: Map<String, String>) {

    /**
     * Empty strings count as missing, so text falls back to English.
     */
    fun value(lang: String): String? =
        values[lang]?.takeIf { it.isNotEmpty() }

    val en: String? get() = value("en")

    val own: String?
        get() {
            val current = AppCompatDelegate.getApplicationLocales()
            // Only the first per-app locale is consulted; with none set, the system default
            // language applies.
            val lang = if (current.isEmpty) null else current[0]?.language
            return value(lang ?: Locale.getDefault().language ?: "en")
        }

    /** Text in the app language, falling back to English. */
    val text: String? get() = own ?: en
}
