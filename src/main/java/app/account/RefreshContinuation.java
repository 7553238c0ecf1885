/*
 * Continuation for AirportCatalog.refreshCatalog, with fields force, maxAge, end and J$0. p
 * records the result, sets the sign bit of label and calls refreshCatalog with false, 0L and
 * itself.
 */
package app.account;

import com.dalrinia.airportboard.core.AirportCatalog;

public final class RefreshContinuation extends pb.c_2 {
   public boolean force;
   public long maxAge;
   public long end;
   public long J$0;
   public Object result;
   public int label;
   public final AirportCatalog this$0;

   public RefreshContinuation(AirportCatalog outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshCatalog(false, 0L, this);
   }
}
