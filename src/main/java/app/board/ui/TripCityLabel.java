/*
 * Composable lambda with two modes. Kind 0 shows the trip's city name as plain text, and kind 1
 * renders the whole trip through BoardComponents.TripRow.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.LocText;
import com.dalrinia.airportboard.core.model.TripCity;

public final class TripCityLabel implements wb.e_2 {
    public final int kind;

    public final BoardTrip trip;

    /**
     * Builds kind 0. trip may be null.
     */
    public TripCityLabel(BoardTrip trip) {
        this.kind = 0;
        this.trip = trip;
    }

    @Override
    public final Object e(Object receiver, Object inCell) {
        switch (this.kind) {
            case 0: {
                c2.s_2 $composer = (c2.s_2) receiver;
                int $changed = (Integer) inCell;
                if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                    String b = "";
                    BoardTrip b2 = this.trip;
                    // Each step from trip to city to name to text may be null, and any null gives
                    // an empty string. So a trip without a city shows blank text.
                    if (b2 != null) {
                        TripCity city = b2.getCity();
                        LocText name = city != null ? city.getName() : null;
                        String value_ = name != null ? name.getText() : null;
                        b = value_ != null ? value_ : "";
                    }
                    y1.z5_2.b(b, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c2.s_2 composer_ = (c2.s_2) receiver;
                // Kind 1 ignores inCell and passes c2.c0_2.D(1) as the flags.
                int updatedFlags = c2.c0_2.D(1);
                BoardComponents.TripRow(this.trip, composer_, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects kind 1 whatever value variant holds.
     */
    public TripCityLabel(BoardTrip trip, int variant) {
        this.kind = 1;
        this.trip = trip;
    }
}
