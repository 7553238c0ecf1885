/*
 * Continuation for AirportCatalog.applyResponse. p records the result, sets the sign bit of label
 * and calls applyResponse again with null and itself.
 */
package app.account;

import com.dalrinia.airportboard.core.AirportCatalog;

public final class EmitContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final AirportCatalog this$0;

   public EmitContinuation(AirportCatalog outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.applyResponse(null, this);
   }
}
