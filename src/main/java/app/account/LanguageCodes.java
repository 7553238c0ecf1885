/*
 * Maps the app's supported language codes to English names, native names and Java Locales, and
 * normalizes an incoming code onto that set. supported holds 17 codes, and displayName, nativeName
 * and toLocale each have a case for all of them. The three mappers still accept an unknown code
 * and echo it back or wrap it in a plain Locale. normalizeCode, by contrast, returns only a member
 * of supported, or null.
 */
package app.account;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageCodes {

    /**
     * normalizeCode accepts a result only if it appears in this list.
     */
    public static final List supported = zb.a_2.F(new String[]{"en", "ru", "hy", "ar", "bn", "de", "es", "fa", "fr", "it", "pt", "vi", "zh", "hi", "id", "fil", "tr"});

    public static String displayName(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        switch (str) {
            case "ar":
                return "Arabic";
            case "bn":
                return "Bengali";
            case "de":
                return "German";
            case "en":
                return "English";
            case "es":
                return "Spanish";
            case "fa":
                return "Persian";
            case "fr":
                return "French";
            case "hi":
                return "Hindi";
            case "hy":
                return "Armenian";
            case "id":
                return "Indonesian";
            case "it":
                return "Italian";
            case "pt":
                return "Portuguese";
            case "ru":
                return "Russian";
            case "tr":
                return "Turkish";
            case "vi":
                return "Vietnamese";
            case "zh":
                return "Chinese";
            case "fil":
                return "Filipino";
            default:
                // An unknown code comes back unchanged rather than failing.
                return str;
        }
    }

    public static Locale toLocale(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        // The hash is compared first and each branch confirms with equals, so a different string
        // that shares one of these hashes falls through to the default.
        int hashCode = str.hashCode();
        if (hashCode != 3355) {
            if (hashCode != 3886) {
                if (hashCode == 101385 && str.equals("fil")) {
                    // Filipino is expressed through the tl language code.
                    return new Locale("tl");
                }
            } else if (str.equals("zh")) {
                Locale locale = Locale.SIMPLIFIED_CHINESE;
                Intrinsics.checkNotNullExpressionValue(locale, "SIMPLIFIED_CHINESE");
                return locale;
            }
        } else if (str.equals("id")) {
            // Indonesian is expressed through the in code; normalizeCode maps in back to id.
            return new Locale("in");
        }
        // Every other code, supported or not, becomes a language-only Locale.
        return new Locale(str);
    }

    public static String nativeName(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        switch (str) {
            case "ar":
                return "العربية";
            case "bn":
                return "বাংলা";
            case "de":
                return "Deutsch";
            case "en":
                return "English";
            case "es":
                return "Español";
            case "fa":
                return "فارسی";
            case "fr":
                return "Français";
            case "hi":
                return "हिन्दी";
            case "hy":
                return "Հայերեն";
            case "id":
                return "Bahasa Indonesia";
            case "it":
                return "Italiano";
            case "pt":
                return "Português";
            case "ru":
                return "Русский";
            case "tr":
                return "Türkçe";
            case "vi":
                return "Tiếng Việt";
            case "zh":
                return "中文";
            case "fil":
                return "Filipino";
            default:
                // Unknown codes again come back unchanged.
                return str;
        }
    }

    public static String normalizeCode(String str) {
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // There is no null check here, so a null argument fails at toLowerCase.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (fc.s_2.q0(lowerCase, "zh", false)) {
            lowerCase = "zh";
        } else if (fc.s_2.q0(lowerCase, "fil", false) || lowerCase.equals("tl")) {
            lowerCase = "fil";
        } else if (lowerCase.equals("in")) {
            lowerCase = "id";
        } else {
            lowerCase = fc.l_2.S0(lowerCase, 2);
        }
        // Anything outside supported yields null, so callers get either a supported code or
        // nothing.
        if (supported.contains(lowerCase)) {
            return lowerCase;
        }
        return null;
    }
}
