/*
 * One-argument callback whose kind decides what the target is. Kind 3 takes a WebView and loads
 * text into it as HTML; every other kind takes a SemanticsPropertyReceiver and passes text to
 * u3.y_2.c. Kind 2 differs only in the receiver name given to xb.k_2.e:
 * "$this$clearAndSetSemantics" instead of "$this$semantics".
 */
package app.board.ui;

import android.webkit.WebView;

public final class SemanticsLambda implements wb.c_2 {
   public final int kind;
   public final String text;

   public SemanticsLambda(String text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object g(Object target) {
      // A target whose type does not match the kind throws ClassCastException at the cast.
      switch (this.kind) {
         case 0: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) target;
            xb.k_2.e(receiver, "$this$semantics");
            u3.y_2.c(receiver, this.text);
            break;
         }
         case 1: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) target;
            xb.k_2.e(receiver, "$this$semantics");
            u3.y_2.c(receiver, this.text);
            break;
         }
         case 2: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) target;
            xb.k_2.e(receiver, "$this$clearAndSetSemantics");
            u3.y_2.c(receiver, this.text);
            break;
         }
         case 3: {
            WebView view = (WebView) target;
            xb.k_2.e(view, "it");
            // With a null base URL, relative references in text resolve against about:blank.
            view.loadDataWithBaseURL(null, this.text, "text/html", "utf-8", null);
            break;
         }
         default: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) target;
            xb.k_2.e(receiver, "$this$semantics");
            u3.y_2.c(receiver, this.text);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
