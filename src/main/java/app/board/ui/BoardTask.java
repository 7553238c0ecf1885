/*
 * Holds one of three deferred actions, picked by whichever constructor ran and recorded in kind,
 * and runs it when invoke is called with no arguments (a forwards to invoke). Kind 0 hands the
 * negated flag to a stored callback. Kind 1 adds the flight to the current watch list, tagged with
 * the airport at its arrival or departure end. Kind 2 applies a language code to the app locales,
 * stores the resulting language and re-registers push, but only when the flag is false. Every path
 * returns Unit.
 */
package app.board.ui;

import android.os.Build;

import app.account.FlightSelected;
import app.account.LanguageCodes;
import app.account.PushNotifications;
import app.account.WatchRepository;
import util.HashUtil;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.BoardAirport;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.FlightCity;
import com.dalrinia.airportboard.core.model.FlightRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class BoardTask implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    /**
     * Holds 0, 1 or 2 as set by the constructors; any value other than 0 or 1 takes the language
     * path.
     */
    public final int kind;
    public final Object payload;
    /**
     * Kind 0 inverts it for the callback, kind 1 reads it as arrival versus departure, and kind 2
     * runs only when it is false.
     */
    public final boolean arrival;

    public BoardTask(Flight flight, boolean arrival) {
        this.kind = 1;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.payload = flight;
        this.arrival = arrival;
    }

    @Override
    public final Object invoke() {
        String str;
        WatchRepository watchRepository;
        int kind = this.kind;
        boolean arrival = this.arrival;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                ((Function1) obj).invoke(Boolean.valueOf(!arrival));
                return Unit.INSTANCE;
            case 1:
                Flight flight = (Flight) obj;
                watchRepository = WatchRepository.INSTANCE;
                // An arrival takes the destination city's IATA code and a departure takes the
                // origin's; a missing city or code leaves str null.
                if (arrival) {
                    FlightCity to = flight.getTo();
                    str = to != null ? to.getIata() : null;
                } else {
                    FlightCity from = flight.getFrom();
                    str = from != null ? from.getIata() : null;
                }
                // Null becomes the empty string so both catalog lookups get a non-null key.
                if (str == null) {
                    str = "";
                }
                AirportCatalog airportCatalog = AirportCatalog.INSTANCE;
                CatalogAirport airport = AirportCatalog.getAirport(str);
                // ICAO and timezone come from the catalog entry and are null when the code is
                // unknown; the name always comes from getAirportName.
                BoardAirport boardAirport = new BoardAirport(str, airport != null ? airport.getIcao() : null, AirportCatalog.getAirportName(str), airport != null ? airport.getTimezone() : null);
                BoardDirection boardDirection = arrival ? BoardDirection.ARR : BoardDirection.DEP;
                // With no code the airport is dropped but the direction is kept, so an arrival
                // whose flight has no destination is added with a null airport and ARR.
                if (str.length() == 0) {
                    boardAirport = null;
                }
                WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(flight, boardAirport, boardDirection, null)));
                return Unit.INSTANCE;
            default:
                if (!arrival) {
                    String code = (String) obj;
                    watchRepository = WatchRepository.INSTANCE;
                    // A null or unsupported code falls back to the empty locale list, but a non-null code is
                    // still stored as the language below.
                    LocaleListCompat appLocales = code != null && LanguageCodes.supported.contains(code) ? LocaleListCompat.create(LanguageCodes.toLocale(code)) : LocaleListCompat.getEmptyLocaleList();
                    Intrinsics.checkNotNull(appLocales);
                    AppCompatDelegate.setApplicationLocales(appLocales);
                    String language;
                    // With no code, the language is taken from the first app locale, then from the
                    // system default via HashUtil, and finally falls back to "en".
                    if (code == null) {
                        LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
                        Intrinsics.checkNotNullExpressionValue(applicationLocales, "getApplicationLocales(...)");
                        LocaleListCompat localeList = applicationLocales;
                        String firstLanguage = null;
                        if (!localeList.isEmpty()) {
                            Locale locale = localeList.get(0);
                            if (locale != null) {
                                firstLanguage = HashUtil.languageOf(locale, "getLanguage(...)");
                            }
                        }
                        if (firstLanguage == null) {
                            String systemLanguage = HashUtil.defaultLanguage("getLanguage(...)");
                            language = systemLanguage == null ? "en" : systemLanguage;
                        } else {
                            language = firstLanguage;
                        }
                    } else {
                        language = code;
                    }
                    WatchRepository.language.setValue(language);
                    PushNotifications pushNotifications = PushNotifications.INSTANCE;
                    // Runs after the language is stored and passes the token cached in
                    // PushNotifications.
                    WatchRepository.registerPush(PushNotifications.cachedToken);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: the payload is a language code and may be null.
     */
    public BoardTask(String code, boolean arrival) {
        this.kind = 2;
        this.arrival = arrival;
        this.payload = code;
    }

    /**
     * Kind 0: the payload must be a Function1 taking a Boolean, since invoke casts it to one.
     */
    public BoardTask(Function1 callback, boolean arrival) {
        this.kind = 0;
        this.payload = callback;
        this.arrival = arrival;
    }
}
