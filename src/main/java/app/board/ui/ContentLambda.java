/*
 * Renders one of seventeen numbered Compose content blocks, or a default block, chosen by the kind
 * given at construction and colored from one BoardColors palette. Both entry points reach invoke.
 * It casts its second argument to the composer and, in most kinds, its third to the changed flags,
 * and it returns Unit on every path. Most kinds emit a single localized label. The others build
 * banners and cards, read AccountManager or VpnDetector state during composition, or nest another
 * ContentLambda. Click handlers are constructed only when composer.P returns the empty marker.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.AccountManager;
import app.account.DetailRow;
import app.account.VpnDetector;

import app.i18n.Strings;

import java.time.Instant;

// Composable content lambdas shared by the board screens; the kind selects which content is emitted.
public final class ContentLambda implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Forwards all three arguments unchanged to invoke, so both entry points produce the same
        // content for the same arguments.
        return invoke(p1, p2, p3);
    }

    /**
     * Set once by the constructor and never reassigned. Any value outside 0 through 16, negatives
     * included, falls to the default branch and draws the VPN card.
     */
    public final int kind;
    /**
     * Every color used by every branch is read from this palette, so one kind renders differently
     * under different palettes.
     */
    public final BoardColors colors;

    /**
     * Stores both values without checks. A null palette would only fail inside invoke, at the
     * first palette field a branch reads.
     */
    public ContentLambda(final BoardColors colors, final int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        // Marker compared with composer.P results in kinds 4, 10 and 11 to decide whether a new
        // click handler has to be constructed.
        final java.lang.Object empty = c2.l_2.a;
        final o2.o_2 modifierCompanion = o2.o_2.L;
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        final BoardColors palette = this.colors;
        // Each case returns on its own and none falls through, so adding a kind means adding a
        // self-contained case.
        switch (kind) {
            case 16: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                // changedArg must be an Integer here. A null or another type throws before
                // anything is drawn. Kinds 1 and 4 never cast it.
                final int changed = (Integer) changedArg;
                // The same guard recurs in every kind that reads changedArg. Bit 0 goes in as the
                // first argument, and the second is true unless bits 0 and 4 are exactly 0 and 1.
                // For changed = 16 that gives (0, false); for 17 it gives (1, true). When S
                // returns false, only V is called and nothing is drawn.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // An accent-colored g1.m_2.a element comes before the active-subscription
                    // text. Case 10 nests this kind inside its granted subscription card.
                    g1.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 8), palette.accent, n1.e_2.a), composer, 0);
                    final String activeText = Strings.get("acc.sub.active");
                    final long fontSize = c0.d_2.z(15);
                    final androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.P;
                    y1.z5_2.b(activeText, null, palette.accent, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 15: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 2, 13 and 15 all emit this same cancel label in onSurface; only their
                    // kind numbers differ.
                    y1.z5_2.b(Strings.get("common.cancel"), null, palette.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 14: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 5, 6, 12 and 14 draw their labels in palette.error rather than accent,
                    // each looking up its own delete or clear key.
                    y1.z5_2.b(Strings.get("account.delete.confirm"), null, palette.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 13: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    y1.z5_2.b(Strings.get("common.cancel"), null, palette.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 12: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    y1.z5_2.b(Strings.get("acc.delete.final"), null, palette.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 11: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    final long iconColor = palette.outline;
                    String label = Strings.get("account.signOut");
                    // The sign-out handler, ActionDispatcher 20, is constructed only when P yields
                    // the empty marker and is then passed to m0. Otherwise the object returned by
                    // P is cast to Function0 and used as is.
                    Object onClick = composer.P();
                    if (onClick == empty) {
                        onClick = new ActionDispatcher(20);
                        composer.m0(onClick);
                    }
                    // The sign-out card gets no value text and no trailing content, only the icon
                    // name, outline color, label and handler.
                    BoardScreens.InfoCard("rectangle.portrait.and.arrow.right", iconColor, label, null, (kotlin.jvm.functions.Function0) onClick, null, composer, 24582, 40);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 10: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    final AccountManager accountManager = AccountManager.INSTANCE;
                    // Access is read at composition time, and each branch closes exactly the
                    // groups it opens. The granted branch opens group 1079335893 and closes it
                    // together with an inner expiry group. The other branch opens 1079767227 and
                    // closes it once.
                    if (AccountManager.isAccessGranted()) {
                        composer.b0(1079335893);
                        // The trailing slot holds a new ContentLambda of kind 16, wrapped by
                        // k2.i_2.d under key 1376661796. The active label from kind 16 therefore
                        // appears inside this card with the same palette.
                        BoardScreens.InfoCard("checkmark.seal", palette.accent, Strings.get("sub.name"), null, null, k2.i_2.d(1376661796, new ContentLambda(palette, 16), composer), composer, 196614, 24);
                        // The cast assumes expiresAt holds an Instant or null. A null value skips
                        // the date entirely.
                        final Instant expiry = (Instant) AccountManager.expiresAt.getValue();
                        // A null expiry opens only the empty group 1079657269. Otherwise group
                        // 1079657270 holds a showIconBox call and a calendar card whose value is
                        // formatted by AccountScreensKt.formatDate.
                        if (expiry == null) {
                            composer.b0(1079657269);
                        } else {
                            composer.b0(1079657270);
                            BoardComponents.showIconBox(0.0f, composer, 0, 1);
                            BoardScreens.InfoCard("calendar", palette.accent, Strings.get("acc.sub.expires"), AccountScreensKt.formatDate(expiry), null, null, composer, 6, 48);
                        }
                        // The first p(false) pairs with whichever expiry b0 ran, and the second
                        // with the b0 for the granted branch. Dropping either leaves the b0 calls
                        // unbalanced.
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.b0(1079767227);
                        final long accent = palette.accent;
                        final String name = Strings.get("sub.name");
                        final String none = Strings.get("sub.none");
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            // Without access, the card gets ActionDispatcher 22 under the same P
                            // and m0 check. It shows sub.none as its value and the chevron from
                            // getTrailingChevron as trailing content.
                            onClick = new ActionDispatcher(22);
                            composer.m0(onClick);
                        }
                        BoardScreens.InfoCard("checkmark.seal", accent, name, none, (kotlin.jvm.functions.Function0) onClick, BoardComponents.getTrailingChevron(), composer, 221190, 0);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return instance;
            }
            case 9: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 3 and 9 both emit the accent-colored OK label.
                    y1.z5_2.b(Strings.get("common.ok"), null, palette.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 8: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Two label and value rows with a showIconBox call between them. Each row
                    // takes an icon name, a foreground and a background palette color, and two
                    // looked-up strings.
                    BoardScreens.LabelValueRow("mappin.and.ellipse", palette.link, palette.linkSoft, Strings.get("onb.b1"), Strings.get("onb.b1.sub"), composer, 6);
                    BoardComponents.showIconBox(0.0f, composer, 0, 1);
                    BoardScreens.LabelValueRow("bell", palette.warning, palette.tertiary, Strings.get("onb.b2"), Strings.get("onb.b2.sub"), composer, 6);
                    composer.b0(1977474119);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 7: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // IconLabelRow receives the raw key, such as mine.how.1, rather than a string
                    // already resolved through Strings.get as in kind 8.
                    BoardComponents.IconLabelRow("airplane", palette.link, palette.linkSoft, "mine.how.1", composer, 3078);
                    final float spacing = 0;
                    // Both gaps pass a spacing of 0 with flags 6 and 0, whereas kinds 8 and 10
                    // call showIconBox with 0 and 1.
                    BoardComponents.showIconBox(spacing, composer, 6, 0);
                    BoardComponents.IconLabelRow("bell", palette.warning, palette.tertiary, "mine.how.2", composer, 3078);
                    BoardComponents.showIconBox(spacing, composer, 6, 0);
                    BoardComponents.IconLabelRow("qrcode.viewfinder", palette.accent, palette.accentSoft, "mine.how.3", composer, 3078);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 6: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    y1.z5_2.b(Strings.get("trip.delete.all"), null, palette.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 5: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    y1.z5_2.b(Strings.get("mine.past.clear"), null, palette.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 4: {
                // This banner never reads changedArg and always emits its content, so it has no V
                // branch. It ends with p(true) for the row it opens.
                final c2.s_2 composer = (c2.s_2) composerArg;
                final float horizontalPadding = 16;
                // The row modifier is layered from the companion. It gets horizontal padding 16,
                // then d_2.a, then 48. The background, the a.a_2.W call and an inner horizontal 16
                // are added next.
                final androidx.compose.ui.Modifier rowBase = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.j(modifierCompanion, horizontalPadding, 0.0f, 2).then(androidx.compose.foundation.layout.d_2.a), 48, 0.0f, 2);
                final long background = palette.onPrimary;
                final float cornerRadius = 14;
                // The onPrimary background and the a.a_2.W call (width 1, palette.secondary) each
                // get an n1.e_2.a(14) shape. Kind 1 uses the same literals, so the two banners
                // match.
                final androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(a.a_2.W(androidx.compose.foundation.a_2.a(rowBase, background, n1.e_2.a(cornerRadius)), 1, palette.secondary, n1.e_2.a(cornerRadius)), horizontalPadding, 0.0f, 2);
                final o2.i_2 verticalAlignment = o2.c_2.V;
                // Children are arranged by g1.i_2.a horizontally and aligned by o2.c_2.V
                // vertically.
                final g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.a, verticalAlignment, composer, 48);
                final int compositeKeyHash = c2.c0_2.q(composer);
                final c2.y1_2 localMap = composer.l();
                final androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, rowModifier);
                final kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                // Node setup order used for every layout in this class: the key hash, locals and
                // modifier are computed first, then f0. Next comes k with the constructor when the
                // composer's S flag is set, or p0 otherwise. Last come the A calls that pair each
                // value with an m3.i_2 function. The hash function runs only when S is set or P
                // differs from the hash.
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, rowPolicy, m3.i_2.e);
                c2.c0_2.A(composer, localMap, m3.i_2.d);
                final kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                if (composer.S || !xb.Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                    u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                c2.c0_2.A(composer, materialized, m3.i_2.c);
                final String removedText = Strings.get("watch.removed");
                if (!(1.0f > 0.0)) {
                    h1.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true lets the removed text take the row's leftover width,
                // which places the undo label after it at the end.
                final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                final long fontSize = c0.d_2.z(15);
                final androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.P;
                y1.z5_2.b(removedText, weight, palette.onSurface, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                final String undoText = Strings.get("common.undo");
                // The undo (BoardActionHandler 15) is built only on the empty marker, like the other handlers kept
                // through P() and m0.
                Object onUndo = composer.P();
                if (onUndo == empty) {
                    onUndo = new BoardActionHandler(15);
                    composer.m0(onUndo);
                }
                // The undo label is the only clickable part. clickableDimmed receives the handler
                // with false and flags 0 and 2, and the label uses the link color and weight
                // b4.l_2.Q instead of P.
                final androidx.compose.ui.Modifier undoModifier = BoardComponents.clickableDimmed(modifierCompanion, (kotlin.jvm.functions.Function0) onUndo, false, composer, 0, 2);
                final long undoFontSize = c0.d_2.z(15);
                final androidx.compose.ui.text.font.FontWeight undoFontWeight = b4.l_2.Q;
                y1.z5_2.b(undoText, undoModifier, palette.link, undoFontSize, undoFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                // Closes the row node opened after f0; without it the following content would be
                // emitted inside this row.
                composer.p(true);
                return instance;
            }
            case 3: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    y1.z5_2.b(Strings.get("common.ok"), null, palette.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 2: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    y1.z5_2.b(Strings.get("common.cancel"), null, palette.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            case 1: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                // Builds a box holding only the flight.addedToMine text. It uses the same 48, 14,
                // 1 and inner 16 literals as kind 4, but without the outer horizontal padding and
                // d_2.a layer.
                final androidx.compose.ui.Modifier minHeight = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 48, 0.0f, 2);
                final long background = palette.onPrimary;
                final float cornerRadius = 14;
                final androidx.compose.ui.Modifier bannerModifier = androidx.compose.foundation.layout.c_2.j(a.a_2.W(androidx.compose.foundation.a_2.a(minHeight, background, n1.e_2.a(cornerRadius)), 1, palette.secondary, n1.e_2.a(cornerRadius)), 16, 0.0f, 2);
                // Content is aligned with o2.c_2.P, and false is passed as the second argument of
                // g1.m_2.d.
                final k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
                final int compositeKeyHash = c2.c0_2.q(composer);
                final c2.y1_2 localMap = composer.l();
                final androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, bannerModifier);
                final kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, boxPolicy, m3.i_2.e);
                c2.c0_2.A(composer, localMap, m3.i_2.d);
                final kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                if (composer.S || !xb.Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                    u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                c2.c0_2.A(composer, materialized, m3.i_2.c);
                final String addedText = Strings.get("flight.addedToMine");
                final long fontSize = c0.d_2.z(15);
                final androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.P;
                y1.z5_2.b(addedText, null, palette.onSurface, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Closes the box node. As in kind 4, changedArg is never read, so this kind draws
                // on every call.
                composer.p(true);
                return instance;
            }
            case 0: {
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Kind 0 emits the accent-colored done label.
                    y1.z5_2.b(Strings.get("common.done"), null, palette.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return instance;
            }
            default: {
                // Reached by every kind not listed above. It builds a padded row holding
                // ShieldCheckmark and a weighted column of title, description and VPN status.
                // Nodes are nested up to three deep and closed in reverse order of opening.
                final c2.s_2 composer = (c2.s_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    final androidx.compose.ui.Modifier cardPadding = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 14);
                    // The row spaces its children by 12 and aligns them with o2.c_2.U. The padding
                    // of 14 surrounds the whole row.
                    final g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(12), o2.c_2.U, composer, 6);
                    final int rowHash = c2.c0_2.q(composer);
                    final c2.y1_2 rowLocals = composer.l();
                    final androidx.compose.ui.Modifier rowModifier = o2.a_2.c(composer, cardPadding);
                    final kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    final kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                    c2.c0_2.A(composer, rowPolicy, setMeasurePolicy);
                    final kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
                    c2.c0_2.A(composer, rowLocals, setLocals);
                    final kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    if (composer.S || !xb.Intrinsics.areEqual(composer.P(), rowHash)) {
                        u1.a_2.s(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    final kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                    c2.c0_2.A(composer, rowModifier, setModifier);
                    BoardComposablesKt.ShieldCheckmark(0, composer);
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column gets weight 1 with fill, so it takes the row width left over
                    // after the shield icon and the 12 spacing.
                    final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    final float spacing = 6;
                    // Column children are spaced by 6, and the same spacing value is reused for
                    // the active-VPN status row.
                    final g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(spacing), o2.c_2.X, composer, 6);
                    final int columnHash = c2.c0_2.q(composer);
                    final c2.y1_2 columnLocals = composer.l();
                    final androidx.compose.ui.Modifier columnModifier = o2.a_2.c(composer, weight);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
                    c2.c0_2.A(composer, columnLocals, setLocals);
                    if (composer.S || !xb.Intrinsics.areEqual(composer.P(), columnHash)) {
                        u1.a_2.s(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A(composer, columnModifier, setModifier);
                    final String title = Strings.get("vpn.always.title");
                    final long titleSize = c0.d_2.z(16);
                    final androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.Q;
                    y1.z5_2.b(title, null, palette.onSurface, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    final AccountManager accountManager = AccountManager.INSTANCE;
                    // The description key follows access: vpn.always.text when granted,
                    // vpn.always.text.free otherwise. It is drawn smaller than the title and in
                    // the outline color.
                    final String description = Strings.get(AccountManager.isAccessGranted() ? "vpn.always.text" : "vpn.always.text.free");
                    final long descriptionSize = c0.d_2.z(14);
                    y1.z5_2.b(description, null, palette.outline, descriptionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    final VpnDetector vpnDetector = VpnDetector.INSTANCE;
                    // VPN state is read during composition. The active branch opens group
                    // -2067631041 and the inactive branch opens -1590707503, and each closes its
                    // own node and group before the column is closed.
                    if (VpnDetector.isVpnActive()) {
                        composer.b0(-2067631041);
                        // Both status branches start from the same padding call with 4 and flags
                        // 13; they differ only in their layout and content.
                        final androidx.compose.ui.Modifier statusPadding = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13);
                        final o2.i_2 centerVertically = o2.c_2.V;
                        final g1.v0_2 statusPolicy = g1.t0_2.a(g1.i_2.g(spacing), centerVertically, composer, 54);
                        final int statusHash = c2.c0_2.q(composer);
                        final c2.y1_2 statusLocals = composer.l();
                        final androidx.compose.ui.Modifier statusModifier = o2.a_2.c(composer, statusPadding);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, statusPolicy, setMeasurePolicy);
                        c2.c0_2.A(composer, statusLocals, setLocals);
                        if (composer.S || !xb.Intrinsics.areEqual(composer.P(), statusHash)) {
                            u1.a_2.s(statusHash, composer, statusHash, setCompositeKeyHash);
                        }
                        c2.c0_2.A(composer, statusModifier, setModifier);
                        // Active VPN shows a checkmark icon in statusOk at 17, followed by the
                        // vpn.on label in the same color.
                        BoardComponents.AirlineLogo("checkmark.circle.fill", palette.statusOk, 17, null, 0.0f, composer, 390, 24);
                        final String vpnOn = Strings.get("vpn.on");
                        final long vpnOnSize = c0.d_2.z(15);
                        final androidx.compose.ui.text.font.FontWeight vpnOnWeight = b4.l_2.P;
                        y1.z5_2.b(vpnOn, null, palette.statusOk, vpnOnSize, vpnOnWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // p(true) closes the status row node and p(false) closes the b0 group, in
                        // that order.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.b0(-1590707503);
                        final androidx.compose.ui.Modifier promptPadding = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13);
                        final k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.L, false);
                        final int promptHash = c2.c0_2.q(composer);
                        final c2.y1_2 promptLocals = composer.l();
                        final androidx.compose.ui.Modifier promptModifier = o2.a_2.c(composer, promptPadding);
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
                        c2.c0_2.A(composer, promptLocals, setLocals);
                        if (composer.S || !xb.Intrinsics.areEqual(composer.P(), promptHash)) {
                            u1.a_2.s(promptHash, composer, promptHash, setCompositeKeyHash);
                        }
                        c2.c0_2.A(composer, promptModifier, setModifier);
                        // Inactive VPN instead shows VpnPrompt for DetailRow.ALWAYS inside a box
                        // aligned with o2.c_2.L.
                        BoardComponents.VpnPrompt(DetailRow.ALWAYS, composer, 6);
                        composer.p(true);
                        composer.p(false);
                    }
                    // These close the column and then the outer row, in reverse order of creation.
                    // They sit after both VPN branches so each branch stays balanced.
                    composer.p(true);
                    composer.p(true);
                    return instance;
                }
                composer.V();
                return instance;
            }
        }
    }
}
