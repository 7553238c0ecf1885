/*
 * Every variant reads items at the given index and returns null. The three branches are identical,
 * so variant does not change the outcome. An index outside 0..size-1 makes List.get throw
 * IndexOutOfBoundsException, and a non-Number index throws ClassCastException.
 */
package app.board.ui;

import java.util.List;

public final class ListItemAccessor extends xb.l_2 implements wb.c_2 {
   public final int variant;
   public final List items;

   public ListItemAccessor(int variant, List items) {
      super(1);
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object g(Object index) {
      switch(this.variant) {
      case 0: {
         int position = ((Number)index).intValue();
         this.items.get(position);
         break;
      }
      case 1: {
         int position = ((Number)index).intValue();
         this.items.get(position);
         break;
      }
      default: {
         int position = ((Number)index).intValue();
         this.items.get(position);
         break;
      }
      }

      return null;
   }
}
