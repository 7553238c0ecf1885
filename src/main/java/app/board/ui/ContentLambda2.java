/*
 * Stores one string and an int and, on invoke with a composer value, passes them to one of four
 * BoardComponents text functions chosen by classId: 0 calls drawOwnersLine, 1 calls TextRow, 2
 * calls TextLabel, and any other value calls TextLine. Before reaching c2.c0_2.D the int is ORed
 * with 1, so 8 becomes 9 and 9 stays 9. Two constructors set the same fields.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int classId;
    public final String line;
    public final int size;

    /**
     * The argument order differs from the two-argument constructor: size comes first, then
     * classId, then line.
     */
    public ContentLambda2(int size, int classId, String line) {
        this.classId = classId;
        this.line = line;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        int flags = this.size;
        String text = this.line;
        // Negative values and values above 2 all land on TextLine.
        switch (id) {
            case 0: {
                // reads the enum values so that LineStyle is initialized
                LineStyle[] values = LineStyle.$VALUES;
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                BoardComponents.drawOwnersLine(text, composer, c2.c0_2.D(flags | 1));
                return unit;
            }
            case 1: {
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).intValue();
                BoardComponents.TextRow(text, composer, c2.c0_2.D(flags | 1));
                return unit;
            }
            case 2: {
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).intValue();
                BoardComponents.TextLabel(text, composer, c2.c0_2.D(flags | 1));
                return unit;
            }
            default: {
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).intValue();
                BoardComponents.TextLine(text, composer, c2.c0_2.D(flags | 1));
                return unit;
            }
        }
    }

    /**
     * Fixes classId at 0, so invoke calls drawOwnersLine; LineStyle.$VALUES is read both here and
     * again in that branch.
     */
    public ContentLambda2(String line, int size) {
        this.classId = 0;
        // reads the enum values so that LineStyle is initialized
        LineStyle[] values = LineStyle.$VALUES;
        this.line = line;
        this.size = size;
    }
}
