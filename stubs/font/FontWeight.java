package font;

/** Adapter: FontWeight's Companion (b4.l_2) under an invented name; as a type the code's name is FontWeight. */
public final class FontWeight {
    private FontWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight SemiBold = b4.l_2.P;
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = b4.l_2.P;
    public static final androidx.compose.ui.text.font.FontWeight P = b4.l_2.P;
    public static final androidx.compose.ui.text.font.FontWeight Bold = b4.l_2.Q;
    public static final androidx.compose.ui.text.font.FontWeight BOLD = b4.l_2.Q;
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = b4.l_2.O;
}
