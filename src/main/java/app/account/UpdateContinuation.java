/*
 * Continuation for AirportBoardApi.createWatch. p records the result, sets the sign bit of label
 * and calls createWatch with six nulls, false, null and itself.
 */
package app.account;

public final class UpdateContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final AirportBoardApi this$0;

   public UpdateContinuation(AirportBoardApi outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createWatch(null, null, null, null, null, null, false, null, this);
   }
}
