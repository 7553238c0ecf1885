package font;

/** Adapter: FontFamily's Companion under an invented name; as a type the code's name is FontFamily. */
public final class FontFamily {
    private FontFamily() {
    }

    public static final androidx.compose.ui.text.font.FontFamily Default = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
    public static final androidx.compose.ui.text.font.FontFamily MONOSPACE = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}
