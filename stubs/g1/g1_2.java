package g1;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: foundation-layout's merged lambda that makes a window-insets padding inside composed()
 * (Modifier.systemBarsPadding() and its kin), under its R8 name. The insets are chosen by their
 * index in the library's list (safeDrawing, safeGestures, safeContent, systemBars, ...); the code
 * uses 3, systemBars.
 */
public final class g1_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    public final int kind;
    public final int insets;

    public g1_2(int kind, int insets) {
        this.kind = kind;
        this.insets = insets;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        if (insets != 3) {
            throw new IllegalArgumentException("insets " + insets);
        }
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
