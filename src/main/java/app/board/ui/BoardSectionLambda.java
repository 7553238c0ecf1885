/*
 * Holds three content lambdas picked by variant, and all three share one path. When composer.S
 * accepts the flags, a StateSetter over the shared state is fetched or created, then passed to
 * y1.v4_2.f with a ContentLambda built from colors. The variants differ only in the StateSetter
 * tag (8, 14, 17), the ContentLambda tag (9, 13, 15) and the key given to k2.i_2.d. When S
 * rejects, V() runs instead, and every path returns kotlin.Unit.INSTANCE.
 */
package app.board.ui;

public final class BoardSectionLambda implements wb.e_2 {
    /**
     * Only 0 and 1 match directly; any other value, including negatives, takes the third branch.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final BoardColors colors;

    public BoardSectionLambda(androidx.compose.runtime.MutableState state, BoardColors colors, int variant) {
        this.variant = variant;
        this.state = state;
        this.colors = colors;
    }

    // Each variant remembers its own toggle for the shared state and renders a different content lambda.
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c2.s_2 composer = (c2.s_2) obj;
                // obj2 is an int flag word, and the second argument to S is false only when its
                // low two bits equal 2, so 2 or 6 give false while 0, 1 or 3 give true.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object action = composer.P();
                    // A new StateSetter goes to m0 only when P() returns c2.l_2.a; otherwise the
                    // object from P() is cast to wb.a_2 and reused.
                    if (action == c2.l_2.a) {
                        action = new StateSetter(this.state, 8);
                        composer.m0(action);
                    }
                    y1.v4_2.f((wb.a_2) action, null, false, null, null, null, k2.i_2.d(-1036045743, new ContentLambda(this.colors, 9), composer), composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                c2.s_2 composer2 = (c2.s_2) obj;
                if (composer2.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object action2 = composer2.P();
                    if (action2 == c2.l_2.a) {
                        action2 = new StateSetter(this.state, 14);
                        composer2.m0(action2);
                    }
                    y1.v4_2.f((wb.a_2) action2, null, false, null, null, null, k2.i_2.d(404951017, new ContentLambda(this.colors, 13), composer2), composer2, 805306374, 510);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                c2.s_2 composer3 = (c2.s_2) obj;
                if (composer3.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Object action3 = composer3.P();
                    if (action3 == c2.l_2.a) {
                        action3 = new StateSetter(this.state, 17);
                        composer3.m0(action3);
                    }
                    y1.v4_2.f((wb.a_2) action3, null, false, null, null, null, k2.i_2.d(-1797960110, new ContentLambda(this.colors, 15), composer3), composer3, 805306374, 510);
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
