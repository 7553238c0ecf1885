/*
 * Continuation for SubscriptionManager.restorePurchases. p records the result, sets the sign bit
 * of label and re-enters restorePurchases with itself.
 */
package app.account;

public final class RestoreContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final SubscriptionManager this$0;

   public RestoreContinuation(SubscriptionManager outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.restorePurchases(this);
   }
}
