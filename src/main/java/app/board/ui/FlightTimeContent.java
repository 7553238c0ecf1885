/*
 * Captures the nine arguments of one BoardComponents.showFlightTimes call and replays them when
 * invoked with a composer and an Integer whose value is ignored; e forwards to invoke. All fields
 * are final, so each replay draws the same times, title, style and flags.
 */
package app.board.ui;

import app.account.DelayOffset;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightTimeContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final Instant startTime;
    public final Instant endTime;
    public final String title;
    public final boolean selected;
    public final DelayOffset style;
    public final float elevation;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments map to fields in order: start and end instants, title, selected, style, elevation,
     * enabled, changed flags, default flags.
     */
    public FlightTimeContent(Instant instant, Instant instant2, String str, boolean z, DelayOffset delayOffset, float f, boolean z2, int i, int i2) {
        this.startTime = instant;
        this.endTime = instant2;
        this.title = str;
        this.selected = z;
        this.style = delayOffset;
        this.elevation = f;
        this.enabled = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed flags before they go through c0_2.D;
        // defaultFlags passes untouched.
        int updateChangedFlags = c2.c0_2.D(this.changedFlags | 1);
        Instant instant = this.startTime;
        Instant instant2 = this.endTime;
        String str = this.title;
        boolean z = this.selected;
        BoardComponents.showFlightTimes(instant, instant2, str, z, this.style, this.elevation, this.enabled, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
