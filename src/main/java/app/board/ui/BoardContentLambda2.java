/*
 * Holds the arguments of one of three composable calls and makes that call when invoked with a
 * composer. Kind 0 calls AddFlightSheetKt.DayChip, kind 1 calls BoardComposablesKt.BoardStatusBar,
 * and any other kind calls BoardComponents.drawTerminalOption. data is cast per kind to String,
 * BoardResponse or Modifier, so it must match the kind.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.BoardResponse;

public final class BoardContentLambda2 implements wb.e_2 {
   public final int kind;
   public final String label;
   public final Object data;
   public final boolean selected;
   public final wb.a_2 onClick;
   public final int changed;

   public BoardContentLambda2(String label, Object data, boolean selected, wb.a_2 onClick, int changed, int kind) {
      this.kind = kind;
      this.label = label;
      this.data = data;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      // Each branch builds its flags from the stored changed with bit 0 set, not from changedArg.
      switch (this.kind) {
         case 0: {
            c2.s_2 composer = (c2.s_2) composerArg;
            int flags = c2.c0_2.D(this.changed | 1);
            AddFlightSheetKt.DayChip(this.label, (String) this.data, this.selected, this.onClick, composer, flags);
            break;
         }
         case 1: {
            c2.s_2 composer = (c2.s_2) composerArg;
            int flags = c2.c0_2.D(this.changed | 1);
            BoardComposablesKt.BoardStatusBar(this.label, (BoardResponse) this.data, this.selected, this.onClick, composer, flags);
            break;
         }
         default: {
            c2.s_2 composer = (c2.s_2) composerArg;
            int flags = c2.c0_2.D(this.changed | 1);
            BoardComponents.drawTerminalOption(this.label, this.selected, (androidx.compose.ui.Modifier) this.data, this.onClick, composer, flags);
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Sets kind 2 itself and puts the Modifier in data, the field that the default branch casts
    * back to Modifier.
    */
   public BoardContentLambda2(String label, boolean selected, androidx.compose.ui.Modifier modifier, wb.a_2 onClick, int changed) {
      this.kind = 2;
      this.label = label;
      this.selected = selected;
      this.data = modifier;
      this.onClick = onClick;
      this.changed = changed;
   }
}
