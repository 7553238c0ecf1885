/*
 * Both switch branches do the same thing: they call BoardComponents.InfoDialog with onClick,
 * content and the composer, passing flags with its lowest bit set and run through c2.c0_2.D. So
 * variant never changes the outcome, and e always returns jb.z_2.a.
 */
package app.board.ui;

public final class ComposableCallLambda implements wb.e_2 {
   public final int variant;
   public final wb.a_2 onClick;
   public final k2.d_2 content;
   public final int flags;

   public ComposableCallLambda(wb.a_2 onClick, k2.d_2 content, int flags, int variant) {
      this.variant = variant;
      this.onClick = onClick;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      int variant = this.variant;
      c2.s_2 composer = (c2.s_2)composerArg;
      switch(variant) {
         case 0: {
            int updatedFlags = c2.c0_2.D(this.flags | 1);
            BoardComponents.InfoDialog(this.onClick, this.content, composer, updatedFlags);
            break;
         }
         default: {
            int updatedFlags = c2.c0_2.D(this.flags | 1);
            BoardComponents.InfoDialog(this.onClick, this.content, composer, updatedFlags);
            break;
         }
      }

      return jb.z_2.a;
   }
}
