/*
 * Continuation for PushNotifications.registerDevice, with slots for two strings, an xb.r_2, two
 * xb.v_2 values, a SharedPreferences and a boolean. p records the result, sets the sign bit of
 * label and re-enters registerDevice with itself.
 */
package app.account;

import android.content.SharedPreferences;

public final class PreferencesContinuation extends pb.c_2 {
   public String L$0;
   public xb.r_2 L$1;
   public xb.v_2 L$2;
   public xb.v_2 L$3;
   public String L$4;
   public SharedPreferences L$5;
   public boolean Z$0;
   public Object result;
   public int label;
   public final PushNotifications this$0;

   public PreferencesContinuation(PushNotifications outer, pb.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object p(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.registerDevice(this);
   }
}
