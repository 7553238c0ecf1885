package i4

import androidx.compose.ui.text.style.TextAlign

/** Adapter: androidx.compose.ui.text.style.TextAlign, boxed, under its R8 name; L is the library's value. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class k_2(value: Int) {
    /** The library's TextAlign, boxed. */
    @JvmField val L: Any = TextAlign(value)

    companion object {
        /** TextAlign.Center. */
        @JvmStatic fun a(): k_2 = k_2(3)
    }
}
