/*
 * Continuation for PushNotifications.updateToken. p stores the result, sets the sign bit of label
 * and calls updateToken again, passing null first and itself last.
 */
package app.account;

public final class CheckContinuation extends pb.c_2 {
   public int I$0;
   public Object result;
   public int label;
   public final PushNotifications this$0;

   public CheckContinuation(PushNotifications outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateToken(null, this);
   }
}
