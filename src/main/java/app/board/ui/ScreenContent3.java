/*
 * Renders a clickable area in two stages picked by kind. Kind 0 re-enters this class as kind 1
 * with every field shared, under LayoutDirection.Ltr. Kind 1 emits a layout node, attaches a click
 * handler calling onClick to a modifier built from header.L plus layout.hingeW, and renders
 * WeightedColumnLambda for badge under the stored content direction.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;

public final class ScreenContent3 implements wb.e_2 {
    public final WindowInfo layout;
    public final j4.f_2 header;
    public final androidx.compose.ui.unit.LayoutDirection content;
    public final wb.a_2 onClick;
    public final k2.d_2 badge;
    public final int kind;

    public ScreenContent3(j4.f_2 header, WindowInfo windowInfo, wb.a_2 function0, androidx.compose.ui.unit.LayoutDirection layoutDirection, k2.d_2 badge, int i) {
        this.kind = i;
        this.header = header;
        this.layout = windowInfo;
        this.onClick = function0;
        this.content = layoutDirection;
        this.badge = badge;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        c2.s_2 composer = (c2.s_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // When composer.S returns false for these flag bits, composer.V is called instead
                // and nothing else in the branch runs.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    c2.c0_2.a(n3.l1_2.n.a(androidx.compose.ui.unit.LayoutDirection.Ltr), k2.i_2.d(-1671048534, new ScreenContent3(this.header, this.layout, this.onClick, this.content, this.badge, 1), composer), composer, 56);
                }
                break;
            default:
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    Modifier fillMax = androidx.compose.foundation.layout.d_2.c;
                    g1.v0_2 measurePolicy = g1.t0_2.a(g1.i_2.a, o2.c_2.U, composer, 0);
                    int compositeKeyHash = c2.c0_2.q(composer);
                    c2.y1_2 currentScope = composer.l();
                    androidx.compose.ui.Modifier composedModifier = o2.a_2.c(composer, fillMax);
                    kotlin.jvm.functions.Function0 nodeConstructor = m3.i_2.b;
                    // Between composer.f0 and the closing composer.p(true), the branch calls
                    // composer.k with nodeConstructor when composer.S is set and composer.p0
                    // otherwise.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
                    c2.c0_2.A(composer, currentScope, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    // The key hash is written only when composer.S is set or the value from
                    // composer.P differs, so an unchanged hash causes no write.
                    if (composer.S || !xb.k_2.a(composer.P(), compositeKeyHash)) {
                        u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A(composer, composedModifier, m3.i_2.c);
                    // The extent adds header.L to the hinge width from WindowInfo, so a zero
                    // hingeW leaves header.L unchanged.
                    androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.q(o2.o_2.L, this.header.L + this.layout.hingeW), 1.0f);
                    // The e1.l_2 instance is created once, when composer.P returns c2.l_2.a, and
                    // stored with composer.m0 so later passes reuse the same object for the click
                    // modifier.
                    Object effectRememberedValue = composer.P();
                    if (effectRememberedValue == c2.l_2.a) {
                        effectRememberedValue = new e1.l_2();
                        composer.m0(effectRememberedValue);
                    }
                    g1.c_2.b(composer, androidx.compose.foundation.a_2.c(modifierFillMaxWidth, (e1.l_2) effectRememberedValue, null, false, null, this.onClick, 28));
                    c2.c0_2.a(n3.l1_2.n.a(this.content), k2.i_2.d(-909488890, new WeightedColumnLambda(this.badge), composer), composer, 56);
                    composer.p(true);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
