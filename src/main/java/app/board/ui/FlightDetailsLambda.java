/*
 * Builds the flight-details content blocks as composition callbacks. Each constructor fixes a
 * variant number and packs its arguments into the generic slots plus the colors, and e(composer,
 * flags) casts them back and emits the matching block. Variant 0 passes one remembered
 * TripActionCoroutine to y1.v4_2.f. Variant 1 shows remarks and a labelled value, variant 2 a
 * column with two DismissAction buttons, variant 3 one FlagResetAction button, and the default a
 * card listing payment methods with a cancel link. Each remembered action is rebuilt only when its
 * checked inputs change.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.PayMethod;
import app.account.WatchRepository;
import app.i18n.Strings;

import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.LocText;

import java.time.ZoneOffset;

import java.util.Iterator;
import java.util.List;

// Composable content blocks of the flight details screens; the variant selects which block is drawn.
public final class FlightDetailsLambda implements wb.e_2 {
    /**
     * Fixed by the constructor, from 0 to 4. Any value other than 0 to 3 lands in the default
     * branch, which draws the payment-method card.
     */
    public final int variant;
    /**
     * Generic slots whose contents depend on variant. e casts each slot back to the type that
     * variant's constructor took, so a slot must only be read by the case matching the constructor
     * that filled it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set by every constructor and read by the content lambdas and text calls of each branch for
     * their colors.
     */
    public final BoardColors colors;
    public final Object fourth;

    /**
     * Variant 0: the date picker state goes to first and the three mutable states go to second,
     * third and fourth, the same slots case 0 reads them from.
     */
    public FlightDetailsLambda(androidx.compose.material3.DatePickerState clickState, androidx.compose.runtime.MutableState mutableValue, androidx.compose.runtime.MutableState mutableValue2, androidx.compose.runtime.MutableState mutableValue3, BoardColors boardColors) {
        this.variant = 0;
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        this.first = clickState;
        this.second = mutableValue;
        this.third = mutableValue2;
        this.fourth = mutableValue3;
        this.colors = boardColors;
    }

    /**
     * Variant 1: the watch may be null, in which case remarks come from the flight on flightRef.
     * str is the label and str2 is its value.
     */
    public FlightDetailsLambda(FlightWatch flightWatch, FlightRef flightRef, String str, BoardColors boardColors, String str2) {
        this.variant = 1;
        this.first = flightWatch;
        this.second = flightRef;
        this.third = str;
        this.colors = boardColors;
        this.fourth = str2;
    }

    /**
     * Variant 2 stores out of parameter order: the string goes to third, the callback to fourth
     * and the mutable state to second. Case 2 reads them from these same slots, so constructor and
     * case must change together.
     */
    public FlightDetailsLambda(kotlinx.coroutines.CoroutineScope coroutineScope, String str, wb.a_2 function0, androidx.compose.runtime.MutableState mutableValue, BoardColors boardColors) {
        this.variant = 2;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.first = coroutineScope;
        this.third = str;
        this.fourth = function0;
        this.second = mutableValue;
        this.colors = boardColors;
    }

    /**
     * Variant 3: a scope plus three mutable states, all passed on together to FlagResetAction in
     * case 3.
     */
    public FlightDetailsLambda(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableValue, androidx.compose.runtime.MutableState mutableValue2, androidx.compose.runtime.MutableState mutableValue3, BoardColors boardColors) {
        this.variant = 3;
        this.first = coroutineScope;
        this.second = mutableValue;
        this.third = mutableValue2;
        this.fourth = mutableValue3;
        this.colors = boardColors;
    }

    /**
     * Variant 4: first holds the title, second the list of PayMethod items, third the cancel
     * callback and fourth the callback that receives a method.
     */
    public FlightDetailsLambda(BoardColors boardColors, String str, List list, wb.a_2 function0, wb.c_2 function1) {
        this.variant = 4;
        this.colors = boardColors;
        this.first = str;
        this.second = list;
        this.third = function0;
        this.fourth = function1;
    }

    /**
     * Called with the composer as obj and the change flags as obj2. Every variant returns Unit.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.material3.DatePickerState clickState = (androidx.compose.material3.DatePickerState) this.first;
                ZoneOffset zoneOffset = ZoneOffset.UTC;
                androidx.compose.runtime.MutableState mutableValue = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableValue2 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableValue3 = (androidx.compose.runtime.MutableState) this.fourth;
                c2.s_2 composer = (c2.s_2) obj;
                int flags = (Integer) obj2;
                // Content is emitted only when composer.S returns true. Its second argument is
                // false exactly when the low two flag bits equal 2: flags 2 gives false and flags
                // 3 gives true. Otherwise only composer.V() runs.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.f(clickState);
                    Object remembered = composer.P();
                    // The action is rebuilt when composer.f reports a changed clickState, or when
                    // the value read by P is the sentinel c2.l_2.a, as on the first pass. The
                    // three mutable states are not part of this check.
                    if (changed || remembered == c2.l_2.a) {
                        remembered = new TripActionCoroutine(clickState, mutableValue, mutableValue2, mutableValue3);
                        composer.m0(remembered);
                    }
                    // The remembered action goes out with a ContentLambda using selector 0 under a
                    // fixed key. Each call site in this file uses its own key.
                    y1.v4_2.f((wb.a_2) remembered, null, false, null, null, null, k2.i_2.d(-248574585, new ContentLambda(this.colors, 0), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                FlightWatch flightWatch = (FlightWatch) this.first;
                FlightRef flightRef = (FlightRef) this.second;
                String label = (String) this.third;
                String labelValue = (String) this.fourth;
                c2.s_2 composer2 = (c2.s_2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    LocText locText = null;
                    // Remarks come from the watch first. Only when it has none does the code fall
                    // back to flightRef.getFlight(), which may return null. Example: a watch
                    // without remarks and a flight remark of "Gate change" yields the flight's
                    // text.
                    LocText remarks = flightWatch != null ? flightWatch.getRemarks() : null;
                    if (remarks == null) {
                        Flight flight = flightRef.getFlight();
                        if (flight != null) {
                            locText = flight.getRemarks();
                        }
                    } else {
                        locText = remarks;
                    }
                    String text = locText != null ? locText.getText() : null;
                    // Empty text counts as no remarks, so null and "" both skip the remarks block.
                    String str = text != null && text.length() > 0 ? text : null;
                    o2.o_2 modifierCompanion = o2.o_2.L;
                    // Each branch opens a group with its own b0 key and closes it with p(false),
                    // keeping the two branches balanced. Keep that pairing when adding content.
                    if (str != null) {
                        composer2.b0(-285913407);
                        // A remarks header, then an IconBox whose content is ScreenContent with
                        // the remarks text and selector 1.
                        BoardComponents.UppercaseLabel(Strings.getString("flight.remarks"), androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 6, 0.0f, 2), 0.0f, 22, 0.0f, 10, 5), composer2, 48, 0);
                        BoardComponents.IconBox(0.0f, null, k2.i_2.d(-315854289, new ScreenContent(this.colors, str, 1, false), composer2), composer2, 384, 3);
                        composer2.p(false);
                    } else {
                        composer2.b0(-285913408);
                        composer2.p(false);
                    }
                    // label must be non-null; an empty label skips the labelled value entirely.
                    if (label.length() > 0) {
                        composer2.b0(-1948867529);
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13);
                        k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.L, false);
                        // Node emission, repeated for every layout node in this file, in this
                        // order. Take the key hash and local map and materialize the modifier.
                        // Then call f0, and either k(nodeConstructor) when composer.S is set or p0
                        // otherwise. Then A writes the policy, locals, key hash and modifier, the
                        // children follow, and p(true) closes the node.
                        int compositeKeyHash = c2.c0_2.q(composer2);
                        c2.y1_2 localMap = composer2.l();
                        androidx.compose.ui.Modifier materialized = o2.a_2.c(composer2, paddedModifier);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = m3.i_2.b;
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.p0();
                        }
                        c2.c0_2.A(composer2, boxPolicy, m3.i_2.e);
                        c2.c0_2.A(composer2, localMap, m3.i_2.d);
                        kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                        // The key hash is passed to u1.a_2.s only when composer.S is set or the
                        // stored value differs from compositeKeyHash.
                        if (composer2.S || !xb.k_2.a(composer2.P(), Integer.valueOf(compositeKeyHash))) {
                            u1.a_2.s(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                        }
                        c2.c0_2.A(composer2, materialized, m3.i_2.c);
                        BoardComponents.showLabeledText(label, labelValue, composer2, 0);
                        // p(true) ends the box node; p(false) then ends the group opened at
                        // b0(-1948867529).
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.b0(-296301321);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                // Read here only so it can take part in the change checks below.
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                String str2 = (String) this.third;
                wb.a_2 function0 = (wb.a_2) this.fourth;
                androidx.compose.runtime.MutableState mutableValue4 = (androidx.compose.runtime.MutableState) this.second;
                c2.s_2 composer3 = (c2.s_2) obj;
                int flags3 = (Integer) obj2;
                if (composer3.S(flags3 & 1, (flags3 & 3) != 2)) {
                    // A column holding the two buttons, emitted with the node sequence described
                    // under case 1.
                    g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.c, o2.c_2.X, composer3, 0);
                    int compositeKeyHash2 = c2.c0_2.q(composer3);
                    c2.y1_2 localMap2 = composer3.l();
                    androidx.compose.ui.Modifier materialized2 = o2.a_2.c(composer3, o2.o_2.L);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor2 = m3.i_2.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeConstructor2);
                    } else {
                        composer3.p0();
                    }
                    c2.c0_2.A(composer3, columnPolicy, m3.i_2.e);
                    c2.c0_2.A(composer3, localMap2, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setKeyHash2 = m3.i_2.f;
                    if (composer3.S || !xb.k_2.a(composer3.P(), Integer.valueOf(compositeKeyHash2))) {
                        u1.a_2.s(compositeKeyHash2, composer3, compositeKeyHash2, setKeyHash2);
                    }
                    c2.c0_2.A(composer3, materialized2, m3.i_2.c);
                    // The non-short-circuit | runs every check on each pass, whatever the earlier
                    // ones returned. The mutable state is not among the keys.
                    boolean changed2 = composer3.h(coroutineScope) | composer3.h(watchRepository) | composer3.f(str2) | composer3.f(function0);
                    Object remembered2 = composer3.P();
                    java.lang.Object empty = c2.l_2.a;
                    if (changed2 || remembered2 == empty) {
                        // The first button's action uses DismissAction mode 0.
                        DismissAction dismissAction = new DismissAction(coroutineScope, mutableValue4, str2, function0, 0);
                        composer3.m0(dismissAction);
                        remembered2 = dismissAction;
                    }
                    // The first button's content is a ContentLambda with selector 6.
                    y1.v4_2.f((wb.a_2) remembered2, null, false, null, null, null, k2.i_2.d(-1964227953, new ContentLambda(this.colors, 6), composer3), composer3, 805306368, 510);
                    boolean scopeChanged = composer3.h(coroutineScope);
                    // The second button checks the same four keys, so its action is rebuilt under
                    // the same conditions as the first. Only the order of the first two checks
                    // differs.
                    boolean changed3 = composer3.h(watchRepository) | scopeChanged | composer3.f(str2) | composer3.f(function0);
                    Object remembered3 = composer3.P();
                    if (changed3 || remembered3 == empty) {
                        // The second button's action uses DismissAction mode 1.
                        DismissAction dismissAction2 = new DismissAction(coroutineScope, mutableValue4, str2, function0, 1);
                        composer3.m0(dismissAction2);
                        remembered3 = dismissAction2;
                    }
                    // Its content is the fixed BoardComponents.getKeepFlightsButtonText() rather
                    // than a ContentLambda.
                    y1.v4_2.f((wb.a_2) remembered3, null, false, null, null, null, BoardComponents.getKeepFlightsButtonText(), composer3, 805306368, 510);
                    // Ends the column node opened above.
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.first;
                androidx.compose.runtime.MutableState mutableValue5 = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableValue6 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableValue7 = (androidx.compose.runtime.MutableState) this.fourth;
                c2.s_2 composer4 = (c2.s_2) obj;
                int flags4 = (Integer) obj2;
                if (composer4.S(flags4 & 1, (flags4 & 3) != 2)) {
                    // Rebuilt only when the coroutine scope changes or on the first pass. The
                    // three captured mutable states are not checked.
                    boolean changed4 = composer4.h(coroutineScope2);
                    Object remembered4 = composer4.P();
                    if (changed4 || remembered4 == c2.l_2.a) {
                        // FlagResetAction is built with mode 3.
                        remembered4 = new FlagResetAction(coroutineScope2, mutableValue5, mutableValue6, mutableValue7, 3);
                        composer4.m0(remembered4);
                    }
                    // The content is a ContentLambda with selector 12 under its own key.
                    y1.v4_2.f((wb.a_2) remembered4, null, false, null, null, null, k2.i_2.d(2070452688, new ContentLambda(this.colors, 12), composer4), composer4, 805306368, 510);
                } else {
                    composer4.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                String title = (String) this.first;
                List list = (List) this.second;
                wb.a_2 cancelAction = (wb.a_2) this.third;
                wb.c_2 function1 = (wb.c_2) this.fourth;
                c2.s_2 composer5 = (c2.s_2) obj;
                int flags5 = (Integer) obj2;
                if (composer5.S(flags5 & 1, (flags5 & 3) != 2)) {
                    Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
                    // f (20) is both the argument to n1.e_2.a for the card's clipped shape and the
                    // horizontal padding of the title and of every row.
                    float f = 20;
                    androidx.compose.ui.Modifier clipped = hd.d_2.n(fillElement, n1.e_2.a(f));
                    BoardColors boardColors = this.colors;
                    // The card background is boardColors.primary.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.a(clipped, boardColors.primary, v2.j0_2.a), 0.0f, 16, 1);
                    g1.u_2 columnPolicy2 = g1.s_2.a(g1.i_2.c, o2.c_2.X, composer5, 0);
                    int compositeKeyHash3 = c2.c0_2.q(composer5);
                    c2.y1_2 localMap3 = composer5.l();
                    androidx.compose.ui.Modifier materialized3 = o2.a_2.c(composer5, padded);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor3 = m3.i_2.b;
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(nodeConstructor3);
                    } else {
                        composer5.p0();
                    }
                    c2.c0_2.A(composer5, columnPolicy2, m3.i_2.e);
                    c2.c0_2.A(composer5, localMap3, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setKeyHash3 = m3.i_2.f;
                    if (composer5.S || !xb.k_2.a(composer5.P(), Integer.valueOf(compositeKeyHash3))) {
                        u1.a_2.s(compositeKeyHash3, composer5, compositeKeyHash3, setKeyHash3);
                    }
                    c2.c0_2.A(composer5, materialized3, m3.i_2.c);
                    // The title is drawn at size 17 in boardColors.onSurface.
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(o2.o_2.L, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8, 7);
                    long titleSize = c0.d_2.z(17);
                    androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.Q;
                    y1.z5_2.b(title, titleModifier, boardColors.onSurface, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 199728, 0, 131024);
                    // A group around the whole list, closed by the p(false) after the loop.
                    composer5.b0(975647080);
                    Iterator it = list.iterator();
                    // index counts rows from 0, for the separator test.
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index turns negative only after wrapping past Integer.MAX_VALUE, so this
                        // branch needs a list longer than that.
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        PayMethod payMethod = (PayMethod) next;
                        // Each row is 56 high and clickable through
                        // BoardComponents.clickableDimmed. Its click action is remembered per row
                        // and rebuilt when function1 or that row's PayMethod changes.
                        androidx.compose.ui.Modifier rowHeight = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 56, 0.0f, 2);
                        boolean changed5 = composer5.f(function1) | composer5.f(payMethod);
                        Object remembered5 = composer5.P();
                        if (changed5 || remembered5 == c2.l_2.a) {
                            // BoardAction with selector 17 carries both function1 and this row's
                            // payMethod.
                            remembered5 = new app.state.BoardAction(17, function1, payMethod);
                            composer5.m0(remembered5);
                        }
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(BoardComponents.clickableDimmed(rowHeight, (wb.a_2) remembered5, false, composer5, 0, 2), f, 0.0f, 2);
                        o2.i_2 centerVertically = o2.c_2.V;
                        // The row policy is built from g1.i_2.g(14) and centerVertically. Its
                        // children are the icon, the label and the chevron.
                        g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(14), centerVertically, composer5, 54);
                        int compositeKeyHash4 = c2.c0_2.q(composer5);
                        c2.y1_2 localMap4 = composer5.l();
                        androidx.compose.ui.Modifier materialized4 = o2.a_2.c(composer5, rowModifier);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor4 = m3.i_2.b;
                        composer5.f0();
                        if (composer5.S) {
                            composer5.k(nodeConstructor4);
                        } else {
                            composer5.p0();
                        }
                        c2.c0_2.A(composer5, rowPolicy, m3.i_2.e);
                        c2.c0_2.A(composer5, localMap4, m3.i_2.d);
                        kotlin.jvm.functions.Function2 setKeyHash4 = m3.i_2.f;
                        if (composer5.S || !xb.k_2.a(composer5.P(), Integer.valueOf(compositeKeyHash4))) {
                            u1.a_2.s(compositeKeyHash4, composer5, compositeKeyHash4, setKeyHash4);
                        }
                        c2.c0_2.A(composer5, materialized4, m3.i_2.c);
                        String icon = payMethod.icon;
                        // The icon name comes from PayMethod.icon: "qr" gives "qrcode", "crypto"
                        // gives "bitcoinsign.circle", and any other value gives "creditcard".
                        BoardComponents.IconBadge(xb.k_2.a(icon, "qr") ? "qrcode" : xb.k_2.a(icon, "crypto") ? "bitcoinsign.circle" : "creditcard", (v2.t_2) null, (v2.t_2) null, 0.0f, composer5, 0, 14);
                        String methodLabel = payMethod.label;
                        // The weight is the constant 1.0, so this check always passes.
                        if (!(1.0f > 0.0d)) {
                            h1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set makes the label take the width left over by
                        // the icon and chevron.
                        LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                        long labelSize = c0.d_2.z(16);
                        androidx.compose.ui.text.font.FontWeight labelWeight = b4.l_2.P;
                        y1.z5_2.b(methodLabel, element, boardColors.onSurface, labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 199680, 0, 131024);
                        BoardScreens.ChevronIcon(0, 1, composer5, false);
                        // Ends the row node.
                        composer5.p(true);
                        // Separator between rows, not after the last one.
                        if (index < zb.a_2.A(list)) {
                            composer5.b0(2008127937);
                            BoardComponents.showIconBox(70, composer5, 6, 0);
                            composer5.p(false);
                        } else {
                            composer5.b0(2109309138);
                            composer5.p(false);
                        }
                        index = nextIndex;
                    }
                    // Ends the list group opened before the loop.
                    composer5.p(false);
                    // The cancel link below the list is drawn in the outline color and runs
                    // cancelAction.
                    String cancelText = Strings.getString("common.cancel");
                    long outline = boardColors.outline;
                    AccountScreensKt.TextLinkButton(cancelText, null, 0, new v2.t_2(outline), cancelAction, composer5, 0, 6);
                    // Ends the card column node.
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
