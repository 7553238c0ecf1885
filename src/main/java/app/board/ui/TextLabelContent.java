/*
 * Forwards a two-argument call to BoardComponents.Avatar. The first argument is cast to Composer,
 * the stored text, colors and size are passed through, the flags are ORed with 1 and wrapped by
 * ComposeHelpers.D, and Unit.a is returned.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import jb.Unit;
import wb.Function2;

public final class TextLabelContent implements Function2 {
    public final String text;
    public final long color;
    public final long background;
    public final float size;
    public final int flags;

    public TextLabelContent(String text, long color, long background, float size, int flags) {
        this.text = text;
        this.color = color;
        this.background = background;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object e(Object o, Object o1) {
        var composer = (Composer) o;
        BoardComponents.Avatar(text, color, background, size, composer, ComposeHelpers.D(flags | 1));
        return Unit.a;
    }
}
