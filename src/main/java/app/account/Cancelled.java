/*
 * Singleton flight stage with no data. Any Cancelled instance equals any other, and the hash is a
 * fixed constant, so equal instances always hash alike.
 */
package app.account;

import app.ui.util.FlightStage;

public final class Cancelled extends FlightStage {
   public static final Cancelled INSTANCE = new Cancelled();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Cancelled)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1185462189;
   }

   @Override
   public final String toString() {
      return "Cancelled";
   }
}
