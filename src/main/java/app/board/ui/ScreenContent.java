/*
 * Renders one of several fixed pieces of the board screen through a single three-argument
 * callback, with the piece chosen by kind. Each instance holds a string and a BoardColors palette.
 * invoke casts its arguments to a scope, a c2.s_2 composer and an int of flags, then passes the
 * text, the colours and Strings lookups to helpers such as BoardComponents and y1.z5_2.b. Kinds 0
 * to 7 give an uppercased caption, a card with a megaphone logo, two identical plain-text cards,
 * an airline toolbar, a button label, a list header with an optional add button and an error line.
 * Any other kind gives an email info card.
 */
package app.board.ui;

import modifier.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;

import app.account.WatchRepository;

import b4.FontWeight;

import app.i18n.Strings;

import kotlin.Unit;

import k3.MeasurePolicy;

import v2.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import xb.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class ScreenContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    /**
     * Selects the branch of invoke. Values 0 to 7 each have their own case, and every other value,
     * including negative ones, falls to the email card in the default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: it is shown text for most kinds, a Strings key for kind 5, an
     * airline code for kind 4 and an optional subtitle for kind 6. Only kind 6 branches on null
     * and skips the text. Kind 0 would throw on null because it uppercases first, and kind 4
     * rejects null through its check.
     */
    public final String text;
    /**
     * Each branch reads one or more of its colours (outline, link, onSurface, surface, highlight
     * or error). It is not null-checked here, so a null palette fails at the first colour read.
     */
    public final BoardColors styles;

    /**
     * All three constructors store the same three fields and differ only in parameter order. The
     * switch here has only a default, so the fields are always assigned.
     */
    public ScreenContent(BoardColors boardColors, String str, int i) {
        this.kind = i;
        switch (i) {
            default:
                WatchRepository repository = WatchRepository.INSTANCE;
                this.styles = boardColors;
                this.text = str;
                return;
        }
    }

    public ScreenContent(String str, BoardColors boardColors, int i) {
        this.kind = i;
        this.text = str;
        this.styles = boardColors;
    }

    public ScreenContent(BoardColors boardColors, String str, int i, boolean flag) {
        this.kind = i;
        this.styles = boardColors;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case has the same shape. It casts the three arguments, rejects a null receiver,
        // then calls S with bit 0 of the flags and with whether the bits under mask 17 are
        // anything other than exactly 16. For example, flags 16 give S(0, false) and flags 17 give
        // S(1, true). When S returns false, only V is called. Every path returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                c2.s_2 composer = (c2.s_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Locale.ROOT makes the uppercasing independent of the device locale, so a
                    // lowercase i is not turned into a dotted capital under a Turkish locale.
                    Locale locale = Locale.ROOT;
                    String upperCase = this.text.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    androidx.compose.ui.Modifier j10 = PaddingKt.l(PaddingKt.j(o2.o_2.L, (float) 6, 0.0f, 2), 0.0f, 18, 0.0f, 10, 5);
                    long z10 = c0.d_2.z(13);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.P;
                    long y10 = c0.d_2.y(0.6d);
                    // Only this caption uses styles.outline together with FontWeight.P and a
                    // spacing value from c0.d_2.y.
                    y1.z5_2.b(upperCase, j10, this.styles.outline, z10, fontWeight, null, y10, null, null, 0L, 0, false, 0, 0, null, composer, 12782640, 0, 130896);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 opens two nested blocks. The outer one is built from a4 and h10, and
                // inside it sits a block holding only the megaphone logo. The text is then added
                // to the outer block.
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer2 = (c2.s_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope, "$this$CardBox");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    o2.o_2 modifierCompanion = o2.o_2.L;
                    androidx.compose.ui.Modifier h10 = PaddingKt.h(modifierCompanion, 14);
                    g1.v0_2 a4 = g1.t0_2.a(g1.i_2.g(12), o2.c_2.U, composer2, 6);
                    // This is the open sequence used for every nested block in this file. It reads
                    // q for the block, then l() and the materialized modifier, and calls f0. It
                    // then calls k with the applier when the composer's S field is set, or p0
                    // otherwise. It stores the measure value under e and l() under d, runs
                    // u1.a_2.s only when S is set or P differs from q, and finally stores the
                    // modifier under c. The steps must stay in this order, and each open is closed
                    // later by exactly one p(true).
                    int q10 = c2.c0_2.q(composer2);
                    c2.y1_2 l2 = composer2.l();
                    androidx.compose.ui.Modifier materializedModifier = o2.a_2.c(composer2, h10);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 composeApplier = m3.i_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.p0();
                    }
                    c2.c0_2.A(composer2, a4, m3.i_2.e);
                    c2.c0_2.A(composer2, l2, m3.i_2.d);
                    kotlin.jvm.functions.Function2 nodeSetter = m3.i_2.f;
                    // When S is clear and P already equals the boxed q, u1.a_2.s is skipped. When
                    // S is set, it always runs.
                    if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(q10))) {
                        u1.a_2.s(q10, composer2, q10, nodeSetter);
                    }
                    c2.c0_2.A(composer2, materializedModifier, m3.i_2.c);
                    androidx.compose.ui.Modifier q11 = SizeKt.q(modifierCompanion, 24);
                    MeasurePolicy d = g1.m_2.d(o2.c_2.L, false);
                    int q12 = c2.c0_2.q(composer2);
                    c2.y1_2 l8 = composer2.l();
                    androidx.compose.ui.Modifier c10 = o2.a_2.c(composer2, q11);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.p0();
                    }
                    c2.c0_2.A(composer2, d, m3.i_2.e);
                    c2.c0_2.A(composer2, l8, m3.i_2.d);
                    if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(q12))) {
                        u1.a_2.s(q12, composer2, q12, nodeSetter);
                    }
                    c2.c0_2.A(composer2, c10, m3.i_2.c);
                    BoardComponents.AirlineLogo("megaphone", this.styles.link, 20, null, 0.0f, composer2, 390, 24);
                    // Closes the logo block opened just above, so the weighted text that follows
                    // goes into the outer block rather than into the logo block.
                    composer2.p(true);
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill set to true lets the text take the space left in the
                    // outer block after the logo block.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    y1.z5_2.b(this.text, layoutWeightElement, this.styles.onSurface, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131056);
                    // Closes the outer block. Removing either p(true) in this case would leave the
                    // opens and closes unbalanced.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 run identical bodies: the text alone in onSurface, with 15 passed
                // to c0.d_2.z and 16 passed to PaddingKt.h on SizeKt.a.
                androidx.compose.foundation.layout.ColumnScope boxScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer3 = (c2.s_2) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope2, "$this$CardBox");
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    y1.z5_2.b(this.text, PaddingKt.h(SizeKt.a, 16), this.styles.onSurface, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3120, 0, 131056);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.ColumnScope boxScope3 = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer4 = (c2.s_2) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope3, "$this$CardBox");
                if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    y1.z5_2.b(this.text, PaddingKt.h(SizeKt.a, 16), this.styles.onSurface, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131056);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                // Kind 4 treats text as an airline code. It adds an info button and a favourite
                // toggle whose actions are NavigateAction kinds 2 and 3, both built from that
                // code.
                final WatchRepository repository = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.RowScope columnScope = (androidx.compose.foundation.layout.RowScope) obj;
                c2.s_2 composer5 = (c2.s_2) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$BackBar");
                if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String c11 = Strings.get("airline.about");
                    long j11 = this.styles.link;
                    Color color = new Color(j11);
                    final String code = this.text;
                    // The bitwise | evaluates both h and f on every call. A new NavigateAction is
                    // built and handed to m0 only when either returns true or P returns c2.l_2.a;
                    // otherwise the object from P is reused.
                    boolean h11 = composer5.h(repository) | composer5.f(code);
                    Object P = composer5.P();
                    java.lang.Object composerEmpty = c2.l_2.a;
                    if (h11 || P == composerEmpty) {
                        P = new NavigateAction(code, 2);
                        composer5.m0(P);
                    }
                    BoardComponents.IconButton("info.circle", c11, color, (Function0) P, composer5, 6, 0);
                    // Rejects a null code before the favourites lookup.
                    Intrinsics.checkNotNullParameter(code, "code");
                    List<String> favAirlines = WatchRepository.getFavAirlines();
                    // Favourites are matched after uppercasing with Locale.ROOT, and contains is
                    // exact. So a code "ba" becomes "BA" and matches only an entry "BA"; lowercase
                    // entries in the list never match.
                    String upperCase2 = code.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    boolean contains = favAirlines.contains(upperCase2);
                    // The toggle action is checked with its own h, f and P calls, so it is reused
                    // or rebuilt independently of the info action.
                    boolean h12 = composer5.h(repository) | composer5.f(code);
                    Object P2 = composer5.P();
                    if (h12 || P2 == composerEmpty) {
                        P2 = new NavigateAction(code, 3);
                        composer5.m0(P2);
                    }
                    BoardComponents.FavoriteToggle(contains, (Function0) P2, composer5, 0);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.layout.RowScope columnScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                c2.s_2 composer6 = (c2.s_2) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$TextButton");
                if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Here text is a Strings key, resolved with an empty argument array, and the
                    // label uses the surface colour.
                    y1.z5_2.b(Strings.get(this.text, new Object[0]), null, this.styles.surface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131066);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 6:
                // Kind 6 opens an outer block and, inside it, a weighted block with the title and
                // optional subtitle. It then adds an add button to the outer block when the watch
                // conditions below hold.
                final WatchRepository repository2 = WatchRepository.INSTANCE;
                androidx.compose.foundation.lazy.LazyItemScope lazyScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                c2.s_2 composer7 = (c2.s_2) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyScope2, "$this$item");
                if (composer7.S(intValue7 & 1, (intValue7 & 17) != 16)) {
                    o2.o_2 modifierCompanion2 = o2.o_2.L;
                    androidx.compose.ui.Modifier j12 = PaddingKt.l(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13);
                    o2.i_2 alignment2 = o2.c_2.V;
                    g1.v0_2 a10 = g1.t0_2.a(g1.i_2.g(12), alignment2, composer7, 54);
                    int q13 = c2.c0_2.q(composer7);
                    c2.y1_2 l10 = composer7.l();
                    androidx.compose.ui.Modifier c12 = o2.a_2.c(composer7, j12);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 composeApplier2 = m3.i_2.b;
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(composeApplier2);
                    } else {
                        composer7.p0();
                    }
                    c2.c0_2.A(composer7, a10, m3.i_2.e);
                    c2.c0_2.A(composer7, l10, m3.i_2.d);
                    kotlin.jvm.functions.Function2 nodeSetter2 = m3.i_2.f;
                    if (composer7.S || !Intrinsics.areEqual(composer7.P(), Integer.valueOf(q13))) {
                        u1.a_2.s(q13, composer7, q13, nodeSetter2);
                    }
                    c2.c0_2.A(composer7, c12, m3.i_2.c);
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0f, true);
                    g1.u_2 a11 = g1.s_2.a(g1.i_2.g(2), o2.c_2.X, composer7, 6);
                    int q14 = c2.c0_2.q(composer7);
                    c2.y1_2 l11 = composer7.l();
                    androidx.compose.ui.Modifier c13 = o2.a_2.c(composer7, layoutWeightElement2);
                    composer7.f0();
                    if (composer7.S) {
                        composer7.k(composeApplier2);
                    } else {
                        composer7.p0();
                    }
                    c2.c0_2.A(composer7, a11, m3.i_2.e);
                    c2.c0_2.A(composer7, l11, m3.i_2.d);
                    if (composer7.S || !Intrinsics.areEqual(composer7.P(), Integer.valueOf(q14))) {
                        u1.a_2.s(q14, composer7, q14, nodeSetter2);
                    }
                    c2.c0_2.A(composer7, c13, m3.i_2.c);
                    String c14 = Strings.get("mine.title");
                    // The ActionLambda(3) is built only when P returns c2.l_2.a. With no other key
                    // to check, it is reused on every later call.
                    Object P3 = composer7.P();
                    if (P3 == c2.l_2.a) {
                        P3 = new ActionLambda(3);
                        composer7.m0(P3);
                    }
                    androidx.compose.ui.Modifier a12 = u3.o_2.a(modifierCompanion2, false, (Function1) P3);
                    y1.z5_2.b(c14, a12, this.styles.onSurface, c0.d_2.z(34), FontWeight.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 199680, 0, 131024);
                    String str2 = this.text;
                    // A null text skips the subtitle. The two branches pass different values to
                    // b0, and both are closed by the same p(false) below, so each call enters
                    // exactly one of them.
                    if (str2 == null) {
                        composer7.b0(1485894187);
                    } else {
                        composer7.b0(1485894188);
                        y1.z5_2.b(str2, null, this.styles.outline, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 3072, 0, 131058);
                    }
                    // p(false) closes the subtitle branch and p(true) closes the weighted block,
                    // leaving the outer block open for the add button.
                    composer7.p(false);
                    composer7.p(true);
                    // The add button appears only when getWatches is non-empty and
                    // isSingleWatchMode is true. With zero watches the else branch runs even in
                    // single-watch mode, and only b0 is called.
                    if (!WatchRepository.getWatches().isEmpty() && WatchRepository.isSingleWatchMode()) {
                        composer7.b0(-598057620);
                        androidx.compose.ui.Modifier k10 = SizeKt.h(modifierCompanion2, 46, 0.0f, 2);
                        androidx.compose.ui.Modifier a13 = BackgroundKt.a(k10, this.styles.surface, n1.e_2.a);
                        // BoardActionHandler(12) is rebuilt only when h returns true for the
                        // repository or P returns c2.l_2.a; otherwise the cached handler goes to
                        // clickableDimmed.
                        boolean h13 = composer7.h(repository2);
                        Object P4 = composer7.P();
                        if (h13 || P4 == c2.l_2.a) {
                            P4 = new BoardActionHandler(12);
                            composer7.m0(P4);
                        }
                        androidx.compose.ui.Modifier j13 = PaddingKt.j(BoardComponents.clickableDimmed(a13, (Function0) P4, false, composer7, 0, 2), 20, 0.0f, 2);
                        g1.v0_2 a14 = g1.t0_2.a(g1.i_2.g(6), alignment2, composer7, 54);
                        int q15 = c2.c0_2.q(composer7);
                        c2.y1_2 l12 = composer7.l();
                        androidx.compose.ui.Modifier c15 = o2.a_2.c(composer7, j13);
                        composer7.f0();
                        if (composer7.S) {
                            composer7.k(composeApplier2);
                        } else {
                            composer7.p0();
                        }
                        c2.c0_2.A(composer7, a14, m3.i_2.e);
                        c2.c0_2.A(composer7, l12, m3.i_2.d);
                        if (composer7.S || !Intrinsics.areEqual(composer7.P(), Integer.valueOf(q15))) {
                            u1.a_2.s(q15, composer7, q15, nodeSetter2);
                        }
                        c2.c0_2.A(composer7, c15, m3.i_2.c);
                        BoardComponents.AirlineLogo("plus", this.styles.highlight, 17, null, 0.0f, composer7, 390, 24);
                        y1.z5_2.b(Strings.get("mine.addShort"), null, this.styles.highlight, c0.d_2.z(17), FontWeight.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 199680, 0, 131026);
                        // Closes the add-button block. The p(false) that follows closes whichever
                        // b0 branch ran, and the final p(true) closes the outer block.
                        composer7.p(true);
                    } else {
                        composer7.b0(-607459331);
                    }
                    composer7.p(false);
                    composer7.p(true);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.lazy.LazyItemScope lazyScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                c2.s_2 composer8 = (c2.s_2) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyScope3, "$this$item");
                if (composer8.S(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Kind 7 shows the text in styles.error with an extra i4.k_2(3) argument and
                    // SizeKt.a as its modifier.
                    y1.z5_2.b(this.text, SizeKt.a, this.styles.error, c0.d_2.z(14), null, null, 0L, null, new i4.k_2(3), 0L, 0, false, 0, 0, null, composer8, 3120, 0, 130544);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            default:
                // Every kind not matched above reaches this branch, including negative values and
                // values from 8 up. It passes the text as the value of an envelope InfoCard
                // labelled by the acc.email string.
                androidx.compose.foundation.layout.ColumnScope boxScope4 = (androidx.compose.foundation.layout.ColumnScope) obj;
                c2.s_2 composer9 = (c2.s_2) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope4, "$this$AccGroup");
                if (composer9.S(intValue9 & 1, (intValue9 & 17) != 16)) {
                    BoardScreens.InfoCard("envelope", this.styles.surface, Strings.get("acc.email"), this.text, null, null, composer9, 6, 48);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
        }
    }
}
