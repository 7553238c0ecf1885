/*
 * Continuation for WatchRepository.searchWatches, with slots for two WatchList values, a
 * WatchSource, a string, an ArrayList and a boolean. p records the result, sets the sign bit of
 * label and calls searchWatches with null, false, null and itself.
 */
package app.account;

import java.util.ArrayList;

public final class SourceContinuation extends pb.c_2 {
   public WatchList L$0;
   public WatchList L$1;
   public WatchSource L$2;
   public String L$3;
   public ArrayList L$4;
   public boolean Z$0;
   public Object result;
   public int label;
   public final WatchRepository this$0;

   public SourceContinuation(WatchRepository outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.searchWatches(null, false, null, this);
   }
}
