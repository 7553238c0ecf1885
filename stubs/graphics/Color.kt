package graphics

/** Adapter: androidx.compose.ui.graphics.Color, boxed (v2.t_2), under an invented name. */
class Color(value: Long) : v2.t_2(value) {
    companion object {
        @JvmField val WHITE: Long = v2.t_2.c
        @JvmField val BLACK: Long = v2.t_2.b

        /** color.copy(alpha = alpha). */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = v2.t_2.b(alpha, color)
    }
}
