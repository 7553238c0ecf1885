/*
 * Draws the subscription sheet as a column. It starts with a bordered header card whose colors and
 * title depend on active, plus an expiry line when AccountManager.expiresAt holds an Instant.
 * Below come an included-features heading, a SectionCard filled by MainContent kind 2, a divider
 * and a manage note. Only when inactive is there also a button wired to a stored ActionDispatcher.
 * The palette supplies the colors, and the column and card are nested layouts whose opening and
 * closing calls must stay paired.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;

import java.time.Instant;

import app.account.AccountManager;

public final class SubscriptionSheetPage implements wb.f_2 {
    /**
     * Selects the header colors and the sub.active or sub.inactive title. When true, the bottom
     * button is left out.
     */
    public final boolean active;
    public final BoardColors palette;

    public SubscriptionSheetPage(boolean active, BoardColors palette) {
        this.active = active;
        this.palette = palette;
    }

    @Override
    public final Object c(Object receiver, Object inCell, Object changed) {
        c2.s_2 $composer = (c2.s_2) inCell;
        int $changed = (Integer) changed;
        // 0x11 covers bits 0 and 4. The second argument is false only when bit 4 is set and bit 0
        // is clear, e.g. for 16 or 18, and true for 0 or 17.
        if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(g0.g_2.P(androidx.compose.foundation.layout.d_2.c, g0.g_2.N($composer), true), 20, 0.0f, 2), 0.0f, 8, 0.0f, 24, 5);
            // gap 14 sets both the column spacing and, through n1.e_2.a, the header card's shape.
            float gap = 14;
            g1.f_2 spacing = g1.i_2.g(gap);
            o2.h_2 alignment = o2.c_2.X;
            g1.u_2 columnMeasurePolicy = g1.s_2.a(spacing, alignment, $composer, 6);
            int kCompoundHash = c2.c0_2.q($composer);
            c2.y1_2 kDensity = $composer.l();
            androidx.compose.ui.Modifier kModifier = o2.a_2.c($composer, modifier);
            kotlin.jvm.functions.Function0 kAppliers = m3.i_2.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(kAppliers);
            } else {
                $composer.p0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
            c2.c0_2.A($composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
            c2.c0_2.A($composer, kDensity, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
            if ($composer.S || !xb.k_2.a($composer.P(), kCompoundHash)) {
                u1.a_2.s(kCompoundHash, $composer, kCompoundHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A($composer, kModifier, setModifier);
            n1.d_2 shape = n1.e_2.a(gap);
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
            // Active uses headerText here and surface in the a.a_2.W call below; inactive uses
            // primary and secondary.
            androidx.compose.ui.Modifier bg = androidx.compose.foundation.a_2.a(fillWidth, this.active ? this.palette.headerText : this.palette.primary, shape);
            androidx.compose.ui.Modifier outlined = androidx.compose.foundation.layout.c_2.h(a.a_2.W(bg, 2, this.active ? this.palette.surface : this.palette.secondary, shape), 16);
            g1.u_2 rowMeasurePolicy = g1.s_2.a(g1.i_2.g(4), alignment, $composer, 6);
            int rowCompoundHash = c2.c0_2.q($composer);
            c2.y1_2 rowDensity = $composer.l();
            androidx.compose.ui.Modifier rowModifier = o2.a_2.c($composer, outlined);
            $composer.f0();
            if ($composer.S) {
                $composer.k(kAppliers);
            } else {
                $composer.p0();
            }
            c2.c0_2.A($composer, rowMeasurePolicy, setMeasurePolicy);
            c2.c0_2.A($composer, rowDensity, setLocalMap);
            if ($composer.S || !xb.k_2.a($composer.P(), rowCompoundHash)) {
                u1.a_2.s(rowCompoundHash, $composer, rowCompoundHash, setKeyHash);
            }
            c2.c0_2.A($composer, rowModifier, setModifier);
            String title = g0.g_2.c(this.active ? "sub.active" : "sub.inactive");
            long jZ = c0.d_2.z(20);
            // The title color follows the same switch: surface when active, onSurface otherwise.
            y1.z5_2.b(title, null, this.active ? this.palette.surface : this.palette.onSurface, jZ, b4.l_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            AccountManager jTier = AccountManager.INSTANCE;
            // expiresAt may hold null. The two branches use different b0 keys, and the p(false)
            // after them closes whichever one ran. The expiry text always uses palette.onSurface.
            Instant untilDate = (Instant) AccountManager.expiresAt.getValue();
            if (untilDate == null) {
                $composer.b0(2090692495);
            } else {
                $composer.b0(2090692496);
                String untilText = g0.g_2.c("sub.until %@", AccountScreensKt.formatDate(untilDate));
                long jZ2 = c0.d_2.z(15);
                y1.z5_2.b(untilText, null, this.palette.onSurface, jZ2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            }
            $composer.p(false);
            // Closes the header card opened by the second f0. Everything after this belongs to the
            // outer column.
            $composer.p(true);
            String includedText = g0.g_2.c("sub.included");
            long jZ3 = c0.d_2.z(17);
            y1.z5_2.b(includedText, null, this.palette.outline, jZ3, b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // MainContent is built with kind 2 and active, and k2.i_2.d wraps it under a fixed key
            // before SectionCard receives it.
            BoardComposablesKt.SectionCard(0.0f, null, (kotlin.jvm.functions.Function3) k2.i_2.d(-243024108, new MainContent(2, this.active), $composer), $composer, 384, 3);
            AccountScreensKt.SheetDivider(0, 1, $composer, false);
            String manageNote = g0.g_2.c("sub.manageNote");
            long jZ4 = c0.d_2.z(13);
            y1.z5_2.b(manageNote, fillWidth, this.palette.outline, jZ4, null, null, 0L, null, new i4.k_2(3), 0L, 0, false, 0, 0, null, $composer, 3120, 0, 130544);
            if (!this.active) {
                $composer.b0(1414696743);
                String secondary = g0.g_2.c("sub.see");
                Object latest = $composer.P();
                // The ActionDispatcher(21) is created only when P() gives the c2.l_2.a marker, and
                // is then stored so later passes reuse it. Its creation does not depend on active
                // or palette.
                if (latest == c2.l_2.a) {
                    latest = new ActionDispatcher(21);
                    $composer.m0(latest);
                }
                BoardComposablesKt.ActionButton(secondary, null, false, null, false, (wb.a_2) latest, $composer, 196608, 30);
            } else {
                // The active path opens a group with its own key and no content, so the p(false)
                // below still closes exactly one group.
                $composer.b0(884190704);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
