/*
 * Flight stage carrying the instant check-in closes, which may be null. Equality and hashing
 * depend only on that instant.
 */
package app.account;

import app.ui.util.FlightStage;
import java.time.Instant;

public final class Checkin extends FlightStage {
   public final Instant closes;

   public Checkin(Instant closes) {
      this.closes = closes;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Checkin)) {
         return false;
      } else {
         Checkin checkin = (Checkin)other;
         return xb.k_2.a(this.closes, checkin.closes);
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // A null closing time hashes to 0 instead of throwing, matching the null-tolerant equals
      // above.
      if(this.closes == null) {
         hash = 0;
      } else {
         hash = this.closes.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Checkin(closes=" + this.closes + ")";
   }
}
