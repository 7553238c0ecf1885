package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.material3.TextKt under its R8 name. */
public final class z5_2 {
    private z5_2() {
    }

    private static final MethodHandle TEXT = c2.MangledCalls.find(androidx.compose.material3.TextKt.class, "Text",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
            TextStyle.class, Composer.class, int.class, int.class, int.class);

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). R8 dropped fontStyle and
     * onTextLayout, which the mask always leaves to their defaults; the changed flags and the mask
     * count the library's parameters, so they are handed on unchanged. The style is the adapter's
     * (x3.o0_2) or the library's TextStyle.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, i4.k_2 textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign == null ? null : (TextAlign) textAlign.L, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) null,
                    style instanceof x3.o0_2 ? ((x3.o0_2) style).L : (TextStyle) style, composer, changed, changed1, defaults);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
