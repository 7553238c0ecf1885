/*
 * Holds a callback, a kind selector and a changed flag word. When called as a two-argument
 * function, it casts the first argument to c2.s_2 and calls one of twelve composable functions
 * from BoardComponents, AccountMergeKt, BoardScreens or AccountScreensKt with the callback. The
 * second argument is never read, and every branch returns kotlin.Unit.INSTANCE.
 */
package app.board.ui;

public final class ComposableDispatcher implements wb.e_2 {
    /**
     * Values 0 to 10 pick a case directly; any other value, such as 11, 12 or -1, falls through to
     * AccountFooter.
     */
    public final int kind;
    public final wb.a_2 callback;
    /**
     * Never passed as is: each branch first sets bit 0, so 4 becomes 5 while 5 stays 5, and then
     * runs the result through c2.c0_2.D.
     */
    public final int changed;

    /**
     * Parameters arrive as changed, kind, callback, which differs from the field order, so callers
     * must keep this argument order.
     */
    public ComposableDispatcher(int changed, int kind, wb.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
    }

    // Recomposes the composable selected by kind with the stored callback.
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c2.s_2 composer = (c2.s_2) obj;
                // All branches share this call shape, so a new target needs a new case with the
                // same (callback, composer, flags) arguments placed before default.
                BoardComponents.ActionHeader(this.callback, composer, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                c2.s_2 composer2 = (c2.s_2) obj;
                BoardComponents.ActionFooter(this.callback, composer2, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                c2.s_2 composer3 = (c2.s_2) obj;
                BoardComponents.ActionBanner(this.callback, composer3, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                c2.s_2 composer4 = (c2.s_2) obj;
                AccountMergeKt.MergePrompt(this.callback, composer4, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                c2.s_2 composer5 = (c2.s_2) obj;
                AccountMergeKt.MergeBanner(this.callback, composer5, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                c2.s_2 composer6 = (c2.s_2) obj;
                BoardComponents.ActionCard(this.callback, composer6, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                c2.s_2 composer7 = (c2.s_2) obj;
                BoardComponents.showSearchScreen(this.callback, composer7, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                c2.s_2 composer8 = (c2.s_2) obj;
                BoardComponents.ActionSheet(this.callback, composer8, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                c2.s_2 composer9 = (c2.s_2) obj;
                BoardScreens.LanguageScreen(this.callback, composer9, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                c2.s_2 composer10 = (c2.s_2) obj;
                BoardScreens.LegalScreen(this.callback, composer10, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                c2.s_2 composer11 = (c2.s_2) obj;
                AccountScreensKt.AccountHeader(this.callback, composer11, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                c2.s_2 composer12 = (c2.s_2) obj;
                AccountScreensKt.AccountFooter(this.callback, composer12, c2.c0_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
