/*
 * When invoked, writes a value based on the trip into a shared MutableState. Variant 0 stores an
 * ExistingFlight built from the trip id. Any other variant stores Boolean.TRUE unless
 * xb.k_2.a(trip.getPast(), TRUE) returns true, in which case state is left unchanged.
 */
package app.board.ui;

import app.account.ExistingFlight;
import com.dalrinia.airportboard.core.model.BoardTrip;

public final class TripSelectAction implements wb.a_2 {
   public final int variant;
   public final BoardTrip trip;
   public final androidx.compose.runtime.MutableState state;

   public TripSelectAction(BoardTrip trip, androidx.compose.runtime.MutableState state, int variant) {
      this.variant = variant;
      this.trip = trip;
      this.state = state;
   }

   @Override
   public final Object a() {
      switch(this.variant) {
      case 0: {
         ExistingFlight selection = new ExistingFlight(this.trip.getId());
         this.state.setValue(selection);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         // getPast returns a Boolean, so a null value reaches xb.k_2.a as it is, with no unboxing
         // in this method.
         Boolean past = this.trip.getPast();
         Boolean pastValue = Boolean.TRUE;
         if(!xb.k_2.a(past, pastValue)) {
            this.state.setValue(pastValue);
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
