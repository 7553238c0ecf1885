package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter: FontWeight's Companion under an invented name. */
public final class FontWeights {
    private FontWeights() {
    }

    /** FontWeight.SemiBold. */
    public static final FontWeight emphasis = b4.l_2.P;
}
