package b4;

import androidx.compose.ui.text.font.FontFamily;

/** Adapter: FontFamily's Companion under its R8 name. */
public final class q_2 {
    private q_2() {
    }

    /** FontFamily.Monospace (the board's digits). */
    public static final FontFamily c = FontFamily.Companion.getMonospace();
}
