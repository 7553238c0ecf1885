/*
 * Stores the arguments for BoardComponents.TopBar and replays them as a two-argument callback that
 * takes the composer and an Integer. Both branches make the same call, forwarding content,
 * modifier, body and extra unchanged.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }


    /**
     * Chooses the branch in invoke. Any value leads to the same TopBar call.
     */
    public final int kind;
    public final Function0 content;
    public final k2.d_2 modifier;
    public final Function3 body;
    public final int flags;
    public final int extra;

    public ComposableWrapper(Function0 content, k2.d_2 modifier, Function3 body, int flags, int extra, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.body = body;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                c2.s_2 $composer = (c2.s_2) p1;
                ((Integer) p2).getClass();
                // The stored flags are ORed with 1 before going through c2.c0_2.D, so bit 0 is
                // always set in that input. For example, flags 6 becomes 7.
                int $changed1 = c2.c0_2.D(this.flags | 1);
                BoardComponents.TopBar(this.content, this.modifier, this.body, $composer, $changed1, this.extra);
            }
            default -> {
                c2.s_2 $composer = (c2.s_2) p1;
                ((Integer) p2).getClass();
                int $changed1 = c2.c0_2.D(this.flags | 1);
                BoardComponents.TopBar(this.content, this.modifier, this.body, $composer, $changed1, this.extra);
            }
        }
        return Unit.INSTANCE;
    }
}
