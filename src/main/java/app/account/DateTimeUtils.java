/*
 * Formats times, dates, durations, country names and time-zone labels in the app's chosen
 * language. The language comes from the first application locale set through AppCompatDelegate,
 * then a fallback lookup, then en, and dateFormatter turns it into a locale-specific pattern for
 * the date helpers. Every zone id passes through parseZone, which falls back to the system zone.
 * formatZoneLabel combines formatTime, formatShortDate and shortUtcOffset to tag a local clock
 * time with an airport code or a UTC offset. Static maps hold zone abbreviations and
 * zone-to-airport codes shared by all callers.
 */
package app.account;

import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.NearAirport;
import com.dalrinia.airportboard.core.model.NearestResponse;

import app.watch2.AppContext;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.Pair;
import kotlin.Result.Failure;
import androidx.core.os.LocaleListCompat;
import xb.Intrinsics;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DateTimeUtils {
    public static final DateTimeUtils INSTANCE = new DateTimeUtils();

    /**
     * Fixed abbreviations checked before the platform's display names; each listed zone id maps to
     * MSK.
     */
    public static final Object ZONE_ABBREVIATIONS;
    /**
     * Maps a zone id to an airport code. formatZoneLabel fills it only when a catalog airport is
     * found; offset fallbacks are not stored, and nothing in this class removes entries.
     */
    public static final HashMap<String, String> ZONE_IATA_CACHE;

    static {
        Object abbreviations = kb.y_2.C0(
                new Pair("Europe/Moscow", "MSK"),
                new Pair("Europe/Simferopol", "MSK"),
                new Pair("Europe/Kirov", "MSK"),
                new Pair("Europe/Volgograd", "MSK"));
        ZONE_ABBREVIATIONS = abbreviations;
        ZONE_IATA_CACHE = new HashMap<>();
    }

    /**
     * Returns the country name for a region code in the app language, or the code itself when the
     * platform has no name for it; a null code returns null.
     */
    public static String countryName(String code) {
        String languageOf = null;
        if (code == null) {
            return null;
        }
        // An empty language with the code as country gives a region-only locale, so
        // getDisplayCountry can name the region in whatever language is resolved below.
        Locale locale = new Locale("", code);
        List supported = LanguageCodes.supported;
        LocaleListCompat application = AppCompatDelegate.getApplicationLocales();
        Intrinsics.checkNotNullExpressionValue(application, "getApplicationLocales(...)");
        // The first application locale wins; only when none is set does the lookup move to the
        // fallback and then to en.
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
        String displayCountry = locale.getDisplayCountry(LanguageCodes.toLocale(languageOf));
        if (displayCountry.length() == 0) {
            return code;
        }
        return displayCountry;
    }

    /**
     * Formats day and full month in the given zone. With abbreviated set, a date that is today in
     * that zone goes through the board.today key instead of being returned bare.
     */
    public static String formatDayLabel(Instant date, String timezone, boolean abbreviated) {
        ZoneId zone = parseZone(timezone);
        DateTimeFormatter fmtter = dateFormatter("dMMMM").withZone(zone);
        String dateString = fmtter.format(date);
        // Both sides of the today test use the formatter's zone, so a time near midnight is judged
        // in the given zone, not the device's.
        if (!abbreviated || !Intrinsics.areEqual(date.atZone(zone).toLocalDate(), LocalDate.now(zone))) {
            return dateString;
        }
        return g0.g_2.c("board.today %@", dateString);
    }

    public static String formatShortDate(Instant d, String timezone) {
        Intrinsics.checkNotNullParameter(d, "d");
        DateTimeFormatter fmtter = dateFormatter("dMMM").withZone(parseZone(timezone));
        String result = fmtter.format(d);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    /**
     * A null instant gives an empty string, so callers can pass an unknown time straight through;
     * a null timezone means the system zone.
     */
    public static String formatTime(Instant instant, String timezone) {
        if (instant == null) {
            return "";
        }
        String pattern;
        Locale locale;
        // Locale.US keeps the AM and PM markers in English for the 12-hour form; the 24-hour
        // pattern has no text markers.
        if (is12HourClock()) {
            pattern = "h:mm a";
            locale = Locale.US;
        } else {
            pattern = "HH:mm";
            locale = Locale.UK;
        }
        DateTimeFormatter fmtter = DateTimeFormatter.ofPattern(pattern, locale).withZone(parseZone(timezone));
        String result = fmtter.format(instant);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    /**
     * Short zone name for the current moment: the fixed table first, then the platform's US
     * English short name if it looks like an abbreviation, else the offset from shortUtcOffset.
     */
    public static String zoneAbbreviation(String timezone) {
        Instant now = Instant.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        ZoneId zone = parseZone(timezone);
        String knownAbbr = (String) ((Map) ZONE_ABBREVIATIONS).get(zone.getId());
        if (knownAbbr != null) {
            return knownAbbr;
        }
        // Daylight time is judged at now, not at any flight time, so the name follows the current
        // season.
        boolean isDst = zone.getRules().isDaylightSavings(now);
        Locale us = Locale.US;
        // Style 0 is TimeZone.SHORT.
        String abbr = TimeZone.getTimeZone(zone).getDisplayName(isDst, 0, us);
        if (abbr.length() <= 5) {
            // Only short all-uppercase names count as abbreviations
            for (int i = 0; i < abbr.length(); i++) {
                char letter = abbr.charAt(i);
                if (!Character.isLetter(letter) || !Character.isUpperCase(letter)) {
                    return shortUtcOffset(zone.getRules().getOffset(now).getTotalSeconds());
                }
            }
            // A GMT name on a zone whose current offset is not zero is replaced by the real
            // offset; for example, a zone at +3 hours gives UTC+3.
            if (abbr.equals("GMT") && zone.getRules().getOffset(now).getTotalSeconds() != 0) {
                return shortUtcOffset(zone.getRules().getOffset(now).getTotalSeconds());
            }
            return abbr;
        }
        // Names longer than five characters, such as GMT+03:00, also fall back to the offset.
        return shortUtcOffset(zone.getRules().getOffset(now).getTotalSeconds());
    }

    /**
     * Negative minutes clamp to zero. Example: 125 gives h=2, m=5 and the hours-and-minutes key;
     * 120 gives the hours-only key with 2; 45 and 0 use the minutes-only key.
     */
    public static String formatDuration(int minutes) {
        int total = Math.max(0, minutes);
        int h = total / 60;
        int m = total % 60;
        return h == 0 ? g0.g_2.c("dur.min %d", m) : m == 0 ? g0.g_2.c("dur.h %d", h) : g0.g_2.c("dur.hmin %d %d", h, m);
    }

    /**
     * Builds a formatter from a field skeleton such as dMMM. getBestDateTimePattern orders and
     * punctuates the fields for the app language, so one skeleton yields different patterns per
     * locale. The result has no zone, so callers formatting an Instant add one with withZone.
     */
    public static DateTimeFormatter dateFormatter(String skeleton) {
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
        Locale locale = LanguageCodes.toLocale(languageOf);
        String bestPattern = DateFormat.getBestDateTimePattern(locale, skeleton);
        DateTimeFormatter fmtter = DateTimeFormatter.ofPattern(bestPattern, locale);
        Intrinsics.checkNotNullExpressionValue(fmtter, "ofPattern(...)");
        return fmtter;
    }

    /**
     * With an instant, formats weekday, day and month in the given zone. Without one, it tries the
     * fallback as an ISO local date and formats that, or returns the fallback unchanged when it
     * does not parse.
     */
    public static String formatDateOrFallback(Instant instant, String fallback, String timezone) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        if (instant == null) {
            Object attempt;
            try {
                attempt = LocalDate.parse(fallback);
            } catch (Throwable e) {
                attempt = g0.g_2.p(e);
            }
            LocalDate it = (LocalDate) (attempt instanceof Failure ? null : attempt);
            if (it == null) {
                return fallback;
            }
            // A LocalDate carries no zone, so no withZone is needed here.
            String formatted = dateFormatter("EEEdMMMM").format(it);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return formatted;
        }
        DateTimeFormatter fmtter = dateFormatter("EEEdMMMM").withZone(parseZone(timezone));
        String result = fmtter.format(instant);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    /**
     * A null id, or one that ZoneId.of rejects, yields the system default zone, so this never
     * returns null.
     */
    public static ZoneId parseZone(String timezone) {
        if (timezone != null) {
            Object attempt;
            try {
                attempt = ZoneId.of(timezone);
            } catch (Throwable e) {
                attempt = g0.g_2.p(e);
            }
            // A Failure from the catch path counts as no zone.
            ZoneId zone = (ZoneId) (attempt instanceof Failure ? null : attempt);
            if (zone != null) {
                return zone;
            }
        }
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
        return systemDefault;
    }

    public static boolean isTimeSkewed(Instant serverDate, Instant now) {
        if (serverDate == null || now == null) {
            return false;
        }
        // True only when the two times differ by more than 300 seconds in either direction.
        // Exactly 300 seconds is not skewed, and a null on either side returns false.
        return Math.abs(Duration.between(serverDate, now).getSeconds()) > 300;
    }

    /**
     * Inserts a space after a two-character airline prefix when a digit follows it. Example: AB123
     * splits into AB and 123, which starts with the digit 1, so the spaced form is built. ABC12,
     * and any string of two characters or fewer, is returned unchanged.
     */
    public static String separateFlightNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "s");
        if (number.length() <= 2) {
            return number;
        }
        String airline = number.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(airline, "substring(...)");
        String suffix = number.substring(2);
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        Character first = suffix.length() == 0 ? null : suffix.charAt(0);
        return (first == null || !Character.isDigit(first.charValue())) ? number : a1.l_2.y(airline, " ", suffix);
    }

    /**
     * The timeFormat preference overrides the system: 12 forces the 12-hour clock, 24 forces
     * 24-hour, and any other value, including the empty default, follows the device's 24-hour
     * setting. Preferences are read on every call, so a change applies to the next format.
     */
    public static boolean is12HourClock() {
        SharedPreferences sharedPreferences = AppContext.getContext().getSharedPreferences("board_prefs", 0);
        String value = sharedPreferences.getString("timeFormat", "");
        if (value == null) {
            value = "";
        }
        String pref = value;
        if (pref.equals("12")) {
            return true;
        }
        if (pref.equals("24")) {
            return false;
        }
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(AppContext.getContext());
        return !is24HourFormat;
    }

    /**
     * Builds the device-zone clock label shown beside a destination time. It returns null when
     * either input is null or both zones have the same offset at that instant. Example: with the
     * destination at UTC+0 and the device at UTC+3, the offsets differ, so a label of local time,
     * a zone code and possibly a short date is produced.
     */
    public static String formatZoneLabel(Instant instant, String destTimezone) {
        if (instant == null || destTimezone == null) {
            return null;
        }
        ZoneId destZone = parseZone(destTimezone);
        int destOffset = destZone.getRules().getOffset(instant).getTotalSeconds();
        ZoneId localZone = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(localZone, "systemDefault(...)");
        if (destOffset == localZone.getRules().getOffset(instant).getTotalSeconds()) {
            return null;
        }
        // A null timezone makes formatTime, and formatShortDate below, use the system default
        // zone.
        String localClockStr = formatTime(instant, null);
        ZoneId localZone2 = ZoneId.systemDefault();
        int localOffset = localZone2.getRules().getOffset(instant).getTotalSeconds();
        String code;
        // Local time is labelled with the nearest airport, else a catalog airport of the local zone, else the UTC offset
        resolved:
        {
            NearestResponse nearestResponse = (NearestResponse) NearbyAirportCache.nearestFlow.getValue();
            if (nearestResponse != null) {
                List<NearAirport> airports = nearestResponse.getAirports();
                if (airports != null) {
                    // The chosen nearest airport names the local zone only if its own zone has the
                    // device's offset at this instant; when it has no zone, the catalog entry for
                    // its IATA code supplies one.
                    NearAirport airport = (NearAirport) kb.m_2.j0(airports);
                    if (airport != null) {
                        String timezone = airport.getTimezone();
                        if (timezone == null) {
                            CatalogAirport catalogAirport = AirportCatalog.getAirport(airport.getIata());
                            timezone = catalogAirport != null ? catalogAirport.getTimezone() : null;
                        }
                        if (timezone != null
                                && parseZone(timezone).getRules().getOffset(instant).getTotalSeconds() == localOffset) {
                            code = airport.getIata();
                            break resolved;
                        }
                    }
                }
            }
            String localZoneId = localZone2.getId();
            // A cache hit skips the catalog scan; when no airport code is found, the scan is
            // repeated on every call.
            code = ZONE_IATA_CACHE.get(localZoneId);
            if (code == null) {
                Iterable catalogAirports = ((Map) AirportCatalog.airportMap.getValue()).values();
                ArrayList<CatalogAirport> sameZone = new ArrayList<>();
                for (Object item : catalogAirports) {
                    CatalogAirport candidate = (CatalogAirport) item;
                    // Matching uses the exact zone id, so an airport in another zone with the same
                    // offset is not chosen.
                    if (Intrinsics.areEqual(candidate.getTimezone(), localZone2.getId())) {
                        sameZone.add(candidate);
                    }
                }
                // Heaviest airport of the zone; the first one wins on ties
                Iterator<CatalogAirport> iterator = sameZone.iterator();
                CatalogAirport best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        Integer weight = best.getWeight();
                        // A null weight counts as zero; a lone candidate is taken without reading
                        // its weight.
                        int bestWeight = weight != null ? weight.intValue() : 0;
                        do {
                            CatalogAirport candidate = iterator.next();
                            Integer candidateWeight = candidate.getWeight();
                            int value = candidateWeight != null ? candidateWeight.intValue() : 0;
                            if (bestWeight < value) {
                                best = candidate;
                                bestWeight = value;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (best != null) {
                    code = best.getIata();
                    if (code != null) {
                        ZONE_IATA_CACHE.put(localZone2.getId(), code);
                    } else {
                        code = shortUtcOffset(localOffset);
                    }
                } else {
                    code = shortUtcOffset(localOffset);
                }
            }
        }
        String label = a1.l_2.y(localClockStr, " ", code);
        // Only the day of month is compared; when it differs between the two zones, the local
        // short date is appended after a middle dot.
        if (instant.atZone(parseZone(destTimezone)).getDayOfMonth() != instant.atZone(ZoneId.systemDefault()).getDayOfMonth()) {
            return a1.l_2.y(label, " \u00b7 ", formatShortDate(instant, null));
        }
        return label;
    }

    /**
     * Formats an offset as UTC with a sign and hours, adding minutes only when they are non-zero.
     * Example: 19800 gives h=5, m=30 and UTC+5:30; -18000 gives UTC, the minus sign and 5; zero
     * gives UTC+0. Locale.US keeps the digits ASCII.
     */
    public static String shortUtcOffset(int totalSeconds) {
        // 8722 is U+2212, the minus sign
        char sign = totalSeconds < 0 ? (char) 8722 : '+';
        int abs = Math.abs(totalSeconds);
        int h = abs / 3600;
        int m = (abs % 3600) / 60;
        return m == 0 ? "UTC" + sign + h : String.format(Locale.US, "UTC%s%d:%02d", sign, h, m);
    }
}
