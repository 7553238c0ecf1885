/*
 * Composable body that supplies a click handler and a content lambda to y1.v4_2.f. The handler is
 * a LinkAccountClickHandler over mode, scope and the ten states. A new one is built only when the
 * mode's ordinal or the scope is reported changed, or when composer.P() returns the c2.l_2.a
 * marker; otherwise the object that composer.P() returned is reused. The content shows message
 * with colors through ScreenContent kind 5.
 */
package app.board.ui;

public final class BoardScreenContent implements wb.e_2 {
   public final FieldError mode;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState firstState;
   public final androidx.compose.runtime.MutableState secondState;
   public final androidx.compose.runtime.MutableState thirdState;
   public final androidx.compose.runtime.MutableState fourthState;
   public final androidx.compose.runtime.MutableState fifthState;
   public final androidx.compose.runtime.MutableState sixthState;
   public final androidx.compose.runtime.MutableState seventhState;
   public final androidx.compose.runtime.MutableState eighthState;
   public final androidx.compose.runtime.MutableState ninthState;
   public final androidx.compose.runtime.MutableState tenthState;
   public final String message;
   public final BoardColors colors;

   public BoardScreenContent(FieldError mode, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState,
         androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState,
         androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, String message, BoardColors colors) {
      this.mode = mode;
      this.scope = scope;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.seventhState = seventhState;
      this.eighthState = eighthState;
      this.ninthState = ninthState;
      this.tenthState = tenthState;
      this.message = message;
      this.colors = colors;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      c2.s_2 composer = (c2.s_2) composerArg;
      int changed = (Integer) changedArg;
      // composer.S gets bit 0 of changed and whether its low two bits differ from 2; when it
      // returns false, only composer.V() runs and no handler or content is built.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         FieldError currentMode = this.mode;
         // The mode is compared by its ordinal rather than as an object.
         boolean modeChanged = composer.d(currentMode.ordinal());
         kotlinx.coroutines.CoroutineScope currentScope = this.scope;
         // The non-short-circuit | makes composer.h(currentScope) run even when modeChanged is
         // already true.
         boolean invalid = modeChanged | composer.h(currentScope);
         Object remembered = composer.P();
         // The ten states are not part of this check, so swapping in a different state object
         // alone leaves the previous handler in use.
         if (invalid || remembered == c2.l_2.a) {
            LinkAccountClickHandler handler = new LinkAccountClickHandler(currentMode, this.firstState, currentScope, this.secondState,
                  this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState,
                  this.ninthState, this.tenthState);
            composer.m0(handler);
            remembered = handler;
         }

         // remembered is cast to wb.a_2, so whatever composer.P() returned must implement it.
         y1.v4_2.f((wb.a_2) remembered, null, false, null, null, null,
               k2.i_2.d(-1158034778, new ScreenContent(this.message, this.colors, 5), composer), composer, 805306368, 510);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
