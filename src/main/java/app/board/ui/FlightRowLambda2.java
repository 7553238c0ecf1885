/*
 * Passes a flight row to one of two BoardComponents composables and holds every argument they need
 * as a field. Variant 0 treats detail as a String and calls drawFlightRow. Any other variant
 * treats detail as a FlightStatus and calls FlightCard. The detail given to the constructor must
 * therefore match the variant, or the cast in e throws ClassCastException.
 */
package app.board.ui;

import app.account.StageInfo;
import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightStatus;
import java.time.Instant;

public final class FlightRowLambda2 implements wb.e_2 {
   public final int variant;
   public final FlightRef flight;
   public final StageInfo stage;
   public final FlightSide origin;
   public final FlightSide destination;
   public final boolean isSelected;
   public final Object detail;
   public final Instant time;
   public final boolean isFavorite;
   public final boolean isTracked;
   public final wb.a_2 onClick;

   /**
    * The int before variant is ignored.
    */
   public FlightRowLambda2(FlightRef flight, StageInfo stage, FlightSide origin, FlightSide destination, boolean isSelected, Object detail, Instant time, boolean isFavorite, boolean isTracked, wb.a_2 onClick, int unused, int variant) {
      this.variant = variant;
      this.flight = flight;
      this.stage = stage;
      this.origin = origin;
      this.destination = destination;
      this.isSelected = isSelected;
      this.detail = detail;
      this.time = time;
      this.isFavorite = isFavorite;
      this.isTracked = isTracked;
      this.onClick = onClick;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         String text = (String)this.detail;
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         // changedArg is only cast and never reaches the call. flags are always c2.c0_2.D(1).
         int flags = c2.c0_2.D(1);
         BoardComponents.drawFlightRow(this.flight, this.stage, this.origin, this.destination, this.isSelected, text, this.time, this.isFavorite, this.isTracked, this.onClick, composer, flags);
         break;
      }
      default: {
         FlightStatus status = (FlightStatus)this.detail;
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.FlightCard(this.flight, this.stage, this.origin, this.destination, this.isSelected, status, this.time, this.isFavorite, this.isTracked, this.onClick, composer, flags);
      }
      }

      // Both branches end here and return jb.z_2.a.
      return jb.z_2.a;
   }
}
