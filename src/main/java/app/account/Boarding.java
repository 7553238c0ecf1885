/*
 * Flight stage recording the instant boarding runs until. That instant may be null, and equality
 * and hashing follow it.
 */
package app.account;

import app.ui.util.FlightStage;
import java.time.Instant;

public final class Boarding extends FlightStage {
   public final Instant until;

   public Boarding(Instant until) {
      this.until = until;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Boarding)) {
         return false;
      } else {
         Boarding boarding = (Boarding)other;
         return xb.k_2.a(this.until, boarding.until);
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // A null end time hashes to 0 instead of throwing, which matches the null-tolerant
      // comparison in equals.
      if(this.until == null) {
         hash = 0;
      } else {
         hash = this.until.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Boarding(until=" + this.until + ")";
   }
}
