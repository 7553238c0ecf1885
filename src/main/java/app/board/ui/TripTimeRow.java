/*
 * Captures the arguments of BoardComponents.UpdatedAtRow and calls it again with whichever
 * composer is supplied, along with a flags value derived from the captured changed bits. The two
 * variants behave identically.
 */
package app.board.ui;

import java.time.Instant;

import jb.Unit;
import wb.Function0;
import wb.Function2;

public final class TripTimeRow implements Function2 {
    public final int variant;
    public final int changed;
    public final boolean isActive;
    public final boolean isPast;
    public final Function0 onClick;
    public final Instant time;

    /**
     * The changed flags are the fifth argument and the variant is the last, so the two int
     * arguments must not be swapped.
     */
    public TripTimeRow(Instant instant, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.time = instant;
        this.isPast = z;
        this.isActive = z2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // wb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read; only the composer and the captured values reach
        // the call.
        c2.s_2 composer = (c2.s_2) obj;
        switch (this.variant) {
            case 0:
                // The lowest bit is forced on before the value passes through c2.c0_2.D. For
                // example, captured flags of 6 become 7.
                int iUpdateChangedFlags = c2.c0_2.D(this.changed | 1);
                BoardComponents.UpdatedAtRow(this.time, this.isPast, this.isActive, this.onClick, composer, iUpdateChangedFlags);
                break;
            default:
                // Same as variant 0, so the variant value has no effect on the call.
                int iUpdateChangedFlags2 = c2.c0_2.D(this.changed | 1);
                BoardComponents.UpdatedAtRow(this.time, this.isPast, this.isActive, this.onClick, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
