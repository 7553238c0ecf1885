/*
 * Continuation for AirportCatalog.preloadLogos. p records the result, sets the sign bit of label
 * and re-enters preloadLogos with itself.
 */
package app.account;

import com.dalrinia.airportboard.core.AirportCatalog;

public final class LoadContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final AirportCatalog this$0;

   public LoadContinuation(AirportCatalog outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.preloadLogos(this);
      // The suspended marker must pass through untouched. Any other value is wrapped in jb.l_2
      // before it is returned.
      return value == ob.a_2.COROUTINE_SUSPENDED
            ? value
            : new jb.l_2(value);
   }
}
