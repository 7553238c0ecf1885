/*
 * Value type holding one airline code. Equality, hash and text all come from that code alone, so
 * two instances built from the same code are interchangeable as set members or map keys.
 */
package app.account;

public final class Airline2 extends LegalItem {
   public final String code;

   public Airline2(String code) {
      xb.k_2.e(code, "code");
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Airline2)) {
         return false;
      } else {
         Airline2 airline = (Airline2)other;
         return xb.k_2.a(this.code, airline.code);
      }
   }

   @Override
   public final int hashCode() {
      return this.code.hashCode();
   }

   @Override
   public final String toString() {
      return i1.v_2.F("Airline(code=", this.code, ")");
   }
}
