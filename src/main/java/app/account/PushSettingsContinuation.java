/*
 * Continuation for WatchRepository.updatePushSettings, with one boolean slot. p records the
 * result, sets the sign bit of label and calls updatePushSettings with null, false and itself.
 */
package app.account;

public final class PushSettingsContinuation extends pb.c_2 {
   public boolean Z$0;
   public Object result;
   public int label;
   public final WatchRepository this$0;

   public PushSettingsContinuation(WatchRepository outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updatePushSettings(null, false, this);
   }
}
