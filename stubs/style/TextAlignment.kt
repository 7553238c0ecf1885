package style

/** Adapter: androidx.compose.ui.text.style.TextAlign, boxed (i4.k_2), under an invented name. */
class TextAlignment(value: Int) : i4.k_2(value)
