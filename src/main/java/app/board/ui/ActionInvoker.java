/*
 * Holds up to four captured values plus an int, and when e is called with a composer and an
 * Integer it forwards them to one of four composable calls chosen by kind: BottomActionBar,
 * ActionRow, StatusRow or x6.t_2.c. Each constructor fixes kind and stores its arguments in the
 * shared label, onAction, arg1 and arg2 slots. The meaning of each slot therefore depends on kind,
 * and e casts the slots back to match. e always returns jb.z_2.a.
 */
package app.board.ui;

import app.account.BoardTab;

public final class ActionInvoker implements wb.e_2 {
    /**
     * Selects the branch in e. The two typed constructors set 1 and 2, the general constructor can
     * set any value, and any value other than 0, 1 or 2 reaches the default branch.
     */
    public final int kind;
    public final Object onAction;
    public final Object arg1;
    public final Object label;
    public final Object arg2;
    /**
     * Kind 0, kind 2 and the default branch pass flags | 1 to c2.c0_2.D. Kind 1 passes D(1)
     * instead and forwards flags unchanged as a separate last argument.
     */
    public final int flags;

    public ActionInvoker(final g1.w0_2 columnScope, final BoardTab boardTab, final String title, final String subtitle, final int flags) {
        this.kind = 2;
        this.onAction = columnScope;
        this.arg1 = boardTab;
        this.label = title;
        this.arg2 = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object e(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0: {
                final String s = (String) this.label;
                final wb.a_2 action = (wb.a_2) this.onAction;
                final wb.a_2 secondAction = (wb.a_2) this.arg1;
                final k2.d_2 content = (k2.d_2) this.arg2;
                final c2.s_2 composer = (c2.s_2) p0;
                ((Integer) p1).getClass();
                BoardComposablesKt.BottomActionBar(s, action, secondAction, content, composer, c2.c0_2.D(this.flags | 1));
                break;
            }
            case 1: {
                final String s = (String) this.label;
                final Integer n = (Integer) this.arg1;
                final String s2 = (String) this.arg2;
                final wb.a_2 action = (wb.a_2) this.onAction;
                final c2.s_2 composer = (c2.s_2) p0;
                ((Integer) p1).getClass();
                BoardComponents.ActionRow(s, n, s2, action, composer, c2.c0_2.D(1), this.flags);
                break;
            }
            case 2: {
                final g1.w0_2 columnScope = (g1.w0_2) this.onAction;
                final BoardTab boardTab = (BoardTab) this.arg1;
                final String s = (String) this.label;
                final String s2 = (String) this.arg2;
                final c2.s_2 composer = (c2.s_2) p0;
                ((Integer) p1).intValue();
                BoardComponents.StatusRow(columnScope, boardTab, s, s2, composer, c2.c0_2.D(this.flags | 1));
                break;
            }
            default: {
                final o2.r_2 modifier = (o2.r_2) this.label;
                final x6.l_2 model = (x6.l_2) this.onAction;
                final o2.e_2 alignment = (o2.e_2) this.arg1;
                final k3.j contentScale = (k3.j) this.arg2;
                final c2.s_2 composer = (c2.s_2) p0;
                ((Integer) p1).getClass();
                x6.t_2.c(modifier, model, alignment, contentScale, composer, c2.c0_2.D(this.flags | 1));
                break;
            }
        }
        return jb.z_2.a;
    }

    /**
     * The parameter order here (label, onAction, arg1, arg2) differs from the field order. For the
     * default kind, callers pass modifier, model, alignment and contentScale in that order; kind 0
     * expects title, action, second action and content.
     */
    public ActionInvoker(final Object label, final Object onAction, final Object arg1, final Object arg2, final int flags, final int kind) {
        this.kind = kind;
        this.label = label;
        this.onAction = onAction;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Sets kind 1, and label, value and text land in label, arg1 and arg2 to match the casts in
     * the kind 1 branch.
     */
    public ActionInvoker(final String label, final Integer value, final String text, final wb.a_2 onAction, final int changed, final int flags) {
        this.kind = 1;
        this.label = label;
        this.arg1 = value;
        this.arg2 = text;
        this.onAction = onAction;
        this.flags = flags;
    }
}
