/*
 * Emits one row per ServiceItem in items, acting as a three-argument content function: obj2 is the
 * c2.s_2 composer, obj3 is the int flag word, and obj is not read. Each row opens a row node
 * holding the ServiceHeader icon and then a weighted column with the name and an optional
 * description. Clickable rows then get a bordered box with the "sub.open" text, and every row
 * except the last gets a RowDivider. compact and a non-empty url together decide whether a row
 * gets the ContactAction click modifier and the box; colors supplies all text and border colours.
 */
package app.board.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.ServiceItem;

import java.util.Iterator;
import java.util.List;

public final class FlightRowsContent implements wb.f_2 {
    public final List items;
    public final boolean compact;
    public final Context context;
    public final BoardColors colors;

    public FlightRowsContent(List list, boolean compact, Context context, BoardColors boardColors) {
        this.items = list;
        this.compact = compact;
        this.context = context;
        this.colors = boardColors;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c2.s_2 composer = (c2.s_2) obj2;
        // The second argument is false only when obj3 & 17 equals 16, so obj3 = 16 or 18 gives
        // false while 0, 1 or 17 gives true; when S rejects, V() runs and no rows are emitted.
        if (composer.S(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i starts at 0 and rises by one per item, so it turns negative only after
                // wrapping past Integer.MAX_VALUE items, which is the only way to reach the
                // throwing branch.
                if (i >= 0) {
                    ServiceItem serviceItem = (ServiceItem) next;
                    String str = serviceItem.url;
                    // A null url and an empty url both become null, so "" never makes a row
                    // clickable.
                    if (str == null || str.length() <= 0) {
                        str = null;
                    }
                    // Rows with a link become clickable unless the list is compact.
                    boolean clickable = !this.compact && str != null;
                    androidx.compose.ui.Modifier h = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 60, 0.0f, 2);
                    o2.o_2 companion = o2.o_2.L;
                    androidx.compose.ui.Modifier rowModifier;
                    if (clickable) {
                        composer.b0(-786714017);
                        Context context = this.context;
                        // The non-short-circuit | makes both h and f run on every pass; with || a
                        // true result from h would skip f.
                        boolean changed = composer.h(context) | composer.f(str);
                        Object action = composer.P();
                        // ContactAction is rebuilt when either check is true or P() returns
                        // c2.l_2.a; otherwise the object from P() is reused as the click handler.
                        if (changed || action == c2.l_2.a) {
                            action = new ContactAction(7, context, str);
                            composer.m0(action);
                        }
                        rowModifier = BoardComponents.clickableDimmed(1, composer, companion, (wb.a_2) action, false);
                        composer.p(false);
                    } else {
                        // A non-clickable row still makes its own b0 and p(false) calls under a
                        // different key, so both branches make the same number of b0 and p calls.
                        composer.b0(-786712949);
                        composer.p(false);
                        rowModifier = companion;
                    }
                    androidx.compose.ui.Modifier rowPadding = androidx.compose.foundation.layout.c_2.i(h.then(rowModifier), 16, 12);
                    o2.i_2 verticalAlignment = o2.c_2.V;
                    g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g((float) 14), verticalAlignment, composer, 54);
                    int q = c2.c0_2.q(composer);
                    c2.y1_2 l = composer.l();
                    androidx.compose.ui.Modifier rowMaterialized = o2.a_2.c(composer, rowPadding);
                    kotlin.jvm.functions.Function0 composeApplier = m3.i_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(composeApplier);
                    } else {
                        composer.p0();
                    }
                    // These four m3.i_2 setters and composeApplier are read once here and reused
                    // by the column and box blocks below, which repeat the same f0, k or p0, A
                    // sequence.
                    kotlin.jvm.functions.Function2 nodeSetter = m3.i_2.e;
                    c2.c0_2.A(composer, rowPolicy, nodeSetter);
                    kotlin.jvm.functions.Function2 nodeSetter2 = m3.i_2.d;
                    c2.c0_2.A(composer, l, nodeSetter2);
                    kotlin.jvm.functions.Function2 nodeSetter3 = m3.i_2.f;
                    if (composer.S || !xb.k_2.a(composer.P(), Integer.valueOf(q))) {
                        u1.a_2.s(q, composer, q, nodeSetter3);
                    }
                    kotlin.jvm.functions.Function2 nodeSetter4 = m3.i_2.c;
                    c2.c0_2.A(composer, rowMaterialized, nodeSetter4);
                    // compact changes only this size, from 46 to 38, and, through clickable, also
                    // removes the click modifier and the box.
                    int iconSize = 46;
                    if (this.compact) {
                        iconSize = 38;
                    }
                    AccountScreensKt.ServiceHeader(serviceItem, iconSize, composer, 0);
                    // The guard tests the same literal that is later passed to
                    // LayoutWeightElement, so a changed weight must be changed in both places.
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // With weight 1.0f and fill true, the column takes the width left over beside
                    // the icon and the box.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g((float) 2), o2.c_2.X, composer, 6);
                    int q2 = c2.c0_2.q(composer);
                    c2.y1_2 l2 = composer.l();
                    androidx.compose.ui.Modifier columnMaterialized = o2.a_2.c(composer, weightElement);
                    composer.f0();
                    if (composer.S) {
                        composer.k(composeApplier);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, columnPolicy, nodeSetter);
                    c2.c0_2.A(composer, l2, nodeSetter2);
                    if (composer.S || !xb.k_2.a(composer.P(), Integer.valueOf(q2))) {
                        u1.a_2.s(q2, composer, q2, nodeSetter3);
                    }
                    c2.c0_2.A(composer, columnMaterialized, nodeSetter4);
                    y1.z5_2.b(serviceItem.name, null, this.colors.primaryText, c0.d_2.z(16), b4.l_2.R, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    String str3 = serviceItem.description;
                    // As with url, an empty description counts as absent and emits only the b0 and
                    // p(false) pair keyed 1699780911.
                    if (str3 == null || str3.length() <= 0) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        composer.b0(1699780911);
                        composer.p(false);
                    } else {
                        composer.b0(1699780912);
                        y1.z5_2.b(str3, null, this.colors.secondaryText, c0.d_2.z(13), null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 3072, 3072, 122866);
                        composer.p(false);
                    }
                    // This p(true) pairs with the column's f0, while the row's f0 pairs with the
                    // p(true) after the box block.
                    composer.p(true);
                    if (clickable) {
                        composer.b0(1701077477);
                        androidx.compose.ui.Modifier j = androidx.compose.foundation.layout.c_2.j(a.a_2.W(androidx.compose.foundation.layout.d_2.h(companion, 36, 0.0f, 2), (float) 2, this.colors.accent, n1.e_2.a), 14, 0.0f, 2);
                        k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
                        int q3 = c2.c0_2.q(composer);
                        c2.y1_2 l3 = composer.l();
                        androidx.compose.ui.Modifier boxMaterialized = o2.a_2.c(composer, j);
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeApplier);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, boxPolicy, nodeSetter);
                        c2.c0_2.A(composer, l3, nodeSetter2);
                        if (composer.S || !xb.k_2.a(composer.P(), Integer.valueOf(q3))) {
                            u1.a_2.s(q3, composer, q3, nodeSetter3);
                        }
                        c2.c0_2.A(composer, boxMaterialized, nodeSetter4);
                        y1.z5_2.b(g0.g_2.c("sub.open"), null, this.colors.accent, c0.d_2.z(16), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        composer.p(true);
                    } else {
                        composer.b0(1169932483);
                    }
                    // Neither branch above calls p(false) itself, so this single call pairs with
                    // whichever b0 ran.
                    composer.p(false);
                    composer.p(true);
                    // A divider goes between rows, not after the last one.
                    if (i < zb.a_2.A(this.items)) {
                        composer.b0(-786679821);
                        BoardComponents.RowDivider(0, composer, 6, 0);
                    } else {
                        composer.b0(1358525023);
                    }
                    composer.p(false);
                    i = i2;
                } else {
                    zb.a_2.W();
                    throw null;
                }
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
