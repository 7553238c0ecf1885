/*
 * Draws a fixed-height box with a shaped background fill, a border and horizontal padding, then
 * places a caller-supplied composable inside it. When the label is empty, the text is drawn first
 * in the divider color. Variant 0 uses height 54, the background color and a border of width 1.
 * Any other variant uses height 52, the primary color and a border of width 2. Both follow the
 * same node sequence: start the node, create or reuse it, set the measure policy, locals,
 * composite hash and modifier, emit the children, then end the node.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import xb.Intrinsics;

/**
 * Every value the box needs is captured at construction, and invoke dispatches on the variant
 * field, so one class serves both layouts.
 */
public final class LabelContent3 implements wb.f_2 {
    // Java casts it to wb.f_2 (Function3 under R8's name c).
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    // Selects which of the two label layouts is drawn.
    public final int variant;
    public final BoardColors colors;
    public final n1.d_2 shape;
    public final String label;
    public final String text;
    public final x3.o0_2 textStyle;

    /**
     * The variant is the last constructor argument, and any value other than 0 falls through to
     * the second layout.
     */
    public LabelContent3(BoardColors colors, n1.d_2 shape, String str, String str2, x3.o0_2 textStyle, int i) {
        this.variant = i;
        this.colors = colors;
        this.shape = shape;
        this.label = str;
        this.text = str2;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object inner, Object composer, Object changed) {
        Function2 function2 = (Function2) inner;
        c2.s_2 composer3 = (c2.s_2) composer;
        int intValue = (Integer) changed;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(function2, "inner");
                // If bits 0b110 of the incoming flags are clear, the composer is asked whether the
                // inner lambda changed, and 4 (changed) or 2 (same) is OR-ed in. For example,
                // flags 0 with an unchanged lambda give i = 2.
                int i = (intValue & 6) == 0 ? intValue | (composer3.h(function2) ? 4 : 2) : intValue;
                // The second argument is false only when i & 19 equals 18. For example, i = 18
                // passes false. When S returns false, the body is skipped and V is called instead.
                if (composer3.S(i & 1, (i & 19) != 18)) {
                    androidx.compose.ui.Modifier height = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 54, 0.0f, 2);
                    BoardColors boardColors = this.colors;
                    long background = boardColors.background;
                    n1.d_2 boxShape = this.shape;
                    // The modifiers are applied in order: height 54, a fill in the background
                    // color clipped to the shape, a border of width 1 in the secondary color on
                    // the same shape, then horizontal padding of 14.
                    androidx.compose.ui.Modifier paddingHorizontal = androidx.compose.foundation.layout.c_2.j(a.a_2.W(androidx.compose.foundation.a_2.a(height, background, boxShape), 1, boardColors.secondary, boxShape), 14, 0.0f, 2);
                    k3.n0_2 box = g1.m_2.d(o2.c_2.O, false);
                    int hash = c2.c0_2.q(composer3);
                    c2.y1_2 localMap = composer3.l();
                    androidx.compose.ui.Modifier materialize = o2.a_2.c(composer3, paddingHorizontal);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = m3.i_2.b;
                    composer3.f0();
                    // When the composer's S flag is set, the node is created through the node
                    // constructor; otherwise p0 reuses the existing node.
                    if (composer3.S) {
                        composer3.k(nodeConstructor);
                    } else {
                        composer3.p0();
                    }
                    c2.c0_2.A(composer3, box, m3.i_2.e);
                    c2.c0_2.A(composer3, localMap, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
                    // The composite hash is written only when inserting or when the value stored
                    // in the slot differs from the current hash, so a recomposition with an
                    // unchanged hash skips the write.
                    if (composer3.S || !Intrinsics.areEqual(composer3.P(), Integer.valueOf(hash))) {
                        u1.a_2.s(hash, composer3, hash, setHash);
                    }
                    c2.c0_2.A(composer3, materialize, m3.i_2.c);
                    String str = this.label;
                    // An empty label means the text is shown; a non-empty label shows only the
                    // inner content.
                    if (str.length() == 0) {
                        // Each branch opens a group with its own key, and both are closed by the
                        // p(false) after the if, so the composer can tell which branch ran last
                        // time.
                        composer3.b0(47005173);
                        long color = boardColors.divider;
                        // Copies the text style with only the color replaced by the divider color;
                        // the other arguments are left at their defaults.
                        x3.o0_2 style = x3.o0_2.a(this.textStyle, color, 0L, null, null, 0L, null, 0L, null, 16777214);
                        y1.z5_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer3, 0, 0, 65534);
                    } else {
                        composer3.b0(1431305962);
                    }
                    composer3.p(false);
                    // Only bits 1 to 3 of i are passed on (i & 14), which are the inner lambda's
                    // own change bits computed above.
                    function2.invoke(composer3, Integer.valueOf(i & 14));
                    // Closes the node opened by f0, after its children have been emitted.
                    composer3.p(true);
                } else {
                    // Taken when S returned false, so none of the box is rebuilt on this pass.
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(function2, "inner");
                int i2 = (intValue & 6) == 0 ? intValue | (composer3.h(function2) ? 4 : 2) : intValue;
                if (composer3.S(i2 & 1, (i2 & 19) != 18)) {
                    // Same steps as variant 0, but the height is 52.
                    androidx.compose.ui.Modifier height2 = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 52, 0.0f, 2);
                    BoardColors boardColors2 = this.colors;
                    long background2 = boardColors2.primary;
                    n1.d_2 boxShape2 = this.shape;
                    // The fill uses the primary color and the border is width 2, both on the same
                    // shape.
                    androidx.compose.ui.Modifier paddingHorizontal2 = androidx.compose.foundation.layout.c_2.j(a.a_2.W(androidx.compose.foundation.a_2.a(height2, background2, boxShape2), 2, boardColors2.secondary, boxShape2), 14, 0.0f, 2);
                    k3.n0_2 box2 = g1.m_2.d(o2.c_2.O, false);
                    int hash2 = c2.c0_2.q(composer3);
                    c2.y1_2 localMap2 = composer3.l();
                    androidx.compose.ui.Modifier materialize2 = o2.a_2.c(composer3, paddingHorizontal2);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor2 = m3.i_2.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(nodeConstructor2);
                    } else {
                        composer3.p0();
                    }
                    c2.c0_2.A(composer3, box2, m3.i_2.e);
                    c2.c0_2.A(composer3, localMap2, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setHash2 = m3.i_2.f;
                    if (composer3.S || !Intrinsics.areEqual(composer3.P(), Integer.valueOf(hash2))) {
                        u1.a_2.s(hash2, composer3, hash2, setHash2);
                    }
                    c2.c0_2.A(composer3, materialize2, m3.i_2.c);
                    String str2 = this.label;
                    if (str2.length() == 0) {
                        // These group keys differ from variant 0's, so the two layouts never share
                        // a group.
                        composer3.b0(-1959192549);
                        long color2 = boardColors2.divider;
                        x3.o0_2 style2 = x3.o0_2.a(this.textStyle, color2, 0L, null, null, 0L, null, 0L, null, 16777214);
                        y1.z5_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer3, 0, 0, 65534);
                    } else {
                        composer3.b0(-625515772);
                    }
                    composer3.p(false);
                    // Only the inner lambda's change bits (i2 & 14) are passed on, as in variant
                    // 0.
                    function2.invoke(composer3, Integer.valueOf(i2 & 14));
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
