/*
 * Continuation for FlightApiClient.requestOrEmpty. p records the result, sets the sign bit of
 * label and calls requestOrEmpty with four nulls and itself.
 */
package app.account;

public final class RequestOrEmptyContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final FlightApiClient this$0;

   public RequestOrEmptyContinuation(FlightApiClient outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.requestOrEmpty(null, null, null, null, this);
   }
}
