/*
 * Draws a colour-coded label from two strings and a float through BoardComponents.colorCodeLabel.
 * The changed flags handed on are always c2.c0_2.D(1), whatever integer e() receives.
 */
package app.board.ui;

public final class TextBlockAction implements wb.e_2 {
    public final String first;
    public final String second;
    public final float specBuilder;

    public TextBlockAction(String first, String second, float specBuilder, int flags) {
        this.first = first;
        this.second = second;
        this.specBuilder = specBuilder;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = c2.c0_2.D(1);
        BoardComponents.colorCodeLabel(this.first, this.second, this.specBuilder, composer, changedFlags);
        return jb.z_2.a;
    }
}
