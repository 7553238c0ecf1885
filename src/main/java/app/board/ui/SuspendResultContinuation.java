/*
 * Carries state back into ApiClient.c: p stores its argument in result, sets the top bit of label
 * with Integer.MIN_VALUE, and calls owner.c with two nulls and this object.
 */
package app.board.ui;

public final class SuspendResultContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final ApiClient owner;

   public SuspendResultContinuation(ApiClient owner, pb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.c(null, null, this);
   }
}
