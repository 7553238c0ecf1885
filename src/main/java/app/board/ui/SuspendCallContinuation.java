/*
 * Re-enters LogoCache.loadBitmap. p saves the result, sets label's top bit, and calls loadBitmap
 * on the stored cache with this as the last argument.
 */
package app.board.ui;

public final class SuspendCallContinuation extends pb.c_2 {
   public String name;
   public Object result;
   public int label;
   public final LogoCache cache;

   public SuspendCallContinuation(LogoCache cache, pb.c_2 completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.cache.loadBitmap(null, null, null, false, false, this);
   }
}
