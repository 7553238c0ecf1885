/*
 * Chooses between a default string and optional Russian and Armenian variants by app language. The
 * language is resolved as in DateTimeUtils: first application locale, then a fallback lookup, then
 * en.
 */
package app.account;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import xb.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class LocalizedText {
    public static String pick(String str, String ru, String hy) {
        List supported = LanguageCodes.supported;
        LocaleListCompat application = AppCompatDelegate.getApplicationLocales();
        Intrinsics.checkNotNullExpressionValue(application, "getApplicationLocales(...)");
        String languageOf = null;
        if (!application.isEmpty()) {
            Locale first = application.get(0);
            if (first != null) {
                languageOf = i1.v_2.G(first, "getLanguage(...)");
            }
        }
        if (languageOf == null) {
            languageOf = i1.v_2.D("getLanguage(...)");
            if (languageOf == null) {
                languageOf = "en";
            }
        }
        // A variant is used only when the language matches and that variant is non-null. Russian
        // with a null ru text, or any other language, returns str.
        if (languageOf.equals("ru")) {
            if (ru != null) {
                return ru;
            }
        } else if (languageOf.equals("hy") && hy != null) {
            return hy;
        }
        return str;
    }
}
