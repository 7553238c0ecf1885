/*
 * Deferred call to BoardComposablesKt.AirplaneProgress with the stored progress and modifier; its
 * flags come from c2.c0_2.D(1) on every call, and it returns jb.z_2.a.
 */
package app.board.ui;

public final class DoubleArgContentLambda implements wb.e_2 {
   public final double progress;
   public final o2.r_2 modifier;

   public DoubleArgContentLambda(double progress, o2.r_2 modifier, int changed) {
      this.progress = progress;
      this.modifier = modifier;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      c2.s_2 composer = (c2.s_2) composerArg;
      int flags = c2.c0_2.D(1);
      BoardComposablesKt.AirplaneProgress(this.progress, this.modifier, composer, flags);
      return jb.z_2.a;
   }
}
