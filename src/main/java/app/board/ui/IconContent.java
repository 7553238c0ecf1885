/*
 * Captures the arguments for BoardComponents.ActionBanner and replays them when invoked with a
 * composer value. The constructor stores onDismiss in icon and onClick in modifier, and invoke
 * passes them in that order as the fifth and sixth arguments. Flags are ORed with 1 before
 * c2.c0_2.D, so 0 becomes 1.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final long durationMs;
    public final float alpha;
    public final Function0 icon;
    public final k2.d_2 modifier;
    public final int flags;
    public final int size;

    public IconContent(String title, String subtitle, long durationMs, float alpha, Function0 onDismiss, k2.d_2 onClick, int flags, int size) {
        this.title = title;
        this.subtitle = subtitle;
        this.durationMs = durationMs;
        this.alpha = alpha;
        this.icon = onDismiss;
        this.modifier = onClick;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.s_2 composer = (c2.s_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c2.c0_2.D(this.flags | 1);
        BoardComponents.ActionBanner(this.title, this.subtitle, this.durationMs, this.alpha, this.icon, this.modifier, composer, changedFlags, this.size);
        return Unit.INSTANCE;
    }
}
