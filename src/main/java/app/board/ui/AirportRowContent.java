/*
 * Captures the arguments of one AccountScreensKt.TextLinkButton call and replays them when invoked
 * as a Function2 with a composer and an Integer whose value is ignored. All fields are final, so
 * every replay passes the same label, icon, color, modifier and click handler.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AirportRowContent implements Function2 {
    public final String label;
    public final o2.r_2 icon;
    public final int color;
    public final v2.t_2 modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public AirportRowContent(String label, o2.r_2 icon, int color, v2.t_2 modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed flags before they go through c0_2.D;
        // defaultFlags is passed unchanged.
        int updateChangedFlags = c2.c0_2.D(this.changedFlags | 1);
        AccountScreensKt.TextLinkButton(this.label, this.icon, this.color, this.modifier, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
