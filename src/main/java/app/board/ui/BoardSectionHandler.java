/*
 * Draws BoardComponents.showStateBlock for a captured section and content lambda. Every kind takes
 * the same steps: type-check the caller's Integer, build flags from the constant 1, and render.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import kotlin.jvm.functions.Function2;

public final class BoardSectionHandler implements Function2 {
    public final BoardActions section;
    public final Function2 content;
    public final int kind;

    /**
     * kind is taken from the fourth argument i2; the third argument is not kept.
     */
    public BoardSectionHandler(BoardActions mode, Function2 function, int i, int i2) {
        this.kind = i2;
        this.section = mode;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The flags are always derived from 1, never from the value the caller passed.
                int paramInt = ComposeHelpers.updateChangedFlags(1);
                BoardComponents.showStateBlock(section, content, composer, paramInt);
                break;
            default:
                ((Integer) obj2).getClass();
                int limiter = ComposeHelpers.updateChangedFlags(1);
                BoardComponents.showStateBlock(section, content, composer, limiter);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
