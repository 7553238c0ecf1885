/*
 * Resolves resources by name in the app language chosen through AppCompatDelegate. getPluralString
 * finds a plurals id with getResourceId and formats it through the Context from currentContext.
 * currentContext keeps one configured Context together with the language it was built for, and
 * rebuilds both when that language changes. getResourceId turns keys into resource names and
 * stores every id it looks up in idCache, 0 included.
 */
package app.account;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.watch2.AppContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class LocaleResources {

    /**
     * Shared by all callers for the life of this class. Ids of 0 are stored too, so a key with no
     * matching resource is never looked up again.
     */
    public static final HashMap idCache = new HashMap<>();

    /**
     * Returns the key itself when no plurals resource matches. With no formatArgs, count becomes
     * the only format argument. For example, getPluralString("Flights", 3) looks up "flights" and
     * formats it with 3.
     */
    public static String getPluralString(String key, int count, Object... formatArgs) {
        int id = LocaleResources.getResourceId(key, "plurals");
        if (id == 0) {
            return key;
        }
        if (formatArgs.length == 0) {
            formatArgs = new Object[]{count};
        }
        Resources res = LocaleResources.currentContext().getResources();
        String quantityString = res.getQuantityString(id, count, Arrays.copyOf(formatArgs, formatArgs.length));
        xb.k_2.d(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * The language code localizedContext was built for. currentContext writes the two fields
     * together and compares this one to decide whether to reuse the cache.
     */
    public static String currentLanguage;

    public static Context localizedContext;

    /**
     * Picks the language of the first application locale if there is one. Otherwise it uses
     * i1.v_2.D's result, and "en" if that is null. The cached Context is returned only when it was
     * built for that same language.
     */
    public static Context currentContext() {
        List match = LanguageCodes.supported;
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        xb.k_2.d(appLocales, "getApplicationLocales(...)");
        LocaleListCompat list = appLocales;
        String resolved = null;
        if (!list.isEmpty()) {
            Locale first = list.get(0);
            if (first != null) {
                resolved = i1.v_2.G(first, "getLanguage(...)");
            }
        }
        if (resolved == null) {
            resolved = i1.v_2.D("getLanguage(...)");
            if (resolved == null) {
                resolved = "en";
            }
        }
        Context cached = LocaleResources.localizedContext;
        // Because the cache is checked against currentLanguage, a change of app locale makes the
        // next call build a new Context.
        if (cached != null && xb.k_2.a(LocaleResources.currentLanguage, resolved)) {
            return cached;
        }
        Context base = AppContext.instance();
        // Build a context whose configuration uses the resolved app language.
        Configuration cfg = new Configuration(base.getResources().getConfiguration());
        cfg.setLocale(LanguageCodes.toLocale(resolved));
        // Layout direction is taken from the same locale, so right-to-left languages also flip the
        // layout.
        cfg.setLayoutDirection(LanguageCodes.toLocale(resolved));
        Context configContext = base.createConfigurationContext(cfg);
        // The Context and its language are stored together, so later calls with the same language
        // get this same Context back.
        LocaleResources.localizedContext = configContext;
        LocaleResources.currentLanguage = resolved;
        xb.k_2.d(configContext, "also(...)");
        return configContext;
    }

    /**
     * Maps a key to a resource name (lowercase, runs of non-alphanumerics to '_', outer
     * underscores trimmed, "s_" prefix when empty or starting with a digit) and caches its id.
     */
    public static int getResourceId(String key, String subtype) {
        Integer localIdResult;
        String cacheKey = a1.l_2.y(subtype, ":", key);
        if ((localIdResult = (Integer) LocaleResources.idCache.get(cacheKey)) == null) {
            // Resource ids do not depend on locale, so the base application Context is enough for
            // the lookup.
            Context context = AppContext.instance();
            Resources res = context.getResources();
            xb.k_2.e(key, "key");
            String lowerKey = key.toLowerCase(Locale.ROOT);
            xb.k_2.d(lowerKey, "toLowerCase(...)");
            // Example: "Gate 12-B!" lowercases to "gate 12-b!". Each run of characters outside
            // a-z0-9 becomes "_", giving "gate_12_b_", and trimming gives "gate_12_b".
            Pattern pattern = Pattern.compile("[^a-z0-9]+");
            xb.k_2.d(pattern, "compile(...)");
            String cleanKey = pattern.matcher(lowerKey).replaceAll("_");
            xb.k_2.d(cleanKey, "replaceAll(...)");
            cleanKey = LocaleResources.trimUnderscores(cleanKey);
            // Android resource names cannot begin with a digit. So "3 stops" becomes "3_stops" and
            // then "s_3_stops", and an all-symbol key such as "!!" becomes "" and then "s_".
            if (cleanKey.length() == 0 || Character.isDigit(cleanKey.charAt(0))) {
                cleanKey = "s_".concat(cleanKey);
            }
            // getIdentifier returns 0 when nothing matches. That 0 is cached like any other id,
            // and getPluralString reads it as a miss.
            int id = res.getIdentifier(cleanKey, subtype, context.getPackageName());
            LocaleResources.idCache.put(cacheKey, Integer.valueOf(id));
            localIdResult = Integer.valueOf(id);
        }
        return ((Number) localIdResult).intValue();
    }

    /**
     * Moves i forward past leading "_" and then endIndex back past trailing "_". For example,
     * "__a_b__" gives "a_b", and "___" ends with i past endIndex, giving "".
     */
    private static String trimUnderscores(String cleanKey) {
        char[] charArray = new char[]{'_'};
        int endIndex = cleanKey.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= endIndex) {
            // The front character is examined until the first non-underscore is found, and the
            // back character after that.
            char currentChar = cleanKey.charAt(!startFound ? i : endIndex);
            int isDelim = 0;
            // Checks the character against the one-element delimiter array. isDelim ends as the
            // index of the match, or -1 when there is none.
            while (true) {
                if (isDelim >= 1) {
                    isDelim = -1;
                    break;
                }
                if (currentChar == charArray[isDelim]) {
                    break;
                }
                isDelim++;
            }
            boolean isDelimFound = isDelim >= 0;
            if (!startFound) {
                if (!isDelimFound) {
                    startFound = true;
                    continue;
                }
                i++;
                continue;
            }
            if (!isDelimFound) {
                break;
            }
            endIndex--;
        }
        return cleanKey.subSequence(i, endIndex + 1).toString();
    }
}
