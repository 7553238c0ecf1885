/*
 * Holds three states, a json value and a result for AccountMergeKt.attributeAffiliateCode. p
 * stores the result, sets label's top bit and calls that function again with this as its last
 * argument.
 */
package app.board.ui;

public final class LoadStateContinuation extends pb.c_2 {
   public c2.j1_2 progressState;
   public c2.j1_2 resultState;
   public c2.j1_2 errorState;
   public wc.z_2 json;
   public Object result;
   public int label;

   public LoadStateContinuation(nb.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // OR-ing with Integer.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return AccountMergeKt.attributeAffiliateCode(null, null, null, null, this);
   }
}
