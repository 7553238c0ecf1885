/*
 * Renders one text-driven piece of UI from the single string it holds, picked by the variant
 * field. Both constructors set the same two fields, and the first one ignores its leading int.
 * Variants 0–3, 6, 7, 16, 17 and default draw only when composer.S returns true and call
 * composer.V() otherwise. Variants 4, 5 and 8–15 pass the text straight to a BoardComponents or
 * BoardComposablesKt function, with flags from c2.c0_2.D(1). Every path returns
 * kotlin.Unit.INSTANCE.
 */
package app.board.ui;

public final class BoardTextLambda implements wb.e_2 {
   /**
    * Chooses the branch in e. Any value other than 0–17 falls to default, which draws the text at
    * size 17 with no weight.
    */
   public final int variant;
   public final String text;

   public BoardTextLambda(int unused, int variant, String text) {
      this.variant = variant;
      this.text = text;
   }

   public BoardTextLambda(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         // composer.S gets the low bit of changed and whether its low two bits differ from 2. So
         // changed 2 gives S(0, false), changed 3 gives S(1, true) and changed 0 gives S(0, true).
         // The same test guards every gated variant.
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            long fontSize = c0.d_2.z(17);
            androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.Q;
            // The colour is read from LocalBoardColors through composer.j, so this variant follows
            // the current board colours. The other text variants pass 0L for colour.
            long color = ((BoardColors)composer.j(BoardThemeKt.LocalBoardColors)).textPrimary;
            // Only variant 0 passes 2, false and 1 as the eleventh to thirteenth arguments, with
            // 3120 and 120786 as the trailing ints.
            y1.z5_2.b(this.text, null, color, fontSize, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            // Always uses TerminalPlace.GATE, so instances differ only in their text.
            BoardComponents.PlaceLabel(TerminalPlace.GATE, this.text, composer, 6);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            long fontSize = c0.d_2.z(18);
            androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.Q;
            // Uses the same size (18) and weight as variant 6. The only difference is that variant
            // 6 first passes the text through g0.g_2.c.
            y1.z5_2.b(this.text, null, 0L, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            long fontSize = c0.d_2.z(15);
            y1.z5_2.b(this.text, null, 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         // changedArg is only cast, so a null or non-Integer value throws, but its bits are never
         // used. flags are always c2.c0_2.D(1).
         int flags = c2.c0_2.D(1);
         BoardComponents.SectionHeader(this.text, null, composer, flags, 2);
         // break leads to the shared return after the switch instead of returning in place.
         break;
      }
      case 5: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComposablesKt.SectionLabel(this.text, composer, flags);
         break;
      }
      case 6: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            // Variants 6, 7 and 17 call g0.g_2.c with this.text and an empty argument array. They
            // pass its result where the other variants pass this.text.
            y1.z5_2.b(g0.g_2.c(this.text, new Object[0]), null, 0L, c0.d_2.z(18), b4.l_2.Q, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            y1.z5_2.b(g0.g_2.c(this.text, new Object[0]), null, 0L, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.emptyListsState(this.text, composer, flags);
         break;
      }
      case 9: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.SectionTitle(this.text, composer, flags);
         break;
      }
      case 10: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         // Variants 10 and 11 make the same call, as do 12 and 13, so either value of a pair gives
         // the same output.
         BoardComponents.FavoriteAirportsSection(this.text, composer, flags);
         break;
      }
      case 11: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.FavoriteAirportsSection(this.text, composer, flags);
         break;
      }
      case 12: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.trackingWatchList(this.text, composer, flags);
         break;
      }
      case 13: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.trackingWatchList(this.text, composer, flags);
         break;
      }
      case 14: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComponents.NearbyHeader(this.text, composer, flags);
         break;
      }
      case 15: {
         c2.s_2 composer = (c2.s_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c2.c0_2.D(1);
         BoardComposablesKt.SectionLabel(this.text, composer, flags);
         break;
      }
      case 16: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            // Shows an icon instead of text: iconForSymbol maps the string and y1.r2_2.b draws the
            // result.
            y1.r2_2.b(BoardComponents.iconForSymbol(this.text), null, null, 0L, composer, 48, 12);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      case 17: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            // The smallest text here, at size 11 with weight b4.l_2.O, which no other variant
            // uses.
            y1.z5_2.b(g0.g_2.c(this.text, new Object[0]), null, 0L, c0.d_2.z(11), b4.l_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         c2.s_2 composer = (c2.s_2)composerArg;
         int changed = (Integer)changedArg;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            long fontSize = c0.d_2.z(17);
            y1.z5_2.b(this.text, null, 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
         } else {
            composer.V();
         }

         return kotlin.Unit.INSTANCE;
      }
      }

      // Reached only by the variants that break out of the switch, which are 4, 5 and 8–15.
      return kotlin.Unit.INSTANCE;
   }
}
