/*
 * Stores two strings and a double and, when invoked with a composer, passes them to
 * BoardComponents.LabeledValueRow with flags from D(1); the int argument is not read, and e
 * forwards to invoke.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final String height;
    public final String topLabel;
    public final double _height;

    public ValueContent(String s, String s1, double f, int v) {
        this.height = s;
        this.topLabel = s1;
        this._height = f;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        c2.s_2 currentComposer = (c2.s_2) composer;
        int changed = c2.c0_2.D(1);
        BoardComponents.LabeledValueRow(this.height, this.topLabel, this._height, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
