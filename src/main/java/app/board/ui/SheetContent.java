/*
 * Supplies the body of a settings-style sheet as a three-argument composable callback, with two
 * variants chosen by kind. Kind 0 builds an outer column that holds a SectionCard, whose content
 * is another SheetContent of kind 1, followed by a footer column with a title block and a fixed
 * version label. Any other kind fills that card with three InfoCard rows for the privacy policy,
 * terms of service and license agreement, each tied to a remembered NavigationAction built from
 * openPolicy. Both variants read the same palette, and kind 0 passes palette and openPolicy down
 * to the nested instance.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetContent implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }


    /**
     * 0 selects the outer sheet layout, and any other value selects the legal links. Kind 0
     * creates a kind 1 instance for its card.
     */
    public final int kind;
    /**
     * Colours read by both variants: surface for the footer background and secondaryText for the
     * version label. accent, secondaryAccent and tertiaryAccent are passed as the second InfoCard
     * argument of the three link rows.
     */
    public final BoardColors palette;
    /**
     * Passed into each NavigationAction. Kind 0 does not call it; it only forwards it to the
     * nested card content.
     */
    public final Function1 openPolicy;

    public SheetContent(BoardColors palette, Function1 openPolicy, int kind) {
        this.kind = kind;
        this.palette = palette;
        this.openPolicy = openPolicy;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0 -> {
                androidx.compose.foundation.layout.ColumnScope $this$SheetPage = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$SheetPage, "$this$SheetPage");
                if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    androidx.compose.ui.Modifier scrollModifier = g0.g_2.P(
                            androidx.compose.foundation.layout.d_2.c,
                            g0.g_2.N($composer),
                            true
                    );
                    // 16 is used twice: as the second argument to c_2.j on the first modifier, and
                    // as the value given to g1.i_2.g for the outer column's policy.
                    float dp = 16;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.j(
                            scrollModifier,
                            dp,
                            0.0F,
                            2
                    );
                    // 8 and 24 go into the second modifier. 24 is reused in the footer modifier,
                    // and 8 in the footer's g1.i_2.g value.
                    float itemSpacing = 8;
                    float bottomPadding = 24;
                    // Each modifier wraps the previous one: P's result goes into c_2.j, and
                    // c_2.j's result goes into c_2.l. Reordering these calls changes the chain.
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.c_2.l(
                            modifier,
                            0.0F,
                            itemSpacing,
                            0.0F,
                            bottomPadding,
                            5
                    );
                    g1.u_2 columnPolicy = g1.s_2.a(
                            g1.i_2.g(dp),
                            o2.c_2.X,
                            $composer,
                            6
                    );
                    // The key hash and local map are read before the modifier is materialized.
                    // Each is then written through its own m3.i_2 setter after the node branch
                    // below.
                    int compositeKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 localMap = $composer.l();
                    androidx.compose.ui.Modifier materializedModifier = o2.a_2.c($composer, modifier2);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.p0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                    c2.c0_2.A($composer, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
                    c2.c0_2.A($composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
                    // The key-hash setter runs only when $composer.S is true or the stored value
                    // differs from compositeKeyHash. An unchanged hash skips the write.
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), compositeKeyHash)) {
                        u1.a_2.s(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                    c2.c0_2.A($composer, materializedModifier, setModifier);
                    BoardColors palette = this.palette;
                    // The card's content is a kind 1 SheetContent that shares this palette and
                    // openPolicy, so the three legal rows render inside this card.
                    BoardComposablesKt.SectionCard(
                            0.0F,
                            null,
                            (kotlin.jvm.functions.Function3) k2.i_2.d(
                                    1077307252,
                                    new SheetContent(palette, this.openPolicy, 1),
                                    $composer
                            ),
                            $composer,
                            384,
                            3
                    );
                    // The footer modifier starts from androidx.compose.foundation.a_2.a with
                    // palette.surface and n1.e_2.a(22), then goes through c_2.j with 24.
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.a_2.a(
                                    androidx.compose.foundation.layout.d_2.a,
                                    palette.surface,
                                    n1.e_2.a(22)
                            ),
                            0.0F,
                            bottomPadding,
                            1
                    );
                    // The footer reuses nodeFactory and the four m3.i_2 setters fetched for the
                    // outer column. It reads its own key hash and local map, and uses flags 54
                    // where the outer column used 6.
                    o2.h_2 horizontalAlignment = o2.c_2.Y;
                    g1.u_2 footerPolicy = g1.s_2.a(
                            g1.i_2.g(itemSpacing),
                            horizontalAlignment,
                            $composer,
                            54
                    );
                    int footerKeyHash = c2.c0_2.q($composer);
                    c2.y1_2 footerLocalMap = $composer.l();
                    androidx.compose.ui.Modifier footerModifier = o2.a_2.c($composer, modifier3);
                    $composer.f0();
                    if ($composer.S) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.p0();
                    }
                    c2.c0_2.A($composer, footerPolicy, setMeasurePolicy);
                    c2.c0_2.A($composer, footerLocalMap, setLocalMap);
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), footerKeyHash)) {
                        u1.a_2.s(footerKeyHash, $composer, footerKeyHash, setKeyHash);
                    }
                    c2.c0_2.A($composer, footerModifier, setModifier);
                    BoardScreens.TitleBlock(0, $composer);
                    long textSize = c0.d_2.z(13);
                    // The version label is a fixed literal, drawn in palette.secondaryText at size
                    // c0.d_2.z(13). It does not change with the installed package.
                    y1.z5_2.b(
                            "Airport Board 1.0.0 (3)",
                            null,
                            palette.secondaryText,
                            textSize,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            3072,
                            0,
                            131058
                    );
                    // The two p(true) calls follow the footer's content, after both the outer and
                    // the footer column were started above.
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            default -> {
                androidx.compose.foundation.layout.ColumnScope $this$CardBox = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 $composer = (c2.s_2) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$CardBox, "$this$CardBox");
                if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    BoardColors boardColors = this.palette;
                    long cardCornerRadius = boardColors.accent;
                    String legalPrivacyPolicy = g0.g_2.c("legal_privacy_policy");
                    Function1 openPolicy2 = this.openPolicy;
                    // policyChanged is computed once and reused for all three remembered actions,
                    // so a new openPolicy rebuilds all three in the same pass.
                    boolean policyChanged = $composer.h(openPolicy2);
                    // The three read-then-m0 pairs run in a fixed order, one per link, so keep the
                    // blocks in this sequence for each action to be found again on later passes.
                    Object rememberedValue = $composer.P();
                    java.lang.Object composerEmpty = c2.l_2.a;
                    // The action is created when the slot holds the empty marker or a different
                    // openPolicy is passed in. Otherwise recompositions reuse it.
                    if (policyChanged || rememberedValue == composerEmpty) {
                        // Each row passes its own kind to NavigationAction: 11 for privacy, 12 for
                        // terms and 13 for the license agreement, all with the same openPolicy.
                        rememberedValue = new NavigationAction(
                                openPolicy2,
                                11
                        );
                        $composer.m0(rememberedValue);
                    }
                    Function0 action3 = (Function0) rememberedValue;
                    // All three rows pass the same trailing chevron and flags 224262. They differ
                    // only in icon name, colour, title and action.
                    BoardScreens.InfoCard(
                            "lock.shield.fill",
                            cardCornerRadius,
                            legalPrivacyPolicy,
                            null,
                            action3,
                            BoardComponents.getTrailingChevron(),
                            $composer,
                            224262,
                            0
                    );
                    // A showIconBox call separates each pair of rows, and none follows the last
                    // row. These calls use 0.0F with flags 0 and 1, unlike the 14 used between
                    // status rows.
                    BoardComponents.showIconBox(0.0F, $composer, 0, 1);
                    long cardCornerRadius2 = boardColors.secondaryAccent;
                    String legalTermsOfService = g0.g_2.c("legal_terms_of_service");
                    Object rememberedValue2 = $composer.P();
                    if (policyChanged || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new NavigationAction(
                                openPolicy2,
                                12
                        );
                        $composer.m0(rememberedValue2);
                    }
                    Function0 action4 = (Function0) rememberedValue2;
                    BoardScreens.InfoCard(
                            "doc.text.fill",
                            cardCornerRadius2,
                            legalTermsOfService,
                            null,
                            action4,
                            BoardComponents.getTrailingChevron(),
                            $composer,
                            224262,
                            0
                    );
                    BoardComponents.showIconBox(0.0F, $composer, 0, 1);
                    long cardCornerRadius3 = boardColors.tertiaryAccent;
                    String legalLicenseAgreement = g0.g_2.c("legal_license_agreement");
                    Object rememberedValue3 = $composer.P();
                    if (policyChanged || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new NavigationAction(
                                openPolicy2,
                                13
                        );
                        $composer.m0(rememberedValue3);
                    }
                    Function0 action5 = (Function0) rememberedValue3;
                    BoardScreens.InfoCard(
                            "checkmark.seal.fill",
                            cardCornerRadius3,
                            legalLicenseAgreement,
                            null,
                            action5,
                            BoardComponents.getTrailingChevron(),
                            $composer,
                            224262,
                            0
                    );
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
