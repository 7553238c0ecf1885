/*
 * Flight stage carrying a belt string. Equality and hashing use only the belt, so two Baggage
 * stages with the same belt text are equal, and toString renders the stage as Baggage(belt=...).
 */
package app.account;

import app.ui.util.FlightStage;

public final class Baggage extends FlightStage {
   public final String belt;

   public Baggage(String belt) {
      xb.k_2.e(belt, "belt");
      this.belt = belt;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Baggage)) {
         return false;
      } else {
         Baggage baggage = (Baggage)other;
         return xb.k_2.a(this.belt, baggage.belt);
      }
   }

   @Override
   public final int hashCode() {
      return this.belt.hashCode();
   }

   @Override
   public final String toString() {
      return i1.v_2.F("Baggage(belt=", this.belt, ")");
   }
}
