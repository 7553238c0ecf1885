/*
 * Builds three parts of a trip screen, selected by the variant set in the constructor. Variant 0
 * puts a menu button in a back bar and opens a dropdown whose items come from a nested variant 1
 * instance sharing the same states. Variant 1 fills that dropdown with two items whose actions act
 * on those states. Variant 2 fills a sheet with one of three views: an HTML document in an
 * embedded view when a body string is present, an error with retry and an optional link when the
 * error flag is set, or else a surface-colored element. Callbacks are kept in composer slots and
 * rebuilt only when their inputs change.
 */
package app.board.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.account.LegalDoc;

import com.dalrinia.airportboard.core.model.BoardTrip;

import f7.IllegalStateError;
import app.i18n.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import xb.Intrinsics;

/**
 * The meaning of the untyped fields depends on the variant: tripOrAction, screenState and extra
 * hold a trip and two states for variants 0 and 1, but a retry action, a LegalDoc and a Context
 * for variant 2.
 */
public final class TripScreenContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    // 0: back bar menu button, 1: trip dropdown menu, 2: legal sheet page.
    public final int variant;
    public final BoardColors colors;
    public final Object extra;
    public final androidx.compose.runtime.MutableState legalOpen;
    public final androidx.compose.runtime.MutableState menuOpen;
    public final Object screenState;
    public final Object tripOrAction;

    /**
     * This overload and the next take the same types in a different order. Passing the states
     * before the colors selects variant 1; passing the colors second selects variant 0.
     */
    public TripScreenContent(BoardTrip trip, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState legalOpen, androidx.compose.runtime.MutableState screenState, BoardColors colors, androidx.compose.runtime.MutableState extra) {
        this.variant = 1;
        this.tripOrAction = trip;
        this.menuOpen = menuOpen;
        this.legalOpen = legalOpen;
        this.screenState = screenState;
        this.colors = colors;
        this.extra = extra;
    }

    public TripScreenContent(BoardTrip trip, BoardColors colors, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState legalOpen, androidx.compose.runtime.MutableState screenState, androidx.compose.runtime.MutableState extra) {
        this.variant = 0;
        this.tripOrAction = trip;
        this.colors = colors;
        this.menuOpen = menuOpen;
        this.legalOpen = legalOpen;
        this.screenState = screenState;
        this.extra = extra;
    }

    /**
     * In variant 2, menuOpen is read as a nullable HTML body string and legalOpen as the error
     * flag.
     */
    public TripScreenContent(BoardColors boardColors, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState legalOpen, Function0 retry, LegalDoc legalDoc, Context context) {
        this.variant = 2;
        this.colors = boardColors;
        this.menuOpen = menuOpen;
        this.legalOpen = legalOpen;
        this.tripOrAction = retry;
        this.screenState = legalDoc;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object first, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                BoardTrip boardTrip = (BoardTrip) this.tripOrAction;
                androidx.compose.runtime.MutableState mutableValue = (androidx.compose.runtime.MutableState) this.screenState;
                androidx.compose.runtime.MutableState mutableValue2 = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                c2.s_2 composer2 = (c2.s_2) composer;
                int iIntValue = (Integer) changed;
                Intrinsics.checkNotNullParameter(rowScope, "$this$BackBar");
                // The body is skipped when bits 0b10001 of the change flags equal 16, for example
                // changed = 16.
                if (composer2.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Without a trip, the bar gets only an empty group; both branches are closed
                    // by the p(false) below.
                    if (boardTrip != null) {
                        composer2.b0(641437639);
                        k3.n0_2 boxMeasurePolicy = g1.m_2.d(o2.c_2.L, false);
                        int iCompositeKeyHash = c2.c0_2.q(composer2);
                        c2.y1_2 localMap = composer2.l();
                        androidx.compose.ui.Modifier modifierMaterialize = o2.a_2.c(composer2, o2.o_2.L);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = m3.i_2.b;
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.p0();
                        }
                        c2.c0_2.A(composer2, boxMeasurePolicy, m3.i_2.e);
                        c2.c0_2.A(composer2, localMap, m3.i_2.d);
                        kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
                        if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(iCompositeKeyHash))) {
                            u1.a_2.s(iCompositeKeyHash, composer2, iCompositeKeyHash, setHash);
                        }
                        c2.c0_2.A(composer2, modifierMaterialize, m3.i_2.c);
                        String str = Strings.get("trip.menu");
                        BoardColors boardColors = this.colors;
                        long accent = boardColors.accent;
                        v2.t_2 color = new v2.t_2(accent);
                        // P reads the current slot. If it holds the empty sentinel, a StateSetter2
                        // over menuOpen is created and stored with m0, so later recompositions
                        // reuse the same instance.
                        Object objRememberedValue = composer2.P();
                        androidx.compose.runtime.MutableState mutableValue3 = this.menuOpen;
                        java.lang.Object empty = c2.l_2.a;
                        if (objRememberedValue == empty) {
                            objRememberedValue = new StateSetter2(mutableValue3, 28);
                            composer2.m0(objRememberedValue);
                        }
                        // The button's tint is the palette accent, and its click runs the
                        // remembered setter.
                        BoardComponents.IconButton("ellipsis.circle", str, color, (Function0) objRememberedValue, composer2, 3078, 0);
                        // The open flag is read from menuOpen on every pass, so the dropdown
                        // follows that state.
                        boolean zBooleanValue = (Boolean) mutableValue3.getValue();
                        Object objRememberedValue2 = composer2.P();
                        if (objRememberedValue2 == empty) {
                            // A second setter over menuOpen, with variant 29, is remembered the
                            // same way and passed as the dropdown's dismiss action.
                            objRememberedValue2 = new StateSetter2(mutableValue3, 29);
                            composer2.m0(objRememberedValue2);
                        }
                        // The dropdown content is a variant 1 instance built with the same trip,
                        // colors and states, so its item actions change the states this bar reads.
                        y1.o_2.a(zBooleanValue, (Function0) objRememberedValue2, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                k2.i_2.d(1470157230, new TripScreenContent(boardTrip, mutableValue3, this.legalOpen, mutableValue, boardColors, mutableValue2), composer2), composer2, 48, 2044);
                        // Closes the box node that holds the button and dropdown; the next
                        // p(false) closes the trip group.
                        composer2.p(true);
                    } else {
                        composer2.b0(-1621631346);
                    }
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoardTrip boardTrip2 = (BoardTrip) this.tripOrAction;
                androidx.compose.runtime.MutableState mutableValue6 = (androidx.compose.runtime.MutableState) this.screenState;
                androidx.compose.runtime.MutableState mutableValue7 = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) first;
                c2.s_2 composer3 = (c2.s_2) composer;
                int iIntValue2 = (Integer) changed;
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if (composer3.S(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    k2.d_2 itemText = BoardComponents.getTripMenuItemText();
                    // The first item's action is rebuilt whenever the trip changes, so
                    // TripActionCoroutine always captures the current trip together with menuOpen,
                    // legalOpen and screenState.
                    boolean zChanged = composer3.h(boardTrip2);
                    Object objRememberedValue3 = composer3.P();
                    androidx.compose.runtime.MutableState mutableValue4 = this.menuOpen;
                    java.lang.Object empty2 = c2.l_2.a;
                    if (zChanged || objRememberedValue3 == empty2) {
                        objRememberedValue3 = new TripActionCoroutine(boardTrip2, mutableValue4, this.legalOpen, mutableValue6);
                        composer3.m0(objRememberedValue3);
                    }
                    BoardColors boardColors3 = this.colors;
                    // The first item uses shared text and an icon from IconContentLambda variant 4
                    // in the palette colors.
                    y1.o_2.b(itemText, (Function0) objRememberedValue3, null, k2.i_2.d(171275905, new IconContentLambda(boardColors3, 4), composer3), false, null, null,
                            composer3, 3078);
                    // The second item's text and icon are both IconContentLambda instances,
                    // variants 5 and 6, over the same palette.
                    k2.d_2 secondItemText = k2.i_2.d(1230201141, new IconContentLambda(boardColors3, 5), composer3);
                    Object objRememberedValue4 = composer3.P();
                    if (objRememberedValue4 == empty2) {
                        // The second action has no change key, so it is built once from menuOpen
                        // and extra and then reused.
                        objRememberedValue4 = new InitialStateAction(mutableValue4, mutableValue7, 2);
                        composer3.m0(objRememberedValue4);
                    }
                    y1.o_2.b(secondItemText, (Function0) objRememberedValue4, null, k2.i_2.d(1833927032, new IconContentLambda(boardColors3, 6), composer3), false, null, null,
                            composer3, 3126);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 retry = (Function0) this.tripOrAction;
                LegalDoc legalDoc = (LegalDoc) this.screenState;
                Context context = (Context) this.extra;
                androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) first;
                c2.s_2 composer4 = (c2.s_2) composer;
                int iIntValue3 = (Integer) changed;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetPage");
                if (composer4.S(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // The sheet's box fills the available size, and the same fill modifier is
                    // reused for the embedded view below.
                    Modifier modifierFillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    k3.n0_2 boxMeasurePolicy2 = g1.m_2.d(o2.c_2.P, false);
                    int iCompositeKeyHash2 = c2.c0_2.q(composer4);
                    c2.y1_2 localMap2 = composer4.l();
                    androidx.compose.ui.Modifier modifierMaterialize2 = o2.a_2.c(composer4, modifierFillMaxSize);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor2 = m3.i_2.b;
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(nodeConstructor2);
                    } else {
                        composer4.p0();
                    }
                    // The node setters are kept in locals because the nested column below applies
                    // them again.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                    c2.c0_2.A(composer4, boxMeasurePolicy2, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
                    c2.c0_2.A(composer4, localMap2, setLocalMap);
                    kotlin.jvm.functions.Function2 setHash2 = m3.i_2.f;
                    if (composer4.S || !Intrinsics.areEqual(composer4.P(), Integer.valueOf(iCompositeKeyHash2))) {
                        u1.a_2.s(iCompositeKeyHash2, composer4, iCompositeKeyHash2, setHash2);
                    }
                    kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                    c2.c0_2.A(composer4, modifierMaterialize2, setModifier);
                    // The checks run in order: a non-null body wins over the error flag, and only
                    // when both are unset is the surface element shown.
                    String str2 = (String) this.menuOpen.getValue();
                    BoardColors boardColors2 = this.colors;
                    java.lang.Object empty3 = c2.l_2.a;
                    if (str2 != null) {
                        composer4.b0(1012414721);
                        // The text and link colors are chosen from the palette's isDark flag.
                        String str3 = boardColors2.isDark ? "#F2F3F5" : "#11141B";
                        String str4 = boardColors2.isDark ? "#5B9BFF" : "#0066D6";
                        // Wraps the body in a full document with a viewport tag and inline styles.
                        // For example, a body of "<p>Hi</p>" ends as
                        // "...<body><p>Hi</p></body></html>".
                        StringBuilder sb = new StringBuilder("<html><head><meta name='viewport' content='width=device-width,initial-scale=1'><style>");
                        sb.append("body{font-family:sans-serif;font-size:16px;padding:8px 16px 32px;color:" + str3 + ";background:transparent}a{color:" + str4 + '}');
                        sb.append("</style></head><body>" + str2 + "</body></html>");
                        String string = sb.toString();
                        Object objRememberedValue5 = composer4.P();
                        if (objRememberedValue5 == empty3) {
                            // The view factory has no inputs, so it is remembered once.
                            objRememberedValue5 = new ActionLambda(16);
                            composer4.m0(objRememberedValue5);
                        }
                        Function1 function1 = (Function1) objRememberedValue5;
                        // The update lambda is rebuilt when the document string changes, so it
                        // always receives the latest HTML.
                        boolean zChanged2 = composer4.f(string);
                        Object objRememberedValue6 = composer4.P();
                        if (zChanged2 || objRememberedValue6 == empty3) {
                            objRememberedValue6 = new SemanticsLambda(string, 3);
                            composer4.m0(objRememberedValue6);
                        }
                        // The view-interop call receives the factory, the fill modifier and the
                        // update lambda.
                        androidx.compose.ui.viewinterop.a_2.a(function1, modifierFillMaxSize, (Function1) objRememberedValue6, composer4, 54);
                        composer4.p(false);
                    } else if ((Boolean) this.legalOpen.getValue()) {
                        composer4.b0(1013150568);
                        o2.o_2 modifierCompanion = o2.o_2.L;
                        // The error view is a column with padding 24, 14 of spacing between
                        // children, and start alignment.
                        androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 24);
                        o2.h_2 alignStart = o2.c_2.Y;
                        // The column reuses nodeConstructor2 and the setters captured above for
                        // its own node.
                        g1.u_2 columnMeasurePolicy = g1.s_2.a(g1.i_2.g(14), alignStart, composer4, 54);
                        int iCompositeKeyHash3 = c2.c0_2.q(composer4);
                        c2.y1_2 localMap3 = composer4.l();
                        androidx.compose.ui.Modifier modifierMaterialize3 = o2.a_2.c(composer4, modifierPadding);
                        composer4.f0();
                        if (composer4.S) {
                            composer4.k(nodeConstructor2);
                        } else {
                            composer4.p0();
                        }
                        c2.c0_2.A(composer4, columnMeasurePolicy, setMeasurePolicy);
                        c2.c0_2.A(composer4, localMap3, setLocalMap);
                        if (composer4.S || !Intrinsics.areEqual(composer4.P(), Integer.valueOf(iCompositeKeyHash3))) {
                            u1.a_2.s(iCompositeKeyHash3, composer4, iCompositeKeyHash3, setHash2);
                        }
                        c2.c0_2.A(composer4, modifierMaterialize3, setModifier);
                        String errorText = Strings.get("legal.error");
                        long errorSize = c0.d_2.z(16);
                        // The error text uses the palette's header color at size 16.
                        y1.z5_2.b(errorText, null, boardColors2.headerText, errorSize, null, null, 0L, null, new i4.k_2(3), 0L, 0, false, 0, 0, null,
                                composer4, 3072, 0, 130546);
                        // The retry button runs the action captured at construction.
                        BoardComposablesKt.ActionButton(Strings.get("common.retry"), null, false, null, false, retry, composer4, 0, 30);
                        // The document's ordinal picks the link target: ordinals 0 and 1 each get
                        // a site address, 2 gets none, and any other value throws
                        // IllegalStateError.
                        int ordinal = legalDoc.ordinal();
                        String str;
                        if (ordinal == 0) {
                            str = "https://legal.example/information?tab=privacy-policy";
                        } else {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new IllegalStateError(0);
                                }
                                str = null;
                            } else {
                                str = "https://legal.example/information?tab=terms-of-service";
                            }
                        }
                        if (str == null) {
                            // With no address, an empty group is opened and closed right away, so
                            // the slot structure stays consistent.
                            composer4.b0(-2025484646);
                            composer4.p(false);
                        } else {
                            composer4.b0(-2025484645);
                            String str5 = Strings.get("legal.openSite");
                            androidx.compose.ui.Modifier modifierHeight = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 44, 0.0f, 2);
                            // The click action is rebuilt when either the context or the address
                            // changes, and is built from both.
                            boolean zChanged3 = composer4.h(context) | composer4.f(str);
                            Object objRememberedValue7 = composer4.P();
                            if (zChanged3 || objRememberedValue7 == empty3) {
                                objRememberedValue7 = new ContactAction(6, context, str);
                                composer4.m0(objRememberedValue7);
                            }
                            // The link row is 44 high and clickable with a dimmed press effect,
                            // with 12 of top padding added after the click modifier.
                            androidx.compose.ui.Modifier modifierLink = androidx.compose.foundation.layout.c_2.l(BoardComponents.clickableDimmed(modifierHeight, (Function0) objRememberedValue7,
                                    false, composer4, 0, 2), 0.0f, 12, 0.0f, 0.0f, 13);
                            long linkSize = c0.d_2.z(16);
                            y1.z5_2.b(str5, modifierLink, boardColors2.link, linkSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4,
                                    3072, 0, 131056);
                            composer4.p(false);
                        }
                        // Closes the column node, then the error-branch group.
                        composer4.p(true);
                        composer4.p(false);
                    } else {
                        composer4.b0(1833817501);
                        // With no body and no error flag, the sheet shows only this element in the
                        // surface color.
                        y1.t4_2.a(null, boardColors2.surface, 0.0f, 0L, 0, composer4, 0, 29);
                        composer4.p(false);
                    }
                    // Closes the full-size box node opened at the start of the sheet.
                    composer4.p(true);
                } else {
                    // Taken when the skip check fails, leaving the sheet as it was.
                    composer4.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
