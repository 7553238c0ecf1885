/*
 * Pairs a flight stage with a DelayOffset and picks a long value from BoardColors for display.
 * Equality and hashing cover both fields.
 */
package app.account;

import app.board.ui.BoardColors;
import app.ui.util.FlightStage;

public final class StageInfo {
   public final FlightStage stage;
   public final DelayOffset punct;

   public StageInfo(FlightStage stage, DelayOffset punct) {
      this.stage = stage;
      this.punct = punct;
   }

   /**
    * Order of choice: a disrupted stage takes colors.error. Otherwise a non-null result of
    * punct.toTime supplies its a field. Only when that result is null does the stage's accentColor
    * decide. A null stage or punct throws here and in hashCode.
    */
   public final long durationFor(BoardColors colors) {
      xb.k_2.e(colors, "c");
      FlightStage stage = this.stage;
      long value;
      if(stage.isDisrupted()) {
         value = colors.error;
      } else {
         v2.t_2 color = this.punct.toTime(colors);
         if(color != null) {
            value = color.a;
         } else {
            value = stage.accentColor(colors);
         }
      }

      return value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StageInfo)) {
         return false;
      } else {
         StageInfo info = (StageInfo)other;
         if(!xb.k_2.a(this.stage, info.stage)) {
            return false;
         } else {
            return xb.k_2.a(this.punct, info.punct);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.stage.hashCode() * 31 + this.punct.hashCode();
   }

   @Override
   public final String toString() {
      return "StageInfo(stage=" + this.stage + ", punct=" + this.punct + ")";
   }
}
