/*
 * Continuation for WatchRepository.loadSubscriptions. p stores the incoming result, sets the sign
 * bit of label and calls loadSubscriptions again, passing itself.
 */
package app.account;

public final class BoardingContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final WatchRepository this$0;

   public BoardingContinuation(WatchRepository outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadSubscriptions(this);
   }
}
