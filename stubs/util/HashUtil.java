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

    /** (hash + text.hashCode()) * 31. */
    public static int combine(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** builder.append(a).append(b).append(c).append(d). */
    public static StringBuilder appendStrings(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    /** a + b + c. */
    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }

    /** builder.append(a).append(b), as text. */
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
