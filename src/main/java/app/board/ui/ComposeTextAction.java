/*
 * Draws one of two badges from the stored title, float and flag when e() runs. Kind 0 calls
 * BoardComponents.AirportBadge and any other kind calls drawAirlineBadge. The stored changed flags
 * get bit 1 set before passing through c2.c0_2.D, while defaults is passed on unchanged.
 */
package app.board.ui;

public final class ComposeTextAction implements wb.e_2 {
    public final int kind;
    public final String title;
    public final float specBuilder;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ComposeTextAction(String title, float specBuilder, boolean flag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.specBuilder = specBuilder;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c2.s_2 composer = (c2.s_2) obj;
                ((Integer) obj2).intValue();
                int i = this.changed;
                // With changed 0, the value handed to D is 1.
                int updateChangedFlags = c2.c0_2.D(i | 1);
                BoardComponents.AirportBadge(this.title, this.specBuilder, this.flag, composer, updateChangedFlags, this.defaults);
                break;
            default:
                c2.s_2 composer2 = (c2.s_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed;
                int updateChangedFlags2 = c2.c0_2.D(i2 | 1);
                BoardComponents.drawAirlineBadge(this.title, this.specBuilder, this.flag, composer2, updateChangedFlags2, this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
