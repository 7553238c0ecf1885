/*
 * Holds the arguments for one AccountScreensKt.InputField call and replays them when e is invoked
 * with a composer and an Integer, returning kotlin.Unit.
 */
package app.board.ui;

public final class ActionRow implements wb.e_2 {
    public final int kind;
    public final String title;
    public final wb.c_2 onClick;
    public final String subtitle;
    public final int iconRes;
    public final boolean enabled;
    public final boolean isError;
    public final int startPadding;
    public final int endPadding;

    public ActionRow(String title, wb.c_2 onClick, String subtitle, int iconRes, boolean enabled, boolean isError, int startPadding, int endPadding, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.isError = isError;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                c2.s_2 composer = (c2.s_2)composerArg;
                ((Integer)changedArg).getClass();
                // Bit 0 is always set before c0_2.D: a startPadding of 6 becomes 6 | 1 = 7, and a
                // value of 7 stays 7.
                int flags = c2.c0_2.D(this.startPadding | 1);
                // endPadding goes in the last slot, after the composer and flags, not next to
                // startPadding.
                AccountScreensKt.InputField(this.title, this.onClick, this.subtitle, this.iconRes, this.enabled, this.isError, composer, flags, this.endPadding);
                break;
            }
            default: {
                c2.s_2 composer = (c2.s_2)composerArg;
                ((Integer)changedArg).getClass();
                int flags = c2.c0_2.D(this.startPadding | 1);
                AccountScreensKt.InputField(this.title, this.onClick, this.subtitle, this.iconRes, this.enabled, this.isError, composer, flags, this.endPadding);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
