package graphics

import androidx.compose.ui.graphics.Color

/** Adapter: Color's Companion colours and copy/alpha under an invented name; colours come as packed longs. */
object Colors {
    @JvmField val BLACK: Long = v2.t_2.b

    /** color.copy(alpha = alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = v2.t_2.b(alpha, color)

    /** color.copy(alpha = alpha). */
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = v2.t_2.b(alpha, color)

    /** color.alpha. */
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
