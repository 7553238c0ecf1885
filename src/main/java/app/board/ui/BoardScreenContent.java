package app.board.ui;

/**
 * Remembers a LinkAccountClickHandler and shows ScreenContent(message, colors, 5) under it.
 */
public final class BoardScreenContent implements wb.e_2 {
   public final FieldError mode;
   public final ic.u_2 scope;
   public final c2.j1_2 firstState;
   public final c2.j1_2 secondState;
   public final c2.j1_2 thirdState;
   public final c2.j1_2 fourthState;
   public final c2.j1_2 fifthState;
   public final c2.j1_2 sixthState;
   public final c2.j1_2 seventhState;
   public final c2.j1_2 eighthState;
   public final c2.j1_2 ninthState;
   public final c2.j1_2 tenthState;
   public final String message;
   public final BoardColors colors;

   public BoardScreenContent(FieldError mode, ic.u_2 scope, c2.j1_2 firstState, c2.j1_2 secondState, c2.j1_2 thirdState,
         c2.j1_2 fourthState, c2.j1_2 fifthState, c2.j1_2 sixthState, c2.j1_2 seventhState, c2.j1_2 eighthState,
         c2.j1_2 ninthState, c2.j1_2 tenthState, String message, BoardColors colors) {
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
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         FieldError currentMode = this.mode;
         // The handler is rebuilt only when the mode ordinal or scope changes, or when nothing is
         // stored yet; changes to the ten states alone reuse the old handler.
         boolean modeChanged = composer.d(currentMode.ordinal());
         ic.u_2 currentScope = this.scope;
         boolean invalid = modeChanged | composer.h(currentScope);
         Object remembered = composer.P();
         if (invalid || remembered == c2.l_2.a) {
            LinkAccountClickHandler handler = new LinkAccountClickHandler(currentMode, this.firstState, currentScope, this.secondState,
                  this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState,
                  this.ninthState, this.tenthState);
            // Storing the handler lets later compositions reuse it until a key changes.
            composer.m0(handler);
            remembered = handler;
         }

         // message and colors are not keys; they reach ScreenContent freshly on every composition.
         y1.v4_2.f((wb.a_2) remembered, null, false, null, null, null,
               k2.i_2.d(-1158034778, new ScreenContent(this.message, this.colors, 5), composer), composer, 805306368, 510);
      } else {
         composer.V();
      }

      return jb.z_2.a;
   }
}
