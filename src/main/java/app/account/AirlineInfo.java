/*
 * Value type wrapping a single airline code. equals, hashCode and toString depend only on that
 * code, so instances created from the same code compare equal and produce the same hash.
 */
package app.account;

public final class AirlineInfo extends LegalItem {
   public final String code;

   public AirlineInfo(String code) {
      xb.k_2.e(code, "code");
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AirlineInfo)) {
         return false;
      } else {
         AirlineInfo info = (AirlineInfo)other;
         return xb.k_2.a(this.code, info.code);
      }
   }

   @Override
   public final int hashCode() {
      return this.code.hashCode();
   }

   @Override
   public final String toString() {
      return i1.v_2.F("AirlineInfo(code=", this.code, ")");
   }
}
