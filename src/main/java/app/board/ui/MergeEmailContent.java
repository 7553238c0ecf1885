/*
 * Builds a card for merging an account by email. The card has a title, email and password fields
 * backed by two MutableStates, a hint, a submit button, and a cancel area, all stacked in a column
 * spaced by 12. Both field states are read during composition to decide whether submit is enabled,
 * and they are captured by the submit callback. The change handlers and the submit callback are
 * kept through composer.P and composer.m0, so they are not rebuilt on every pass.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;

public final class MergeEmailContent implements wb.e_2 {
   public final BoardColors palette;
   /**
    * Disables the submit button on its own and is also passed to ActionButton as a separate
    * argument.
    */
   public final boolean isBusy;
   public final wb.e_2 onSubmit;
   public final wb.a_2 onCancel;
   public final androidx.compose.runtime.MutableState emailState;
   public final androidx.compose.runtime.MutableState passwordState;

   public MergeEmailContent(
      BoardColors palette,
      boolean isBusy,
      wb.e_2 onSubmit,
      wb.a_2 onCancel,
      androidx.compose.runtime.MutableState emailState,
      androidx.compose.runtime.MutableState passwordState
   ) {
      this.palette = palette;
      this.isBusy = isBusy;
      this.onSubmit = onSubmit;
      this.onCancel = onCancel;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      c2.s_2 composer = (c2.s_2)composerArg;
      int changed = (Integer)changedArg;
      // (changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear; for example,
      // changed = 2 gives false, while 3 or 0 gives true.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
         // The same 20 is passed both to n1.e_2.a, which builds the shape used for hd.d_2.n, and
         // to c_2.h as the card's padding.
         float cardPadding = 20;
         androidx.compose.ui.Modifier clipped = hd.d_2.n(fillMaxWidth, n1.e_2.a(cardPadding));
         BoardColors palette = this.palette;
         androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.c_2.h(
            androidx.compose.foundation.a_2.a(clipped, palette.primary, v2.j0_2.a), cardPadding
         );
         g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(12), o2.c_2.X, composer, 6);
         int keyHash = c2.c0_2.q(composer);
         c2.y1_2 localMap = composer.l();
         androidx.compose.ui.Modifier columnModifier = o2.a_2.c(composer, cardModifier);
         kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
         composer.f0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.p0();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
         c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = m3.i_2.d;
         c2.c0_2.A(composer, localMap, setLocalMap);
         kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
         if (composer.S || !xb.k_2.a(composer.P(), keyHash)) {
            u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
         }

         kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
         c2.c0_2.A(composer, columnModifier, setModifier);
         String title = g0.g_2.c("merge_email_row_title");
         long titleSize = c0.d_2.z(18);
         androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.Q;
         y1.z5_2.b(
            title, null, palette.onSurface, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
         );
         androidx.compose.runtime.MutableState emailState = this.emailState;
         String email = (String)emailState.getValue();
         // The handler is created only when composer.P returns c2.l_2.a. Unlike the submit
         // callback below, no change check is made here.
         Object onEmailChange = composer.P();
         java.lang.Object empty = c2.l_2.a;
         if (onEmailChange == empty) {
            onEmailChange = new SettingsActionHandler(emailState, 10);
            composer.m0(onEmailChange);
         }

         AccountScreensKt.InputField(email, (wb.c_2)onEmailChange, g0.g_2.c("email_field"), 6, false, false, composer, 3120, 48);
         androidx.compose.runtime.MutableState passwordState = this.passwordState;
         String password = (String)passwordState.getValue();
         Object onPasswordChange = composer.P();
         if (onPasswordChange == empty) {
            // The email and password handlers differ only in the state and the int given to
            // SettingsActionHandler.
            onPasswordChange = new SettingsActionHandler(passwordState, 11);
            composer.m0(onPasswordChange);
         }

         // Compared with the email field, this call passes 7 instead of 6 and true instead of
         // false as the fifth argument.
         AccountScreensKt.InputField(password, (wb.c_2)onPasswordChange, g0.g_2.c("password_field"), 7, true, false, composer, 27696, 32);
         String hint = g0.g_2.c("merge_email_hint");
         long hintSize = c0.d_2.z(12);
         long hintColor = palette.outline;
         // These are the same objects as emailState and passwordState, viewed as State, so
         // canSubmit and the submit callback read the current field values.
         androidx.compose.runtime.State emailSource = emailState;
         androidx.compose.runtime.State passwordSource = passwordState;
         y1.z5_2.b(hint, null, hintColor, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         String submitLabel = g0.g_2.c("merge_email_submit");
         boolean isBusy = this.isBusy;
         // All three checks must pass. For example, with isBusy false, an email of "a@b" and an
         // empty password, the length check fails and canSubmit is false.
         boolean canSubmit = !isBusy
            && !fc.l_2.C0((String)emailSource.getValue())
            && ((String)passwordSource.getValue()).length() > 0;
         wb.e_2 onSubmit = this.onSubmit;
         boolean submitChanged = composer.f(onSubmit);
         Object submit = composer.P();
         // The callback is rebuilt when composer.f reports a change to onSubmit, so a new onSubmit
         // replaces the captured one.
         if (submitChanged || submit == empty) {
            submit = new c2.m_2(onSubmit, emailSource, passwordSource, 4);
            composer.m0(submit);
         }

         BoardComposablesKt.ActionButton(submitLabel, null, canSubmit, null, isBusy, (wb.a_2)submit, composer, 0, 10);
         // The cancel area is a full-width box built from 44 through d_2.h, with onCancel attached
         // through clickableDimmed. Its label is aligned with o2.c_2.P.
         androidx.compose.ui.Modifier cancelModifier = BoardComponents.clickableDimmed(
            1, composer, androidx.compose.foundation.layout.d_2.h(fillMaxWidth, 44, 0.0F, 2), this.onCancel, false
         );
         k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
         int boxKeyHash = c2.c0_2.q(composer);
         c2.y1_2 boxLocalMap = composer.l();
         androidx.compose.ui.Modifier boxModifier = o2.a_2.c(composer, cancelModifier);
         composer.f0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.p0();
         }

         c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
         c2.c0_2.A(composer, boxLocalMap, setLocalMap);
         if (composer.S || !xb.k_2.a(composer.P(), boxKeyHash)) {
            u1.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         c2.c0_2.A(composer, boxModifier, setModifier);
         String cancelLabel = g0.g_2.c("common.cancel");
         long cancelSize = c0.d_2.z(16);
         androidx.compose.ui.text.font.FontWeight cancelWeight = b4.l_2.P;
         y1.z5_2.b(
            cancelLabel, null, palette.outline, cancelSize, cancelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
         );
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
