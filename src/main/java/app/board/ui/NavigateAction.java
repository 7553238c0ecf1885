/*
 * Click action that applies one WatchRepository operation to code, chosen by kind. Kinds 0 and 6,
 * and any kind not listed, toggle the airport; kinds 3 and 4 toggle the airline. Kinds 1 and 2 add
 * an AirlineInfo built from code to the current list, and kinds 5, 7 and 8 add a Board built from
 * code and null. Each operation goes through a static WatchRepository method.
 */
package app.board.ui;

import app.account.AirlineInfo;
import app.account.Board;
import app.account.WatchRepository;

public final class NavigateAction implements wb.a_2 {
   public final int kind;
   public final String code;

   public NavigateAction(int kind, String code, boolean flag) {
      this.kind = kind;
      this.code = code;
   }

   @Override
   public final Object a() {
      // The toggle operations get the bare code, while the add operations wrap it in a new
      // AirlineInfo or Board each time the action runs.
      switch (this.kind) {
         case 0: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.toggleAirport(this.code);
            break;
         }
         case 1: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.addToCurrentList(new AirlineInfo(this.code));
            break;
         }
         case 2: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.addToCurrentList(new AirlineInfo(this.code));
            break;
         }
         case 3: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.toggleAirline(this.code);
            break;
         }
         case 4: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.toggleAirline(this.code);
            break;
         }
         case 5: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.addToCurrentList(new Board(this.code, null));
            break;
         }
         case 6: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.toggleAirport(this.code);
            break;
         }
         case 7: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.addToCurrentList(new Board(this.code, null));
            break;
         }
         case 8: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.addToCurrentList(new Board(this.code, null));
            break;
         }
         default: {
            WatchRepository repository = WatchRepository.INSTANCE;
            WatchRepository.toggleAirport(this.code);
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Its switch has only a default branch, so every kind stores code the same way; which operation
    * runs is decided later in a().
    */
   public NavigateAction(String code, int kind) {
      this.kind = kind;
      switch (kind) {
         default: {
            WatchRepository repository = WatchRepository.INSTANCE;
            this.code = code;
            return;
         }
      }
   }
}
