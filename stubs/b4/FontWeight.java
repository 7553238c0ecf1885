package b4;

/** Adapter: FontWeight's Companion (b4.l_2) under an invented name; as a type the code's name is FontWeight. */
public final class FontWeight {
    private FontWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight Q = b4.l_2.Q;
    public static final androidx.compose.ui.text.font.FontWeight P = b4.l_2.P;
    public static final androidx.compose.ui.text.font.FontWeight DEFAULT = b4.l_2.N;
}
