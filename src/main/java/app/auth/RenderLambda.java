/*
 * One callback class whose behaviour is picked by $type, with five captured values in fixed fields
 * whose meaning changes per case. Type 0 merges a found stored result and records whether its
 * measured height moved. Type 1 registers an entry in a registry, and type 2 attaches a popup
 * view. Type 3 draws a vertical line at a text offset, type 4 copies captured values into a
 * target, and any other type flips a flag and starts a task.
 */
package app.auth;

import android.graphics.Paint;
import app.state.EffectScope;
import app.state.MutableValue;

public final class RenderLambda extends xb.l_2 implements wb.c_2 {
    public final int $type;
    public final Object $pos;
    public final Object paragraph;
    public final Object cause;
    public final Object onClick;
    public final Object state;

    public RenderLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.$type = i;
        this.$pos = obj;
        this.paragraph = obj2;
        this.cause = obj3;
        this.onClick = obj4;
        this.state = obj5;
    }

    @Override
    public final Object g(Object obj) {
        jb.z_2 unit = jb.z_2.a;
        n3.m2_2 snapshot = null;
        // Each case casts only the fields it uses, and obj is the single argument, whose type
        // depends on the case.
        switch ($type) {
            case 0: {
                float f = ((Number) obj).floatValue();
                xb.s_2 height = (xb.s_2) this.cause;
                xb.v_2 finalResult = (xb.v_2) this.paragraph;
                ResultStore memo = (ResultStore) this.$pos;
                // A null lookup leaves every captured holder untouched and makes the callback
                // return false.
                ResultHolder x = ResultStore.find((kc.c_2) memo.key);
                if (x != null) {
                    memo.save(x);
                    // The found holder is merged into the running result, and the merged result
                    // replaces the previous one in finalResult.
                    ResultHolder result = ((ResultHolder) finalResult.L).merge(x);
                    finalResult.L = result;
                    SummaryBlock block = (SummaryBlock) this.onClick;
                    // The new result is measured and stored into height, and the flag is set when
                    // it differs from the given value f by more than isNearZero allows.
                    float measured = height.L = block.measure(block.lookup(result.value));
                    ((xb.r_2) this.state).L = !ActionLambda.isNearZero(measured - f);
                }
                return x != null;
            }
            case 1: {
                EffectScope cont = (EffectScope) obj;
                d.a_2 mutableState = (d.a_2) this.$pos;
                c.l_2 registry = (c.l_2) this.paragraph;
                String key = (String) this.cause;
                g.a_2 screenLeaf = (g.a_2) this.onClick;
                MutableValue stack = (MutableValue) this.state;
                // The registry's return value is kept in mutableState.a, so the returned d.b_2
                // object holds that same state.
                mutableState.a = registry.c(key, screenLeaf, new c0.a0_2(3, stack));
                return new d.b_2(0, mutableState);
            }
            case 2: {
                EffectScope cont = (EffectScope) obj;
                n4.u_2 popup = (n4.u_2) this.$pos;
                // The popup is added to its parent view before l configures it with the captured
                // arguments.
                popup.b0.addView(popup, popup.c0_3);
                popup.l((wb.a_2) this.paragraph, (n4.y_2) this.cause, (String) this.onClick, (j4.m_2) this.state);
                return new d.b_2(7, popup);
            }
            case 3: {
                m3.j0_2 viewScope = (m3.j0_2) obj;
                viewScope.b();
                x2.b_2 bounds = viewScope.L;
                float alpha = ((q1.h_2) this.$pos).c.f();
                // Zero alpha skips all drawing, though viewScope.b() above has already run.
                if (alpha != 0.0F) {
                    c4.t_2 mapping = (c4.t_2) this.paragraph;
                    long selection = ((c4.d0_2) this.cause).b;
                    int rangeMarker = x3.n0_2.c;
                    // The selection is packed, and only its high 32 bits are mapped to a layout
                    // offset.
                    int offset = mapping.r((int) (selection >> 32));
                    o1.y1_2 layoutResult = ((o1.y0_2) this.onClick).d();
                    u2.c_2 cursorRect;
                    if (layoutResult != null) {
                        // When layout exists, the rectangle comes from the layout at that offset.
                        cursorRect = layoutResult.a.c(offset);
                    } else {
                        // With no layout yet the line is placed from a zero rectangle, so it sits
                        // at the left edge with zero height.
                        cursorRect = new u2.c_2(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The width is rounded down to whole pixels and is never below 1.
                    float strokeWidth = (float) Math.floor(viewScope.y(o1.l1_2.a));
                    if (strokeWidth < 1.0F) {
                        strokeWidth = 1.0F;
                    }
                    float left = cursorRect.a;
                    float pad = strokeWidth / 2;
                    float positionX = left + pad;
                    // The right limit is the drawing width, read from the high 32 bits of the
                    // packed size, minus half the stroke.
                    float maxX = Float.intBitsToFloat((int) (bounds.M.i() >> 32)) - pad;
                    if (positionX > maxX) {
                        positionX = maxX;
                    }
                    // Together with the check above, this clamps x into the range pad to maxX. For
                    // width 100, stroke 2 and left 120, x starts at 121 and becomes 99.
                    if (!(positionX < pad)) {
                        pad = positionX;
                    }
                    // Odd stroke widths are centred on a half pixel to stay sharp.
                    float paddingX2;
                    if ((int) strokeWidth % 2 == 1) {
                        // Stroke 3 at left 10 gives 11.5, which stays 11.5.
                        paddingX2 = (float) Math.floor(pad) + 0.5F;
                    } else {
                        // Even widths snap to a whole pixel, so stroke 2 at left 10 gives x 11.
                        paddingX2 = (float) Math.rint(pad);
                    }
                    float top = cursorRect.b;
                    // Packs x into the high and y into the low 32 bits.
                    long startValue = (long) Float.floatToRawIntBits(paddingX2) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.d;
                    long endValue = (long) Float.floatToRawIntBits(paddingX2) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    v2.o0_2 fillStyle = (v2.o0_2) this.state;
                    v2.r_2 drawer = bounds.L.c;
                    a0.a_2 paint = bounds.O;
                    // The paint is created once and cached in bounds.O for later draws.
                    if (paint == null) {
                        paint = v2.j0_2.g();
                        paint.H(1);
                        bounds.O = paint;
                    }
                    Paint nativePaint = (Paint) paint.b;
                    fillStyle.a(alpha, bounds.M.i(), paint);
                    // Each property below is written only when it differs from the cached paint's
                    // current value, so reused paint drops earlier settings without redundant
                    // writes.
                    if (!xb.k_2.a((v2.n_2) paint.e, null)) {
                        paint.A(null);
                    }
                    if (paint.d != 3) {
                        paint.y(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.G(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0F) {
                        nativePaint.setStrokeMiter(4.0F);
                    }
                    if (paint.s() != 0) {
                        paint.E(0);
                    }
                    if (paint.t() != 0) {
                        paint.F(0);
                    }
                    if (!xb.k_2.a((v2.k_2) paint.f, null)) {
                        paint.C(null);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.B(1);
                    }
                    // Draws from x at the rectangle's top to x at its bottom.
                    drawer.b(startValue, endValue, paint);
                }
                return unit;
            }
            case 4: {
                q1.p_2 target = (q1.p_2) obj;
                c4.d0_2 value = (c4.d0_2) this.$pos;
                q1.l_2 source = ((q1.c_2) this.paragraph).a;
                c4.l_2 mapping = (c4.l_2) this.cause;
                EventHandler handler = (EventHandler) this.onClick;
                wb.c_2 action = (wb.c_2) this.state;
                target.h = value;
                target.i = mapping;
                target.c = handler;
                target.d = action;
                // A null source leaves e, f and g null. The snapshot local is never assigned, so
                // it supplies the null for g.
                target.e = source != null ? source.a0 : null;
                target.f = source != null ? source.b0 : null;
                target.g = source != null ? (n3.m2_2) m3.f_2.i(source, n3.l1_2.s) : snapshot;
                return unit;
            }
            default: {
                // Any $type above 4 lands here.
                int intValue = ((Number) obj).intValue();
                MutableValue e = (MutableValue) this.paragraph;
                float padding = y1.t1.a;
                // Flips the captured boolean before starting the new task with the int argument.
                e.setValue(!(Boolean) e.getValue());
                ic.x_2.r((ic.u_2) this.$pos, null, new y1.y0_2((i1.d0_2) this.cause, intValue, (cc.d_2) this.onClick, (z1.u_2) this.state, null), 3);
                return unit;
            }
        }
    }
}
