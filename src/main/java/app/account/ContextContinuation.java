/*
 * Continuation for SubscriptionManager.purchase, with slots for a Context, two strings, a wc.z_2
 * value and a long. p records the result, sets the sign bit of label and calls purchase with three
 * nulls and itself.
 */
package app.account;

import android.content.Context;

public final class ContextContinuation extends pb.c_2 {
   public Context L$0;
   public String L$1;
   public String L$2;
   public wc.z_2 L$3;
   public long J$0;
   public Object result;
   public int label;
   public final SubscriptionManager this$0;

   public ContextContinuation(SubscriptionManager outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.purchase(null, null, null, this);
   }
}
