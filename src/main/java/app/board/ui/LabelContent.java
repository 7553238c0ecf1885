/*
 * Holds a title, a subtitle and two millisecond values so that a label row can be composed later
 * as a function of a composer and flags. The constructor used picks kind 0 (subtitle before end),
 * which renders InfoLine, or kind 1 (end before subtitle), which renders IconLabelRow.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final int kind;
    public final long endMillis;
    public final String subtitle;
    public final String title;
    public final long startMillis;

    public LabelContent(String title, long startMillis, String subtitle, long endMillis, int x) {
        kind = 0;
        this.title = title;
        this.startMillis = startMillis;
        this.subtitle = subtitle;
        this.endMillis = endMillis;
    }

    public LabelContent(String title, long startMillis, long endMillis, String subtitle, int x) {
        this.kind = 1;
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.subtitle = subtitle;
    }

    /**
     * Each branch passes a fixed constant through updateChangedFlags: 7 for InfoLine and 3079 for
     * IconLabelRow. InfoLine takes the flags first and the two strings last, unlike IconLabelRow.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            Composer c = (Composer) composer;
            ((Integer) changed).intValue();
            AddFlightSheetKt.InfoLine(ComposeHelpers.updateChangedFlags(7), startMillis, endMillis, c, title, subtitle);
        } else {
            Composer c = (Composer) composer;
            ((Integer) changed).intValue();
            BoardComponents.IconLabelRow(title, startMillis, endMillis, subtitle, c, ComposeHelpers.updateChangedFlags(3079));
        }
        return Unit.INSTANCE;
    }
}
