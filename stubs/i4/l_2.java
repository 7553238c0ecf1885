package i4;

import androidx.compose.ui.text.style.TextDecoration;

/** Adapter: TextDecoration's Companion under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** TextDecoration.Underline. */
    public static final TextDecoration c = TextDecoration.Companion.getUnderline();
}
