/*
 * Captures nine values and, when invoked with a composer value, passes them to
 * BoardComponents.showAirlineLogo, with the composer inserted before the last two ints. Flags are
 * ORed with 1 and run through c2.c0_2.D first, so 4 becomes 5, and size is passed unchanged. The e
 * method forwards to invoke, so both entry points behave alike.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final String tag;
    public final String text;
    public final String hint;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final k2.d_2 style;
    public final int flags;
    public final int size;

    public TextContent(String tag, String text, String hint, float width, float height, boolean enabled, k2.d_2 style, int flags, int size) {
        this.tag = tag;
        this.text = text;
        this.hint = hint;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.style = style;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.s_2 composer = (c2.s_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c2.c0_2.D(this.flags | 1);
        BoardComponents.showAirlineLogo(this.tag, this.text, this.hint, this.width, this.height, this.enabled, this.style, composer, changedFlags, this.size);
        return Unit.INSTANCE;
    }
}
