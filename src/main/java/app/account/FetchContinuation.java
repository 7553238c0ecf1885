/*
 * Continuation for ServicesLoader.loadServices, with one string slot. p records the result, sets
 * the sign bit of label and re-enters loadServices with itself.
 */
package app.account;

public final class FetchContinuation extends pb.c_2 {
   public String L$0;
   public Object result;
   public int label;
   public final ServicesLoader this$0;

   public FetchContinuation(ServicesLoader outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadServices(this);
   }
}
