package util;

import java.util.Locale;

/** Adapter: R8 outlines (Locale.getLanguage with Kotlin's null check) under an invented name. */
public final class HashUtil {
    private HashUtil() {
    }

    /** locale.getLanguage(); message is the text of Kotlin's checkNotNullExpressionValue. */
    public static String languageOf(Locale locale, String message) {
        String language = locale.getLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, message);
        return language;
    }

    /** Locale.getDefault().getLanguage(). */
    public static String defaultLanguage(String message) {
        return languageOf(Locale.getDefault(), message);
    }
}
