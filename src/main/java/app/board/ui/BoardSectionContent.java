/*
 * Draws the body of a card or section for one of three kinds of content, chosen by the constructor
 * used: a list of flights, a list of airports, or the settings entries. c() receives the column
 * scope, the composer and an integer of flags. It draws rows only when composer.S accepts those
 * flags; otherwise it calls composer.V(). Each list row gets a click action that is remembered in
 * the composer and rebuilt only when its inputs change. A separator is drawn between rows but not
 * after the last one.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.FlightCity;

import app.account.LanguageCodes;
import app.account.WatchRepository;

import java.util.Iterator;
import java.util.List;

public final class BoardSectionContent implements wb.f_2 {
    /**
     * 0 for flights and 1 for airports; any other value, which only the third constructor sets,
     * takes the settings branch.
     */
    public final int kind;
    /**
     * A List of Flight for kind 0, a List of Airport for kind 1, and a BoardColors for kind 2; c()
     * casts it back accordingly.
     */
    public final Object items;
    /**
     * The String title for kind 0, which may be null; the SettingsHolder for kind 1; the open
     * callback for kind 2.
     */
    public final Object title;
    /**
     * For flights it selects arrival times and the arrival direction. For airports it decides
     * whether the city goes into the details line. For settings it is handed to the theme card
     * content.
     */
    public final boolean showArrivals;

    public BoardSectionContent(List list, boolean showArrivals, String str) {
        this.kind = 0;
        WatchRepository repo = WatchRepository.INSTANCE;
        this.items = list;
        this.showArrivals = showArrivals;
        this.title = str;
    }

    public BoardSectionContent(List list, boolean showArrivals, SettingsHolder actions) {
        this.kind = 1;
        this.items = list;
        this.showArrivals = showArrivals;
        this.title = actions;
    }

    public BoardSectionContent(BoardColors colors, kotlin.jvm.functions.Function1 onOpen, boolean showArrivals) {
        this.kind = 2;
        WatchRepository repo = WatchRepository.INSTANCE;
        this.items = colors;
        this.title = onOpen;
        this.showArrivals = showArrivals;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // When the value read back from the composer is this same object, the click action is
        // built even if no input changed.
        java.lang.Object dummyObject = c2.l_2.a;
        boolean showArrivals = this.showArrivals;
        switch (this.kind) {
            case 0:
                List    watch = (List) this.items;
                String ti = (String) this.title;
                WatchRepository repo0 = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer = (c2.s_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                xb.k_2.e(boxScope, "$this$CardBox");
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 gives false, while 17 or 0 give true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Iterator it = watch.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        Flight flight = (Flight) next;
                        // The arrival-times record replaces the flight only in arrival mode and
                        // only when it exists; otherwise the flight itself is shown.
                        Flight flight2 = showArrivals ? flight.getArrivalTimes() : null;
                        if (flight2 == null) {
                            flight2 = flight;
                        }
                        // Picks the airport whose timezone is used: the destination when arrival
                        // mode has arrival times, otherwise the origin.
                        FlightCity fc = (showArrivals && flight.getArrivalTimes() != null) ? flight.getTo() : flight.getFrom();
                        String iata = fc == null ? null : fc.getIata();
                        // With no title the row shows origin and destination joined by an arrow.
                        // With a title it shows only one end: the origin in arrival mode, the
                        // destination in departure mode.
                        String cityDisplayName = ti == null ?
                                a1.l_2.y(BoardComponents.cityDisplayName(flight.getFrom()), " \u2192 ", BoardComponents.cityDisplayName(flight.getTo()))
                                : BoardComponents.cityDisplayName(showArrivals ? flight.getFrom() : flight.getTo());
                        // The non-short-circuit | evaluates all three checks on every pass, and
                        // the BoardTask is rebuilt when any of them reports a change or nothing is
                        // remembered yet.
                        boolean changed = composer.g(showArrivals) | composer.h(repo0) | composer.h(flight);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == dummyObject) {
                            rememberedValue = new BoardTask(flight, showArrivals);
                            composer.m0(rememberedValue);
                        }
                        androidx.compose.ui.Modifier clickableDimmed = BoardComponents.clickableDimmed(o2.o_2.L, (wb.a_2) rememberedValue, false, composer, 0, 2);
                        k3.n0_2 rememberBoxMeasurePolicy = g1.m_2.d(o2.c_2.L, false);
                        int currentCompositeKeyHash = c2.c0_2.q(composer);
                        c2.y1_2 currentScope = composer.l();
                        androidx.compose.ui.Modifier materialize = o2.a_2.c(composer, clickableDimmed);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 composeApplier = m3.i_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeApplier);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, rememberBoxMeasurePolicy, m3.i_2.e);
                        c2.c0_2.A(composer, currentScope, m3.i_2.d);
                        kotlin.jvm.functions.Function2 nodeSetter2 = m3.i_2.f;
                        // The composite key hash is written only when S is set or the stored value
                        // differs from it, so an unchanged key is not rewritten.
                        if (composer.S || !xb.k_2.a(composer.P(), Integer.valueOf(currentCompositeKeyHash))) {
                            u1.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter2);
                        }
                        c2.c0_2.A(composer, materialize, m3.i_2.c);
                        BoardDirection boardDirection = showArrivals ? BoardDirection.ARR : BoardDirection.DEP;
                        AirportCatalog catalog = AirportCatalog.INSTANCE;
                        // When the catalog has no airport for the code, the row gets a null
                        // timezone.
                        CatalogAirport airport = AirportCatalog.getAirport(iata);
                        String timezone;
                        timezone = airport != null ? airport.getTimezone() : null;

                        BoardComponents.FlightRow(flight2, boardDirection, timezone, false, cityDisplayName, false, composer, 199680, 0);

                        composer.p(true);

                        // Separators go only between rows. With three flights, indices 0 and 1 get
                        // one and index 2 does not.
                        if (i2 < watch.size() - 1) {
                            composer.b0(-898212776);
                            BoardComponents.showIconBox(0.0f, composer, 0, 1);
                            composer.p(false);
                        } else {
                            composer.b0(-2091793546);
                            composer.p(false);
                        }

                        i2 = i3;
                    }
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                List watch11 = (List) this.items;
                SettingsHolder actions = (SettingsHolder) this.title;
                androidx.compose.foundation.layout.ColumnScope boxScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer2 = (c2.s_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                xb.k_2.e(boxScope2, "$this$CardBox");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Iterator it2 = watch11.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        Airport item = (Airport) next2;
                        // The terminals line exists only for airports with at least two terminals,
                        // listed with commas; one or no terminal gives null.
                        String terminalsText = item.terminals.size() >= 2
                                ? g0.g_2.c("lists.terminals %@", kb.m_2.n0(item.terminals, ", ", null, null, null, 62)) : null;
                        String itemTitle = item.iata;
                        String itemSubtitle = item.name;
                        // Details join the city, included only when showArrivals is true, and the
                        // terminals text with a middle dot. With showArrivals false and a single
                        // terminal, both parts are null.
                        String details = kb.m_2.n0(kb.l_2.m0(new String[]{showArrivals ? item.city : null, terminalsText}),
                                " \u00b7 ", null, null, null, 62);
                        // Rebuilt when either the airport or the actions holder changes;
                        // BoardAction kind 8 carries both.
                        boolean changed2 = composer2.h(item) | composer2.f(actions);
                        Object rememberedValue2 = composer2.P();
                        if (changed2 || rememberedValue2 == dummyObject) {
                            rememberedValue2 = new app.state.BoardAction(8, item, actions);
                            composer2.m0(rememberedValue2);
                        }
                        BoardComponents.InfoRow(itemTitle, itemSubtitle, details, (wb.a_2) rememberedValue2, null, composer2, 0, 16);
                        // Same separator rule as the flight list: none after the last airport.
                        if (index < watch11.size() - 1) {
                            composer2.b0(-77767466);
                            BoardComponents.showIconBox(0.0f, composer2, 0, 1);
                        } else {
                            composer2.b0(1871185240);
                        }
                        composer2.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer2.V();
                }
                return unit;
            default:
                BoardColors colors = (BoardColors) this.items;
                WatchRepository repository0 = WatchRepository.INSTANCE;
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) this.title;
                androidx.compose.foundation.layout.ColumnScope boxScope3 = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer3 = (c2.s_2) obj2;
                int intValue0 = ((Integer) obj3).intValue();
                xb.k_2.e(boxScope3, "$this$Section");
                if (composer3.S(intValue0 & 1, (intValue0 & 17) != 16)) {
                    // Theme card: its content is a MainContent of kind 1 built with showArrivals,
                    // and it has no value text and no click action.
                    BoardScreens.InfoCard("moon", colors.surface, g0.g_2.c("set.theme"), null, null, k2.i_2.d(-1003812555, new MainContent(1, showArrivals), composer3), composer3, 196614, 24);
                    BoardComponents.showIconBox(0.0f, composer3, 0, 1);

                    long j = colors.surface;

                    String title = g0.g_2.c("set.language");
                    List supported = LanguageCodes.supported;
                    // The language card shows the native name of the language currently stored in
                    // WatchRepository.
                    String langCode = LanguageCodes.nativeName((String) WatchRepository.language.getValue());
                    // The navigation actions wrap onOpen with a code, 4 for language and 5 for
                    // history, and are rebuilt only when onOpen changes.
                    boolean z5 = composer3.f(onOpen);
                    Object rememberedValue6 = composer3.P();

                    if (z5 || rememberedValue6 == dummyObject) {
                        rememberedValue6 = new NavigationAction(onOpen, 4);
                        composer3.m0(rememberedValue6);
                    }
                    String icon = "globe";

                    BoardScreens.InfoCard(icon, j, title, langCode, (wb.a_2) rememberedValue6, BoardComponents.getTrailingChevron(), composer3, 196614, 0);
                    BoardComponents.showIconBox(0.0f, composer3, 0, 1);

                    long j2 = colors.surface;
                    String history = g0.g_2.c("history.title");
                    boolean z6 = composer3.f(onOpen);
                    Object rememberedValue7 = composer3.P();

                    if (z6 || rememberedValue7 == dummyObject) {
                        rememberedValue7 = new NavigationAction(onOpen, 5);
                        composer3.m0(rememberedValue7);
                    }

                    String b = "bell.badge";
                    BoardScreens.InfoCard(b, j2, history, null, (wb.a_2) rememberedValue7, BoardComponents.getTrailingChevron(), composer3, 199686, 0);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }
}
