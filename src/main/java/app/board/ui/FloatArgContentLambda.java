/*
 * Deferred call to BoardComposablesKt.showIconBox with the stored size. changed gets bit 0 set
 * before c2.c0_2.D, and defaults goes through unchanged as the last argument.
 */
package app.board.ui;

public final class FloatArgContentLambda implements wb.e_2 {
   public final float size;
   public final int changed;
   public final int defaults;

   public FloatArgContentLambda(float size, int changed, int defaults) {
      this.size = size;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      c2.s_2 composer = (c2.s_2) composerArg;
      int flags = c2.c0_2.D(this.changed | 1);
      BoardComposablesKt.showIconBox(this.size, composer, flags, this.defaults);
      return jb.z_2.a;
   }
}
