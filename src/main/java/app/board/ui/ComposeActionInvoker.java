/*
 * Holds the arguments of a Label or FlightWatchItem call and, when e is invoked with a composer,
 * calls that function again with the same stored arguments.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightWatch;

// Restart lambda that re-invokes a composable with the captured arguments.
public final class ComposeActionInvoker implements wb.e_2 {
    public final boolean flag;
    public final int kind;
    /**
     * A modifier when kind is 0 and a FlightWatch when kind is 1; the constructor used fixes
     * which, and e casts to match.
     */
    public final Object payload;
    public final String text;
    public final int changedBits;
    public final int defaultBits;

    public ComposeActionInvoker(String text, boolean flag, o2.r_2 modifier, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.flag = flag;
        this.payload = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public ComposeActionInvoker(FlightWatch flightWatch, String text, boolean flag, int changed, int defaults) {
        this.kind = 1;
        this.payload = flightWatch;
        this.text = text;
        this.flag = flag;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // changedBits is passed with bit 0 set, e.g. 4 becomes 5; the second argument of e
                // is not used.
                BoardComponents.Label(this.text, this.flag, (o2.r_2) this.payload, (c2.s_2) composer, c2.c0_2.D(this.changedBits | 1), this.defaultBits);
                return jb.z_2.a;
            default:
                BoardComponents.FlightWatchItem((FlightWatch) this.payload, this.text, this.flag, (c2.s_2) composer, c2.c0_2.D(this.changedBits | 1), this.defaultBits);
                return jb.z_2.a;
        }
    }
}
