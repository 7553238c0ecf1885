/*
 * Stores a title, two colors, a subtitle and a symbol, and renders them through
 * BoardScreens.LabelValueRow when invoked as composable content.
 */
package app.board.ui;

public final class RowContent implements wb.e_2 {
    public final long primaryColor;
    public final String subtitle;
    public final long secondaryColor;
    public final String symbol;
    public final String title;

    public RowContent(String title, long primaryColor, long secondaryColor, String subtitle, String symbol, int $changed) {
        this.title = title;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.subtitle = subtitle;
        this.symbol = symbol;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        c2.s_2 composer1 = (c2.s_2) composer;
        ((Integer) changed).getClass();
        int $changed = c2.c0_2.D(7);
        // The flags passed to LabelValueRow come from c2.c0_2.D(7), and the stored values are
        // passed in the same order the constructor takes them.
        BoardScreens.LabelValueRow(this.title, this.primaryColor, this.secondaryColor, this.subtitle, this.symbol, composer1, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
