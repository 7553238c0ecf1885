/*
 * Continuation for BoardLimitsRepository.loadLimits. p records the result, sets the sign bit of
 * label and re-enters loadLimits with itself.
 */
package app.account;

public final class LoadAllContinuation extends pb.c_2 {
   public Object result;
   public int label;
   public final BoardLimitsRepository this$0;

   public LoadAllContinuation(BoardLimitsRepository outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadLimits(this);
   }
}
