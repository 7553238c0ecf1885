/*
 * Holds four arguments and a selector, and on each two-argument wb.e_2 call casts them back to the
 * types that selector needs and passes them, with composerArg, to one screen function. Selector 0
 * draws statusRow, 1 draws favoritesList, and any other value draws searchList. Every call returns
 * jb.z_2.a.
 */
package app.board.ui;

import java.util.List;

public final class BoardActionLambda implements wb.e_2 {

    /**
     * The six-argument constructor copies this from variant, and the five-argument constructor
     * fixes it at 2.
     */
    public final int selector;
    /**
     * The field names do not match their use, because each branch reads the fields by position.
     * For selector 1, label holds the list and onClick holds the hint.
     */
    public final Object label;
    public final Object items;
    public final Object onAction;
    public final jb.e_2 onClick;

    public BoardActionLambda(Object first, Object second, Object third, jb.e_2 callback, int i, int variant) {
        this.selector = variant;
        this.label = first;
        this.items = second;
        this.onAction = third;
        this.onClick = callback;
    }

    @Override // wb.e_2
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                String label = (String) this.label;
                String text = (String) this.items;
                String statusCtsAr = (String) this.onAction;
                wb.a_2 onClick = (wb.a_2) this.onClick;
                // The cast and the getClass() call below throw for a null or non-Integer
                // changedArg. Its value is not otherwise used, and a constant passed through
                // c2.c0_2.D goes on instead.
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                StatusRowKt.statusRow(label, text, statusCtsAr, onClick, composer, c2.c0_2.D(3079));
                break;
            case 1:
                List items = (List) this.label;
                wb.c_2 getIcao = (wb.c_2) this.items;
                wb.c_2 getName = (wb.c_2) this.onAction;
                k2.d_2 hint = (k2.d_2) this.onClick;
                c2.s_2 composer2 = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                BoardComponents.favoritesList(items, getIcao, getName, hint, composer2, c2.c0_2.D(3073));
                break;
            default:
                String hint2 = (String) this.label;
                List items2 = (List) this.items;
                wb.a_2 onBack2 = (wb.a_2) this.onClick;
                wb.c_2 onClick2 = (wb.c_2) this.onAction;
                c2.s_2 composer3 = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                AccountScreensKt.searchList(hint2, items2, onBack2, onClick2, composer3, c2.c0_2.D(385));
                break;
        }
        return jb.z_2.a;
    }

    public BoardActionLambda(String hint, List items, wb.a_2 onBack, wb.c_2 onClick, int i) {
        this.selector = 2;
        this.label = hint;
        this.items = items;
        // onBack is stored in onClick and onClick in onAction, which is where the default branch
        // reads them back.
        this.onClick = onBack;
        this.onAction = onClick;
    }
}
