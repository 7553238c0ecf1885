/*
 * Draws the bodies of the board and settings screens behind one three-argument function object.
 * `invoke` switches on `kind` and casts the three stored fields to whatever that kind needs. It
 * then casts `p1` to a layout scope, `p2` to `$composer` and `p3` to an int of flags. Most
 * branches first pass bits of that int to `$composer.S` and call `$composer.V()` when it returns
 * false. Callback objects are fetched with `$composer.P()` and rebuilt and handed to `m0` only
 * when a change check is true or `P()` returns `c2.l_2.a`. The kinds without their own case, and
 * any value outside 0 to 14, go to the help and legal branch.
 */
package app.board.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.DateTimeUtils;
import app.account.LocaleResources;
import app.account.WatchRepository;

import app.board.MiscUtils;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.LocText;
import com.dalrinia.airportboard.core.model.NearAirport;

import app.i18n.Strings;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import l2.ClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import xb.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Composable content lambdas of the board screens in one class; {@link #kind} selects the body and
 * {@code source}, {@code navigator} and {@code palette} hold its captured values.
 */
public final class BoardContentLambda implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Passes the three arguments through unchanged, so both entry points run the same `kind`
        // switch.
        return invoke(p1, p2, p3);
    }

    /**
     * Selects the branch of `invoke`: 0 to 14 each have their own case, and any other value runs
     * the default branch. It must agree with how the three fields were filled, or the casts in
     * `invoke` throw `ClassCastException`.
     */
    public final int kind;
    /**
     * The role of these three fields depends on `kind`. `source` is the `BoardColors` in many
     * branches, but holds the airport list in kind 13, the title in kind 5, the delete callback in
     * kind 7, the coroutine scope in kind 10 and a `SingleWatchSource` in kind 11.
     */
    public final Object source;
    public final Object navigator;
    public final Object palette;

    /**
     * General form: the caller picks `kind` and must store each value in the field that branch
     * reads, e.g. kind 4 reads colors from `source`, share text from `navigator` and a `Context`
     * from `palette`.
     */
    public BoardContentLambda(Object source, Object navigator, Object palette, int kind) {
        this.kind = kind;
        this.source = source;
        this.navigator = navigator;
        this.palette = palette;
    }

    /**
     * Fixes kind 0 and stores the arguments in a different order than they are passed: colors go
     * to `source`, the present-trip map to `navigator`, the past-trip state to `palette`.
     */
    public BoardContentLambda(androidx.compose.runtime.MutableState pastTrips, LinkedHashMap presentTrips, BoardColors colors) {
        this.kind = 0;
        this.source = colors;
        this.navigator = presentTrips;
        this.palette = pastTrips;
    }

    /**
     * Fixes kind 1, the cancel-text button, keeping the dismiss callback in `navigator` and the
     * focus manager in `palette`.
     */
    public BoardContentLambda(Function1 onDismiss, androidx.compose.ui.focus.FocusManager inputState, BoardColors colors) {
        this.kind = 1;
        this.navigator = onDismiss;
        this.palette = inputState;
        this.source = colors;
    }

    /**
     * Fixes kind 7, the trip menu delete entry; the callback sits in `source` and the trip id in
     * `navigator`, as that branch reads them.
     */
    public BoardContentLambda(androidx.compose.runtime.MutableState showDeleteConfirm, Function1 onDeleteTrip, String tripId) {
        this.kind = 7;
        this.palette = showDeleteConfirm;
        this.source = onDeleteTrip;
        this.navigator = tripId;
    }

    /**
     * Fixes kind 13, the nearby-airport list, with the list in `source` and the focus manager in
     * `navigator`.
     */
    public BoardContentLambda(List airports, androidx.compose.ui.focus.FocusManager inputState, SettingsHolder settingsHolder) {
        this.kind = 13;
        this.source = airports;
        this.navigator = inputState;
        this.palette = settingsHolder;
    }

    /**
     * When the second argument is statically `BoardColors`, Java overload resolution picks this
     * constructor over the all-`Object` one. The colors therefore land in `source`, not in
     * `navigator`.
     */
    public BoardContentLambda(Object navigator, BoardColors colors, Object palette, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.source = colors;
        this.palette = palette;
    }

    /**
     * Fixes kind 9, the trip list; the map is kept in `navigator` and the scope in `palette`, the
     * slots the branch casts back.
     */
    public BoardContentLambda(TreeMap trips, BoardColors colors, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 9;
        this.navigator = trips;
        this.source = colors;
        this.palette = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
            {
                // The repository instance is used here only in the change check below; it is not
                // passed to `ClickHandler`.
                WatchRepository wr = WatchRepository.INSTANCE;
                BoardColors colors = (BoardColors) source;
                LinkedHashMap presentTrips = (LinkedHashMap) navigator;
                androidx.compose.runtime.MutableState pastTrips = (androidx.compose.runtime.MutableState) palette;
                BoxScope PullToRefreshBox = (BoxScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                // The second argument is true unless bits 0x10 and 0x01 are exactly 0x10. For
                // example, `changed` 16 gives false, while 0 or 17 give true; the first argument
                // is bit 0 of `changed`.
                if ($composer.S(1 & changed, (changed & 0x11) != 16)) {
                    Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    float padding = 16;
                    // Padding of 16 left and right, none at the top and 24 at the bottom, passed
                    // with the trailing flag argument 2.
                    g1.p0_2 contentPadding = androidx.compose.foundation.layout.c_2.b(padding, 0.0F, padding, 24, 2);
                    // The cached `ClickHandler` is rebuilt only when one of these checks is true
                    // or the slot still holds `c2.l_2.a`. The OR uses `|`, so every check runs
                    // each time.
                    boolean changed1 = $composer.h(wr) | $composer.f(colors) | $composer.h(presentTrips);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        next = new ClickHandler(pastTrips, presentTrips, colors);
                        $composer.m0(next);
                    }
                    // Hands the list builder `next` to `a.a_2.J`. The constants 390 and 506 are
                    // the flag arguments this call site needs and must change together with the
                    // argument list.
                    a.a_2.J(fillMaxSize, null, contentPadding, null, null, null, false, null, (Function1) next, $composer, 390, 506);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                // Unlike the other branches, this one never reads `p3` or calls `$composer.S`, so
                // its body runs on every invocation.
                Function1 onDismiss = (Function1) navigator;
                androidx.compose.ui.focus.FocusManager inputState = (androidx.compose.ui.focus.FocusManager) palette;
                BoardColors colors = (BoardColors) source;
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                String localize = Strings.localize("common.cancel");
                androidx.compose.ui.Modifier sizeIn = androidx.compose.foundation.layout.d_2.h(o2.o_2.L, 44, 0.0F, 2);
                // The dismiss action is keyed on the callback and the focus manager. A new
                // callback or focus manager makes a new `BoardAction` with code 5.
                boolean changed1 = $composer.f(onDismiss) | $composer.h(inputState);
                Object next = $composer.P();
                if (changed1 || next == c2.l_2.a) {
                    next = new app.state.BoardAction(5, onDismiss, inputState);
                    $composer.m0(next);
                }
                // The height of 44 set by `d_2.h` stays on the modifier before `clickableDimmed`
                // wraps it, and the result is then passed through `d_2.s`.
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.s(BoardComponents.clickableDimmed(sizeIn, (Function0) next, false, $composer, 0, 2));
                long f = c0.d_2.z(16);
                y1.z5_2.b(localize, modifier, colors.surface, f, b4.l_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131024);
                return Unit.INSTANCE;
            }
            case 2:
            {
                BoardColors colors = (BoardColors) source;
                String terminal = (String) navigator;
                FlightSide side = (FlightSide) palette;
                ColumnScope CardBox = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                // Same skip test as kind 0: only the pattern where bits 0x11 equal exactly 16
                // stops the body from running.
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    long f = colors.onSurface;
                    long j = colors.onPrimary;
                    StageState watchState = StageState.FUTURE;
                    // Joins the localized terminal label and the arrival-hall label with a middle
                    // dot, e.g. terminal "2" gives the terminal text, " · ", then the hall text.
                    String string = MiscUtils.concat3(Strings.localize("place.terminal %@", terminal), " \u00b7 ", Strings.localize("flight.arrivalHall"));
                    String str = side.baggage;
                    // The second line of the row is shown only when `side.baggage` is non-null and
                    // non-empty. An empty or missing belt gives null, so only the terminal line is
                    // drawn.
                    BoardComponents.WatchStatusRow("building.2", f, j, watchState, string, (str == null || str.length() <= 0 ? null : Strings.localize("flight.exitAfterBelt %@", str)), null, $composer, 3078, 64);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                String airline = (String) navigator;
                BoardColors colors = (BoardColors) source;
                String airlineName = (String) palette;
                ColumnScope CardBox = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    androidx.compose.ui.Modifier a = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 62, 0.0F, 2);
                    // The navigation callback depends only on the airline code, so a new airline
                    // gives a new `NavigateAction`.
                    boolean changed1 = $composer.f(airline);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        next = new NavigateAction(1, airline, false);
                        $composer.m0(next);
                    }
                    a = BoardComponents.clickableDimmed(a, (Function0) next, false, $composer, 0, 2);
                    float spacing = 14;
                    a = androidx.compose.foundation.layout.c_2.j(a, spacing, 0.0F, 2);
                    // Row: airline logo or name, then a chevron
                    g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(spacing), o2.c_2.V, $composer, 54);
                    int currentCompositeKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 localMap = $composer.l();
                    a = o2.a_2.c($composer, a);
                    kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                    c2.c0_2.A($composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
                    c2.c0_2.A($composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    // The hash is written only when `$composer.S` is true or the value from `P()`
                    // differs from the current key hash.
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), currentCompositeKeyHash)) {
                        u1.a_2.s(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                    c2.c0_2.A($composer, a, setModifier);
                    float value = 1.0F;
                    // The weight is fixed at 1.0, so this guard never calls `h1.a_2.a` here. It
                    // only matters if the value is changed to zero or less.
                    if (!(value > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightElement = new LayoutWeightElement(value, true);
                    k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.L, false);
                    int boxKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 boxLocalMap = $composer.l();
                    androidx.compose.ui.Modifier boxModifier = o2.a_2.c($composer, weightElement);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, boxPolicy, setMeasurePolicy);
                    c2.c0_2.A($composer, boxLocalMap, setLocalMap);
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), boxKeyHash)) {
                        u1.a_2.s(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A($composer, boxModifier, setModifier);
                    // A catalog logo for the airline draws a badge of size 40. Without one, a text
                    // column is drawn instead, so an unknown airline still gets a tappable row.
                    if (AirportCatalog.getCatalogLogo("airline", airline) != null) {
                        $composer.b0(-31887199);
                        BoardComponents.drawAirlineBadge(airline, 40, true, $composer, 432, 0);
                        $composer.p(false);
                    } else {
                        $composer.b0(-31884800);
                        g1.u_2 vertical = g1.s_2.a(g1.i_2.g(2), o2.c_2.X, $composer, 6);
                        int currentCompositeKeyHash2 = c2.c0_2.q($composer);
                        c2.y1_2 localMap2 = $composer.l();
                        androidx.compose.ui.Modifier modifier = o2.a_2.c($composer, o2.o_2.L);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(constructor);
                        } else {
                            $composer.p0();
                        }
                        c2.c0_2.A($composer, vertical, setMeasurePolicy);
                        c2.c0_2.A($composer, localMap2, setLocalMap);
                        if ($composer.S || !Intrinsics.areEqual($composer.P(), currentCompositeKeyHash2)) {
                            u1.a_2.s(currentCompositeKeyHash2, $composer, currentCompositeKeyHash2, setCompositeKeyHash);
                        }
                        c2.c0_2.A($composer, modifier, setModifier);
                        // With a name, the name is the bold title and "flight.airlineInfo" is a
                        // smaller outline-colored subtitle. Without a name, "flight.airlineInfo"
                        // alone becomes the title.
                        if (airlineName != null) {
                            $composer.b0(-276467427);
                            y1.z5_2.b(airlineName, null, colors.onSurface, c0.d_2.z(16), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
                            y1.z5_2.b(Strings.localize("flight.airlineInfo"), null, colors.outline, c0.d_2.z(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                            $composer.p(false);
                        } else {
                            $composer.b0(-276237221);
                            y1.z5_2.b(Strings.localize("flight.airlineInfo"), null, colors.onSurface, c0.d_2.z(16), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
                            $composer.p(false);
                        }
                        $composer.p(true);
                        $composer.p(false);
                    }
                    $composer.p(true);
                    // The chevron is drawn after the weighted box closes, so it sits at the row's
                    // end outside the weight.
                    BoardComponents.AirlineLogo("chevron.right", colors.outline, 15, null, 0.0F, $composer, 390, 24);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                BoardColors colors = (BoardColors) source;
                String shareText = (String) navigator;
                Context context = (Context) palette;
                androidx.compose.foundation.layout.RowScope BackBar = (androidx.compose.foundation.layout.RowScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                // If bits 1 and 2 of `changed` are clear, this fills them from
                // `$composer.f(BackBar)`: 4 when it returns true, 2 otherwise. For example,
                // `changed` 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= $composer.f(BackBar) ? 4 : 2;
                }
                // The skip test here masks with 0x13 and compares to 18, so the scope bits set
                // above take part. For example, `changed` 18 gives false, while 4 or 2 give true.
                if ($composer.S(changed & 1, (changed & 0x13) != 18)) {
                    String localize = Strings.localize("flight.share");
                    long value = colors.onSurface;
                    v2.t_2 tint = new v2.t_2(value);
                    // `(changed & 0xe) == 4` counts as a change, so `changed` 4 forces a new
                    // `ContactAction` even when the share text and context are the same.
                    boolean changed1 = $composer.f(shareText) | ((changed & 0xe) == 4) | $composer.h(context);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        next = new ContactAction(shareText, BackBar, context);
                        $composer.m0(next);
                    }
                    // The flag 6 and the trailing 0 are the flag arguments for this `IconButton`
                    // call.
                    BoardComponents.IconButton("square.and.arrow.up", localize, tint, (Function0) next, $composer, 6, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                String title = (String) source;
                List airports = (List) navigator;
                SettingsHolder settingsHolder = (SettingsHolder) palette;
                LazyItemScope item = (LazyItemScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Adds bottom padding of 14 under the section; the trailing 7 is the flag
                    // argument for this call.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.l(o2.o_2.L, 0.0F, 0.0F, 0.0F, 14, 7);
                    g1.u_2 vertical = g1.s_2.a(g1.i_2.g(8), o2.c_2.X, $composer, 6);
                    int currentCompositeKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 localMap = $composer.l();
                    androidx.compose.ui.Modifier modifier2 = o2.a_2.c($composer, modifier);
                    kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, vertical, m3.i_2.e);
                    c2.c0_2.A($composer, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), currentCompositeKeyHash)) {
                        u1.a_2.s(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A($composer, modifier2, m3.i_2.c);
                    // The title label comes first in the column, then the box. The box's content
                    // lambda is built with key -70726642 and a `BoardSectionContent` whose flag is
                    // false.
                    BoardComposablesKt.SectionLabel(title, $composer, 0);
                    BoardComponents.IconBox(0.0F, null, k2.i_2.d(-70726642, new BoardSectionContent(airports, false, settingsHolder), $composer), $composer, 384, 3);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                Collection headerItems = (List) source;
                List airports = (List) navigator;
                SettingsHolder settingsHolder = (SettingsHolder) palette;
                LazyItemScope item = (LazyItemScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    g1.u_2 vertical = g1.s_2.a(g1.i_2.g(8), o2.c_2.X, $composer, 6);
                    int currentCompositeKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 localMap = $composer.l();
                    androidx.compose.ui.Modifier modifier = o2.a_2.c($composer, o2.o_2.L);
                    kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, vertical, m3.i_2.e);
                    c2.c0_2.A($composer, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), currentCompositeKeyHash)) {
                        u1.a_2.s(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A($composer, modifier, m3.i_2.c);
                    // The "lists.otherCities" label is drawn only when there are header items. The
                    // empty case still calls `b0`, with a different key, so both paths reach the
                    // same `p(false)` next.
                    if (!headerItems.isEmpty()) {
                        $composer.b0(-1330390197);
                        BoardComponents.UppercaseLabel(Strings.localize("lists.otherCities"), null, $composer, 0, 2);
                    } else {
                        $composer.b0(1693777019);
                    }
                    $composer.p(false);
                    // Same box and key as kind 5, but `BoardSectionContent` gets true here.
                    BoardComponents.IconBox(0.0F, null, k2.i_2.d(-70726642, new BoardSectionContent(airports, true, settingsHolder), $composer), $composer, 384, 3);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                androidx.compose.runtime.MutableState showDeleteConfirm = (androidx.compose.runtime.MutableState) palette;
                Function1 onDeleteTrip = (Function1) source;
                String tripId = (String) navigator;
                ColumnScope DropdownMenu = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(1 & changed, (changed & 0x11) != 16)) {
                    k2.d_2 text = BoardComponents.getActionsContent();
                    // The delete action is rebuilt when the confirm state, the callback or the
                    // trip id changes. It is a `c2.m_2` built with these three values and the code
                    // 5.
                    boolean changed1 = $composer.f(showDeleteConfirm) | $composer.f(onDeleteTrip) | $composer.f(tripId);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        next = new c2.m_2(onDeleteTrip, tripId, showDeleteConfirm, 5);
                        $composer.m0(next);
                    }
                    y1.o_2.b(text, (Function0) next, null, BoardComponents.getTripMenuIcon(), false, null, null, $composer, 3078);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8:
            {
                // `navigator` holds the past-trip list here, and `palette` holds the
                // confirm-dialog state.
                Collection pastTrips = (List) navigator;
                BoardColors colors = (BoardColors) source;
                androidx.compose.runtime.MutableState showClearConfirm = (androidx.compose.runtime.MutableState) palette;
                androidx.compose.foundation.layout.RowScope BackBar = (androidx.compose.foundation.layout.RowScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The clear link appears only when there are past trips. With none, only the
                    // `b0`/`p(false)` pair runs and nothing is drawn.
                    if (!pastTrips.isEmpty()) {
                        $composer.b0(-1662369882);
                        String localize = Strings.localize("mine.past.clear");
                        Object next = $composer.P();
                        // This action has no change check: it is made once when the slot holds
                        // `c2.l_2.a` and then reused. A new `showClearConfirm` object passed later
                        // is not picked up.
                        if (next == c2.l_2.a) {
                            next = new StateSetter2(showClearConfirm, 26);
                            $composer.m0(next);
                        }
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.h(BoardComponents.clickableDimmed(o2.o_2.L, (Function0) next, false, $composer, 0, 2), 8);
                        long f = c0.d_2.z(15);
                        y1.z5_2.b(localize, modifier, colors.error, f, b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131024);
                    } else {
                        $composer.b0(-1688154070);
                    }
                    $composer.p(false);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9:
            {
                TreeMap trips = (TreeMap) navigator;
                BoardColors colors = (BoardColors) source;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) palette;
                WatchRepository wr = WatchRepository.INSTANCE;
                BoxScope PullToRefreshBox = (BoxScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(1 & changed, (changed & 0x11) != 16)) {
                    Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    float padding = 16;
                    // Unlike kind 0, the padding is 16 on all four sides, and the items are spaced
                    // 12 apart through `g1.i_2.g(12)`.
                    g1.p0_2 contentPadding = new g1.p0_2(padding, padding, padding, padding);
                    g1.f_2 arrangement = g1.i_2.g(12);
                    // The list builder is keyed on the trip map, colors, scope and repository. The
                    // repository is not passed to `ClickHandler` and only takes part in the check.
                    boolean changed1 = $composer.h(trips) | $composer.f(colors) | $composer.h(scope) | $composer.h(wr);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        next = new ClickHandler(trips, colors, scope);
                        $composer.m0(next);
                    }
                    a.a_2.J(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, (Function1) next, $composer, 24966, 490);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) source;
                FlightWatch watch = (FlightWatch) navigator;
                androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) palette;
                ColumnScope DropdownMenu = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(1 & changed, (changed & 0x11) != 16)) {
                    k2.d_2 firstText = BoardComponents.getFirstWatchItemText();
                    // The first item's action uses the scope, the menu state and the watch, but
                    // only the scope and the watch are checked. A new `menuState` object alone
                    // does not rebuild it.
                    boolean changed1 = $composer.h(scope) | $composer.h(watch);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        next = new c2.m_2(scope, menuState, watch, 6);
                        $composer.m0(next);
                    }
                    y1.o_2.b(firstText, (Function0) next, null, BoardComponents.getErrorContent(), false, null, null, $composer, 3078);
                    k2.d_2 secondText = BoardComponents.getTrackItemText();
                    // The second item depends on the watch alone and builds a `BoardAction` with
                    // code 9 from the watch and the menu state.
                    boolean changed2 = $composer.h(watch);
                    Object next2 = $composer.P();
                    if (changed2 || next2 == c2.l_2.a) {
                        next2 = new app.state.BoardAction(9, watch, menuState);
                        $composer.m0(next2);
                    }
                    y1.o_2.b(secondText, (Function0) next2, null, BoardComponents.getSecondWatchItemIcon(), false, null, null, $composer, 3078);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 11:
            {
                // `source` holds a `SingleWatchSource` here, and only its watch is used.
                FlightWatch watch = ((SingleWatchSource) source).watch;
                String activeId = (String) navigator;
                String label = (String) palette;
                LazyItemScope item = (LazyItemScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The flag passed to the button is true only when the watch id equals
                    // `activeId` and the watch is not paused. For example, an active but paused
                    // watch gives false.
                    BoardComponents.showStopWatchButton(watch, Intrinsics.areEqual(watch.getId(), activeId) && !watch.isPaused(), label, $composer, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 12:
            {
                BoardTrip t = (BoardTrip) navigator;
                BoardColors colors = (BoardColors) source;
                List flights = (List) palette;
                LazyItemScope item = (LazyItemScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    o2.o_2 companion = o2.o_2.L;
                    // Adds top padding of 8 and bottom padding of 6 around the trip header.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.l(companion, 0.0F, 8, 0.0F, 6, 5);
                    g1.u_2 vertical = g1.s_2.a(g1.i_2.g(4), o2.c_2.X, $composer, 6);
                    int currentCompositeKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 localMap = $composer.l();
                    androidx.compose.ui.Modifier modifier2 = o2.a_2.c($composer, modifier);
                    kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, vertical, m3.i_2.e);
                    c2.c0_2.A($composer, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), currentCompositeKeyHash)) {
                        u1.a_2.s(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A($composer, modifier2, m3.i_2.c);
                    String string = BoardComponents.tripDisplayName(t);
                    // The trip title is drawn at size 30, the largest text in this class.
                    int x = 30;
                    Object next = $composer.P();
                    // The title modifier's callback is an `ActionLambda` with code 4, created once
                    // and never rebuilt, as it captures nothing from this call.
                    if (next == c2.l_2.a) {
                        next = new ActionLambda(4);
                        $composer.m0(next);
                    }
                    androidx.compose.ui.Modifier titleModifier = u3.o_2.a(companion, false, (Function1) next);
                    y1.z5_2.b(string, titleModifier, colors.onSurface, c0.d_2.z(x), b4.l_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131024);
                    String str = BoardComponents.formatTripDates(t);
                    String pluralString = LocaleResources.getPluralString("mine.flights.count", flights.size());
                    int size = t.getConnectionCount();
                    // The second part is the flight count, followed by the connection count only
                    // when there is at least one connection. For example, 3 flights and 1
                    // connection give the flight text, " · ", then the connection text, while 0
                    // connections give only the flight text.
                    Iterable parts = zb.a_2.F(new String[]{str, size > 0 ? MiscUtils.concat3(pluralString, " \u00b7 ", LocaleResources.getPluralString("trip.connections.count", size)) : pluralString});
                    // Drops empty strings before joining, so an empty date string leaves no
                    // leading " · " separator.
                    ArrayList nonEmpty = new ArrayList();
                    for (Object element : parts) {
                        if (((String) element).length() > 0) {
                            nonEmpty.add(element);
                        }
                    }
                    y1.z5_2.b(kb.m_2.n0(nonEmpty, " \u00b7 ", null, null, null, 62), null, colors.outline, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                List airports = (List) source;
                androidx.compose.ui.focus.FocusManager inputState = (androidx.compose.ui.focus.FocusManager) navigator;
                WatchRepository wr = WatchRepository.INSTANCE;
                SettingsHolder settingsHolder = (SettingsHolder) palette;
                ColumnScope CardBox = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    Iterator iterator = airports.iterator();
                    int i = 0;
                    // Counts the index by hand so it can tell the last airport apart in the loop
                    // below.
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int index1 = i + 1;
                        // `i` only becomes negative after int overflow past `Integer.MAX_VALUE`
                        // items. The branch calls `zb.a_2.W()`, then `throw null`, which in Java
                        // raises `NullPointerException` if that call returns.
                        if (i < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        NearAirport nearAirport = (NearAirport) element;
                        String iata = nearAirport.getIata();
                        LocText name = nearAirport.getName();
                        // The name falls back in order: the airport's own text, then the catalog
                        // name for its IATA code, then the IATA code itself. The row title is
                        // therefore never null even when both lookups fail.
                        String str = name != null ? name.getText() : null;
                        if (str == null) {
                            str = AirportCatalog.getAirportName(nearAirport.getIata());
                            if (str == null) {
                                str = nearAirport.getIata();
                            }
                        }
                        LocText city = nearAirport.getCity();
                        String str2 = city != null ? city.getText() : null;
                        // The city falls back only to the catalog and can stay null, which the
                        // country step below relies on.
                        if (str2 == null) {
                            str2 = AirportCatalog.getAirportCity(nearAirport.getIata());
                        }
                        List terminals = nearAirport.getTerminals();
                        if (terminals == null) {
                            terminals = AirportCatalog.getTerminals(nearAirport.getIata());
                        }
                        String s = null;
                        // Terminals are listed only when there are at least two. For example,
                        // ["1", "2"] gives the localized "search.terminals" text with "1, 2",
                        // while a single terminal adds nothing.
                        if (terminals.size() >= 2) {
                            s = Strings.localize("search.terminals %@", kb.m_2.n0(terminals, ", ", null, null, null, 62));
                        }
                        // The country is shown only when no city is known
                        String country = null;
                        // `country` stays null whenever a city was found, so the subtitle never
                        // shows both.
                        if (str2 == null) {
                            country = DateTimeUtils.countryName(nearAirport.getCountry());
                        }
                        // The city, country and terminal strings are passed through `kb.l_2.m0`
                        // and then `kb.m_2.n0` with the " · " separator to build the subtitle.
                        String joinToString = kb.m_2.n0(kb.l_2.m0(new String[]{str2, country, s}), " \u00b7 ", null, null, null, 62);
                        // The tap action is keyed on the focus manager, the repository, the
                        // settings holder and the airport. Each row has its own `c2.m_2` built
                        // from that airport.
                        boolean changed1 = $composer.h(inputState) | $composer.h(wr) | $composer.f(settingsHolder) | $composer.h(nearAirport);
                        Object next = $composer.P();
                        if (changed1 || next == c2.l_2.a) {
                            next = new c2.m_2(nearAirport, inputState, settingsHolder);
                            $composer.m0(next);
                        }
                        BoardComponents.InfoRow(iata, str, joinToString, (Function0) next, null, $composer, 0, 16);
                        // A divider follows every row but the last. For example, three airports
                        // give dividers after index 0 and 1.
                        if (i < airports.size() - 1) {
                            $composer.b0(1222921985);
                            BoardComponents.showIconBox(0.0F, $composer, 0, 1);
                        } else {
                            $composer.b0(-752063475);
                        }
                        $composer.p(false);
                        i = index1;
                    }
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                BoardColors colors = (BoardColors) source;
                Context context = (Context) navigator;
                androidx.compose.runtime.State permissions = (androidx.compose.runtime.MutableState) palette;
                ColumnScope Section = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    long f = colors.link;
                    String localize = Strings.localize("set.perm.location");
                    // The location text is read from the permissions state on each run, so a
                    // change in that state updates the card.
                    String str = ((Permissions) permissions.getValue()).location;
                    boolean changed1 = $composer.h(context);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        // The two cards differ only in the icon, the label, the permission field
                        // and the `ActionHandler` code: 1 for location, 2 for push. Both actions
                        // are rebuilt when the context changes.
                        next = new ActionHandler(context, 1);
                        $composer.m0(next);
                    }
                    BoardScreens.InfoCard("location", f, localize, str, (Function0) next, BoardComponents.getTrailingChevron(), $composer, 196614, 0);
                    BoardComponents.showIconBox(0.0F, $composer, 0, 1);
                    long j = colors.link;
                    String localize2 = Strings.localize("set.perm.push");
                    String str2 = ((Permissions) permissions.getValue()).push;
                    boolean changed2 = $composer.h(context);
                    Object next2 = $composer.P();
                    if (changed2 || next2 == c2.l_2.a) {
                        next2 = new ActionHandler(context, 2);
                        $composer.m0(next2);
                    }
                    BoardScreens.InfoCard("bell", j, localize2, str2, (Function0) next2, BoardComponents.getTrailingChevron(), $composer, 196614, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Any `kind` not matched above ends up here, so a wrong value draws the help and
                // legal cards instead of failing.
                BoardColors colors = (BoardColors) source;
                Context context = (Context) navigator;
                Function1 onOpenLegal = (Function1) palette;
                ColumnScope Section = (ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int changed = (Integer) p3;
                if ($composer.S(changed & 1, (changed & 0x11) != 16)) {
                    long surface = colors.surface;
                    String echo = Strings.localize("set.help");
                    boolean changed1 = $composer.h(context);
                    Object next = $composer.P();
                    if (changed1 || next == c2.l_2.a) {
                        // Help uses `ActionHandler` code 3 on the context. The legal card instead
                        // wraps `onOpenLegal` in a `NavigationAction` with code 10 and is rebuilt
                        // only when that callback changes.
                        next = new ActionHandler(context, 3);
                        $composer.m0(next);
                    }
                    // Both cards pass null for the value text, so only the icon, the label and the
                    // trailing chevron show; the flag here is 199686, not 196614 as in kind 14.
                    BoardScreens.InfoCard("questionmark.circle", surface, echo, null, (Function0) next, BoardComponents.getTrailingChevron(), $composer, 199686, 0);
                    BoardComponents.showIconBox(0.0F, $composer, 0, 1);
                    long surface2 = colors.surface;
                    String echo2 = Strings.localize("legal_title");
                    boolean changed2 = $composer.f(onOpenLegal);
                    Object next2 = $composer.P();
                    if (changed2 || next2 == c2.l_2.a) {
                        next2 = new NavigationAction(onOpenLegal, 10);
                        $composer.m0(next2);
                    }
                    BoardScreens.InfoCard("doc.text", surface2, echo2, null, (Function0) next2, BoardComponents.getTrailingChevron(), $composer, 199686, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
