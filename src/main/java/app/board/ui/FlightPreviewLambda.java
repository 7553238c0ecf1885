/*
 * Deferred call to one of three composables, with kind fixed by the constructor used. Kind 0 calls
 * AddFlightSheetKt.FlightPreviewRow, kind 1 calls BoardComponents.drawWatchCard, and kind 2 calls
 * BoardComponents.SectionCard around a k2.d_2 content. item is cast per kind. Kind 0 builds its
 * flags from changed with bit 0 set; kinds 1 and 2 use the constants 1 and 49 and pass changed as
 * the last argument.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightPreview;
import com.dalrinia.airportboard.core.model.FlightWatch;

public final class FlightPreviewLambda implements wb.e_2 {
   public final int kind;
   public final Object item;
   public final boolean flag;
   public final int changed;

   public FlightPreviewLambda(FlightPreview preview, boolean flag, int changed) {
      this.kind = 0;
      this.item = preview;
      this.flag = flag;
      this.changed = changed;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            c2.s_2 composer = (c2.s_2) composerArg;
            int flags = c2.c0_2.D(this.changed | 1);
            AddFlightSheetKt.FlightPreviewRow((FlightPreview) this.item, this.flag, composer, flags);
            break;
         }
         case 1: {
            c2.s_2 composer = (c2.s_2) composerArg;
            int flags = c2.c0_2.D(1);
            BoardComponents.drawWatchCard((FlightWatch) this.item, this.flag, composer, flags, this.changed);
            break;
         }
         default: {
            c2.s_2 composer = (c2.s_2) composerArg;
            int flags = c2.c0_2.D(49);
            BoardComponents.SectionCard(this.flag, (k2.d_2) this.item, composer, flags, this.changed);
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * For kinds 1 and 2 the stored changed is the constructor's defaults argument.
    */
   public FlightPreviewLambda(FlightWatch watch, boolean flag, int changed, int defaults) {
      this.kind = 1;
      this.item = watch;
      this.flag = flag;
      this.changed = defaults;
   }

   public FlightPreviewLambda(boolean flag, k2.d_2 content, int changed, int defaults) {
      this.kind = 2;
      this.flag = flag;
      this.item = content;
      this.changed = defaults;
   }
}
