package o1;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.foundation.text.BasicTextFieldKt under its R8 name. */
public final class n_2 {
    private n_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, ..., cursorBrush): R8 dropped readOnly, which
     * the mask leaves to its default; the changed flags and the mask count the library's
     * parameters, so they are handed on unchanged.
     */
    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, x3.o0_2 textStyle,
            x0_2 keyboardOptions, w0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, v2.o0_2 cursorBrush, Object decorationBox, Composer composer,
            int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle.L, keyboardOptions.L,
                keyboardActions.L, singleLine, maxLines, minLines, null, null, null, cursorBrush.L, null, composer, changed,
                changed1, defaults);
    }
}
