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

    /** (hash + s.hashCode()) * factor: one step of a data class's hashCode. */
    public static int combine(int hash, int factor, String s) {
        return (hash + s.hashCode()) * factor;
    }

    /** sb.append(a).append(b).append(c).append(d). */
    public static StringBuilder appendStrings(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    /** sb.append(a).append(b), as text. */
    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
