package fonts;

/** Adapter: FontWeight's Companion (b4.l_2) under an invented name; as a type the code's name is FontWeight. */
public final class FontWeight {
    private FontWeight() {
    }

    public static final androidx.compose.ui.text.font.FontWeight Medium = b4.l_2.O;
}
