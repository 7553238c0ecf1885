/*
 * Defers one of two BoardComponents calls, LabeledOption or FlightRow. It captures all their
 * arguments at construction and replays them in e with the caller's c2.s_2 and changed | 1. The
 * constructor used fixes kind, and kind decides how the shared subject and option fields are cast
 * back.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.Flight;

public final class FlightRowLambda implements wb.e_2 {
    public final int kind;
    /**
     * Holds an o2.r_2 modifier when kind is 0 and a Flight when kind is 1; e casts it by kind, so
     * the constructors are what keep the type and kind paired.
     */
    public final Object subject;
    /**
     * Holds the wb.a_2 click callback when kind is 0 and the BoardDirection when kind is 1.
     */
    public final Object option;
    public final String label;
    public final boolean enabled;
    public final String caption;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public FlightRowLambda(String label, o2.r_2 modifier, boolean enabled, String caption, boolean selected, wb.a_2 onClick, int changed, int defaults) {
        this.kind = 0;
        this.label = label;
        this.subject = modifier;
        this.enabled = enabled;
        this.caption = caption;
        this.selected = selected;
        this.option = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FlightRowLambda(Flight flight, BoardDirection boardDirection, String label, boolean enabled, String caption, boolean selected, int changed, int defaults) {
        this.kind = 1;
        this.subject = flight;
        this.option = boardDirection;
        this.label = label;
        this.enabled = enabled;
        this.caption = caption;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Only kinds 0 and 1 are ever set, so default always means the Flight constructor was
        // used; obj2 is not read, and both paths return jb.z_2.a.
        switch (this.kind) {
            case 0:
                c2.s_2 composer = (c2.s_2) obj;
                BoardComponents.LabeledOption(this.label, (o2.r_2) this.subject, this.enabled, this.caption, this.selected, (wb.a_2) this.option, composer, c2.c0_2.D(this.changed | 1), this.defaults);
                return jb.z_2.a;
            default:
                c2.s_2 composer2 = (c2.s_2) obj;
                BoardComponents.FlightRow((Flight) this.subject, (BoardDirection) this.option, this.label, this.enabled, this.caption, this.selected, composer2, c2.c0_2.D(this.changed | 1), this.defaults);
                return jb.z_2.a;
        }
    }
}
